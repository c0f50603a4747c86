/*
 * Activity-scoped Dagger component that fills the @Inject members of the login, loan, bank card,
 * property and personal screens. It depends on AppComponent, so the only app-wide objects it can
 * reach are the ones AppComponent exposes through its getters, joined with RepositoryModule's
 * bindings. Building it needs an AppComponent instance, so the app-wide graph must exist first.
 * Bindings marked @ActivityScope are created once for each instance of this component.
 * createPersonalComponent opens a narrower PersonalComponent that inherits everything reachable
 * here.
 */
package com.prireno.crtrust.di.component;

import com.prireno.crtrust.di.module.BankCardRepositoryModule;
import com.prireno.crtrust.di.module.RepositoryModule;
import com.prireno.crtrust.di.scope.ActivityScope;
import com.prireno.crtrust.ui.SplashActivity;
import com.prireno.crtrust.ui.bankcard.AddBankCardActivity;
import com.prireno.crtrust.ui.bankcard.ModifyBankCardActivity;
import com.prireno.crtrust.ui.bankcard.UnbindBankCardActivity;
import com.prireno.crtrust.ui.keytab.AllServicesActivity;
import com.prireno.crtrust.ui.keytab.ApplyRecordActivity;
import com.prireno.crtrust.ui.keytab.AssetCertificateActivity;
import com.prireno.crtrust.ui.keytab.ContractDLDetailActivity;
import com.prireno.crtrust.ui.keytab.ContractDownloadListActivity;
import com.prireno.crtrust.ui.keytab.EmailActivity;
import com.prireno.crtrust.ui.loan.ContractConfirmActivity;
import com.prireno.crtrust.ui.loan.EarningDetailActivity;
import com.prireno.crtrust.ui.loan.PapersActivity;
import com.prireno.crtrust.ui.login.BindThirdAccountActivity;
import com.prireno.crtrust.ui.login.CustomActivity;
import com.prireno.crtrust.ui.login.FingerPrintActivity;
import com.prireno.crtrust.ui.login.ForgetPasswordActivity;
import com.prireno.crtrust.ui.login.GustureLoginActivity;
import com.prireno.crtrust.ui.login.LoginFragment;
import com.prireno.crtrust.ui.login.ModifyPasswdActivity;
import com.prireno.crtrust.ui.login.RegisterFragment;
import com.prireno.crtrust.ui.personal.BonusDetailActivity;
import com.prireno.crtrust.ui.personal.ChangeCustomManagerActivity;
import com.prireno.crtrust.ui.personal.ContactsActivity;
import com.prireno.crtrust.ui.personal.CustomManagerActivity;
import com.prireno.crtrust.ui.personal.FeedBackActivity;
import com.prireno.crtrust.ui.personal.GustureCreateActivity;
import com.prireno.crtrust.ui.personal.HelpListActivity;
import com.prireno.crtrust.ui.personal.UserNameActivity;
import com.prireno.crtrust.ui.personal.VerifyPhoneActivity;
import com.prireno.crtrust.ui.personal.property.CurrentHoldingFragment;
import com.prireno.crtrust.ui.personal.property.HistoryHoldingFragment;
import com.prireno.crtrust.ui.personal.property.PropertyListActivity;
import com.prireno.crtrust.ui.personal.property.PropertySearchActivity;
import com.prireno.crtrust.ui.personal.property.PropertyTradingActivity;
import com.prireno.crtrust.ui.personal.property.PropertyTypeDetailActivity;
import com.prireno.crtrust.ui.personal.property.PropertyUnderWayActivity;
import com.prireno.crtrust.ui.redemption.RedemptionConfirmActivity;

import dagger.Component;

/**
 * 通用ActivityComponent构建{@link Activity}
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = RepositoryModule.class)
public interface ActivityComponent {
	void injectFeedBack(FeedBackActivity feedBackActivity);

	void injectPropertyList(PropertyListActivity propertyListActivity);

	void injectPropertyTrading(PropertyTradingActivity propertyTradingActivity);

	void injectFingerPrint(FingerPrintActivity fingerPrintActivity);

	void injectVerifyPhone(VerifyPhoneActivity verifyPhoneActivity);

	void injectGustureCreate(GustureCreateActivity gustureCreateActivity);

	/*------- CONTRACT COMFIRM -------*/
	void injectContractConfirm(ContractConfirmActivity contractComfirmActivity);

	void injectBonusDetail(BonusDetailActivity bonusDetailActivity);

	void injectContractDownloadList(ContractDownloadListActivity contractDownloadListActivity);

	void injectRedemptionConfirm(RedemptionConfirmActivity redemptionConfirmActivity);

	void injectEmail(EmailActivity emailActivity);

	/*------- CUSTOM -------*/
	void injectCustom(CustomActivity customActivity);

	/*------- CUSTOM MANAGER -------*/
	void injectCustomManager(CustomManagerActivity customManagerActivity);

	/*------- BIND THIRD ACCOUNT -------*/
	void injectBindThirdAccount(BindThirdAccountActivity bindThirdAccountActivity);

	/*------- PAPERS -------*/
	void injectPapers(PapersActivity papersActivity);

	/**
	 * ContactsActivity and PapersActivity can also be injected through ProfileComponent. The
	 * component used decides whether ProfileScope and ActivityModule bindings or RepositoryModule
	 * bindings serve their fields.
	 */
	void injectContacts(ContactsActivity contactsActivity);

	/*------- MODIFY BANK CARD -------*/
	void injectModifyBankCard(ModifyBankCardActivity modifyBankCardActivity);

	void injectAddBankCard(AddBankCardActivity addBankCardActivity);

	void injectCurrentHolding(CurrentHoldingFragment currentHoldingFragment);

	void injectContractDLDetail(ContractDLDetailActivity contractDLDetailActivity);

	void injectPropertyTypeDetail(PropertyTypeDetailActivity propertyTypeDetailActivity);

	void injectSplash(SplashActivity splashActivity);

	void injectAllServices(AllServicesActivity allServicesActivity);

	/*------- LOGIN -------*/
	void injectForgetPassword(ForgetPasswordActivity forgetPasswordActivity);

	PersonalComponent createPersonalComponent(BankCardRepositoryModule personalModule);

	void injectUserName(UserNameActivity userNameActivity);

	void injectAssetCertificate(AssetCertificateActivity assetCertificateActivity);

	void injectEarningDetail(EarningDetailActivity earningDetailActivity);

	void injectChangeCustomManager(ChangeCustomManagerActivity activity);

	void injectPropertySearch(PropertySearchActivity propertySearchActivity);

	void injectRegister(RegisterFragment registerFragment);

	void injectHistoryHolding(HistoryHoldingFragment historyHoldingFragment);

	void injectModifyPasswd(ModifyPasswdActivity modifyPasswdActivity);

	void injectHelpList(HelpListActivity helpListActivity);

	void injectUnbindBankCard(UnbindBankCardActivity unbindBankCardActivity);

	void injectLogin(LoginFragment LoginFragment);

	void injectApplyRecord(ApplyRecordActivity applyRecordActivity);

	void injectGustureLogin(GustureLoginActivity gustureLoginActivity);

	void injectPropertyUnderWay(PropertyUnderWayActivity propertyUnderWayActivity);
}
