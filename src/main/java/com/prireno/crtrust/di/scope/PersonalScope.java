package com.prireno.crtrust.di.scope;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

/**
 * One instance per component for bindings carrying this scope; used by PersonalComponent.
 */
@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface PersonalScope {
}
