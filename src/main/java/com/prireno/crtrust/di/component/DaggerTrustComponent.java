/*
 * Wires the app's screens to their presenters and shared services. A Builder takes an optional
 * RepositoryModule and a required AppComponent; the private constructor stores the AppComponent as
 * dependencies, and initialize chains two lazy Retrofit lookups into repository factories,
 * wrapping CoreApi, CaptchaRepository, TrustRepository and VoiceCodeRepository in DoubleCheck so
 * each is built once per component. Each public inject method forwards to a private injector that
 * first fills the BaseActivity or BaseFragment members from dependencies, then, for most screens,
 * hands over a freshly built presenter and any extra services. Presenters are new on every
 * injection, while the four memoized repositories are shared by all of them. SubcomponentImpl,
 * made by createPersonalComponent, adds a memoized BankCardRepository for three personal screens
 * and reuses this component's providers and dependencies.
 */
package com.prireno.crtrust.di.component;

import app.data.remote.AccountRepositoryFactory;
import app.data.remote.AccountRepositoryImpl;
import app.data.remote.CaptchaRepositoryFactory;
import app.data.remote.CaptchaRepositoryImpl;
import app.data.remote.LoanRepositoryFactory;
import app.data.remote.LoanRepositoryImpl;
import app.data.remote.RetrofitTrustRepository;
import app.data.remote.TrustRepositoryFactory;
import app.data.remote.VoiceCodeRemoteRepositoryFactory;
import app.data.remote.VoiceCodeRemoteRepository;
import app.presenter.AddressManagerPresenter;
import app.presenter.AddressPresenter;
import app.presenter.AssetCertificatePresenter;
import app.presenter.BankBindPresenter;
import app.presenter.BankCardPresenter;
import app.presenter.BankCardPresenter2;
import app.presenter.BankCardPresenter3;
import app.presenter.BankCardPresenter4;
import app.presenter.ContactsPresenter;
import app.presenter.ContractPresenter2;
import app.presenter.ContractPresenter3;
import app.presenter.ContractPresenter4;
import app.presenter.ContractPresenter5;
import app.presenter.CustomManagerLoadPresenter;
import app.presenter.FeedbackPresenter;
import app.presenter.ForgetPasswordPresenter;
import app.presenter.GesturePresenter;
import app.presenter.HelpPresenter;
import app.presenter.HomePresenter;
import app.presenter.HomePresenter2;
import app.presenter.IntegralPresenter;
import app.presenter.LoginBindPresenter;
import app.presenter.LoginNamePresenter;
import app.presenter.LoginPresenter;
import app.presenter.PasswordPresenter;
import app.presenter.PhoneNumberPresenter;
import app.presenter.PropertyPresenter;
import app.presenter.PropertyPresenter4;
import app.presenter.RegisterPresenter;
import app.presenter.RepositoryPresenter;
import app.presenter.TokenUpgradePresenter;
import app.presenter.TransactionPresenter;
import app.presenter.UpgradePresenter;
import app.presenter.UserUnlockPresenter;

import com.prireno.crtrust.BaseActivity_MembersInjector;
import com.prireno.crtrust.BaseFragment_MembersInjector;
import com.prireno.crtrust.di.module.CoreApiFactory;
import com.prireno.crtrust.di.module.BankCardRepositoryFactory;
import com.prireno.crtrust.di.module.BankCardRepositoryModule;
import com.prireno.crtrust.di.module.VoiceCodeRepositoryFactory;
import com.prireno.crtrust.di.module.RepositoryModule;
import com.prireno.crtrust.ui.SplashActivity;
import com.prireno.crtrust.ui.SplashActivityMembersInjector;
import com.prireno.crtrust.ui.bankcard.AddBankCardActivity;
import com.prireno.crtrust.ui.bankcard.AddBankCardActivity_MembersInjector;
import com.prireno.crtrust.ui.bankcard.BankCardListActivity;
import com.prireno.crtrust.ui.bankcard.BankCardListActivity_MembersInjector;
import com.prireno.crtrust.ui.bankcard.ModifyBankCardActivity;
import com.prireno.crtrust.ui.bankcard.ModifyBankCardActivity_MembersInjector;
import com.prireno.crtrust.ui.bankcard.UnbindBankCardActivity;
import com.prireno.crtrust.ui.bankcard.UnbindBankCardActivityMembersInjector;
import com.prireno.crtrust.ui.keytab.AllServicesActivity;
import com.prireno.crtrust.ui.keytab.AllServicesActivity_MembersInjector;
import com.prireno.crtrust.ui.keytab.ApplyRecordActivity;
import com.prireno.crtrust.ui.keytab.ApplyRecordActivity_MembersInjector;
import com.prireno.crtrust.ui.keytab.AssetCertificateActivity;
import com.prireno.crtrust.ui.keytab.AssetCertificateActivity_MembersInjector;
import com.prireno.crtrust.ui.keytab.ContractDLDetailActivity;
import com.prireno.crtrust.ui.keytab.ContractDLDetailActivity_MembersInjector;
import com.prireno.crtrust.ui.keytab.ContractDownloadListActivity;
import com.prireno.crtrust.ui.keytab.ContractDownloadListActivityMembersInjector;
import com.prireno.crtrust.ui.keytab.EmailActivity;
import com.prireno.crtrust.ui.keytab.EmailActivityMembersInjector;
import com.prireno.crtrust.ui.loan.ContractConfirmActivity;
import com.prireno.crtrust.ui.loan.ContractConfirmActivityInjector;
import com.prireno.crtrust.ui.loan.EarningDetailActivity;
import com.prireno.crtrust.ui.loan.EarningDetailActivityInjector;
import com.prireno.crtrust.ui.loan.PapersActivity;
import com.prireno.crtrust.ui.loan.PapersActivityMembersInjector;
import com.prireno.crtrust.ui.loan.ReplenishInfoActivity;
import com.prireno.crtrust.ui.loan.ReplenishInfoActivityMembersInjector;
import com.prireno.crtrust.ui.login.BindThirdAccountActivity;
import com.prireno.crtrust.ui.login.BindThirdAccountActivityMembersInjector;
import com.prireno.crtrust.ui.login.CustomActivity;
import com.prireno.crtrust.ui.login.CustomActivityMembersInjector;
import com.prireno.crtrust.ui.login.FingerPrintActivity;
import com.prireno.crtrust.ui.login.FingerPrintActivityMembersInjector;
import com.prireno.crtrust.ui.login.ForgetPasswordActivity;
import com.prireno.crtrust.ui.login.ForgetPasswordActivityMembersInjector;
import com.prireno.crtrust.ui.login.GustureLoginActivity;
import com.prireno.crtrust.ui.login.GustureLoginActivityMembersInjector;
import com.prireno.crtrust.ui.login.LoginFragment;
import com.prireno.crtrust.ui.login.LoginFragmentMembersInjector;
import com.prireno.crtrust.ui.login.ModifyPasswdActivity;
import com.prireno.crtrust.ui.login.ModifyPasswdActivity_MembersInjector;
import com.prireno.crtrust.ui.login.RegisterFragment;
import com.prireno.crtrust.ui.login.RegisterFragment_MembersInjector;
import com.prireno.crtrust.ui.personal.BonusDetailActivity;
import com.prireno.crtrust.ui.personal.BonusDetailActivityMembersInjector;
import com.prireno.crtrust.ui.personal.ChangeCustomManagerActivity;
import com.prireno.crtrust.ui.personal.ChangeCustomManagerActivityMembersInjector;
import com.prireno.crtrust.ui.personal.ContactsActivity;
import com.prireno.crtrust.ui.personal.ContactsActivityMembersInjector;
import com.prireno.crtrust.ui.personal.CustomManagerActivity;
import com.prireno.crtrust.ui.personal.CustomManagerActivityMembersInjector;
import com.prireno.crtrust.ui.personal.FeedBackActivity;
import com.prireno.crtrust.ui.personal.FeedBackActivityMembersInjector;
import com.prireno.crtrust.ui.personal.GustureCreateActivity;
import com.prireno.crtrust.ui.personal.GustureCreateActivityMembersInjector;
import com.prireno.crtrust.ui.personal.HelpListActivity;
import com.prireno.crtrust.ui.personal.HelpListActivityMembersInjector;
import com.prireno.crtrust.ui.personal.PersonalFragment;
import com.prireno.crtrust.ui.personal.PersonalFragment_MembersInjector;
import com.prireno.crtrust.ui.personal.UserNameActivity;
import com.prireno.crtrust.ui.personal.UserNameActivity_MembersInjector;
import com.prireno.crtrust.ui.personal.VerifyPhoneActivity;
import com.prireno.crtrust.ui.personal.VerifyPhoneActivity_MembersInjector;
import com.prireno.crtrust.ui.personal.property.CurrentHoldingFragment;
import com.prireno.crtrust.ui.personal.property.HistoryHoldingFragment;
import com.prireno.crtrust.ui.personal.property.PropertyListActivity;
import com.prireno.crtrust.ui.personal.property.PropertyListActivity_MembersInjector;
import com.prireno.crtrust.ui.personal.property.PropertySearchActivity;
import com.prireno.crtrust.ui.personal.property.PropertySearchActivity_MembersInjector;
import com.prireno.crtrust.ui.personal.property.PropertyTradingActivity;
import com.prireno.crtrust.ui.personal.property.PropertyTradingActivity_MembersInjector;
import com.prireno.crtrust.ui.personal.property.PropertyTypeDetailActivity;
import com.prireno.crtrust.ui.personal.property.PropertyTypeDetailActivity_MembersInjector;
import com.prireno.crtrust.ui.personal.property.PropertyUnderWayActivity;
import com.prireno.crtrust.ui.personal.property.PropertyUnderWayActivity_MembersInjector;
import com.prireno.crtrust.ui.redemption.RedemptionConfirmActivity;
import com.prireno.crtrust.ui.redemption.RedemptionConfirmActivity_MembersInjector;
import com.veltanix.module.core.repository.BankCardRepository;
import com.veltanix.module.core.repository.CaptchaRepository;
import com.veltanix.module.core.repository.CoreApi;
import com.veltanix.module.core.repository.TrustRepository;
import com.veltanix.module.core.repository.VoiceCodeRepository;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Holds one memoized instance of each of four repositories and builds everything else on demand.
 * Nothing here caches a presenter or a value read from dependencies, so injecting the same screen
 * twice yields two presenters that hold the same repositories.
 */
