/*
 * Runtime-retained JSR-330 qualifier for distinguishing bindings of the same type.
 */
package app.qualifier;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

@Retention(RetentionPolicy.RUNTIME)
@Qualifier
public @interface AppQualifier {
}
