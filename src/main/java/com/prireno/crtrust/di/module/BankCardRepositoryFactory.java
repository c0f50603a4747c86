/*
 * Produces the BankCardRepository binding by passing a LoanRepositoryImpl, fetched from the
 * provider on each get(), to BankCardRepositoryModule.provideBankCardRepository, which returns
 * that same object typed as the interface. The static provide method applies the non-null check,
 * so a null module result surfaces as NullPointerException instead of an injected null.
 */
package com.prireno.crtrust.di.module;

import static dagger.internal.Preconditions.checkNotNull;

import app.data.remote.LoanRepositoryImpl;
import com.veltanix.module.core.repository.BankCardRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BankCardRepositoryFactory implements Factory<BankCardRepository> {
  private final BankCardRepositoryModule module;
  private final Provider<LoanRepositoryImpl> provider;

  public BankCardRepositoryFactory(BankCardRepositoryModule module, Provider<LoanRepositoryImpl> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public BankCardRepository get() {
    return provideBankCardRepository(module, provider.get());
  }

  public static BankCardRepositoryFactory create(BankCardRepositoryModule module, Provider<LoanRepositoryImpl> provider){
    return new BankCardRepositoryFactory(module, provider);
  }

  public static BankCardRepository provideBankCardRepository(BankCardRepositoryModule instance, LoanRepositoryImpl loanRepository) {
    return checkNotNull(instance.provideBankCardRepository(loanRepository), "Cannot return null from a non-@Nullable @Provides method");
  }

}
