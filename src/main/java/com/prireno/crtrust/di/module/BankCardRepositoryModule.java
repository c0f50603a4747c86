/*
 * Binds LoanRepositoryImpl as the BankCardRepository under @BankCardQualifier, so injection points
 * must carry that qualifier to receive it.
 */
package com.prireno.crtrust.di.module;

import app.data.remote.LoanRepositoryImpl;
import com.prireno.crtrust.di.qualifier.BankCardQualifier;
import com.veltanix.module.core.repository.BankCardRepository;

import dagger.Module;
import dagger.Provides;

@Module
public class BankCardRepositoryModule {

  @Provides @BankCardQualifier
  BankCardRepository provideBankCardRepository(LoanRepositoryImpl impl) {
    return impl;
  }
}
