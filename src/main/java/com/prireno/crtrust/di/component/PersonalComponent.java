/*
 * Child component under PersonalScope, opened through ActivityComponent.createPersonalComponent
 * with a BankCardRepositoryModule. It injects three screens from that module plus every binding
 * its parent reaches.
 */
package com.prireno.crtrust.di.component;

import com.prireno.crtrust.di.module.BankCardRepositoryModule;
import com.prireno.crtrust.di.scope.PersonalScope;
import com.prireno.crtrust.ui.bankcard.BankCardListActivity;
import com.prireno.crtrust.ui.loan.ReplenishInfoActivity;
import com.prireno.crtrust.ui.personal.PersonalFragment;

import dagger.Subcomponent;

@PersonalScope
@Subcomponent(modules = BankCardRepositoryModule.class)
public interface PersonalComponent {

	void injectPersonal(PersonalFragment personalFragment);

	void injectBankCardList(BankCardListActivity bankCardListActivity);

	void injectReplenishInfo(ReplenishInfoActivity replenishInfoActivity);
}