public final class DaggerTrustComponent implements ActivityComponent {
  /**
   * Wrapped in DoubleCheck in initialize, so every get returns the CoreApi built on the first
   * call, for the life of this component. Every presenter created in this class and in
   * SubcomponentImpl receives this instance, so state kept inside CoreApi is visible across all
   * screens injected here.
   */
  private Provider<CoreApi> repositoryProvider;

  /**
   * Not wrapped in DoubleCheck; in the shown code it is passed only to CoreApiFactory as input to
   * the memoized CoreApi provider above.
   */
  private Provider<AccountRepositoryImpl> userApiProvider;

  /**
   * Lazy lookup of appComponent.getRetrofit(); in initialize it feeds only the account and trust
   * repository factories, which also take apiRetrofitProvider.
   */
  private Provider<Retrofit> retrofitProvider;

  /**
   * Lazy lookup of appComponent.getApiRetrofit(). It feeds all five remote repository factories:
   * account, captcha, trust and voice code in initialize, and LoanRepositoryFactory in
   * SubcomponentImpl, which reaches this field through the enclosing instance.
   */
  private Provider<Retrofit> apiRetrofitProvider;

  /**
   * Not memoized; passed only to the module-level CaptchaRepositoryFactory, whose memoized result
   * is the field below.
   */
  private Provider<CaptchaRepositoryImpl> userServiceProvider;

  /**
   * Memoized CaptchaRepository. Several screens receive it twice, once inside their presenter and
   * once as a direct field; because of DoubleCheck both references point to the same object, so
   * state set through one is seen through the other.
   */
  private Provider<CaptchaRepository> localRepositoryProvider;

  /**
   * Not memoized; passed only to the module-level TrustRepositoryFactory.
   */
  private Provider<RetrofitTrustRepository> keyServiceProvider;

  /**
   * Memoized TrustRepository. Only ContractPresenter4 and ContractPresenter5 read it, so it is
   * first built when PropertyTypeDetailActivity or RedemptionConfirmActivity is injected.
   */
  private Provider<TrustRepository> trustRepositoryProvider;

  /**
   * Not memoized; passed only to VoiceCodeRepositoryFactory.
   */
  private Provider<VoiceCodeRemoteRepository> tokenProvider;

  /**
   * Memoized VoiceCodeRepository, shared by the LoginBind, ForgetPassword, PhoneNumber, Register
   * and BankCard3 presenters.
   */
  private Provider<VoiceCodeRepository> sessionRepositoryProvider;

  /**
   * Assigned in the constructor before initialize runs. Injectors and several presenter factories
   * call its getters at injection time instead of caching the results, so each injection sees
   * whatever the AppComponent returns at that moment.
   */
  private final AppComponent dependencies;

