package com.prireno.crtrust.di.qualifier;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

/**
 * Marks the BankCardRepository binding of BankCardRepositoryModule.
 */
@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface BankCardQualifier {
}
