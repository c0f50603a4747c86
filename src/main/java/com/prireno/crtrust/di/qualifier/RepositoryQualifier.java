package com.prireno.crtrust.di.qualifier;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

/**
 * Marks the RepositoryModule bindings.
 */
@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface RepositoryQualifier {
}
