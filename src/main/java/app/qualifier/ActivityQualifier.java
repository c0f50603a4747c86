/*
 * JSR-330 qualifier, kept at runtime and documented, for telling apart bindings of the same type.
 */
package app.qualifier;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Qualifier
public @interface ActivityQualifier {
}