  /**
   * Activity injectors fill the base members first, always in this order: ActivityStack from
   * getConfig, AppInitializer from getAppUtils, AccountManager from getAccountManager, Preferences
   * from getCache and DataManager from getPreferences. Note that the getter and setter names do
   * not match, so copy the pairings exactly when adding a screen. The screen-specific presenter is
   * injected last.
   */
  private AssetCertificateActivity injectAssetCertificateActivity(
      AssetCertificateActivity instance) {
    // Preconditions.checkNotNull throws NullPointerException with this message when the getter
    // returns null, so a missing binding stops injection here instead of leaving a field null for
    // the screen to trip over later.
    BaseActivity_MembersInjector.injectActivityStack(instance, Preconditions.checkNotNull(dependencies.getConfig(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectAppInitializer(instance, Preconditions.checkNotNull(dependencies.getAppUtils(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectAccountManager(instance, Preconditions.checkNotNull(dependencies.getAccountManager(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectPreferences(instance, Preconditions.checkNotNull(dependencies.getCache(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectDataManager(instance, Preconditions.checkNotNull(dependencies.getPreferences(), "Cannot return null from a non-@Nullable component method"));
    // A fresh AssetCertificatePresenter per injection; ApplyRecordActivity receives a separate
    // instance of the same type.
    AssetCertificateActivity_MembersInjector.injectPresenter(instance, createAssetCertificatePresenter());
    return instance;
  }

  /**
   * Beyond the base members, this screen gets a LoginBindPresenter built on CoreApi and
   * VoiceCodeRepository, the shared CaptchaRepository, and getPreferences and getCache a second
   * time under the DataStore and TokenStore setters.
   */
  private BindThirdAccountActivity injectBindThirdAccountActivity(BindThirdAccountActivity instance) {
    BaseActivity_MembersInjector.injectActivityStack(instance, Preconditions.checkNotNull(dependencies.getConfig(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectAppInitializer(instance, Preconditions.checkNotNull(dependencies.getAppUtils(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectAccountManager(instance, Preconditions.checkNotNull(dependencies.getAccountManager(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectPreferences(instance, Preconditions.checkNotNull(dependencies.getCache(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectDataManager(instance, Preconditions.checkNotNull(dependencies.getPreferences(), "Cannot return null from a non-@Nullable component method"));
    // The presenter is built before the CaptchaRepository is fetched on the next line. The order
    // does not change the result, because the memoized provider returns one instance either way.
    BindThirdAccountActivityMembersInjector.injectRepository(instance, createLoginBindPresenter());
    // This is the same CaptchaRepository instance that LoginPresenter, UpgradePresenter,
    // ForgetPasswordPresenter and RegisterPresenter hold inside this component.
    BindThirdAccountActivityMembersInjector.injectApiClient(instance, localRepositoryProvider.get());
    // getPreferences is already injected as DataManager above; this stores the same getter's
    // result again in a screen-level field.
    BindThirdAccountActivityMembersInjector.injectDataStore(instance, Preconditions.checkNotNull(dependencies.getPreferences(), "Cannot return null from a non-@Nullable component method"));
    BindThirdAccountActivityMembersInjector.injectTokenStore(instance, Preconditions.checkNotNull(dependencies.getCache(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * The presenter here needs two services beyond CoreApi; see createIntegralPresenter.
   */
  private BonusDetailActivity injectBonusDetailActivity(BonusDetailActivity instance) {
    BaseActivity_MembersInjector.injectActivityStack(instance, Preconditions.checkNotNull(dependencies.getConfig(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectAppInitializer(instance, Preconditions.checkNotNull(dependencies.getAppUtils(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectAccountManager(instance, Preconditions.checkNotNull(dependencies.getAccountManager(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectPreferences(instance, Preconditions.checkNotNull(dependencies.getCache(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectDataManager(instance, Preconditions.checkNotNull(dependencies.getPreferences(), "Cannot return null from a non-@Nullable component method"));
    // IntegralPresenter is built only for this screen.
    BonusDetailActivityMembersInjector.injectRepository(instance, createIntegralPresenter());
    return instance;
  }

  /**
   * AddressManagerPresenter, built on CoreApi alone, is the only screen-specific member of this
   * activity.
   */
  private ChangeCustomManagerActivity injectChangeCustomManagerActivity(
      ChangeCustomManagerActivity instance) {
    BaseActivity_MembersInjector.injectActivityStack(instance, Preconditions.checkNotNull(dependencies.getConfig(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectAppInitializer(instance, Preconditions.checkNotNull(dependencies.getAppUtils(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectAccountManager(instance, Preconditions.checkNotNull(dependencies.getAccountManager(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectPreferences(instance, Preconditions.checkNotNull(dependencies.getCache(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectDataManager(instance, Preconditions.checkNotNull(dependencies.getPreferences(), "Cannot return null from a non-@Nullable component method"));
    ChangeCustomManagerActivityMembersInjector.injectPresenter(instance, createAddressManagerPresenter());
    return instance;
  }

  /**
   * ContactsPresenter is also handed to PapersActivity. Each injector calls
   * createContactsPresenter separately, so the two screens never share a presenter instance.
   */
  private ContactsActivity injectContactsActivity(ContactsActivity instance) {
    BaseActivity_MembersInjector.injectActivityStack(instance, Preconditions.checkNotNull(dependencies.getConfig(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectAppInitializer(instance, Preconditions.checkNotNull(dependencies.getAppUtils(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectAccountManager(instance, Preconditions.checkNotNull(dependencies.getAccountManager(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectPreferences(instance, Preconditions.checkNotNull(dependencies.getCache(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectDataManager(instance, Preconditions.checkNotNull(dependencies.getPreferences(), "Cannot return null from a non-@Nullable component method"));
    ContactsActivityMembersInjector.injectPresenter(instance, createContactsPresenter());
    return instance;
  }

  /**
   * This injector uses a setter named injectHelper and not injectPresenter; the value is still a
   * new ContractPresenter2.
   */
  private ContractConfirmActivity injectContractConfirmActivity(ContractConfirmActivity instance) {
    BaseActivity_MembersInjector.injectActivityStack(instance, Preconditions.checkNotNull(dependencies.getConfig(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectAppInitializer(instance, Preconditions.checkNotNull(dependencies.getAppUtils(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectAccountManager(instance, Preconditions.checkNotNull(dependencies.getAccountManager(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectPreferences(instance, Preconditions.checkNotNull(dependencies.getCache(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectDataManager(instance, Preconditions.checkNotNull(dependencies.getPreferences(), "Cannot return null from a non-@Nullable component method"));
    ContractConfirmActivityInjector.injectHelper(instance, createContractPresenter2());
    return instance;
  }

  /**
   * Worked example: injecting this screen and then ContractDownloadListActivity calls
   * createContractPresenter3 twice. That creates two ContractPresenter3 objects, and both hold the
   * one memoized CoreApi.
   */
  private ContractDLDetailActivity injectContractDLDetailActivity(ContractDLDetailActivity instance) {
    BaseActivity_MembersInjector.injectActivityStack(instance, Preconditions.checkNotNull(dependencies.getConfig(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectAppInitializer(instance, Preconditions.checkNotNull(dependencies.getAppUtils(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectAccountManager(instance, Preconditions.checkNotNull(dependencies.getAccountManager(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectPreferences(instance, Preconditions.checkNotNull(dependencies.getCache(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectDataManager(instance, Preconditions.checkNotNull(dependencies.getPreferences(), "Cannot return null from a non-@Nullable component method"));
    // ContractPresenter3 takes CoreApi only.
    ContractDLDetailActivity_MembersInjector.injectPresenter(instance, createContractPresenter3());
    return instance;
  }

  /**
   * Uses the same presenter type as ContractDLDetailActivity but gets its own instance, created on
   * this call.
   */
  private ContractDownloadListActivity injectContractDownloadListActivity(
      ContractDownloadListActivity instance) {
    BaseActivity_MembersInjector.injectActivityStack(instance, Preconditions.checkNotNull(dependencies.getConfig(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectAppInitializer(instance, Preconditions.checkNotNull(dependencies.getAppUtils(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectAccountManager(instance, Preconditions.checkNotNull(dependencies.getAccountManager(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectPreferences(instance, Preconditions.checkNotNull(dependencies.getCache(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectDataManager(instance, Preconditions.checkNotNull(dependencies.getPreferences(), "Cannot return null from a non-@Nullable component method"));
    ContractDownloadListActivityMembersInjector.injectPresenter(instance, createContractPresenter3());
    return instance;
  }

  /**
   * Fragment injectors fill four base members in a different order from activities:
   * AccountManager, ModuleUtils from getAppUtils, ActivityStack from getConfig, and Disposables
   * from getDataStore. The Disposables setter is the only place getDataStore is read in this
   * class. This fragment receives nothing else, so this component gives it no presenter.
   */
  private CurrentHoldingFragment injectCurrentHoldingFragment(CurrentHoldingFragment instance) {
    BaseFragment_MembersInjector.injectAccountManager(instance, Preconditions.checkNotNull(dependencies.getAccountManager(), "Cannot return null from a non-@Nullable component method"));
    BaseFragment_MembersInjector.injectModuleUtils(instance, Preconditions.checkNotNull(dependencies.getAppUtils(), "Cannot return null from a non-@Nullable component method"));
    BaseFragment_MembersInjector.injectActivityStack(instance, Preconditions.checkNotNull(dependencies.getConfig(), "Cannot return null from a non-@Nullable component method"));
    // getDataStore is read only by fragment injectors, never by activity injectors.
    BaseFragment_MembersInjector.injectDisposables(instance, Preconditions.checkNotNull(dependencies.getDataStore(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Besides the base members, CustomActivity receives an UpgradePresenter, the shared
   * CaptchaRepository, getPreferences under DataStore and getCache under SessionManager.
   */
  private CustomActivity injectCustomActivity(CustomActivity instance) {
    BaseActivity_MembersInjector.injectActivityStack(instance, Preconditions.checkNotNull(dependencies.getConfig(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectAppInitializer(instance, Preconditions.checkNotNull(dependencies.getAppUtils(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectAccountManager(instance, Preconditions.checkNotNull(dependencies.getAccountManager(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectPreferences(instance, Preconditions.checkNotNull(dependencies.getCache(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectDataManager(instance, Preconditions.checkNotNull(dependencies.getPreferences(), "Cannot return null from a non-@Nullable component method"));
    // UpgradePresenter already holds the CaptchaRepository passed on the next line, so the
    // activity and its presenter see one object.
    CustomActivityMembersInjector.injectRepository(instance, createUpgradePresenter());
    CustomActivityMembersInjector.injectApiClient(instance, localRepositoryProvider.get());
    CustomActivityMembersInjector.injectDataStore(instance, Preconditions.checkNotNull(dependencies.getPreferences(), "Cannot return null from a non-@Nullable component method"));
    CustomActivityMembersInjector.injectSessionManager(instance, Preconditions.checkNotNull(dependencies.getCache(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * In addition to its presenter, this screen gets the image loader from getPicasso.
   */
  private CustomManagerActivity injectCustomManagerActivity(CustomManagerActivity instance) {
    BaseActivity_MembersInjector.injectActivityStack(instance, Preconditions.checkNotNull(dependencies.getConfig(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectAppInitializer(instance, Preconditions.checkNotNull(dependencies.getAppUtils(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectAccountManager(instance, Preconditions.checkNotNull(dependencies.getAccountManager(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectPreferences(instance, Preconditions.checkNotNull(dependencies.getCache(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectDataManager(instance, Preconditions.checkNotNull(dependencies.getPreferences(), "Cannot return null from a non-@Nullable component method"));
    // CustomManagerLoadPresenter takes CoreApi only.
    CustomManagerActivityMembersInjector.injectPresenter(instance, createCustomManagerLoadPresenter());
    // getPicasso is checked like every other getter. A null result throws here, before the screen
    // can load any image.
    CustomManagerActivityMembersInjector.injectImageLoader(instance, Preconditions.checkNotNull(dependencies.getPicasso(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * The presenter goes in through injectHelper on a differently named injector class; the value is
   * a fresh RepositoryPresenter.
   */
  private EarningDetailActivity injectEarningDetailActivity(EarningDetailActivity instance) {
    BaseActivity_MembersInjector.injectActivityStack(instance, Preconditions.checkNotNull(dependencies.getConfig(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectAppInitializer(instance, Preconditions.checkNotNull(dependencies.getAppUtils(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectAccountManager(instance, Preconditions.checkNotNull(dependencies.getAccountManager(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectPreferences(instance, Preconditions.checkNotNull(dependencies.getCache(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectDataManager(instance, Preconditions.checkNotNull(dependencies.getPreferences(), "Cannot return null from a non-@Nullable component method"));
    EarningDetailActivityInjector.injectHelper(instance, createRepositoryPresenter());
    return instance;
  }

  /**
   * EmailActivity gets an AddressPresenter built on CoreApi alone.
   */
  private EmailActivity injectEmailActivity(EmailActivity instance) {
    BaseActivity_MembersInjector.injectActivityStack(instance, Preconditions.checkNotNull(dependencies.getConfig(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectAppInitializer(instance, Preconditions.checkNotNull(dependencies.getAppUtils(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectAccountManager(instance, Preconditions.checkNotNull(dependencies.getAccountManager(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectPreferences(instance, Preconditions.checkNotNull(dependencies.getCache(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectDataManager(instance, Preconditions.checkNotNull(dependencies.getPreferences(), "Cannot return null from a non-@Nullable component method"));
    EmailActivityMembersInjector.injectPresenter(instance, createAddressPresenter());
    return instance;
  }

  /**
   * FeedbackPresenter, built on CoreApi alone, is the only extra member.
   */
  private FeedBackActivity injectFeedBackActivity(FeedBackActivity instance) {
    BaseActivity_MembersInjector.injectActivityStack(instance, Preconditions.checkNotNull(dependencies.getConfig(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectAppInitializer(instance, Preconditions.checkNotNull(dependencies.getAppUtils(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectAccountManager(instance, Preconditions.checkNotNull(dependencies.getAccountManager(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectPreferences(instance, Preconditions.checkNotNull(dependencies.getCache(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectDataManager(instance, Preconditions.checkNotNull(dependencies.getPreferences(), "Cannot return null from a non-@Nullable component method"));
    FeedBackActivityMembersInjector.injectPresenter(instance, createFeedbackPresenter());
    return instance;
  }

  /**
   * The UserUnlockPresenter built here reads getContext, so a null Context from the AppComponent
   * fails this injection.
   */
  private FingerPrintActivity injectFingerPrintActivity(FingerPrintActivity instance) {
    BaseActivity_MembersInjector.injectActivityStack(instance, Preconditions.checkNotNull(dependencies.getConfig(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectAppInitializer(instance, Preconditions.checkNotNull(dependencies.getAppUtils(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectAccountManager(instance, Preconditions.checkNotNull(dependencies.getAccountManager(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectPreferences(instance, Preconditions.checkNotNull(dependencies.getCache(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectDataManager(instance, Preconditions.checkNotNull(dependencies.getPreferences(), "Cannot return null from a non-@Nullable component method"));
    // The presenter goes in through a setter named injectLoginHelper.
    FingerPrintActivityMembersInjector.injectLoginHelper(instance, createUserUnlockPresenter());
    return instance;
  }

  /**
   * The presenter holds CoreApi, CaptchaRepository and VoiceCodeRepository. The activity also gets
   * the CaptchaRepository directly, plus getPreferences and getPicasso.
   */
  private ForgetPasswordActivity injectForgetPasswordActivity(ForgetPasswordActivity instance) {
    BaseActivity_MembersInjector.injectActivityStack(instance, Preconditions.checkNotNull(dependencies.getConfig(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectAppInitializer(instance, Preconditions.checkNotNull(dependencies.getAppUtils(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectAccountManager(instance, Preconditions.checkNotNull(dependencies.getAccountManager(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectPreferences(instance, Preconditions.checkNotNull(dependencies.getCache(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectDataManager(instance, Preconditions.checkNotNull(dependencies.getPreferences(), "Cannot return null from a non-@Nullable component method"));
    ForgetPasswordActivityMembersInjector.injectRepository(instance, createForgetPasswordPresenter());
    // Same memoized CaptchaRepository that ForgetPasswordPresenter received one line earlier.
    ForgetPasswordActivityMembersInjector.injectApiClient(instance, localRepositoryProvider.get());
    ForgetPasswordActivityMembersInjector.injectDataStore(instance, Preconditions.checkNotNull(dependencies.getPreferences(), "Cannot return null from a non-@Nullable component method"));
    ForgetPasswordActivityMembersInjector.injectPicasso(instance, Preconditions.checkNotNull(dependencies.getPicasso(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Entry point for building this component. Setting repositoryModule is optional, but
   * appComponent must be set before build.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * GustureCreateActivity receives a GesturePresenter and three extra fields, again with
   * mismatched names: Library from getCache, AppUtils from getConfig and ModuleUtils from
   * getAppUtils. These are the same getters already used for the base members.
   */
  private GustureCreateActivity injectGustureCreateActivity(GustureCreateActivity instance) {
    BaseActivity_MembersInjector.injectActivityStack(instance, Preconditions.checkNotNull(dependencies.getConfig(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectAppInitializer(instance, Preconditions.checkNotNull(dependencies.getAppUtils(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectAccountManager(instance, Preconditions.checkNotNull(dependencies.getAccountManager(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectPreferences(instance, Preconditions.checkNotNull(dependencies.getCache(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectDataManager(instance, Preconditions.checkNotNull(dependencies.getPreferences(), "Cannot return null from a non-@Nullable component method"));
    // GustureLoginActivity also gets a GesturePresenter, but a different instance, because
    // createGesturePresenter builds a new one on every call.
    GustureCreateActivityMembersInjector.injectPresenter(instance, createGesturePresenter());
    GustureCreateActivityMembersInjector.injectLibrary(instance, Preconditions.checkNotNull(dependencies.getCache(), "Cannot return null from a non-@Nullable component method"));
    GustureCreateActivityMembersInjector.injectAppUtils(instance, Preconditions.checkNotNull(dependencies.getConfig(), "Cannot return null from a non-@Nullable component method"));
    GustureCreateActivityMembersInjector.injectModuleUtils(instance, Preconditions.checkNotNull(dependencies.getAppUtils(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Used only by AllServicesActivity; a new HomePresenter per injection.
   */
  private HomePresenter createHomePresenter() {
    return new HomePresenter(repositoryProvider.get());
  }

  /**
   * Apart from the base members, this screen receives a fresh GesturePresenter through
   * injectRepository and getCache through injectUserInfo.
   */
  private GustureLoginActivity injectGustureLoginActivity(GustureLoginActivity instance) {
    BaseActivity_MembersInjector.injectActivityStack(instance, Preconditions.checkNotNull(dependencies.getConfig(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectAppInitializer(instance, Preconditions.checkNotNull(dependencies.getAppUtils(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectAccountManager(instance, Preconditions.checkNotNull(dependencies.getAccountManager(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectPreferences(instance, Preconditions.checkNotNull(dependencies.getCache(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectDataManager(instance, Preconditions.checkNotNull(dependencies.getPreferences(), "Cannot return null from a non-@Nullable component method"));
    GustureLoginActivityMembersInjector.injectRepository(instance, createGesturePresenter());
    GustureLoginActivityMembersInjector.injectUserInfo(instance, Preconditions.checkNotNull(dependencies.getCache(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Shared by AssetCertificateActivity and ApplyRecordActivity. Each call returns a new presenter
   * over the same CoreApi.
   */
  private AssetCertificatePresenter createAssetCertificatePresenter() {
    return new AssetCertificatePresenter(repositoryProvider.get());
  }

  /**
   * HelpListActivity's only extra member is a HelpPresenter.
   */
  private HelpListActivity injectHelpListActivity(HelpListActivity instance) {
    BaseActivity_MembersInjector.injectActivityStack(instance, Preconditions.checkNotNull(dependencies.getConfig(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectAppInitializer(instance, Preconditions.checkNotNull(dependencies.getAppUtils(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectAccountManager(instance, Preconditions.checkNotNull(dependencies.getAccountManager(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectPreferences(instance, Preconditions.checkNotNull(dependencies.getCache(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectDataManager(instance, Preconditions.checkNotNull(dependencies.getPreferences(), "Cannot return null from a non-@Nullable component method"));
    HelpListActivityMembersInjector.injectPresenter(instance, createHelpPresenter());
    return instance;
  }

  /**
   * Used only by AddBankCardActivity. It combines CoreApi with getPreferences, and the null check
   * on getPreferences runs each time the presenter is built.
   */
  private BankBindPresenter createBankBindPresenter() {
    return new BankBindPresenter(repositoryProvider.get(), Preconditions.checkNotNull(dependencies.getPreferences(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Same shape as the CurrentHoldingFragment injector: the four fragment base members and nothing
   * more.
   */
  private HistoryHoldingFragment injectHistoryHoldingFragment(HistoryHoldingFragment instance) {
    BaseFragment_MembersInjector.injectAccountManager(instance, Preconditions.checkNotNull(dependencies.getAccountManager(), "Cannot return null from a non-@Nullable component method"));
    BaseFragment_MembersInjector.injectModuleUtils(instance, Preconditions.checkNotNull(dependencies.getAppUtils(), "Cannot return null from a non-@Nullable component method"));
    BaseFragment_MembersInjector.injectActivityStack(instance, Preconditions.checkNotNull(dependencies.getConfig(), "Cannot return null from a non-@Nullable component method"));
    BaseFragment_MembersInjector.injectDisposables(instance, Preconditions.checkNotNull(dependencies.getDataStore(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Combines the two memoized repositories CoreApi and VoiceCodeRepository, so the presenter
   * shares both with every other presenter that takes them.
   */
  private LoginBindPresenter createLoginBindPresenter() {
    return new LoginBindPresenter(repositoryProvider.get(), sessionRepositoryProvider.get());
  }

  /**
   * The fragment base members come first. After them come LoginPresenter, the shared
   * CaptchaRepository, getPreferences as DataStore and getCache as Prefs.
   */
  private LoginFragment injectLoginFragment(LoginFragment instance) {
    BaseFragment_MembersInjector.injectAccountManager(instance, Preconditions.checkNotNull(dependencies.getAccountManager(), "Cannot return null from a non-@Nullable component method"));
    BaseFragment_MembersInjector.injectModuleUtils(instance, Preconditions.checkNotNull(dependencies.getAppUtils(), "Cannot return null from a non-@Nullable component method"));
    BaseFragment_MembersInjector.injectActivityStack(instance, Preconditions.checkNotNull(dependencies.getConfig(), "Cannot return null from a non-@Nullable component method"));
    BaseFragment_MembersInjector.injectDisposables(instance, Preconditions.checkNotNull(dependencies.getDataStore(), "Cannot return null from a non-@Nullable component method"));
    // LoginPresenter already holds the CaptchaRepository injected next; both references are the
    // one memoized instance.
    LoginFragmentMembersInjector.injectLoginRepository(instance, createLoginPresenter());
    LoginFragmentMembersInjector.injectApiClient(instance, localRepositoryProvider.get());
    LoginFragmentMembersInjector.injectDataStore(instance, Preconditions.checkNotNull(dependencies.getPreferences(), "Cannot return null from a non-@Nullable component method"));
    LoginFragmentMembersInjector.injectPrefs(instance, Preconditions.checkNotNull(dependencies.getCache(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Argument order is CoreApi, getPreferences, getAppUtils. Constructor arguments are positional,
   * so reordering them would hand the wrong object to any parameter that shares a type.
   */
  private IntegralPresenter createIntegralPresenter() {
    return new IntegralPresenter(repositoryProvider.get(), Preconditions.checkNotNull(dependencies.getPreferences(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(dependencies.getAppUtils(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Both the presenter and the activity's bankRepository field hold the same CoreApi, because
   * repositoryProvider is memoized. The cardRepository field receives getAccountManager.
   */
  private ModifyBankCardActivity injectModifyBankCardActivity(ModifyBankCardActivity instance) {
    BaseActivity_MembersInjector.injectActivityStack(instance, Preconditions.checkNotNull(dependencies.getConfig(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectAppInitializer(instance, Preconditions.checkNotNull(dependencies.getAppUtils(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectAccountManager(instance, Preconditions.checkNotNull(dependencies.getAccountManager(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectPreferences(instance, Preconditions.checkNotNull(dependencies.getCache(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectDataManager(instance, Preconditions.checkNotNull(dependencies.getPreferences(), "Cannot return null from a non-@Nullable component method"));
    ModifyBankCardActivity_MembersInjector.injectPresenter(instance, createBankCardPresenter());
    // This direct CoreApi is the same instance that the BankCardPresenter built on the line above
    // holds.
    ModifyBankCardActivity_MembersInjector.injectBankRepository(instance, repositoryProvider.get());
    ModifyBankCardActivity_MembersInjector.injectCardRepository(instance, Preconditions.checkNotNull(dependencies.getAccountManager(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Used only by ChangeCustomManagerActivity.
   */
  private AddressManagerPresenter createAddressManagerPresenter() {
    return new AddressManagerPresenter(repositoryProvider.get());
  }

  /**
   * ModifyPasswdActivity's only extra member is a PasswordPresenter.
   */
  private ModifyPasswdActivity injectModifyPasswdActivity(ModifyPasswdActivity instance) {
    BaseActivity_MembersInjector.injectActivityStack(instance, Preconditions.checkNotNull(dependencies.getConfig(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectAppInitializer(instance, Preconditions.checkNotNull(dependencies.getAppUtils(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectAccountManager(instance, Preconditions.checkNotNull(dependencies.getAccountManager(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectPreferences(instance, Preconditions.checkNotNull(dependencies.getCache(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectDataManager(instance, Preconditions.checkNotNull(dependencies.getPreferences(), "Cannot return null from a non-@Nullable component method"));
    ModifyPasswdActivity_MembersInjector.injectPresenter(instance, createPasswordPresenter());
    return instance;
  }

  /**
   * Called by both the Contacts and Papers injectors, once per injection.
   */
  private ContactsPresenter createContactsPresenter() {
    return new ContactsPresenter(repositoryProvider.get());
  }

  /**
   * Reuses the ContactsPresenter type with a new instance, so PapersActivity and ContactsActivity
   * keep independent presenter state.
   */
  private PapersActivity injectPapersActivity(PapersActivity instance) {
    BaseActivity_MembersInjector.injectActivityStack(instance, Preconditions.checkNotNull(dependencies.getConfig(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectAppInitializer(instance, Preconditions.checkNotNull(dependencies.getAppUtils(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectAccountManager(instance, Preconditions.checkNotNull(dependencies.getAccountManager(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectPreferences(instance, Preconditions.checkNotNull(dependencies.getCache(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectDataManager(instance, Preconditions.checkNotNull(dependencies.getPreferences(), "Cannot return null from a non-@Nullable component method"));
    PapersActivityMembersInjector.injectPresenter(instance, createContactsPresenter());
    return instance;
  }

  /**
   * Used only by ContractConfirmActivity.
   */
  private ContractPresenter2 createContractPresenter2() {
    return new ContractPresenter2(repositoryProvider.get());
  }

  /**
   * The presenter arrives through injectPortfolio, and getCache is stored again through
   * injectDisplayData.
   */
  private PropertyListActivity injectPropertyListActivity(PropertyListActivity instance) {
    BaseActivity_MembersInjector.injectActivityStack(instance, Preconditions.checkNotNull(dependencies.getConfig(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectAppInitializer(instance, Preconditions.checkNotNull(dependencies.getAppUtils(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectAccountManager(instance, Preconditions.checkNotNull(dependencies.getAccountManager(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectPreferences(instance, Preconditions.checkNotNull(dependencies.getCache(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectDataManager(instance, Preconditions.checkNotNull(dependencies.getPreferences(), "Cannot return null from a non-@Nullable component method"));
    PropertyListActivity_MembersInjector.injectPortfolio(instance, createPropertyPresenter4());
    PropertyListActivity_MembersInjector.injectDisplayData(instance, Preconditions.checkNotNull(dependencies.getCache(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Called once per injection of ContractDLDetailActivity or ContractDownloadListActivity.
   */
  private ContractPresenter3 createContractPresenter3() {
    return new ContractPresenter3(repositoryProvider.get());
  }

  /**
   * PropertySearchActivity's only extra member is a PropertyPresenter.
   */
  private PropertySearchActivity injectPropertySearchActivity(PropertySearchActivity instance) {
    BaseActivity_MembersInjector.injectActivityStack(instance, Preconditions.checkNotNull(dependencies.getConfig(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectAppInitializer(instance, Preconditions.checkNotNull(dependencies.getAppUtils(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectAccountManager(instance, Preconditions.checkNotNull(dependencies.getAccountManager(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectPreferences(instance, Preconditions.checkNotNull(dependencies.getCache(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectDataManager(instance, Preconditions.checkNotNull(dependencies.getPreferences(), "Cannot return null from a non-@Nullable component method"));
    PropertySearchActivity_MembersInjector.injectPresenter(instance, createPropertyPresenter());
    return instance;
  }

  /**
   * Used only by CustomManagerActivity.
   */
  private CustomManagerLoadPresenter createCustomManagerLoadPresenter() {
    return new CustomManagerLoadPresenter(repositoryProvider.get());
  }

  /**
   * PropertyTradingActivity's only extra member is a TransactionPresenter.
   */
  private PropertyTradingActivity injectPropertyTradingActivity(PropertyTradingActivity instance) {
    BaseActivity_MembersInjector.injectActivityStack(instance, Preconditions.checkNotNull(dependencies.getConfig(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectAppInitializer(instance, Preconditions.checkNotNull(dependencies.getAppUtils(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectAccountManager(instance, Preconditions.checkNotNull(dependencies.getAccountManager(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectPreferences(instance, Preconditions.checkNotNull(dependencies.getCache(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectDataManager(instance, Preconditions.checkNotNull(dependencies.getPreferences(), "Cannot return null from a non-@Nullable component method"));
    PropertyTradingActivity_MembersInjector.injectPresenter(instance, createTransactionPresenter());
    return instance;
  }

  /**
   * Takes five arguments in this order: getPreferences, CoreApi, getAppUtils, CaptchaRepository,
   * getContext. The shape is identical to createLoginPresenter, so changes to either signature
   * should be checked against the other.
   */
  private UpgradePresenter createUpgradePresenter() {
    return new UpgradePresenter(Preconditions.checkNotNull(dependencies.getPreferences(), "Cannot return null from a non-@Nullable component method"), repositoryProvider.get(), Preconditions.checkNotNull(dependencies.getAppUtils(), "Cannot return null from a non-@Nullable component method"), localRepositoryProvider.get(), Preconditions.checkNotNull(dependencies.getContext(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * The presenter here is the first of only two that need the TrustRepository. Injecting this
   * screen may therefore be what first builds that repository; getCache is also stored under the
   * Cache setter.
   */
  private PropertyTypeDetailActivity injectPropertyTypeDetailActivity(
      PropertyTypeDetailActivity instance) {
    BaseActivity_MembersInjector.injectActivityStack(instance, Preconditions.checkNotNull(dependencies.getConfig(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectAppInitializer(instance, Preconditions.checkNotNull(dependencies.getAppUtils(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectAccountManager(instance, Preconditions.checkNotNull(dependencies.getAccountManager(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectPreferences(instance, Preconditions.checkNotNull(dependencies.getCache(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectDataManager(instance, Preconditions.checkNotNull(dependencies.getPreferences(), "Cannot return null from a non-@Nullable component method"));
    PropertyTypeDetailActivity_MembersInjector.injectPresenter(instance, createContractPresenter4());
    PropertyTypeDetailActivity_MembersInjector.injectCache(instance, Preconditions.checkNotNull(dependencies.getCache(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Used only by EarningDetailActivity.
   */
  private RepositoryPresenter createRepositoryPresenter() {
    return new RepositoryPresenter(repositoryProvider.get());
  }

  /**
   * The only screen-specific member is getCache, so this activity gets no presenter from this
   * component.
   */
  private PropertyUnderWayActivity injectPropertyUnderWayActivity(PropertyUnderWayActivity instance) {
    BaseActivity_MembersInjector.injectActivityStack(instance, Preconditions.checkNotNull(dependencies.getConfig(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectAppInitializer(instance, Preconditions.checkNotNull(dependencies.getAppUtils(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectAccountManager(instance, Preconditions.checkNotNull(dependencies.getAccountManager(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectPreferences(instance, Preconditions.checkNotNull(dependencies.getCache(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectDataManager(instance, Preconditions.checkNotNull(dependencies.getPreferences(), "Cannot return null from a non-@Nullable component method"));
    PropertyUnderWayActivity_MembersInjector.injectCache(instance, Preconditions.checkNotNull(dependencies.getCache(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Used only by EmailActivity.
   */
  private AddressPresenter createAddressPresenter() {
    return new AddressPresenter(repositoryProvider.get());
  }

  /**
   * RedemptionConfirmActivity gets a ContractPresenter5, which, like ContractPresenter4, needs the
   * memoized TrustRepository.
   */
  private RedemptionConfirmActivity injectRedemptionConfirmActivity(
      RedemptionConfirmActivity instance) {
    BaseActivity_MembersInjector.injectActivityStack(instance, Preconditions.checkNotNull(dependencies.getConfig(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectAppInitializer(instance, Preconditions.checkNotNull(dependencies.getAppUtils(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectAccountManager(instance, Preconditions.checkNotNull(dependencies.getAccountManager(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectPreferences(instance, Preconditions.checkNotNull(dependencies.getCache(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectDataManager(instance, Preconditions.checkNotNull(dependencies.getPreferences(), "Cannot return null from a non-@Nullable component method"));
    RedemptionConfirmActivity_MembersInjector.injectPresenter(instance, createContractPresenter5());
    return instance;
  }

  /**
   * Used only by FeedBackActivity.
   */
  private FeedbackPresenter createFeedbackPresenter() {
    return new FeedbackPresenter(repositoryProvider.get());
  }

  /**
   * The fragment base members come first, then RegisterPresenter, the shared CaptchaRepository
   * under Repository, getPreferences under Navigator and getPicasso.
   */
  private RegisterFragment injectRegisterFragment(RegisterFragment instance) {
    BaseFragment_MembersInjector.injectAccountManager(instance, Preconditions.checkNotNull(dependencies.getAccountManager(), "Cannot return null from a non-@Nullable component method"));
    BaseFragment_MembersInjector.injectModuleUtils(instance, Preconditions.checkNotNull(dependencies.getAppUtils(), "Cannot return null from a non-@Nullable component method"));
    BaseFragment_MembersInjector.injectActivityStack(instance, Preconditions.checkNotNull(dependencies.getConfig(), "Cannot return null from a non-@Nullable component method"));
    BaseFragment_MembersInjector.injectDisposables(instance, Preconditions.checkNotNull(dependencies.getDataStore(), "Cannot return null from a non-@Nullable component method"));
    RegisterFragment_MembersInjector.injectPresenter(instance, createRegisterPresenter());
    // The same CaptchaRepository that RegisterPresenter received from createRegisterPresenter.
    RegisterFragment_MembersInjector.injectRepository(instance, localRepositoryProvider.get());
    RegisterFragment_MembersInjector.injectNavigator(instance, Preconditions.checkNotNull(dependencies.getPreferences(), "Cannot return null from a non-@Nullable component method"));
    RegisterFragment_MembersInjector.injectPicasso(instance, Preconditions.checkNotNull(dependencies.getPicasso(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Argument order is CoreApi, getAppUtils, getContext; used only by FingerPrintActivity.
   */
  private UserUnlockPresenter createUserUnlockPresenter() {
    return new UserUnlockPresenter(repositoryProvider.get(), Preconditions.checkNotNull(dependencies.getAppUtils(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(dependencies.getContext(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Beyond the base members, SplashActivity reads getAccountManager again as Navigator, getCache
   * as Prefs and getPicasso. That makes eight checked dependency calls before
   * TokenUpgradePresenter is built and injected last.
   */
  private SplashActivity injectSplashActivity(SplashActivity instance) {
    BaseActivity_MembersInjector.injectActivityStack(instance, Preconditions.checkNotNull(dependencies.getConfig(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectAppInitializer(instance, Preconditions.checkNotNull(dependencies.getAppUtils(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectAccountManager(instance, Preconditions.checkNotNull(dependencies.getAccountManager(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectPreferences(instance, Preconditions.checkNotNull(dependencies.getCache(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectDataManager(instance, Preconditions.checkNotNull(dependencies.getPreferences(), "Cannot return null from a non-@Nullable component method"));
    SplashActivityMembersInjector.injectNavigator(instance, Preconditions.checkNotNull(dependencies.getAccountManager(), "Cannot return null from a non-@Nullable component method"));
    SplashActivityMembersInjector.injectPrefs(instance, Preconditions.checkNotNull(dependencies.getCache(), "Cannot return null from a non-@Nullable component method"));
    SplashActivityMembersInjector.injectPicasso(instance, Preconditions.checkNotNull(dependencies.getPicasso(), "Cannot return null from a non-@Nullable component method"));
    // The presenter is built after the other fields are set. A null getter above therefore throws
    // before any TokenUpgradePresenter is created.
    SplashActivityMembersInjector.injectPresenter(instance, createTokenUpgradePresenter());
    return instance;
  }

  /**
   * Holds three memoized repositories: CoreApi, CaptchaRepository and VoiceCodeRepository.
   */
  private ForgetPasswordPresenter createForgetPasswordPresenter() {
    return new ForgetPasswordPresenter(repositoryProvider.get(), localRepositoryProvider.get(), sessionRepositoryProvider.get());
  }

  /**
   * UnbindBankCardActivity's only extra member is a BankCardPresenter3, set through
   * injectBankPresenter.
   */
  private UnbindBankCardActivity injectUnbindBankCardActivity(UnbindBankCardActivity instance) {
    BaseActivity_MembersInjector.injectActivityStack(instance, Preconditions.checkNotNull(dependencies.getConfig(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectAppInitializer(instance, Preconditions.checkNotNull(dependencies.getAppUtils(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectAccountManager(instance, Preconditions.checkNotNull(dependencies.getAccountManager(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectPreferences(instance, Preconditions.checkNotNull(dependencies.getCache(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectDataManager(instance, Preconditions.checkNotNull(dependencies.getPreferences(), "Cannot return null from a non-@Nullable component method"));
    UnbindBankCardActivityMembersInjector.injectBankPresenter(instance, createBankCardPresenter3());
    return instance;
  }

  /**
   * Argument order is getCache, getAppUtils, CoreApi, getContext. It is shared by the gesture
   * create and gesture login injectors, with a new instance for each.
   */
  private GesturePresenter createGesturePresenter() {
    return new GesturePresenter(Preconditions.checkNotNull(dependencies.getCache(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(dependencies.getAppUtils(), "Cannot return null from a non-@Nullable component method"), repositoryProvider.get(), Preconditions.checkNotNull(dependencies.getContext(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * This screen's injector class uses a setPresenter method where most screens use
   * injectPresenter.
   */
  private UserNameActivity injectUserNameActivity(UserNameActivity instance) {
    BaseActivity_MembersInjector.injectActivityStack(instance, Preconditions.checkNotNull(dependencies.getConfig(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectAppInitializer(instance, Preconditions.checkNotNull(dependencies.getAppUtils(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectAccountManager(instance, Preconditions.checkNotNull(dependencies.getAccountManager(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectPreferences(instance, Preconditions.checkNotNull(dependencies.getCache(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectDataManager(instance, Preconditions.checkNotNull(dependencies.getPreferences(), "Cannot return null from a non-@Nullable component method"));
    // LoginNamePresenter also takes getPreferences and getAppUtils; see createLoginNamePresenter.
    UserNameActivity_MembersInjector.setPresenter(instance, createLoginNamePresenter());
    return instance;
  }

  /**
   * Used only by HelpListActivity.
   */
  private HelpPresenter createHelpPresenter() {
    return new HelpPresenter(repositoryProvider.get());
  }

  /**
   * VerifyPhoneActivity gets a PhoneNumberPresenter through setPresenter, built on CoreApi and
   * VoiceCodeRepository.
   */
  private VerifyPhoneActivity injectVerifyPhoneActivity(VerifyPhoneActivity instance) {
    BaseActivity_MembersInjector.injectActivityStack(instance, Preconditions.checkNotNull(dependencies.getConfig(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectAppInitializer(instance, Preconditions.checkNotNull(dependencies.getAppUtils(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectAccountManager(instance, Preconditions.checkNotNull(dependencies.getAccountManager(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectPreferences(instance, Preconditions.checkNotNull(dependencies.getCache(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectDataManager(instance, Preconditions.checkNotNull(dependencies.getPreferences(), "Cannot return null from a non-@Nullable component method"));
    VerifyPhoneActivity_MembersInjector.setPresenter(instance, createPhoneNumberPresenter());
    return instance;
  }

  /**
   * Used only by LoginFragment. Argument order matches createUpgradePresenter: getPreferences,
   * CoreApi, getAppUtils, CaptchaRepository, getContext.
   */
  private LoginPresenter createLoginPresenter() {
    return new LoginPresenter(Preconditions.checkNotNull(dependencies.getPreferences(), "Cannot return null from a non-@Nullable component method"), repositoryProvider.get(), Preconditions.checkNotNull(dependencies.getAppUtils(), "Cannot return null from a non-@Nullable component method"), localRepositoryProvider.get(), Preconditions.checkNotNull(dependencies.getContext(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Used only by ModifyBankCardActivity, which also receives the same CoreApi directly.
   */
  private BankCardPresenter createBankCardPresenter() {
    return new BankCardPresenter(repositoryProvider.get());
  }

  private PasswordPresenter createPasswordPresenter() {
    return new PasswordPresenter(repositoryProvider.get());
  }

  /**
   * Shares VoiceCodeRepository with the LoginBind, ForgetPassword, Register and BankCard3
   * presenters.
   */
  private PhoneNumberPresenter createPhoneNumberPresenter() {
    return new PhoneNumberPresenter(repositoryProvider.get(), sessionRepositoryProvider.get());
  }

  private PropertyPresenter4 createPropertyPresenter4() {
    return new PropertyPresenter4(repositoryProvider.get());
  }

  private PropertyPresenter createPropertyPresenter() {
    return new PropertyPresenter(repositoryProvider.get());
  }

  private TransactionPresenter createTransactionPresenter() {
    return new TransactionPresenter(repositoryProvider.get());
  }

  /**
   * Combines CoreApi with the memoized TrustRepository; used only by PropertyTypeDetailActivity.
   */
  private ContractPresenter4 createContractPresenter4() {
    return new ContractPresenter4(repositoryProvider.get(), trustRepositoryProvider.get());
  }

  /**
   * Same inputs as ContractPresenter4; used only by RedemptionConfirmActivity.
   */
  private ContractPresenter5 createContractPresenter5() {
    return new ContractPresenter5(repositoryProvider.get(), trustRepositoryProvider.get());
  }

  /**
   * Takes four inputs: CoreApi, getAppUtils, CaptchaRepository and VoiceCodeRepository.
   */
  private RegisterPresenter createRegisterPresenter() {
    return new RegisterPresenter(repositoryProvider.get(), Preconditions.checkNotNull(dependencies.getAppUtils(), "Cannot return null from a non-@Nullable component method"), localRepositoryProvider.get(), sessionRepositoryProvider.get());
  }

  /**
   * Used only by SplashActivity.
   */
  private TokenUpgradePresenter createTokenUpgradePresenter() {
    return new TokenUpgradePresenter(repositoryProvider.get());
  }

  /**
   * Used only by UnbindBankCardActivity.
   */
  private BankCardPresenter3 createBankCardPresenter3() {
    return new BankCardPresenter3(repositoryProvider.get(), sessionRepositoryProvider.get());
  }

  /**
   * Argument order is CoreApi, getPreferences, getAppUtils; used only by UserNameActivity.
   */
  private LoginNamePresenter createLoginNamePresenter() {
    return new LoginNamePresenter(repositoryProvider.get(), Preconditions.checkNotNull(dependencies.getPreferences(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(dependencies.getAppUtils(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Each field is assigned before the next factory call that uses it. Java passes the field's
   * current value, so moving a line above the assignment it depends on would give that factory a
   * null provider. The four module-level providers are wrapped in DoubleCheck, which builds on the
   * first get and then returns that same instance, using double-checked locking so that concurrent
   * first calls still create only one.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final RepositoryModule repositoryModule, final AppComponent appComponent) {
    // Both Retrofit providers must exist before any repository factory below is created, because
    // every factory receives at least one of them.
    this.apiRetrofitProvider = new ApiRetrofitProvider(appComponent);
    this.retrofitProvider = new RetrofitProvider(appComponent);
    // The account repository factory is the first of two that take both Retrofit providers; the
    // trust factory is the other.
    this.userApiProvider = AccountRepositoryFactory.create(apiRetrofitProvider, retrofitProvider);
    // CoreApi depends on userApiProvider, assigned on the line above; DoubleCheck makes the
    // resulting provider component-wide.
    this.repositoryProvider = DoubleCheck.provider(CoreApiFactory.create(repositoryModule, userApiProvider));
    this.userServiceProvider = CaptchaRepositoryFactory.create(apiRetrofitProvider);
    // Fully qualified because the imported CaptchaRepositoryFactory from app.data.remote has the
    // same simple name. This one is the module-level factory that takes repositoryModule.
    this.localRepositoryProvider = DoubleCheck.provider(com.prireno.crtrust.di.module.CaptchaRepositoryFactory.create(repositoryModule, userServiceProvider));
    this.keyServiceProvider = TrustRepositoryFactory.create(apiRetrofitProvider, retrofitProvider);
    // Fully qualified for the same reason: TrustRepositoryFactory is also imported from
    // app.data.remote for keyServiceProvider on the line above.
    this.trustRepositoryProvider = DoubleCheck.provider(com.prireno.crtrust.di.module.TrustRepositoryFactory.create(repositoryModule, keyServiceProvider));
    this.tokenProvider = VoiceCodeRemoteRepositoryFactory.create(apiRetrofitProvider);
    // VoiceCodeRepositoryFactory comes from the module package, so it needs no qualification. It
    // is memoized like the other three module-level repositories.
    this.sessionRepositoryProvider = DoubleCheck.provider(VoiceCodeRepositoryFactory.create(repositoryModule, tokenProvider));
  }

  /**
   * The presenter and the activity's repository field both hold the single memoized CoreApi.
   */
  private AddBankCardActivity injectAddBankCardActivity(AddBankCardActivity instance) {
    BaseActivity_MembersInjector.injectActivityStack(instance, Preconditions.checkNotNull(dependencies.getConfig(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectAppInitializer(instance, Preconditions.checkNotNull(dependencies.getAppUtils(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectAccountManager(instance, Preconditions.checkNotNull(dependencies.getAccountManager(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectPreferences(instance, Preconditions.checkNotNull(dependencies.getCache(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectDataManager(instance, Preconditions.checkNotNull(dependencies.getPreferences(), "Cannot return null from a non-@Nullable component method"));
    // BankBindPresenter reads getPreferences in addition to CoreApi.
    AddBankCardActivity_MembersInjector.injectPresenter(instance, createBankBindPresenter());
    AddBankCardActivity_MembersInjector.injectRepository(instance, repositoryProvider.get());
    return instance;
  }

  /**
   * AllServicesActivity is the only screen given a HomePresenter.
   */
  private AllServicesActivity injectAllServicesActivity(AllServicesActivity instance) {
    BaseActivity_MembersInjector.injectActivityStack(instance, Preconditions.checkNotNull(dependencies.getConfig(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectAppInitializer(instance, Preconditions.checkNotNull(dependencies.getAppUtils(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectAccountManager(instance, Preconditions.checkNotNull(dependencies.getAccountManager(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectPreferences(instance, Preconditions.checkNotNull(dependencies.getCache(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectDataManager(instance, Preconditions.checkNotNull(dependencies.getPreferences(), "Cannot return null from a non-@Nullable component method"));
    AllServicesActivity_MembersInjector.injectPresenter(instance, createHomePresenter());
    return instance;
  }

  /**
   * Receives a new AssetCertificatePresenter, separate from the one any AssetCertificateActivity
   * holds.
   */
  private ApplyRecordActivity injectApplyRecordActivity(ApplyRecordActivity instance) {
    BaseActivity_MembersInjector.injectActivityStack(instance, Preconditions.checkNotNull(dependencies.getConfig(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectAppInitializer(instance, Preconditions.checkNotNull(dependencies.getAppUtils(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectAccountManager(instance, Preconditions.checkNotNull(dependencies.getAccountManager(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectPreferences(instance, Preconditions.checkNotNull(dependencies.getCache(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectDataManager(instance, Preconditions.checkNotNull(dependencies.getPreferences(), "Cannot return null from a non-@Nullable component method"));
    ApplyRecordActivity_MembersInjector.injectPresenter(instance, createAssetCertificatePresenter());
    return instance;
  }

  /**
   * The public interface methods call the matching private injector and discard the instance it
   * returns. Callers see only the fields set on the object they passed in.
   */
  @Override
  public void injectFeedBack(FeedBackActivity activity) {
    injectFeedBackActivity(activity);
  }

  @Override
  public void injectPropertyList(PropertyListActivity activity) {
    injectPropertyListActivity(activity);
  }

  @Override
  public void injectPropertyTrading(PropertyTradingActivity activity) {
    injectPropertyTradingActivity(activity);
  }

  @Override
  public void injectFingerPrint(FingerPrintActivity activity) {
    injectFingerPrintActivity(activity);
  }

  @Override
  public void injectVerifyPhone(VerifyPhoneActivity activity) {
    injectVerifyPhoneActivity(activity);
  }

  @Override
  public void injectGustureCreate(GustureCreateActivity activity) {
    injectGustureCreateActivity(activity);
  }

  @Override
  public void injectContractConfirm(ContractConfirmActivity activity) {
    injectContractConfirmActivity(activity);
  }

  @Override
  public void injectBonusDetail(BonusDetailActivity activity) {
    injectBonusDetailActivity(activity);
  }

  @Override
  public void injectContractDownloadList(ContractDownloadListActivity activity) {
    injectContractDownloadListActivity(activity);
  }

  @Override
  public void injectRedemptionConfirm(RedemptionConfirmActivity activity) {
    injectRedemptionConfirmActivity(activity);
  }

  @Override
  public void injectEmail(EmailActivity activity) {
    injectEmailActivity(activity);
  }

  @Override
  public void injectCustom(CustomActivity activity) {
    injectCustomActivity(activity);
  }

  @Override
  public void injectCustomManager(CustomManagerActivity activity) {
    injectCustomManagerActivity(activity);
  }

  @Override
  public void injectBindThirdAccount(BindThirdAccountActivity activity) {
    injectBindThirdAccountActivity(activity);
  }

  @Override
  public void injectPapers(PapersActivity activity) {
    injectPapersActivity(activity);
  }

  @Override
  public void injectContacts(ContactsActivity activity) {
    injectContactsActivity(activity);
  }

  @Override
  public void injectModifyBankCard(ModifyBankCardActivity activity) {
    injectModifyBankCardActivity(activity);
  }

  @Override
  public void injectAddBankCard(AddBankCardActivity activity) {
    injectAddBankCardActivity(activity);
  }

  /**
   * Fragment entry points follow the same pattern as the activity ones, using the fragment
   * base-member order.
   */
  @Override
  public void injectCurrentHolding(CurrentHoldingFragment fragment) {
    injectCurrentHoldingFragment(fragment);
  }

  @Override
  public void injectContractDLDetail(ContractDLDetailActivity activity) {
    injectContractDLDetailActivity(activity);
  }

  @Override
  public void injectPropertyTypeDetail(PropertyTypeDetailActivity activity) {
    injectPropertyTypeDetailActivity(activity);
  }

  @Override
  public void injectSplash(SplashActivity activity) {
    injectSplashActivity(activity);
  }

  @Override
  public void injectAllServices(AllServicesActivity activity) {
    injectAllServicesActivity(activity);
  }

  @Override
  public void injectForgetPassword(ForgetPasswordActivity activity) {
    injectForgetPasswordActivity(activity);
  }

  /**
   * Each call builds a new SubcomponentImpl, so every PersonalComponent has its own memoized
   * BankCardRepository while all of them share this component's CoreApi and dependencies.
   */
  @Override
  public PersonalComponent createPersonalComponent(final BankCardRepositoryModule repositoryBModule) {
    // A null module throws NullPointerException here, before any subcomponent state is created.
    Preconditions.checkNotNull(repositoryBModule);
    return new SubcomponentImpl(repositoryBModule);
  }

  @Override
  public void injectUserName(UserNameActivity activity) {
    injectUserNameActivity(activity);
  }

  @Override
  public void injectAssetCertificate(AssetCertificateActivity activity) {
    injectAssetCertificateActivity(activity);
  }

  @Override
  public void injectEarningDetail(EarningDetailActivity activity) {
    injectEarningDetailActivity(activity);
  }

  @Override
  public void injectChangeCustomManager(ChangeCustomManagerActivity activity) {
    injectChangeCustomManagerActivity(activity);
  }

  @Override
  public void injectPropertySearch(PropertySearchActivity activity) {
    injectPropertySearchActivity(activity);
  }

  @Override
  public void injectRegister(RegisterFragment fragment) {
    injectRegisterFragment(fragment);
  }

  @Override
  public void injectHistoryHolding(HistoryHoldingFragment fragment) {
    injectHistoryHoldingFragment(fragment);
  }

  @Override
  public void injectModifyPasswd(ModifyPasswdActivity activity) {
    injectModifyPasswdActivity(activity);
  }

  @Override
  public void injectHelpList(HelpListActivity activity) {
    injectHelpListActivity(activity);
  }

  @Override
  public void injectUnbindBankCard(UnbindBankCardActivity activity) {
    injectUnbindBankCardActivity(activity);
  }

  @Override
  public void injectLogin(LoginFragment fragment) {
    injectLoginFragment(fragment);
  }

  @Override
  public void injectApplyRecord(ApplyRecordActivity activity) {
    injectApplyRecordActivity(activity);
  }

  @Override
  public void injectGustureLogin(GustureLoginActivity activity) {
    injectGustureLoginActivity(activity);
  }

  @Override
  public void injectPropertyUnderWay(PropertyUnderWayActivity activity) {
    injectPropertyUnderWayActivity(activity);
  }

  /**
   * dependencies is assigned before initialize, although initialize reads its appComponent
   * parameter. Only the Builder calls this constructor, after it has checked that appComponent is
   * set.
   */
  private DaggerTrustComponent(RepositoryModule repositoryModuleParam, AppComponent appComponentParam) {
    this.dependencies = appComponentParam;
    initialize(repositoryModuleParam, appComponentParam);
  }

  /**
   * Inner, non-static class, so it reads the outer dependencies, apiRetrofitProvider and CoreApi
   * provider directly. Its own repositoryProvider field shadows the outer one by name, which is
   * why the outer CoreApi is always reached through DaggerTrustComponent.this.
   */
  private final class SubcomponentImpl implements PersonalComponent {
    /**
     * Not memoized. It holds the loan repository source and is passed only to
     * BankCardRepositoryFactory.
     */
    private Provider<LoanRepositoryImpl> repositoryProvider;

    /**
     * Memoized per subcomponent instance. Two PersonalComponents built by separate
     * createPersonalComponent calls hold two different BankCardRepositories.
     */
    private Provider<BankCardRepository> accountRepositoryProvider;

    /**
     * Argument order is BankCardRepository, then the outer CoreApi; createBankCardPresenter4 uses
     * the opposite order.
     */
    private BankCardPresenter2 createBankCardPresenter2() {
      // Writing plain repositoryProvider here would pick up the subcomponent's loan provider, not
      // CoreApi.
      return new BankCardPresenter2(accountRepositoryProvider.get(), DaggerTrustComponent.this.repositoryProvider.get());
    }

    /**
     * This is the only place getPushManager is read. A null push manager fails PersonalFragment
     * injection with NullPointerException.
     */
    private HomePresenter2 createHomePresenter2() {
      return new HomePresenter2(DaggerTrustComponent.this.repositoryProvider.get(), accountRepositoryProvider.get(), Preconditions.checkNotNull(dependencies.getPushManager(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Used only by ReplenishInfoActivity. The outer CoreApi comes first, then the subcomponent's
     * BankCardRepository.
     */
    private BankCardPresenter4 createBankCardPresenter4() {
      return new BankCardPresenter4(DaggerTrustComponent.this.repositoryProvider.get(), accountRepositoryProvider.get());
    }

    /**
     * Runs from the constructor. The loan provider must be assigned before
     * BankCardRepositoryFactory receives it on the next line, or that factory would get null.
     */
    private void initialize(final BankCardRepositoryModule repositoryBModule) {
      // Uses the outer apiRetrofitProvider, so the loan repository reads
      // appComponent.getApiRetrofit() lazily, like the parent's factories.
      this.repositoryProvider = LoanRepositoryFactory.create(apiRetrofitProvider);
      this.accountRepositoryProvider = DoubleCheck.provider(BankCardRepositoryFactory.create(repositoryBModule, repositoryProvider));
    }

    /**
     * Follows the outer activity injectors' base-member order, then adds BankCardPresenter2,
     * getCache under ImageLoader and getPicasso.
     */
    private BankCardListActivity injectBankCardListActivity(BankCardListActivity instance) {
      BaseActivity_MembersInjector.injectActivityStack(instance, Preconditions.checkNotNull(dependencies.getConfig(), "Cannot return null from a non-@Nullable component method"));
      BaseActivity_MembersInjector.injectAppInitializer(instance, Preconditions.checkNotNull(dependencies.getAppUtils(), "Cannot return null from a non-@Nullable component method"));
      BaseActivity_MembersInjector.injectAccountManager(instance, Preconditions.checkNotNull(dependencies.getAccountManager(), "Cannot return null from a non-@Nullable component method"));
      BaseActivity_MembersInjector.injectPreferences(instance, Preconditions.checkNotNull(dependencies.getCache(), "Cannot return null from a non-@Nullable component method"));
      BaseActivity_MembersInjector.injectDataManager(instance, Preconditions.checkNotNull(dependencies.getPreferences(), "Cannot return null from a non-@Nullable component method"));
      BankCardListActivity_MembersInjector.injectPresenter(instance, createBankCardPresenter2());
      BankCardListActivity_MembersInjector.injectImageLoader(instance, Preconditions.checkNotNull(dependencies.getCache(), "Cannot return null from a non-@Nullable component method"));
      BankCardListActivity_MembersInjector.injectPicasso(instance, Preconditions.checkNotNull(dependencies.getPicasso(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    /**
     * Applies the fragment base members, then sets HomePresenter2 through setUserRepo, getPicasso
     * through setPicasso and getCache through setApiService.
     */
    private PersonalFragment injectPersonalFragment(PersonalFragment instance) {
      BaseFragment_MembersInjector.injectAccountManager(instance, Preconditions.checkNotNull(dependencies.getAccountManager(), "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectModuleUtils(instance, Preconditions.checkNotNull(dependencies.getAppUtils(), "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectActivityStack(instance, Preconditions.checkNotNull(dependencies.getConfig(), "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectDisposables(instance, Preconditions.checkNotNull(dependencies.getDataStore(), "Cannot return null from a non-@Nullable component method"));
      PersonalFragment_MembersInjector.setUserRepo(instance, createHomePresenter2());
      PersonalFragment_MembersInjector.setPicasso(instance, Preconditions.checkNotNull(dependencies.getPicasso(), "Cannot return null from a non-@Nullable component method"));
      PersonalFragment_MembersInjector.setApiService(instance, Preconditions.checkNotNull(dependencies.getCache(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    /**
     * Beyond the base members, ReplenishInfoActivity receives only a BankCardPresenter4, which
     * holds the outer CoreApi and this subcomponent's BankCardRepository.
     */
    private ReplenishInfoActivity injectReplenishInfoActivity(ReplenishInfoActivity instance) {
      BaseActivity_MembersInjector.injectActivityStack(instance, Preconditions.checkNotNull(dependencies.getConfig(), "Cannot return null from a non-@Nullable component method"));
      BaseActivity_MembersInjector.injectAppInitializer(instance, Preconditions.checkNotNull(dependencies.getAppUtils(), "Cannot return null from a non-@Nullable component method"));
      BaseActivity_MembersInjector.injectAccountManager(instance, Preconditions.checkNotNull(dependencies.getAccountManager(), "Cannot return null from a non-@Nullable component method"));
      BaseActivity_MembersInjector.injectPreferences(instance, Preconditions.checkNotNull(dependencies.getCache(), "Cannot return null from a non-@Nullable component method"));
      BaseActivity_MembersInjector.injectDataManager(instance, Preconditions.checkNotNull(dependencies.getPreferences(), "Cannot return null from a non-@Nullable component method"));
      ReplenishInfoActivityMembersInjector.injectPresenter(instance, createBankCardPresenter4());
      return instance;
    }

    /**
     * As in the outer class, the injected instance is discarded and only the side effects on the
     * fragment remain.
     */
    @Override
    public void injectPersonal(PersonalFragment fragment) {
      injectPersonalFragment(fragment);
    }

    @Override
    public void injectBankCardList(BankCardListActivity activity) {
      injectBankCardListActivity(activity);
    }

    @Override
    public void injectReplenishInfo(ReplenishInfoActivity activity) {
      injectReplenishInfoActivity(activity);
    }

    /**
     * Only createPersonalComponent calls this constructor, and it checks the module for null
     * first.
     */
    private SubcomponentImpl(BankCardRepositoryModule repositoryBModuleParam) {
      initialize(repositoryBModuleParam);
    }
  }

  /**
   * The Retrofit lookup is deferred. appComponent.getRetrofit() is called on each get, not when this
   * provider is created, so a null shows up only when a repository is first built.
   */
  private static class RetrofitProvider implements Provider<Retrofit> {
    private final AppComponent appComponent;

    RetrofitProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Retrofit get() {
      return Preconditions.checkNotNull(appComponent.getRetrofit(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * This is the same lazy lookup as RetrofitProvider, but it reads appComponent.getApiRetrofit().
   */
  private static class ApiRetrofitProvider implements Provider<Retrofit> {
    private final AppComponent appComponent;

    ApiRetrofitProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Retrofit get() {
      return Preconditions.checkNotNull(appComponent.getApiRetrofit(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Collects the two inputs for the component. Each setter rejects null at once, and build fills
   * in a default only for the module.
   */
  public static final class Builder {
    private RepositoryModule repositoryModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder repositoryModule(RepositoryModule repositoryModule) {
      // Passing null throws NullPointerException here. To get the default module, leave this
      // setter uncalled instead.
      this.repositoryModule = Preconditions.checkNotNull(repositoryModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      // Passing null throws NullPointerException at once, instead of waiting until build.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * May be called more than once; each call creates a separate component with its own memoized
     * repositories.
     */
    public ActivityComponent build() {
      // When no module was set, a new RepositoryModule is created and kept in the builder, so
      // later builds from this Builder reuse that module object.
      if (repositoryModule == null) {
        this.repositoryModule = new RepositoryModule();
      }
      // Throws IllegalStateException when appComponent was never set. There is no default, because
      // every injector reads from it.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      // The return type is the ActivityComponent interface, so callers reach SubcomponentImpl only
      // through createPersonalComponent.
      return new DaggerTrustComponent(repositoryModule, appComponent);
    }
  }
}
