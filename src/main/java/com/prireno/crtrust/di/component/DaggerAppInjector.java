/*
 * Builds the object graph behind MainComponent and fills the injectable fields of the app's
 * activities and fragments. A Builder takes an AppComponent, which supplies shared objects such as
 * two Retrofit instances, Picasso, the context and several stores, plus an optional
 * ScopedRepositoryModule, and build() hands both to the private constructor. initialize() then
 * chains providers from Retrofit to raw remote repositories to five DoubleCheck-cached repository
 * interfaces. Each public inject method forwards to a private one that first sets base-class
 * members from AppComponent getters and then screen-specific members, usually a presenter made
 * fresh by a provide method over the cached repositories. Repositories are therefore shared for
 * the life of one component instance, while presenters are not.
 */
package com.prireno.crtrust.di.component;

import app.data.remote.AccountRepositoryImpl;
import app.data.remote.AccountRepositoryFactory;
import app.data.remote.CaptchaRepositoryImpl;
import app.data.remote.CaptchaRepositoryFactory;
import app.data.remote.LoanRemoteRepository;
import app.data.remote.LoanRemoteRepositoryFactory;
import app.data.remote.VoiceCodeRemoteRepository;
import app.data.remote.RetrofitTrustRepository;
import app.data.remote.TrustRepositoryFactory;
import app.data.remote.VoiceCodeRemoteRepositoryFactory;
import app.presenter.ContextualPresenter;
import app.presenter.FamilyTrustPresenter;
import app.presenter.AccountPresenter;
import app.presenter.SendEmailPdfPresenter;
import app.presenter.HomePresenter3;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import com.prireno.crtrust.epaper.EPaperActivity;
import com.prireno.crtrust.epaper.EPaperActivity_MembersInjector;
import com.prireno.crtrust.di.module.ScopedRepositoryModule;
import com.prireno.crtrust.di.module.ScopedTrustRepositoryFactory;
import com.prireno.crtrust.di.module.ScopedCoreApiFactory;
import com.prireno.crtrust.di.module.ScopedVisionRepositoryFactory;
import com.prireno.crtrust.di.module.ScopedVoiceCodeRepositoryFactory;
import com.prireno.crtrust.di.module.ScopedCaptchaRepositoryFactory;
import com.prireno.crtrust.ui.contract.ContractCenterActivity;
import com.prireno.crtrust.ui.contract.ContractCenterActivity_MembersInjector;
import com.prireno.crtrust.ui.contract.ContractPdfActivity;
import com.prireno.crtrust.ui.contract.ContractPdfActivity_MembersInjector;
import com.prireno.crtrust.ui.contract.ContractResultActivity;
import com.prireno.crtrust.ui.family.FamilyTrustPdfActivity;
import com.prireno.crtrust.ui.family.FamilyTrustPdfActivity_MembersInjector;
import com.prireno.crtrust.ui.home.FinanceFragment;
import com.prireno.crtrust.ui.home.FinanceFragmentInjector;
import com.prireno.crtrust.ui.home.HomeActivity;
import com.prireno.crtrust.ui.home.HomeActivityInjector;
import com.prireno.crtrust.ui.home.MainFragment;
import com.prireno.crtrust.ui.home.MainFragmentInjector;
import com.prireno.crtrust.ui.html.BannerActivity;
import com.prireno.crtrust.ui.html.BannerMembersInjector;
import com.prireno.crtrust.ui.html.HtmlFragment;
import com.prireno.crtrust.ui.html.IntegralActivity;
import com.prireno.crtrust.ui.html.IntegralActivityMembersInjector;
import com.prireno.crtrust.ui.html.RiskTestActivity;
import com.prireno.crtrust.ui.loan.ContractSignSuccessActivity;
import com.prireno.crtrust.ui.loan.ContractSignSuccessActivityInjector;
import com.prireno.crtrust.ui.loan.IdCardActivity;
import com.prireno.crtrust.ui.loan.IdCardActivityInjector;
import com.prireno.crtrust.ui.loan.IdCardFragment;
import com.prireno.crtrust.ui.loan.IncomeDetailActivity;
import com.prireno.crtrust.ui.loan.IncomeDetailActivityMembersInjector;
import com.prireno.crtrust.ui.loan.NotIdCardFragment;
import com.prireno.crtrust.ui.loan.NotIdCardFragmentMembersInjector;
import com.prireno.crtrust.ui.loan.RealNameActivity;
import com.prireno.crtrust.ui.loan.ServerAddressActivity;
import com.prireno.crtrust.ui.loan.ServerAddressActivityMembersInjector;
import com.prireno.crtrust.ui.loan.UploadProofActivity;
import com.prireno.crtrust.ui.loan.UploadProofActivityMembersInjector;
import com.prireno.crtrust.ui.loan.VisionActivity;
import com.prireno.crtrust.ui.loan.VisionActivityInjector;
import com.prireno.crtrust.ui.loan.WebViewPdfActivity;
import com.prireno.crtrust.ui.loan.WebViewPdfActivityInjector;
import com.prireno.crtrust.ui.login.BindThirdAccountActivity;
import com.prireno.crtrust.ui.login.BindThirdAccountActivityMembersInjector;
import com.prireno.crtrust.ui.login.IdentityAuthActivity;
import com.prireno.crtrust.ui.login.IdentityAuthActivityMembersInjector;
import com.prireno.crtrust.ui.login.VisionLoginActivity;
import com.prireno.crtrust.ui.login.VisionLoginActivity_MembersInjector;
import com.prireno.crtrust.ui.offlineOrder.OfflineCancelOrderFragment;
import com.prireno.crtrust.ui.offlineOrder.OfflineCancelOrderFragmentFactory;
import com.prireno.crtrust.ui.offlineOrder.OfflineFinishOrderFragment;
import com.prireno.crtrust.ui.offlineOrder.OfflineFinishOrderFragmentFactory;
import com.prireno.crtrust.ui.offlineOrder.OfflineOrderActivity;
import com.prireno.crtrust.ui.offlineOrder.OfflineOrderActivityFactory;
import com.prireno.crtrust.ui.offlineOrder.OfflineProceedOrderFragment;
import com.prireno.crtrust.ui.offlineOrder.OfflineProceedOrderFragmentFactory;
import com.prireno.crtrust.ui.order.CancelOrderFragment;
import com.prireno.crtrust.ui.order.CancelOrderFragment_MembersInjector;
import com.prireno.crtrust.ui.order.FinishOrderFragment;
import com.prireno.crtrust.ui.order.FinishOrderFragment_MembersInjector;
import com.prireno.crtrust.ui.order.OfflineOrderListActivity;
import com.prireno.crtrust.ui.order.OfflineOrderListActivity_MembersInjector;
import com.prireno.crtrust.ui.order.OrderDetailActivity;
import com.prireno.crtrust.ui.order.OrderDetailActivityMembersInjector;
import com.prireno.crtrust.ui.order.OrderListActivity;
import com.prireno.crtrust.ui.order.OrderListActivityMembersInjector;
import com.prireno.crtrust.ui.order.OrderSmsActivity;
import com.prireno.crtrust.ui.order.OrderSmsActivityMembersInjector;
import com.prireno.crtrust.ui.order.ProceedOrderFragment;
import com.prireno.crtrust.ui.order.ProceedOrderFragmentMembersInjector;
import com.prireno.crtrust.ui.order.UploadCredentialsActivity;
import com.prireno.crtrust.ui.order.UploadCredentialsActivityMembersInjector;
import com.prireno.crtrust.ui.personal.CancellationActivity;
import com.prireno.crtrust.ui.personal.CancellationActivityMembersInjector;
import com.prireno.crtrust.ui.personal.CertifiedQualifiedInvestorActivity;
import com.prireno.crtrust.ui.personal.CertifiedQualifiedInvestorActivityMembersInjector;
import com.prireno.crtrust.ui.personal.DoubleVoiceListActivity;
import com.prireno.crtrust.ui.personal.DoubleVoiceListActivityMembersInjector;
import com.prireno.crtrust.ui.personal.PersonalInfoActivity;
import com.prireno.crtrust.ui.personal.PersonalInfoActivity_MembersInjector;
import com.prireno.crtrust.ui.personal.SettingActivity;
import com.prireno.crtrust.ui.personal.SettingActivity_MembersInjector;
import com.prireno.crtrust.ui.personal.group.GroupIdentityNewActivity;
import com.prireno.crtrust.ui.personal.group.GroupIdentityNewActivity_MembersInjector;
import com.prireno.crtrust.ui.personal.property.HoldingDetailActivity;
import com.prireno.crtrust.ui.personal.property.HoldingDetailActivity_MembersInjector;
import com.prireno.crtrust.ui.product.AllProductFragment;
import com.prireno.crtrust.ui.product.AllProductFragmentMembersInjector;
import com.prireno.crtrust.ui.product.BaoYingProductFragment;
import com.prireno.crtrust.ui.product.BaoYingProductFragmentMembersInjector;
import com.prireno.crtrust.ui.product.CashProductFragment;
import com.prireno.crtrust.ui.product.CashProductFragmentMembersInjector;
import com.prireno.crtrust.ui.product.FixedIncomeFragment;
import com.prireno.crtrust.ui.product.FixedIncomeFragmentMembersInjector;
import com.prireno.crtrust.ui.product.HistoricalIncomeRecordActivity;
import com.prireno.crtrust.ui.product.HistoricalIncomeRecordActivityMembersInjector;
import com.prireno.crtrust.ui.product.OrderSuccessActivity;
import com.prireno.crtrust.ui.product.OrderSuccessActivityMembersInjector;
import com.prireno.crtrust.ui.product.OtherProductFragment;
import com.prireno.crtrust.ui.product.OtherProductFragmentMembersInjector;
import com.prireno.crtrust.ui.product.ProductDetailCashFragment;
import com.prireno.crtrust.ui.product.ProductDetailCashFragmentMembersInjector;
import com.prireno.crtrust.ui.product.ProductDetailCashNewActivity;
import com.prireno.crtrust.ui.product.ProductDetailCashNewActivityMembersInjector;
import com.prireno.crtrust.ui.product.ProductDetailFragment;
import com.prireno.crtrust.ui.product.ProductDetailFragmentMembersInjector;
import com.prireno.crtrust.ui.product.ProductDetailNewActivity;
import com.prireno.crtrust.ui.product.ProductDetailNewActivityMembersInjector;
import com.prireno.crtrust.ui.product.ProductIntroduceCashFragment;
import com.prireno.crtrust.ui.product.ProductIntroduceFragment;
import com.prireno.crtrust.ui.product.ProductMsgActivity;
import com.prireno.crtrust.ui.product.ProductMsgActivityMembersInjector;
import com.prireno.crtrust.ui.product.RightsProductFragment;
import com.prireno.crtrust.ui.product.RightsProductFragmentMembersInjector;
import com.veltanix.module.core.repository.CaptchaRepository;
import com.veltanix.module.core.repository.CoreApi;
import com.veltanix.module.core.repository.TrustRepository;
import com.veltanix.module.core.repository.VisionRepository;
import com.veltanix.module.core.repository.VoiceCodeRepository;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Holds one AppComponent for getter calls made during injection and twelve provider fields set
 * once in initialize(). No field is reassigned after construction, so a repository obtained
 * through a cached provider stays the same object for this instance. Instances can only be created
 * through Builder.build(), because the constructor is private.
 */
public final class DaggerAppInjector implements MainComponent {
  /**
   * Source of the shared objects that the inject and provide methods read on demand. Its getters
   * are called again on each injection rather than stored here, and each result is null-checked
   * before use.
   */
  private final AppComponent dependencies;

  /**
   * Adapter over AppComponent.getRetrofit(). initialize() passes it to all five remote-repository
   * factories.
   */
  private Provider<Retrofit> retrofitProvider;

  /**
   * Adapter over AppComponent.getApiRetrofit(). It goes only to the trust, account and loan remote
   * factories, not to the voice-code or captcha ones.
   */
  private Provider<Retrofit> secondaryRetrofitProvider;

  /**
   * Unscoped source of RetrofitTrustRepository built from both Retrofit providers. In this class
   * it is read only as the input to trustRepositoryProvider.
   */
  private Provider<RetrofitTrustRepository> remoteApiProvider;

  /**
   * Cached TrustRepository. The first get() builds it through ScopedTrustRepositoryFactory and
   * later calls return that same object, so presenters injected into different screens share one
   * repository.
   */
  private Provider<TrustRepository> trustRepositoryProvider;

  /**
   * Unscoped source of AccountRepositoryImpl built from both Retrofit providers. It is consumed
   * only by accountRepositoryProvider.
   */
  private Provider<AccountRepositoryImpl> accountApiProvider;

  /**
   * Cached CoreApi produced from accountApiProvider through the module. Seven provide methods read
   * it: ProductTendency, ProductDetail, GroupCert, AccountCancel, Satisfaction, HoldingEntries and
   * LoginBind presenters.
   */
  private Provider<CoreApi> accountRepositoryProvider;

  /**
   * Unscoped LoanRemoteRepository source built from both Retrofit providers. It feeds
   * userRepositoryProvider.
   */
  private Provider<LoanRemoteRepository> userApiProvider;

  /**
   * Cached VisionRepository made from userApiProvider. Eleven provide methods in this class read
   * it, so the identity, upload, signature and record screens share one instance.
   */
  private Provider<VisionRepository> userRepositoryProvider;

  /**
   * Unscoped VoiceCodeRemoteRepository source built from the primary Retrofit alone.
   */
  private Provider<VoiceCodeRemoteRepository> contractApiProvider;

  /**
   * Cached VoiceCodeRepository. In this class it reaches two presenters: ContractPresenter for the
   * order SMS screen and LoginBindPresenter.
   */
  private Provider<VoiceCodeRepository> orderRepositoryProvider;

  /**
   * Unscoped CaptchaRepositoryImpl source, also built from the primary Retrofit alone.
   */
  private Provider<CaptchaRepositoryImpl> productApiProvider;

  /**
   * Cached CaptchaRepository injected directly, without a presenter, into OrderSmsActivity and
   * BindThirdAccountActivity. Both screens therefore receive the same object from one component.
   */
  private Provider<CaptchaRepository> productRepositoryProvider;

  /**
   * Entry point for creating the component. Callers must call setDependencies before build(), or
   * build() throws.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Collects the component's inputs. The setters reject null at once; build() substitutes a
   * default module when none was set but insists on the AppComponent.
   */
  public static final class Builder {
    /**
     * Optional input. It stays null until setModule is called; if still null, build() replaces it
     * with a new ScopedRepositoryModule.
     */
    private ScopedRepositoryModule module;

    /**
     * Required input. build() fails if this is still null.
     */
    private AppComponent dependencies;

    /**
     * Private, so a Builder is obtained only through DaggerAppInjector.builder().
     */
    private Builder() {
    }

    /**
     * Stores a caller-supplied module and returns this for chaining. Passing null throws
     * NullPointerException here instead of failing later inside initialize().
     */
    public Builder setModule(ScopedRepositoryModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    /**
     * Stores the AppComponent whose getters later supply Retrofit, Picasso, the context and the
     * stores. A null argument is rejected immediately with NullPointerException.
     */
    public Builder setDependencies(AppComponent dependencies) {
      this.dependencies = Preconditions.checkNotNull(dependencies);
      return this;
    }

    /**
     * Finishes the builder: a missing module is defaulted, a missing AppComponent is an error.
     * Calling build() twice on one builder yields two components that share the same AppComponent
     * and module objects, but each has its own DoubleCheck wrappers and therefore its own cached
     * repositories.
     */
    public MainComponent build() {
      // Defaulting here lets callers skip setModule. The default is written back into the builder,
      // so a second build() reuses that same module object.
      if (module == null) {
        this.module = new ScopedRepositoryModule();
      }
      // Throws IllegalStateException naming AppComponent when setDependencies was not called,
      // since nothing else can supply Retrofit and the other shared objects.
      Preconditions.checkBuilderRequirement(dependencies, AppComponent.class);
      return new DaggerAppInjector(module, dependencies);
    }
  }

  /**
   * Stores the dependencies before wiring the providers. initialize() itself reads its own
   * parameter, but every later inject and provide call goes through the field.
   */
  private DaggerAppInjector(ScopedRepositoryModule module, AppComponent dependencies) {
    this.dependencies = dependencies;
    initialize(module, dependencies);
  }

  /**
   * Adapts AppComponent.getRetrofit() to the Provider interface so the repository factories can
   * accept it. Each get() calls the getter anew; nothing is cached at this level.
   */
  private static class PrimaryRetrofitProvider implements Provider<Retrofit> {
    private final AppComponent dependencies;

    PrimaryRetrofitProvider(AppComponent dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public Retrofit get() {
      // If AppComponent returns a null Retrofit, this throws NullPointerException with the given
      // message instead of passing null on to a repository.
      return Preconditions.checkNotNull(dependencies.getRetrofit(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same adapter as PrimaryRetrofitProvider, but over getApiRetrofit(), the second Retrofit that
   * the trust, account and loan factories receive.
   */
  private static class SecondaryRetrofitProvider implements Provider<Retrofit> {
    private final AppComponent dependencies;

    SecondaryRetrofitProvider(AppComponent dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public Retrofit get() {
      // A null from getApiRetrofit() becomes a NullPointerException at the moment a factory asks
      // for it.
      return Preconditions.checkNotNull(dependencies.getApiRetrofit(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Wires five chains, each made of a raw remote provider wrapped by a module factory and then by
   * DoubleCheck. Only provider objects are created here; the two Retrofit adapters above do not
   * call AppComponent until their get() runs. The lines must stay in this order, because every
   * create call reads fields assigned on earlier lines; moving one up would pass a null provider
   * into the factory.
   */
  private void initialize(final ScopedRepositoryModule module, final AppComponent dependencies) {
    // Both adapters must exist before the next line, which is the first factory to read them.
    this.retrofitProvider = new PrimaryRetrofitProvider(dependencies);
    this.secondaryRetrofitProvider = new SecondaryRetrofitProvider(dependencies);
    this.remoteApiProvider = TrustRepositoryFactory.create(retrofitProvider, secondaryRetrofitProvider);
    // DoubleCheck.provider keeps the first value produced by the module-backed factory and returns
    // it on later calls. That wrapper is what makes TrustRepository one shared instance per
    // component.
    this.trustRepositoryProvider = DoubleCheck.provider(ScopedTrustRepositoryFactory.create(module, remoteApiProvider));
    this.accountApiProvider = AccountRepositoryFactory.create(retrofitProvider, secondaryRetrofitProvider);
    // The module turns the AccountRepositoryImpl into the CoreApi type the presenters take. It is
    // cached in the same way as the trust chain.
    this.accountRepositoryProvider = DoubleCheck.provider(ScopedCoreApiFactory.create(module, accountApiProvider));
    this.userApiProvider = LoanRemoteRepositoryFactory.create(retrofitProvider, secondaryRetrofitProvider);
    // LoanRemoteRepository feeds the module's VisionRepository binding, cached per component.
    this.userRepositoryProvider = DoubleCheck.provider(ScopedVisionRepositoryFactory.create(module, userApiProvider));
    // Only the primary Retrofit is passed here, unlike the three chains above, which receive both.
    this.contractApiProvider = VoiceCodeRemoteRepositoryFactory.create(retrofitProvider);
    // Caches the VoiceCodeRepository built from contractApiProvider.
    this.orderRepositoryProvider = DoubleCheck.provider(ScopedVoiceCodeRepositoryFactory.create(module, contractApiProvider));
    // CaptchaRepositoryImpl likewise receives only the primary Retrofit.
    this.productApiProvider = CaptchaRepositoryFactory.create(retrofitProvider);
    // The cached CaptchaRepository built here is the object handed straight to OrderSmsActivity
    // and BindThirdAccountActivity.
    this.productRepositoryProvider = DoubleCheck.provider(ScopedCaptchaRepositoryFactory.create(module, productApiProvider));
  }

  /**
   * Fills the given IdCardActivity in place. The helper's return value is dropped, since the
   * caller already holds the object.
   */
  @Override
  public void injectIdCard(IdCardActivity activity) {
    injectIdCardActivity(activity);
  }

  /**
   * Sets the five BaseActivity members first, then the screen's own members. The mapping is:
   * getConfig() to the activity-stack member, getAppUtils() to the app-initializer member,
   * getAccountManager() to the account manager, getCache() to the member named preferences, and
   * getPreferences() to the data-manager member. A null from any getter throws
   * NullPointerException partway through, leaving the members set so far in place.
   */
  private IdCardActivity injectIdCardActivity(IdCardActivity instance) {
    com.prireno.crtrust.BaseActivity_MembersInjector.injectActivityStack(instance, Preconditions.checkNotNull(dependencies.getConfig(), "Cannot return null from a non-@Nullable component method"));
    com.prireno.crtrust.BaseActivity_MembersInjector.injectAppInitializer(instance, Preconditions.checkNotNull(dependencies.getAppUtils(), "Cannot return null from a non-@Nullable component method"));
    com.prireno.crtrust.BaseActivity_MembersInjector.injectAccountManager(instance, Preconditions.checkNotNull(dependencies.getAccountManager(), "Cannot return null from a non-@Nullable component method"));
    com.prireno.crtrust.BaseActivity_MembersInjector.injectPreferences(instance, Preconditions.checkNotNull(dependencies.getCache(), "Cannot return null from a non-@Nullable component method"));
    com.prireno.crtrust.BaseActivity_MembersInjector.injectDataManager(instance, Preconditions.checkNotNull(dependencies.getPreferences(), "Cannot return null from a non-@Nullable component method"));
    // Picasso comes straight from AppComponent. The helper set on the next line is a new
    // ContextualPresenter for each injection.
    IdCardActivityInjector.injectPicasso(instance, Preconditions.checkNotNull(dependencies.getPicasso(), "Cannot return null from a non-@Nullable component method"));
    IdCardActivityInjector.injectHelper(instance, provideIdCardService());
    return instance;
  }

  /**
   * Builds a fresh ContextualPresenter on the cached VisionRepository and the context from
   * AppComponent. Java evaluates the arguments left to right, so on a first call the repository
   * chain is built before getContext() is checked.
   */
  private ContextualPresenter provideIdCardService() {
    return new ContextualPresenter(userRepositoryProvider.get(), Preconditions.checkNotNull(dependencies.getContext(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Fills a RealNameActivity in place through the helper below.
   */
  @Override
  public void injectRealName(RealNameActivity activity) {
    injectRealNameActivity(activity);
  }

  /**
   * Sets only the shared BaseActivity members. The screen receives no presenter or repository from
   * this component, so injecting it builds no repository.
   */
  private RealNameActivity injectRealNameActivity(RealNameActivity instance) {
    com.prireno.crtrust.BaseActivity_MembersInjector.injectActivityStack(instance, Preconditions.checkNotNull(dependencies.getConfig(), "Cannot return null from a non-@Nullable component method"));
    com.prireno.crtrust.BaseActivity_MembersInjector.injectAppInitializer(instance, Preconditions.checkNotNull(dependencies.getAppUtils(), "Cannot return null from a non-@Nullable component method"));
    com.prireno.crtrust.BaseActivity_MembersInjector.injectAccountManager(instance, Preconditions.checkNotNull(dependencies.getAccountManager(), "Cannot return null from a non-@Nullable component method"));
    com.prireno.crtrust.BaseActivity_MembersInjector.injectPreferences(instance, Preconditions.checkNotNull(dependencies.getCache(), "Cannot return null from a non-@Nullable component method"));
    com.prireno.crtrust.BaseActivity_MembersInjector.injectDataManager(instance, Preconditions.checkNotNull(dependencies.getPreferences(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Fills a VisionActivity in place through the helper below.
   */
  @Override
  public void injectVision(VisionActivity activity) {
    injectVisionActivity(activity);
  }

  /**
   * After the base members, sets the helper to a new IdentityPresenter from provideVisionService.
   * VisionLoginActivity is filled from the same provide method.
   */
  private VisionActivity injectVisionActivity(VisionActivity instance) {
    com.prireno.crtrust.BaseActivity_MembersInjector.injectActivityStack(instance, Preconditions.checkNotNull(dependencies.getConfig(), "Cannot return null from a non-@Nullable component method"));
    com.prireno.crtrust.BaseActivity_MembersInjector.injectAppInitializer(instance, Preconditions.checkNotNull(dependencies.getAppUtils(), "Cannot return null from a non-@Nullable component method"));
    com.prireno.crtrust.BaseActivity_MembersInjector.injectAccountManager(instance, Preconditions.checkNotNull(dependencies.getAccountManager(), "Cannot return null from a non-@Nullable component method"));
    com.prireno.crtrust.BaseActivity_MembersInjector.injectPreferences(instance, Preconditions.checkNotNull(dependencies.getCache(), "Cannot return null from a non-@Nullable component method"));
    com.prireno.crtrust.BaseActivity_MembersInjector.injectDataManager(instance, Preconditions.checkNotNull(dependencies.getPreferences(), "Cannot return null from a non-@Nullable component method"));
    VisionActivityInjector.injectHelper(instance, provideVisionService());
    return instance;
  }

  /**
   * IdentityPresenter receives, in order, the VisionRepository, the app-utils object and the
   * TrustRepository. VisionActivity and VisionLoginActivity both call this, so they get separate
   * presenters over the same two cached repositories.
   */
  private app.presenter.IdentityPresenter provideVisionService() {
    return new app.presenter.IdentityPresenter(userRepositoryProvider.get(), Preconditions.checkNotNull(dependencies.getAppUtils(), "Cannot return null from a non-@Nullable component method"), trustRepositoryProvider.get());
  }

  /**
   * Fills a FamilyTrustPdfActivity in place through the helper below.
   */
  @Override
  public void injectFamilyTrustPdf(FamilyTrustPdfActivity activity) {
    injectFamilyTrustPdfActivity(activity);
  }

  /**
   * After the base members, sets the presenter to a new FamilyTrustPresenter. The cached
   * TrustRepository is created here if no earlier injection has created it.
   */
  private FamilyTrustPdfActivity injectFamilyTrustPdfActivity(FamilyTrustPdfActivity instance) {
    com.prireno.crtrust.BaseActivity_MembersInjector.injectActivityStack(instance, Preconditions.checkNotNull(dependencies.getConfig(), "Cannot return null from a non-@Nullable component method"));
    com.prireno.crtrust.BaseActivity_MembersInjector.injectAppInitializer(instance, Preconditions.checkNotNull(dependencies.getAppUtils(), "Cannot return null from a non-@Nullable component method"));
    com.prireno.crtrust.BaseActivity_MembersInjector.injectAccountManager(instance, Preconditions.checkNotNull(dependencies.getAccountManager(), "Cannot return null from a non-@Nullable component method"));
    com.prireno.crtrust.BaseActivity_MembersInjector.injectPreferences(instance, Preconditions.checkNotNull(dependencies.getCache(), "Cannot return null from a non-@Nullable component method"));
    com.prireno.crtrust.BaseActivity_MembersInjector.injectDataManager(instance, Preconditions.checkNotNull(dependencies.getPreferences(), "Cannot return null from a non-@Nullable component method"));
    FamilyTrustPdfActivity_MembersInjector.injectPresenter(instance, provideFamilyTrustService());
    return instance;
  }

  /**
   * FamilyTrustPresenter needs only the shared TrustRepository. Each call returns a new presenter
   * object.
   */
  private FamilyTrustPresenter provideFamilyTrustService() {
    return new FamilyTrustPresenter(trustRepositoryProvider.get());
  }

  /**
   * Fills an IncomeDetailActivity in place through the helper below.
   */
  @Override
  public void injectIncomeDetail(IncomeDetailActivity activity) {
    injectIncomeDetailActivity(activity);
  }

  /**
   * Sets the base members, then a RefundPresenter as the screen's presenter.
   */
  private IncomeDetailActivity injectIncomeDetailActivity(IncomeDetailActivity instance) {
    com.prireno.crtrust.BaseActivity_MembersInjector.injectActivityStack(instance, Preconditions.checkNotNull(dependencies.getConfig(), "Cannot return null from a non-@Nullable component method"));
    com.prireno.crtrust.BaseActivity_MembersInjector.injectAppInitializer(instance, Preconditions.checkNotNull(dependencies.getAppUtils(), "Cannot return null from a non-@Nullable component method"));
    com.prireno.crtrust.BaseActivity_MembersInjector.injectAccountManager(instance, Preconditions.checkNotNull(dependencies.getAccountManager(), "Cannot return null from a non-@Nullable component method"));
    com.prireno.crtrust.BaseActivity_MembersInjector.injectPreferences(instance, Preconditions.checkNotNull(dependencies.getCache(), "Cannot return null from a non-@Nullable component method"));
    com.prireno.crtrust.BaseActivity_MembersInjector.injectDataManager(instance, Preconditions.checkNotNull(dependencies.getPreferences(), "Cannot return null from a non-@Nullable component method"));
    IncomeDetailActivityMembersInjector.injectPresenter(instance, provideIncomeService());
    return instance;
  }

  /**
   * RefundPresenter is built over the cached TrustRepository alone. Re-injecting the activity
   * would give it a second presenter but the same repository.
   */
  private app.presenter.RefundPresenter provideIncomeService() {
    return new app.presenter.RefundPresenter(trustRepositoryProvider.get());
  }

  /**
   * Fills an UploadCredentialsActivity in place through the helper below.
   */
  @Override
  public void injectUploadCredentials(UploadCredentialsActivity activity) {
    injectUploadCredentialsActivity(activity);
  }

  /**
   * After the base members, sets Picasso from AppComponent and then the member named payment to a
   * CredentialsPresenter. Picasso is set first, so if provideUploadService throws, Picasso is
   * already assigned.
   */
  private UploadCredentialsActivity injectUploadCredentialsActivity(UploadCredentialsActivity instance) {
    com.prireno.crtrust.BaseActivity_MembersInjector.injectActivityStack(instance, Preconditions.checkNotNull(dependencies.getConfig(), "Cannot return null from a non-@Nullable component method"));
    com.prireno.crtrust.BaseActivity_MembersInjector.injectAppInitializer(instance, Preconditions.checkNotNull(dependencies.getAppUtils(), "Cannot return null from a non-@Nullable component method"));
    com.prireno.crtrust.BaseActivity_MembersInjector.injectAccountManager(instance, Preconditions.checkNotNull(dependencies.getAccountManager(), "Cannot return null from a non-@Nullable component method"));
    com.prireno.crtrust.BaseActivity_MembersInjector.injectPreferences(instance, Preconditions.checkNotNull(dependencies.getCache(), "Cannot return null from a non-@Nullable component method"));
    com.prireno.crtrust.BaseActivity_MembersInjector.injectDataManager(instance, Preconditions.checkNotNull(dependencies.getPreferences(), "Cannot return null from a non-@Nullable component method"));
    UploadCredentialsActivityMembersInjector.injectPicasso(instance, Preconditions.checkNotNull(dependencies.getPicasso(), "Cannot return null from a non-@Nullable component method"));
    UploadCredentialsActivityMembersInjector.injectPayment(instance, provideUploadService());
    return instance;
  }

  /**
   * Builds a CredentialsPresenter from the cached VisionRepository and the context.
   * UploadProofActivity uses this same method, and each screen gets its own presenter.
   */
  private app.presenter.CredentialsPresenter provideUploadService() {
    return new app.presenter.CredentialsPresenter(userRepositoryProvider.get(), Preconditions.checkNotNull(dependencies.getContext(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Fills a ProductMsgActivity in place through the helper below.
   */
  @Override
  public void injectProductMsg(ProductMsgActivity activity) {
    injectProductMsgActivity(activity);
  }

  /**
   * Sets the base members, then the member named data to a ProductCodePresenter.
   */
  private ProductMsgActivity injectProductMsgActivity(ProductMsgActivity instance) {
    com.prireno.crtrust.BaseActivity_MembersInjector.injectActivityStack(instance, Preconditions.checkNotNull(dependencies.getConfig(), "Cannot return null from a non-@Nullable component method"));
    com.prireno.crtrust.BaseActivity_MembersInjector.injectAppInitializer(instance, Preconditions.checkNotNull(dependencies.getAppUtils(), "Cannot return null from a non-@Nullable component method"));
    com.prireno.crtrust.BaseActivity_MembersInjector.injectAccountManager(instance, Preconditions.checkNotNull(dependencies.getAccountManager(), "Cannot return null from a non-@Nullable component method"));
    com.prireno.crtrust.BaseActivity_MembersInjector.injectPreferences(instance, Preconditions.checkNotNull(dependencies.getCache(), "Cannot return null from a non-@Nullable component method"));
    com.prireno.crtrust.BaseActivity_MembersInjector.injectDataManager(instance, Preconditions.checkNotNull(dependencies.getPreferences(), "Cannot return null from a non-@Nullable component method"));
    ProductMsgActivityMembersInjector.injectData(instance, provideProductMsgService());
    return instance;
  }

  /**
   * ProductCodePresenter takes only the cached TrustRepository.
   */
  private app.presenter.ProductCodePresenter provideProductMsgService() {
    return new app.presenter.ProductCodePresenter(trustRepositoryProvider.get());
  }

  /**
   * Fills a PersonalInfoActivity in place through the helper below.
   */
  @Override
  public void injectPersonalInfo(PersonalInfoActivity activity) {
    injectPersonalInfoActivity(activity);
  }

  /**
   * Sets the base members, then the toast helper and the info presenter. The toast helper comes
   * from a second getAppUtils() call, separate from the one used for the app-initializer member.
   */
  private PersonalInfoActivity injectPersonalInfoActivity(PersonalInfoActivity instance) {
    com.prireno.crtrust.BaseActivity_MembersInjector.injectActivityStack(instance, Preconditions.checkNotNull(dependencies.getConfig(), "Cannot return null from a non-@Nullable component method"));
    com.prireno.crtrust.BaseActivity_MembersInjector.injectAppInitializer(instance, Preconditions.checkNotNull(dependencies.getAppUtils(), "Cannot return null from a non-@Nullable component method"));
    com.prireno.crtrust.BaseActivity_MembersInjector.injectAccountManager(instance, Preconditions.checkNotNull(dependencies.getAccountManager(), "Cannot return null from a non-@Nullable component method"));
    com.prireno.crtrust.BaseActivity_MembersInjector.injectPreferences(instance, Preconditions.checkNotNull(dependencies.getCache(), "Cannot return null from a non-@Nullable component method"));
    com.prireno.crtrust.BaseActivity_MembersInjector.injectDataManager(instance, Preconditions.checkNotNull(dependencies.getPreferences(), "Cannot return null from a non-@Nullable component method"));
    PersonalInfoActivity_MembersInjector.setToastHelper(instance, Preconditions.checkNotNull(dependencies.getAppUtils(), "Cannot return null from a non-@Nullable component method"));
    PersonalInfoActivity_MembersInjector.setInfoPresenter(instance, providePersonalService());
    return instance;
  }

  /**
   * CustomManagerPresenter is built over the cached TrustRepository and created anew per
   * injection.
   */
  private app.presenter.CustomManagerPresenter providePersonalService() {
    return new app.presenter.CustomManagerPresenter(trustRepositoryProvider.get());
  }

  /**
   * Fills an OrderListActivity in place through the helper below.
   */
  @Override
  public void injectOrderList(OrderListActivity activity) {
    injectOrderListActivity(activity);
  }

  /**
   * Sets the base members, then the presenter from provideOrderListService.
   */
  private OrderListActivity injectOrderListActivity(OrderListActivity instance) {
    com.prireno.crtrust.BaseActivity_MembersInjector.injectActivityStack(instance, Preconditions.checkNotNull(dependencies.getConfig(), "Cannot return null from a non-@Nullable component method"));
    com.prireno.crtrust.BaseActivity_MembersInjector.injectAppInitializer(instance, Preconditions.checkNotNull(dependencies.getAppUtils(), "Cannot return null from a non-@Nullable component method"));
    com.prireno.crtrust.BaseActivity_MembersInjector.injectAccountManager(instance, Preconditions.checkNotNull(dependencies.getAccountManager(), "Cannot return null from a non-@Nullable component method"));
    com.prireno.crtrust.BaseActivity_MembersInjector.injectPreferences(instance, Preconditions.checkNotNull(dependencies.getCache(), "Cannot return null from a non-@Nullable component method"));
    com.prireno.crtrust.BaseActivity_MembersInjector.injectDataManager(instance, Preconditions.checkNotNull(dependencies.getPreferences(), "Cannot return null from a non-@Nullable component method"));
    OrderListActivityMembersInjector.injectPresenter(instance, provideOrderListService());
    return instance;
  }

  /**
   * RxEventPresenter takes the cached TrustRepository and the preferences object.
   * OfflineOrderActivity also calls this, so the two screens hold different presenters over one
   * repository.
   */
  private app.presenter.RxEventPresenter provideOrderListService() {
    return new app.presenter.RxEventPresenter(trustRepositoryProvider.get(), Preconditions.checkNotNull(dependencies.getPreferences(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Fills a ProceedOrderFragment in place through the helper below.
   */
  @Override
  public void injectProceedOrder(ProceedOrderFragment fragment) {
    injectProceedOrderFragment(fragment);
  }

  /**
   * Fragments get four base members, not the activities' five: getAccountManager(), getAppUtils()
   * as the module-utils member, getConfig() as the activity-stack member, and getDataStore() as
   * the member named disposables. After that comes the presenter. No getCache() or
   * getPreferences() call happens at the base level.
   */
  private ProceedOrderFragment injectProceedOrderFragment(ProceedOrderFragment instance) {
    com.prireno.crtrust.BaseFragment_MembersInjector.injectAccountManager(instance, Preconditions.checkNotNull(dependencies.getAccountManager(), "Cannot return null from a non-@Nullable component method"));
    com.prireno.crtrust.BaseFragment_MembersInjector.injectModuleUtils(instance, Preconditions.checkNotNull(dependencies.getAppUtils(), "Cannot return null from a non-@Nullable component method"));
    com.prireno.crtrust.BaseFragment_MembersInjector.injectActivityStack(instance, Preconditions.checkNotNull(dependencies.getConfig(), "Cannot return null from a non-@Nullable component method"));
    com.prireno.crtrust.BaseFragment_MembersInjector.injectDisposables(instance, Preconditions.checkNotNull(dependencies.getDataStore(), "Cannot return null from a non-@Nullable component method"));
    ProceedOrderFragmentMembersInjector.injectPresenter(instance, provideOrderFinishService());
    return instance;
  }

  /**
   * OrderPresenter takes the cached TrustRepository and the preferences object. Six fragment
   * injectors call this (proceed, cancel and finish, each in an online and an offline form); for
   * example, injecting CancelOrderFragment and FinishOrderFragment produces two OrderPresenters
   * holding the same TrustRepository.
   */
  private app.presenter.OrderPresenter provideOrderFinishService() {
    return new app.presenter.OrderPresenter(trustRepositoryProvider.get(), Preconditions.checkNotNull(dependencies.getPreferences(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Fills a CancelOrderFragment in place through the helper below.
   */
  @Override
  public void injectCancelOrder(CancelOrderFragment fragment) {
    injectCancelOrderFragment(fragment);
  }

  /**
   * Sets the four base-fragment members, then the member named field to an OrderPresenter from
   * provideOrderFinishService.
   */
  private CancelOrderFragment injectCancelOrderFragment(CancelOrderFragment instance) {
    com.prireno.crtrust.BaseFragment_MembersInjector.injectAccountManager(instance, Preconditions.checkNotNull(dependencies.getAccountManager(), "Cannot return null from a non-@Nullable component method"));
    com.prireno.crtrust.BaseFragment_MembersInjector.injectModuleUtils(instance, Preconditions.checkNotNull(dependencies.getAppUtils(), "Cannot return null from a non-@Nullable component method"));
    com.prireno.crtrust.BaseFragment_MembersInjector.injectActivityStack(instance, Preconditions.checkNotNull(dependencies.getConfig(), "Cannot return null from a non-@Nullable component method"));
    com.prireno.crtrust.BaseFragment_MembersInjector.injectDisposables(instance, Preconditions.checkNotNull(dependencies.getDataStore(), "Cannot return null from a non-@Nullable component method"));
    CancelOrderFragment_MembersInjector.injectField(instance, provideOrderFinishService());
    return instance;
  }

  /**
   * Fills an OrderSmsActivity in place through the helper below.
   */
  @Override
  public void injectOrderSms(OrderSmsActivity activity) {
    injectOrderSmsActivity(activity);
  }

  /**
   * Besides the presenter, this screen gets the cached CaptchaRepository and the preferences
   * object directly. The presenter is built first, so on a first run the trust and voice-code
   * chains are created before the captcha one.
   */
  private OrderSmsActivity injectOrderSmsActivity(OrderSmsActivity instance) {
    com.prireno.crtrust.BaseActivity_MembersInjector.injectActivityStack(instance, Preconditions.checkNotNull(dependencies.getConfig(), "Cannot return null from a non-@Nullable component method"));
    com.prireno.crtrust.BaseActivity_MembersInjector.injectAppInitializer(instance, Preconditions.checkNotNull(dependencies.getAppUtils(), "Cannot return null from a non-@Nullable component method"));
    com.prireno.crtrust.BaseActivity_MembersInjector.injectAccountManager(instance, Preconditions.checkNotNull(dependencies.getAccountManager(), "Cannot return null from a non-@Nullable component method"));
    com.prireno.crtrust.BaseActivity_MembersInjector.injectPreferences(instance, Preconditions.checkNotNull(dependencies.getCache(), "Cannot return null from a non-@Nullable component method"));
    com.prireno.crtrust.BaseActivity_MembersInjector.injectDataManager(instance, Preconditions.checkNotNull(dependencies.getPreferences(), "Cannot return null from a non-@Nullable component method"));
    OrderSmsActivityMembersInjector.injectPresenter(instance, provideOrderSmsService());
    OrderSmsActivityMembersInjector.injectRepository(instance, productRepositoryProvider.get());
    OrderSmsActivityMembersInjector.injectAccount(instance, Preconditions.checkNotNull(dependencies.getPreferences(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * ContractPresenter takes TrustRepository, the preferences object and VoiceCodeRepository.
   * Arguments are evaluated left to right, so a null preferences object throws after
   * TrustRepository has already been obtained and before the voice-code chain is touched.
   */
  private app.presenter.ContractPresenter provideOrderSmsService() {
    return new app.presenter.ContractPresenter(trustRepositoryProvider.get(), Preconditions.checkNotNull(dependencies.getPreferences(), "Cannot return null from a non-@Nullable component method"), orderRepositoryProvider.get());
  }

  /**
   * Fills a FinishOrderFragment in place through the helper below.
   */
  @Override
  public void injectFinishOrder(FinishOrderFragment fragment) {
    injectFinishOrderFragment(fragment);
  }

  /**
   * Sets the four base-fragment members, then the member named field to an OrderPresenter, exactly
   * as the cancel-order fragment does.
   */
  private FinishOrderFragment injectFinishOrderFragment(FinishOrderFragment instance) {
    com.prireno.crtrust.BaseFragment_MembersInjector.injectAccountManager(instance, Preconditions.checkNotNull(dependencies.getAccountManager(), "Cannot return null from a non-@Nullable component method"));
    com.prireno.crtrust.BaseFragment_MembersInjector.injectModuleUtils(instance, Preconditions.checkNotNull(dependencies.getAppUtils(), "Cannot return null from a non-@Nullable component method"));
    com.prireno.crtrust.BaseFragment_MembersInjector.injectActivityStack(instance, Preconditions.checkNotNull(dependencies.getConfig(), "Cannot return null from a non-@Nullable component method"));
    com.prireno.crtrust.BaseFragment_MembersInjector.injectDisposables(instance, Preconditions.checkNotNull(dependencies.getDataStore(), "Cannot return null from a non-@Nullable component method"));
    FinishOrderFragment_MembersInjector.injectField(instance, provideOrderFinishService());
    return instance;
  }

  /**
   * Fills an OrderSuccessActivity in place through the helper below.
   */
  @Override
  public void injectOrderSuccess(OrderSuccessActivity activity) {
    injectOrderSuccessActivity(activity);
  }

  /**
   * Sets the base members, then the member named data to a LevelOrderPresenter.
   */
  private OrderSuccessActivity injectOrderSuccessActivity(OrderSuccessActivity instance) {
    com.prireno.crtrust.BaseActivity_MembersInjector.injectActivityStack(instance, Preconditions.checkNotNull(dependencies.getConfig(), "Cannot return null from a non-@Nullable component method"));
    com.prireno.crtrust.BaseActivity_MembersInjector.injectAppInitializer(instance, Preconditions.checkNotNull(dependencies.getAppUtils(), "Cannot return null from a non-@Nullable component method"));
    com.prireno.crtrust.BaseActivity_MembersInjector.injectAccountManager(instance, Preconditions.checkNotNull(dependencies.getAccountManager(), "Cannot return null from a non-@Nullable component method"));
    com.prireno.crtrust.BaseActivity_MembersInjector.injectPreferences(instance, Preconditions.checkNotNull(dependencies.getCache(), "Cannot return null from a non-@Nullable component method"));
    com.prireno.crtrust.BaseActivity_MembersInjector.injectDataManager(instance, Preconditions.checkNotNull(dependencies.getPreferences(), "Cannot return null from a non-@Nullable component method"));
    OrderSuccessActivityMembersInjector.injectData(instance, provideOrderSuccessService());
    return instance;
  }

  /**
   * LevelOrderPresenter combines the cached TrustRepository and VisionRepository.
   * ContractSignSuccessActivity is filled from the same method.
   */
  private app.presenter.LevelOrderPresenter provideOrderSuccessService() {
    return new app.presenter.LevelOrderPresenter(trustRepositoryProvider.get(), userRepositoryProvider.get());
  }

  /**
   * Fills an OrderDetailActivity in place through the helper below.
   */
  @Override
  public void injectOrderDetail(OrderDetailActivity activity) {
    injectOrderDetailActivity(activity);
  }

  /**
   * Sets the base members, then the presenter from provideOfflineOrderService.
   */
  private OrderDetailActivity injectOrderDetailActivity(OrderDetailActivity instance) {
    com.prireno.crtrust.BaseActivity_MembersInjector.injectActivityStack(instance, Preconditions.checkNotNull(dependencies.getConfig(), "Cannot return null from a non-@Nullable component method"));
    com.prireno.crtrust.BaseActivity_MembersInjector.injectAppInitializer(instance, Preconditions.checkNotNull(dependencies.getAppUtils(), "Cannot return null from a non-@Nullable component method"));
    com.prireno.crtrust.BaseActivity_MembersInjector.injectAccountManager(instance, Preconditions.checkNotNull(dependencies.getAccountManager(), "Cannot return null from a non-@Nullable component method"));
    com.prireno.crtrust.BaseActivity_MembersInjector.injectPreferences(instance, Preconditions.checkNotNull(dependencies.getCache(), "Cannot return null from a non-@Nullable component method"));
    com.prireno.crtrust.BaseActivity_MembersInjector.injectDataManager(instance, Preconditions.checkNotNull(dependencies.getPreferences(), "Cannot return null from a non-@Nullable component method"));
    OrderDetailActivityMembersInjector.injectPresenter(instance, provideOfflineOrderService());
    return instance;
  }

  /**
   * Builds an OrderRecordPresenter from TrustRepository, VisionRepository and the preferences
   * object, in that order. On a first call this may create both cached chains.
   */
  private app.presenter.OrderRecordPresenter provideOfflineOrderService() {
    return new app.presenter.OrderRecordPresenter(trustRepositoryProvider.get(), userRepositoryProvider.get(), Preconditions.checkNotNull(dependencies.getPreferences(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Fills a RiskTestActivity in place through the helper below.
   */
  @Override
  public void injectRiskTest(RiskTestActivity activity) {
    injectRiskTestActivity(activity);
  }

  /**
   * Sets only the five BaseActivity members. No presenter is set, so no repository is requested.
   */
  private RiskTestActivity injectRiskTestActivity(RiskTestActivity instance) {
    com.prireno.crtrust.BaseActivity_MembersInjector.injectActivityStack(instance, Preconditions.checkNotNull(dependencies.getConfig(), "Cannot return null from a non-@Nullable component method"));
    com.prireno.crtrust.BaseActivity_MembersInjector.injectAppInitializer(instance, Preconditions.checkNotNull(dependencies.getAppUtils(), "Cannot return null from a non-@Nullable component method"));
    com.prireno.crtrust.BaseActivity_MembersInjector.injectAccountManager(instance, Preconditions.checkNotNull(dependencies.getAccountManager(), "Cannot return null from a non-@Nullable component method"));
    com.prireno.crtrust.BaseActivity_MembersInjector.injectPreferences(instance, Preconditions.checkNotNull(dependencies.getCache(), "Cannot return null from a non-@Nullable component method"));
    com.prireno.crtrust.BaseActivity_MembersInjector.injectDataManager(instance, Preconditions.checkNotNull(dependencies.getPreferences(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Fills a CertifiedQualifiedInvestorActivity in place through the helper below.
   */
  @Override
  public void injectCertifiedQualifiedInvestor(CertifiedQualifiedInvestorActivity activity) {
    injectCertifiedQualifiedInvestorActivity(activity);
  }

  /**
   * Sets the base members, then an UploadPresenter as the screen's presenter.
   */
  private CertifiedQualifiedInvestorActivity injectCertifiedQualifiedInvestorActivity(CertifiedQualifiedInvestorActivity instance) {
    com.prireno.crtrust.BaseActivity_MembersInjector.injectActivityStack(instance, Preconditions.checkNotNull(dependencies.getConfig(), "Cannot return null from a non-@Nullable component method"));
    com.prireno.crtrust.BaseActivity_MembersInjector.injectAppInitializer(instance, Preconditions.checkNotNull(dependencies.getAppUtils(), "Cannot return null from a non-@Nullable component method"));
    com.prireno.crtrust.BaseActivity_MembersInjector.injectAccountManager(instance, Preconditions.checkNotNull(dependencies.getAccountManager(), "Cannot return null from a non-@Nullable component method"));
    com.prireno.crtrust.BaseActivity_MembersInjector.injectPreferences(instance, Preconditions.checkNotNull(dependencies.getCache(), "Cannot return null from a non-@Nullable component method"));
    com.prireno.crtrust.BaseActivity_MembersInjector.injectDataManager(instance, Preconditions.checkNotNull(dependencies.getPreferences(), "Cannot return null from a non-@Nullable component method"));
    CertifiedQualifiedInvestorActivityMembersInjector.injectPresenter(instance, provideCertifiedService());
    return instance;
  }

  /**
   * UploadPresenter takes the cached VisionRepository and the context. It shares its argument list
   * with CredentialsPresenter, but the two are separate types.
   */
  private app.presenter.UploadPresenter provideCertifiedService() {
    return new app.presenter.UploadPresenter(userRepositoryProvider.get(), Preconditions.checkNotNull(dependencies.getContext(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Fills a DoubleVoiceListActivity in place through the helper below.
   */
  @Override
  public void injectDoubleVoiceList(DoubleVoiceListActivity activity) {
    injectDoubleVoiceListActivity(activity);
  }

  /**
   * Sets the base members, then a RecordPresenter from provideDoubleVoiceService.
   */
  private DoubleVoiceListActivity injectDoubleVoiceListActivity(DoubleVoiceListActivity instance) {
    com.prireno.crtrust.BaseActivity_MembersInjector.injectActivityStack(instance, Preconditions.checkNotNull(dependencies.getConfig(), "Cannot return null from a non-@Nullable component method"));
    com.prireno.crtrust.BaseActivity_MembersInjector.injectAppInitializer(instance, Preconditions.checkNotNull(dependencies.getAppUtils(), "Cannot return null from a non-@Nullable component method"));
    com.prireno.crtrust.BaseActivity_MembersInjector.injectAccountManager(instance, Preconditions.checkNotNull(dependencies.getAccountManager(), "Cannot return null from a non-@Nullable component method"));
    com.prireno.crtrust.BaseActivity_MembersInjector.injectPreferences(instance, Preconditions.checkNotNull(dependencies.getCache(), "Cannot return null from a non-@Nullable component method"));
    com.prireno.crtrust.BaseActivity_MembersInjector.injectDataManager(instance, Preconditions.checkNotNull(dependencies.getPreferences(), "Cannot return null from a non-@Nullable component method"));
    DoubleVoiceListActivityMembersInjector.injectPresenter(instance, provideDoubleVoiceService());
    return instance;
  }

  /**
   * RecordPresenter receives TrustRepository, VisionRepository and the preferences object, the
   * same three inputs that OrderRecordPresenter takes.
   */
  private app.presenter.RecordPresenter provideDoubleVoiceService() {
    return new app.presenter.RecordPresenter(trustRepositoryProvider.get(), userRepositoryProvider.get(), Preconditions.checkNotNull(dependencies.getPreferences(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Fills a ContractCenterActivity in place through the helper below.
   */
  @Override
  public void injectContractCenter(ContractCenterActivity activity) {
    injectContractCenterActivity(activity);
  }

  /**
   * Sets the base members, then the member named viewModel to a ContractCenterPresenter.
   */
  private ContractCenterActivity injectContractCenterActivity(ContractCenterActivity instance) {
    com.prireno.crtrust.BaseActivity_MembersInjector.injectActivityStack(instance, Preconditions.checkNotNull(dependencies.getConfig(), "Cannot return null from a non-@Nullable component method"));
    com.prireno.crtrust.BaseActivity_MembersInjector.injectAppInitializer(instance, Preconditions.checkNotNull(dependencies.getAppUtils(), "Cannot return null from a non-@Nullable component method"));
    com.prireno.crtrust.BaseActivity_MembersInjector.injectAccountManager(instance, Preconditions.checkNotNull(dependencies.getAccountManager(), "Cannot return null from a non-@Nullable component method"));
    com.prireno.crtrust.BaseActivity_MembersInjector.injectPreferences(instance, Preconditions.checkNotNull(dependencies.getCache(), "Cannot return null from a non-@Nullable component method"));
    com.prireno.crtrust.BaseActivity_MembersInjector.injectDataManager(instance, Preconditions.checkNotNull(dependencies.getPreferences(), "Cannot return null from a non-@Nullable component method"));
    ContractCenterActivity_MembersInjector.injectViewModel(instance, provideContractCenterService());
    return instance;
  }

  /**
   * ContractCenterPresenter is built over the cached TrustRepository and the preferences object.
   * Each call returns a new instance.
   */
  private com.prireno.crtrust.ui.contract.ContractCenterPresenter provideContractCenterService() {
    return new com.prireno.crtrust.ui.contract.ContractCenterPresenter(trustRepositoryProvider.get(), Preconditions.checkNotNull(dependencies.getPreferences(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Fills a ContractPdfActivity in place through the helper below.
   */
  @Override
  public void injectContractPdf(ContractPdfActivity activity) {
    injectContractPdfActivity(activity);
  }

  /**
   * Sets the base members, then the member named viewModel to a ContractPdfPresenter.
   */
  private ContractPdfActivity injectContractPdfActivity(ContractPdfActivity instance) {
    com.prireno.crtrust.BaseActivity_MembersInjector.injectActivityStack(instance, Preconditions.checkNotNull(dependencies.getConfig(), "Cannot return null from a non-@Nullable component method"));
    com.prireno.crtrust.BaseActivity_MembersInjector.injectAppInitializer(instance, Preconditions.checkNotNull(dependencies.getAppUtils(), "Cannot return null from a non-@Nullable component method"));
    com.prireno.crtrust.BaseActivity_MembersInjector.injectAccountManager(instance, Preconditions.checkNotNull(dependencies.getAccountManager(), "Cannot return null from a non-@Nullable component method"));
    com.prireno.crtrust.BaseActivity_MembersInjector.injectPreferences(instance, Preconditions.checkNotNull(dependencies.getCache(), "Cannot return null from a non-@Nullable component method"));
    com.prireno.crtrust.BaseActivity_MembersInjector.injectDataManager(instance, Preconditions.checkNotNull(dependencies.getPreferences(), "Cannot return null from a non-@Nullable component method"));
    ContractPdfActivity_MembersInjector.injectViewModel(instance, provideContractPdfService());
    return instance;
  }

  /**
   * ContractPdfPresenter takes the same two inputs as ContractCenterPresenter: TrustRepository and
   * the preferences object.
   */
  private com.prireno.crtrust.ui.contract.ContractPdfPresenter provideContractPdfService() {
    return new com.prireno.crtrust.ui.contract.ContractPdfPresenter(trustRepositoryProvider.get(), Preconditions.checkNotNull(dependencies.getPreferences(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Fills a ContractResultActivity in place through the helper below.
   */
  @Override
  public void injectContractResult(ContractResultActivity activity) {
    injectContractResultActivity(activity);
  }

  /**
   * Sets only the five BaseActivity members. No presenter or repository is requested for this
   * screen.
   */
  private ContractResultActivity injectContractResultActivity(ContractResultActivity instance) {
    com.prireno.crtrust.BaseActivity_MembersInjector.injectActivityStack(instance, Preconditions.checkNotNull(dependencies.getConfig(), "Cannot return null from a non-@Nullable component method"));
    com.prireno.crtrust.BaseActivity_MembersInjector.injectAppInitializer(instance, Preconditions.checkNotNull(dependencies.getAppUtils(), "Cannot return null from a non-@Nullable component method"));
    com.prireno.crtrust.BaseActivity_MembersInjector.injectAccountManager(instance, Preconditions.checkNotNull(dependencies.getAccountManager(), "Cannot return null from a non-@Nullable component method"));
    com.prireno.crtrust.BaseActivity_MembersInjector.injectPreferences(instance, Preconditions.checkNotNull(dependencies.getCache(), "Cannot return null from a non-@Nullable component method"));
    com.prireno.crtrust.BaseActivity_MembersInjector.injectDataManager(instance, Preconditions.checkNotNull(dependencies.getPreferences(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Fills a HistoricalIncomeRecordActivity in place through the helper below.
   */
  @Override
  public void injectHistoricalIncomeRecord(HistoricalIncomeRecordActivity activity) {
    injectHistoricalIncomeRecordActivity(activity);
  }

  /**
   * Sets the base members, then the record presenter from provideHistoricalIncomeService.
   */
  private HistoricalIncomeRecordActivity injectHistoricalIncomeRecordActivity(HistoricalIncomeRecordActivity instance) {
    com.prireno.crtrust.BaseActivity_MembersInjector.injectActivityStack(instance, Preconditions.checkNotNull(dependencies.getConfig(), "Cannot return null from a non-@Nullable component method"));
    com.prireno.crtrust.BaseActivity_MembersInjector.injectAppInitializer(instance, Preconditions.checkNotNull(dependencies.getAppUtils(), "Cannot return null from a non-@Nullable component method"));
    com.prireno.crtrust.BaseActivity_MembersInjector.injectAccountManager(instance, Preconditions.checkNotNull(dependencies.getAccountManager(), "Cannot return null from a non-@Nullable component method"));
    com.prireno.crtrust.BaseActivity_MembersInjector.injectPreferences(instance, Preconditions.checkNotNull(dependencies.getCache(), "Cannot return null from a non-@Nullable component method"));
    com.prireno.crtrust.BaseActivity_MembersInjector.injectDataManager(instance, Preconditions.checkNotNull(dependencies.getPreferences(), "Cannot return null from a non-@Nullable component method"));
    HistoricalIncomeRecordActivityMembersInjector.injectRecordPresenter(instance, provideHistoricalIncomeService());
    return instance;
  }

  /**
   * ProductTendencyPresenter combines the cached TrustRepository with the cached CoreApi. This is
   * the first provide method shown here that reads accountRepositoryProvider.
   */
  private app.presenter.ProductTendencyPresenter provideHistoricalIncomeService() {
    return new app.presenter.ProductTendencyPresenter(trustRepositoryProvider.get(), accountRepositoryProvider.get());
  }

  /**
   * Fills an EPaperActivity in place through the helper below.
   */
  @Override
  public void injectEPaper(EPaperActivity activity) {
    injectEPaperActivity(activity);
  }

  /**
   * Sets the base members, then the member named viewModel to a HandwrittenSignaturePresenter.
   */
  private EPaperActivity injectEPaperActivity(EPaperActivity instance) {
    com.prireno.crtrust.BaseActivity_MembersInjector.injectActivityStack(instance, Preconditions.checkNotNull(dependencies.getConfig(), "Cannot return null from a non-@Nullable component method"));
    com.prireno.crtrust.BaseActivity_MembersInjector.injectAppInitializer(instance, Preconditions.checkNotNull(dependencies.getAppUtils(), "Cannot return null from a non-@Nullable component method"));
    com.prireno.crtrust.BaseActivity_MembersInjector.injectAccountManager(instance, Preconditions.checkNotNull(dependencies.getAccountManager(), "Cannot return null from a non-@Nullable component method"));
    com.prireno.crtrust.BaseActivity_MembersInjector.injectPreferences(instance, Preconditions.checkNotNull(dependencies.getCache(), "Cannot return null from a non-@Nullable component method"));
    com.prireno.crtrust.BaseActivity_MembersInjector.injectDataManager(instance, Preconditions.checkNotNull(dependencies.getPreferences(), "Cannot return null from a non-@Nullable component method"));
    EPaperActivity_MembersInjector.injectViewModel(instance, provideEPaperService());
    return instance;
  }

  /**
   * HandwrittenSignaturePresenter takes the cached VisionRepository and the context from
   * AppComponent. A null context throws NullPointerException after the repository has been
   * obtained.
   */
  private app.presenter.HandwrittenSignaturePresenter provideEPaperService() {
    return new app.presenter.HandwrittenSignaturePresenter(userRepositoryProvider.get(), Preconditions.checkNotNull(dependencies.getContext(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Fills an IdentityAuthActivity in place through the helper below.
   */
  @Override
  public void injectIdentityAuth(IdentityAuthActivity activity) {
    injectIdentityAuthActivity(activity);
  }

  /**
   * Sets the base members, then the member named repository to a UserInfoPresenter, which is a
   * presenter rather than a repository object.
   */
  private IdentityAuthActivity injectIdentityAuthActivity(IdentityAuthActivity instance) {
    com.prireno.crtrust.BaseActivity_MembersInjector.injectActivityStack(instance, Preconditions.checkNotNull(dependencies.getConfig(), "Cannot return null from a non-@Nullable component method"));
    com.prireno.crtrust.BaseActivity_MembersInjector.injectAppInitializer(instance, Preconditions.checkNotNull(dependencies.getAppUtils(), "Cannot return null from a non-@Nullable component method"));
    com.prireno.crtrust.BaseActivity_MembersInjector.injectAccountManager(instance, Preconditions.checkNotNull(dependencies.getAccountManager(), "Cannot return null from a non-@Nullable component method"));
    com.prireno.crtrust.BaseActivity_MembersInjector.injectPreferences(instance, Preconditions.checkNotNull(dependencies.getCache(), "Cannot return null from a non-@Nullable component method"));
    com.prireno.crtrust.BaseActivity_MembersInjector.injectDataManager(instance, Preconditions.checkNotNull(dependencies.getPreferences(), "Cannot return null from a non-@Nullable component method"));
    IdentityAuthActivityMembersInjector.injectRepository(instance, provideIdentityAuthService());
    return instance;
  }

  /**
   * UserInfoPresenter is built over the cached VisionRepository alone.
   */
  private app.presenter.UserInfoPresenter provideIdentityAuthService() {
    return new app.presenter.UserInfoPresenter(userRepositoryProvider.get());
  }

  /**
   * Fills a BannerActivity in place through the helper below.
   */
  @Override
  public void injectBanner(BannerActivity activity) {
    injectBannerActivity(activity);
  }

  /**
   * Sets the base members, then the presenter from provideBannerService.
   */
  private BannerActivity injectBannerActivity(BannerActivity instance) {
    com.prireno.crtrust.BaseActivity_MembersInjector.injectActivityStack(instance, Preconditions.checkNotNull(dependencies.getConfig(), "Cannot return null from a non-@Nullable component method"));
    com.prireno.crtrust.BaseActivity_MembersInjector.injectAppInitializer(instance, Preconditions.checkNotNull(dependencies.getAppUtils(), "Cannot return null from a non-@Nullable component method"));
    com.prireno.crtrust.BaseActivity_MembersInjector.injectAccountManager(instance, Preconditions.checkNotNull(dependencies.getAccountManager(), "Cannot return null from a non-@Nullable component method"));
    com.prireno.crtrust.BaseActivity_MembersInjector.injectPreferences(instance, Preconditions.checkNotNull(dependencies.getCache(), "Cannot return null from a non-@Nullable component method"));
    com.prireno.crtrust.BaseActivity_MembersInjector.injectDataManager(instance, Preconditions.checkNotNull(dependencies.getPreferences(), "Cannot return null from a non-@Nullable component method"));
    BannerMembersInjector.injectPresenter(instance, provideBannerService());
    return instance;
  }

  /**
   * IdRecordPresenter takes only the cached TrustRepository.
   */
  private app.presenter.IdRecordPresenter provideBannerService() {
    return new app.presenter.IdRecordPresenter(trustRepositoryProvider.get());
  }

  /**
   * Fills an IntegralActivity in place through the helper below.
   */
  @Override
  public void injectIntegral(IntegralActivity activity) {
    injectIntegralActivity(activity);
  }

  /**
   * Sets the base members, then a SimplePresenter as the screen's presenter.
   */
  private IntegralActivity injectIntegralActivity(IntegralActivity instance) {
    com.prireno.crtrust.BaseActivity_MembersInjector.injectActivityStack(instance, Preconditions.checkNotNull(dependencies.getConfig(), "Cannot return null from a non-@Nullable component method"));
    com.prireno.crtrust.BaseActivity_MembersInjector.injectAppInitializer(instance, Preconditions.checkNotNull(dependencies.getAppUtils(), "Cannot return null from a non-@Nullable component method"));
    com.prireno.crtrust.BaseActivity_MembersInjector.injectAccountManager(instance, Preconditions.checkNotNull(dependencies.getAccountManager(), "Cannot return null from a non-@Nullable component method"));
    com.prireno.crtrust.BaseActivity_MembersInjector.injectPreferences(instance, Preconditions.checkNotNull(dependencies.getCache(), "Cannot return null from a non-@Nullable component method"));
    com.prireno.crtrust.BaseActivity_MembersInjector.injectDataManager(instance, Preconditions.checkNotNull(dependencies.getPreferences(), "Cannot return null from a non-@Nullable component method"));
    IntegralActivityMembersInjector.injectPresenter(instance, provideIntegralService());
    return instance;
  }

  /**
   * SimplePresenter is built over the cached TrustRepository and created anew per injection.
   */
  private app.presenter.SimplePresenter provideIntegralService() {
    return new app.presenter.SimplePresenter(trustRepositoryProvider.get());
  }

  /**
   * Fills a CashProductFragment in place through the helper below.
   */
  @Override
  public void injectCashProduct(CashProductFragment fragment) {
    injectCashProductFragment(fragment);
  }

  /**
   * Sets the four base-fragment members, then Picasso, then the member named data to a
   * ProductListPresenter. Picasso goes first, so a failure while building the presenter leaves
   * Picasso already assigned.
   */
  private CashProductFragment injectCashProductFragment(CashProductFragment instance) {
    com.prireno.crtrust.BaseFragment_MembersInjector.injectAccountManager(instance, Preconditions.checkNotNull(dependencies.getAccountManager(), "Cannot return null from a non-@Nullable component method"));
    com.prireno.crtrust.BaseFragment_MembersInjector.injectModuleUtils(instance, Preconditions.checkNotNull(dependencies.getAppUtils(), "Cannot return null from a non-@Nullable component method"));
    com.prireno.crtrust.BaseFragment_MembersInjector.injectActivityStack(instance, Preconditions.checkNotNull(dependencies.getConfig(), "Cannot return null from a non-@Nullable component method"));
    com.prireno.crtrust.BaseFragment_MembersInjector.injectDisposables(instance, Preconditions.checkNotNull(dependencies.getDataStore(), "Cannot return null from a non-@Nullable component method"));
    CashProductFragmentMembersInjector.injectPicasso(instance, Preconditions.checkNotNull(dependencies.getPicasso(), "Cannot return null from a non-@Nullable component method"));
    CashProductFragmentMembersInjector.injectData(instance, provideProductFragmentService());
    return instance;
  }

  /**
   * ProductListPresenter takes the concrete RetrofitTrustRepository from provideApiClient and the
   * preferences object. Seven fragment injectors call this, and each receives its own presenter.
   */
  private app.presenter.ProductListPresenter provideProductFragmentService() {
    return new app.presenter.ProductListPresenter(provideApiClient(), Preconditions.checkNotNull(dependencies.getPreferences(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Constructs a new RetrofitTrustRepository from getRetrofit() and getApiRetrofit() on every
   * call, bypassing remoteApiProvider and the cached TrustRepository. Example: injecting
   * CashProductFragment and then AllProductFragment yields two presenters and two separate
   * RetrofitTrustRepository objects, neither of them the module-built shared repository.
   */
  private RetrofitTrustRepository provideApiClient() {
    return new RetrofitTrustRepository(Preconditions.checkNotNull(dependencies.getRetrofit(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(dependencies.getApiRetrofit(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Fills an OtherProductFragment in place through the helper below.
   */
  @Override
  public void injectOtherProduct(OtherProductFragment fragment) {
    injectOtherProductFragment(fragment);
  }

  /**
   * Same member layout as the cash-product fragment: base members, Picasso, then a fresh
   * ProductListPresenter as data.
   */
  private OtherProductFragment injectOtherProductFragment(OtherProductFragment instance) {
    com.prireno.crtrust.BaseFragment_MembersInjector.injectAccountManager(instance, Preconditions.checkNotNull(dependencies.getAccountManager(), "Cannot return null from a non-@Nullable component method"));
    com.prireno.crtrust.BaseFragment_MembersInjector.injectModuleUtils(instance, Preconditions.checkNotNull(dependencies.getAppUtils(), "Cannot return null from a non-@Nullable component method"));
    com.prireno.crtrust.BaseFragment_MembersInjector.injectActivityStack(instance, Preconditions.checkNotNull(dependencies.getConfig(), "Cannot return null from a non-@Nullable component method"));
    com.prireno.crtrust.BaseFragment_MembersInjector.injectDisposables(instance, Preconditions.checkNotNull(dependencies.getDataStore(), "Cannot return null from a non-@Nullable component method"));
    OtherProductFragmentMembersInjector.injectPicasso(instance, Preconditions.checkNotNull(dependencies.getPicasso(), "Cannot return null from a non-@Nullable component method"));
    OtherProductFragmentMembersInjector.injectData(instance, provideProductFragmentService());
    return instance;
  }

  /**
   * Fills a RightsProductFragment in place through the helper below.
   */
  @Override
  public void injectRightsProduct(RightsProductFragment fragment) {
    injectRightsProductFragment(fragment);
  }

  /**
   * Base-fragment members, Picasso, then a new ProductListPresenter. This is the same sequence as
   * the other product-list fragments.
   */
  private RightsProductFragment injectRightsProductFragment(RightsProductFragment instance) {
    com.prireno.crtrust.BaseFragment_MembersInjector.injectAccountManager(instance, Preconditions.checkNotNull(dependencies.getAccountManager(), "Cannot return null from a non-@Nullable component method"));
    com.prireno.crtrust.BaseFragment_MembersInjector.injectModuleUtils(instance, Preconditions.checkNotNull(dependencies.getAppUtils(), "Cannot return null from a non-@Nullable component method"));
    com.prireno.crtrust.BaseFragment_MembersInjector.injectActivityStack(instance, Preconditions.checkNotNull(dependencies.getConfig(), "Cannot return null from a non-@Nullable component method"));
    com.prireno.crtrust.BaseFragment_MembersInjector.injectDisposables(instance, Preconditions.checkNotNull(dependencies.getDataStore(), "Cannot return null from a non-@Nullable component method"));
    RightsProductFragmentMembersInjector.injectPicasso(instance, Preconditions.checkNotNull(dependencies.getPicasso(), "Cannot return null from a non-@Nullable component method"));
    RightsProductFragmentMembersInjector.injectData(instance, provideProductFragmentService());
    return instance;
  }

  /**
   * Fills a BaoYingProductFragment in place through the helper below.
   */
  @Override
  public void injectBaoYingProduct(BaoYingProductFragment fragment) {
    injectBaoYingProductFragment(fragment);
  }

  /**
   * Base-fragment members, then Picasso, then a new ProductListPresenter backed by its own
   * RetrofitTrustRepository.
   */
  private BaoYingProductFragment injectBaoYingProductFragment(BaoYingProductFragment instance) {
    com.prireno.crtrust.BaseFragment_MembersInjector.injectAccountManager(instance, Preconditions.checkNotNull(dependencies.getAccountManager(), "Cannot return null from a non-@Nullable component method"));
    com.prireno.crtrust.BaseFragment_MembersInjector.injectModuleUtils(instance, Preconditions.checkNotNull(dependencies.getAppUtils(), "Cannot return null from a non-@Nullable component method"));
    com.prireno.crtrust.BaseFragment_MembersInjector.injectActivityStack(instance, Preconditions.checkNotNull(dependencies.getConfig(), "Cannot return null from a non-@Nullable component method"));
    com.prireno.crtrust.BaseFragment_MembersInjector.injectDisposables(instance, Preconditions.checkNotNull(dependencies.getDataStore(), "Cannot return null from a non-@Nullable component method"));
    BaoYingProductFragmentMembersInjector.injectPicasso(instance, Preconditions.checkNotNull(dependencies.getPicasso(), "Cannot return null from a non-@Nullable component method"));
    BaoYingProductFragmentMembersInjector.injectData(instance, provideProductFragmentService());
    return instance;
  }

  /**
   * Fills a MainFragment in place through the helper below.
   */
  @Override
  public void injectMain(MainFragment fragment) {
    injectMainFragment(fragment);
  }

  /**
   * After the base members, sets Picasso, the home presenter, getPreferences() as the event member
   * and getCache() as the job member. HomeActivity receives the same two getters under the same
   * member names.
   */
  private MainFragment injectMainFragment(MainFragment instance) {
    com.prireno.crtrust.BaseFragment_MembersInjector.injectAccountManager(instance, Preconditions.checkNotNull(dependencies.getAccountManager(), "Cannot return null from a non-@Nullable component method"));
    com.prireno.crtrust.BaseFragment_MembersInjector.injectModuleUtils(instance, Preconditions.checkNotNull(dependencies.getAppUtils(), "Cannot return null from a non-@Nullable component method"));
    com.prireno.crtrust.BaseFragment_MembersInjector.injectActivityStack(instance, Preconditions.checkNotNull(dependencies.getConfig(), "Cannot return null from a non-@Nullable component method"));
    com.prireno.crtrust.BaseFragment_MembersInjector.injectDisposables(instance, Preconditions.checkNotNull(dependencies.getDataStore(), "Cannot return null from a non-@Nullable component method"));
    MainFragmentInjector.injectPicasso(instance, Preconditions.checkNotNull(dependencies.getPicasso(), "Cannot return null from a non-@Nullable component method"));
    MainFragmentInjector.injectHomePresenter(instance, provideMainService());
    MainFragmentInjector.injectEvent(instance, Preconditions.checkNotNull(dependencies.getPreferences(), "Cannot return null from a non-@Nullable component method"));
    MainFragmentInjector.injectJob(instance, Preconditions.checkNotNull(dependencies.getCache(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * HomePresenter3 takes TrustRepository first and the preferences object second, the reverse of
   * AccountPresenter's argument order for the same two inputs.
   */
  private HomePresenter3 provideMainService() {
    return new HomePresenter3(trustRepositoryProvider.get(), Preconditions.checkNotNull(dependencies.getPreferences(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Fills an IdCardFragment in place. The helper carries a numeric suffix because Java cannot
   * declare two methods with the same name and parameter type in one class.
   */
  @Override
  public void injectIdCardFragment(IdCardFragment fragment) {
    injectIdCardFragment2(fragment);
  }

  /**
   * Sets only the four base-fragment members. No presenter is injected, so no repository is
   * requested.
   */
  private IdCardFragment injectIdCardFragment2(IdCardFragment instance) {
    com.prireno.crtrust.BaseFragment_MembersInjector.injectAccountManager(instance, Preconditions.checkNotNull(dependencies.getAccountManager(), "Cannot return null from a non-@Nullable component method"));
    com.prireno.crtrust.BaseFragment_MembersInjector.injectModuleUtils(instance, Preconditions.checkNotNull(dependencies.getAppUtils(), "Cannot return null from a non-@Nullable component method"));
    com.prireno.crtrust.BaseFragment_MembersInjector.injectActivityStack(instance, Preconditions.checkNotNull(dependencies.getConfig(), "Cannot return null from a non-@Nullable component method"));
    com.prireno.crtrust.BaseFragment_MembersInjector.injectDisposables(instance, Preconditions.checkNotNull(dependencies.getDataStore(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Fills a FixedIncomeFragment in place through the helper below.
   */
  @Override
  public void injectFixedIncome(FixedIncomeFragment fragment) {
    injectFixedIncomeFragment(fragment);
  }

  /**
   * Base-fragment members and Picasso, then a new ProductListPresenter assigned to the member
   * named presenter, not data as in the sibling fragments.
   */
  private FixedIncomeFragment injectFixedIncomeFragment(FixedIncomeFragment instance) {
    com.prireno.crtrust.BaseFragment_MembersInjector.injectAccountManager(instance, Preconditions.checkNotNull(dependencies.getAccountManager(), "Cannot return null from a non-@Nullable component method"));
    com.prireno.crtrust.BaseFragment_MembersInjector.injectModuleUtils(instance, Preconditions.checkNotNull(dependencies.getAppUtils(), "Cannot return null from a non-@Nullable component method"));
    com.prireno.crtrust.BaseFragment_MembersInjector.injectActivityStack(instance, Preconditions.checkNotNull(dependencies.getConfig(), "Cannot return null from a non-@Nullable component method"));
    com.prireno.crtrust.BaseFragment_MembersInjector.injectDisposables(instance, Preconditions.checkNotNull(dependencies.getDataStore(), "Cannot return null from a non-@Nullable component method"));
    FixedIncomeFragmentMembersInjector.injectPicasso(instance, Preconditions.checkNotNull(dependencies.getPicasso(), "Cannot return null from a non-@Nullable component method"));
    FixedIncomeFragmentMembersInjector.injectPresenter(instance, provideProductFragmentService());
    return instance;
  }

  /**
   * Fills an OfflineOrderListActivity in place through the helper below.
   */
  @Override
  public void injectOfflineOrderList(OfflineOrderListActivity activity) {
    injectOfflineOrderListActivity(activity);
  }

  /**
   * Sets the base members, then the member named field to an OfflineOrderPresenter.
   */
  private OfflineOrderListActivity injectOfflineOrderListActivity(OfflineOrderListActivity instance) {
    com.prireno.crtrust.BaseActivity_MembersInjector.injectActivityStack(instance, Preconditions.checkNotNull(dependencies.getConfig(), "Cannot return null from a non-@Nullable component method"));
    com.prireno.crtrust.BaseActivity_MembersInjector.injectAppInitializer(instance, Preconditions.checkNotNull(dependencies.getAppUtils(), "Cannot return null from a non-@Nullable component method"));
    com.prireno.crtrust.BaseActivity_MembersInjector.injectAccountManager(instance, Preconditions.checkNotNull(dependencies.getAccountManager(), "Cannot return null from a non-@Nullable component method"));
    com.prireno.crtrust.BaseActivity_MembersInjector.injectPreferences(instance, Preconditions.checkNotNull(dependencies.getCache(), "Cannot return null from a non-@Nullable component method"));
    com.prireno.crtrust.BaseActivity_MembersInjector.injectDataManager(instance, Preconditions.checkNotNull(dependencies.getPreferences(), "Cannot return null from a non-@Nullable component method"));
    OfflineOrderListActivity_MembersInjector.injectField(instance, provideOfflineOrderListService());
    return instance;
  }

  /**
   * OfflineOrderPresenter is built over the cached TrustRepository alone.
   */
  private app.presenter.OfflineOrderPresenter provideOfflineOrderListService() {
    return new app.presenter.OfflineOrderPresenter(trustRepositoryProvider.get());
  }

  /**
   * Fills an OfflineOrderActivity in place through the helper below.
   */
  @Override
  public void injectOfflineOrder(OfflineOrderActivity activity) {
    injectOfflineOrderActivity(activity);
  }

  /**
   * Sets the base members, then a new RxEventPresenter. It uses the same provide method as
   * OrderListActivity, through OfflineOrderActivityFactory's static setter.
   */
  private OfflineOrderActivity injectOfflineOrderActivity(OfflineOrderActivity instance) {
    com.prireno.crtrust.BaseActivity_MembersInjector.injectActivityStack(instance, Preconditions.checkNotNull(dependencies.getConfig(), "Cannot return null from a non-@Nullable component method"));
    com.prireno.crtrust.BaseActivity_MembersInjector.injectAppInitializer(instance, Preconditions.checkNotNull(dependencies.getAppUtils(), "Cannot return null from a non-@Nullable component method"));
    com.prireno.crtrust.BaseActivity_MembersInjector.injectAccountManager(instance, Preconditions.checkNotNull(dependencies.getAccountManager(), "Cannot return null from a non-@Nullable component method"));
    com.prireno.crtrust.BaseActivity_MembersInjector.injectPreferences(instance, Preconditions.checkNotNull(dependencies.getCache(), "Cannot return null from a non-@Nullable component method"));
    com.prireno.crtrust.BaseActivity_MembersInjector.injectDataManager(instance, Preconditions.checkNotNull(dependencies.getPreferences(), "Cannot return null from a non-@Nullable component method"));
    OfflineOrderActivityFactory.injectPresenter(instance, provideOrderListService());
    return instance;
  }

  /**
   * Fills an OfflineProceedOrderFragment in place through the helper below.
   */
  @Override
  public void injectOfflineProceedOrder(OfflineProceedOrderFragment fragment) {
    injectOfflineProceedOrderFragment(fragment);
  }

  /**
   * Base-fragment members, then an OrderPresenter from provideOrderFinishService, the same
   * presenter type the online proceed-order fragment receives.
   */
  private OfflineProceedOrderFragment injectOfflineProceedOrderFragment(OfflineProceedOrderFragment instance) {
    com.prireno.crtrust.BaseFragment_MembersInjector.injectAccountManager(instance, Preconditions.checkNotNull(dependencies.getAccountManager(), "Cannot return null from a non-@Nullable component method"));
    com.prireno.crtrust.BaseFragment_MembersInjector.injectModuleUtils(instance, Preconditions.checkNotNull(dependencies.getAppUtils(), "Cannot return null from a non-@Nullable component method"));
    com.prireno.crtrust.BaseFragment_MembersInjector.injectActivityStack(instance, Preconditions.checkNotNull(dependencies.getConfig(), "Cannot return null from a non-@Nullable component method"));
    com.prireno.crtrust.BaseFragment_MembersInjector.injectDisposables(instance, Preconditions.checkNotNull(dependencies.getDataStore(), "Cannot return null from a non-@Nullable component method"));
    OfflineProceedOrderFragmentFactory.injectPresenter(instance, provideOrderFinishService());
    return instance;
  }

  /**
   * Fills an OfflineCancelOrderFragment in place through the helper below.
   */
  @Override
  public void injectOfflineCancelOrder(OfflineCancelOrderFragment fragment) {
    injectOfflineCancelOrderFragment(fragment);
  }

  /**
   * Base-fragment members, then a new OrderPresenter over the shared TrustRepository and the
   * preferences object.
   */
  private OfflineCancelOrderFragment injectOfflineCancelOrderFragment(OfflineCancelOrderFragment instance) {
    com.prireno.crtrust.BaseFragment_MembersInjector.injectAccountManager(instance, Preconditions.checkNotNull(dependencies.getAccountManager(), "Cannot return null from a non-@Nullable component method"));
    com.prireno.crtrust.BaseFragment_MembersInjector.injectModuleUtils(instance, Preconditions.checkNotNull(dependencies.getAppUtils(), "Cannot return null from a non-@Nullable component method"));
    com.prireno.crtrust.BaseFragment_MembersInjector.injectActivityStack(instance, Preconditions.checkNotNull(dependencies.getConfig(), "Cannot return null from a non-@Nullable component method"));
    com.prireno.crtrust.BaseFragment_MembersInjector.injectDisposables(instance, Preconditions.checkNotNull(dependencies.getDataStore(), "Cannot return null from a non-@Nullable component method"));
    OfflineCancelOrderFragmentFactory.injectPresenter(instance, provideOrderFinishService());
    return instance;
  }

  /**
   * Fills an OfflineFinishOrderFragment in place through the helper below.
   */
  @Override
  public void injectOfflineFinishOrder(OfflineFinishOrderFragment fragment) {
    injectOfflineFinishOrderFragment(fragment);
  }

  /**
   * Base-fragment members, then an OrderPresenter, matching the online finish-order fragment.
   */
  private OfflineFinishOrderFragment injectOfflineFinishOrderFragment(OfflineFinishOrderFragment instance) {
    com.prireno.crtrust.BaseFragment_MembersInjector.injectAccountManager(instance, Preconditions.checkNotNull(dependencies.getAccountManager(), "Cannot return null from a non-@Nullable component method"));
    com.prireno.crtrust.BaseFragment_MembersInjector.injectModuleUtils(instance, Preconditions.checkNotNull(dependencies.getAppUtils(), "Cannot return null from a non-@Nullable component method"));
    com.prireno.crtrust.BaseFragment_MembersInjector.injectActivityStack(instance, Preconditions.checkNotNull(dependencies.getConfig(), "Cannot return null from a non-@Nullable component method"));
    com.prireno.crtrust.BaseFragment_MembersInjector.injectDisposables(instance, Preconditions.checkNotNull(dependencies.getDataStore(), "Cannot return null from a non-@Nullable component method"));
    OfflineFinishOrderFragmentFactory.injectPresenter(instance, provideOrderFinishService());
    return instance;
  }

  /**
   * Fills a HomeActivity in place through the helper below.
   */
  @Override
  public void injectHome(HomeActivity activity) {
    injectHomeActivity(activity);
  }

  /**
   * After the base members, sets an AccountPresenter, the push manager, getCache() as the job
   * member and getPreferences() as the event member. The presenter is built before
   * getPushManager() is called, so a null push manager throws after the presenter is assigned.
   */
  private HomeActivity injectHomeActivity(HomeActivity instance) {
    com.prireno.crtrust.BaseActivity_MembersInjector.injectActivityStack(instance, Preconditions.checkNotNull(dependencies.getConfig(), "Cannot return null from a non-@Nullable component method"));
    com.prireno.crtrust.BaseActivity_MembersInjector.injectAppInitializer(instance, Preconditions.checkNotNull(dependencies.getAppUtils(), "Cannot return null from a non-@Nullable component method"));
    com.prireno.crtrust.BaseActivity_MembersInjector.injectAccountManager(instance, Preconditions.checkNotNull(dependencies.getAccountManager(), "Cannot return null from a non-@Nullable component method"));
    com.prireno.crtrust.BaseActivity_MembersInjector.injectPreferences(instance, Preconditions.checkNotNull(dependencies.getCache(), "Cannot return null from a non-@Nullable component method"));
    com.prireno.crtrust.BaseActivity_MembersInjector.injectDataManager(instance, Preconditions.checkNotNull(dependencies.getPreferences(), "Cannot return null from a non-@Nullable component method"));
    HomeActivityInjector.injectAccountPresenter(instance, provideHomeService());
    HomeActivityInjector.injectPushService(instance, Preconditions.checkNotNull(dependencies.getPushManager(), "Cannot return null from a non-@Nullable component method"));
    HomeActivityInjector.injectJob(instance, Preconditions.checkNotNull(dependencies.getCache(), "Cannot return null from a non-@Nullable component method"));
    HomeActivityInjector.injectEvent(instance, Preconditions.checkNotNull(dependencies.getPreferences(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * AccountPresenter takes the preferences object first and TrustRepository second. The
   * preferences null check therefore runs before the trust chain is touched.
   */
  private AccountPresenter provideHomeService() {
    return new AccountPresenter(Preconditions.checkNotNull(dependencies.getPreferences(), "Cannot return null from a non-@Nullable component method"), trustRepositoryProvider.get());
  }

  /**
   * Fills a ProductDetailNewActivity in place through the helper below.
   */
  @Override
  public void injectProductDetailNew(ProductDetailNewActivity activity) {
    injectProductDetailNewActivity(activity);
  }

  /**
   * Sets the base members, then the member named data to a ProductDetailPresenter.
   */
  private ProductDetailNewActivity injectProductDetailNewActivity(ProductDetailNewActivity instance) {
    com.prireno.crtrust.BaseActivity_MembersInjector.injectActivityStack(instance, Preconditions.checkNotNull(dependencies.getConfig(), "Cannot return null from a non-@Nullable component method"));
    com.prireno.crtrust.BaseActivity_MembersInjector.injectAppInitializer(instance, Preconditions.checkNotNull(dependencies.getAppUtils(), "Cannot return null from a non-@Nullable component method"));
    com.prireno.crtrust.BaseActivity_MembersInjector.injectAccountManager(instance, Preconditions.checkNotNull(dependencies.getAccountManager(), "Cannot return null from a non-@Nullable component method"));
    com.prireno.crtrust.BaseActivity_MembersInjector.injectPreferences(instance, Preconditions.checkNotNull(dependencies.getCache(), "Cannot return null from a non-@Nullable component method"));
    com.prireno.crtrust.BaseActivity_MembersInjector.injectDataManager(instance, Preconditions.checkNotNull(dependencies.getPreferences(), "Cannot return null from a non-@Nullable component method"));
    ProductDetailNewActivityMembersInjector.injectData(instance, provideProductDetailService());
    return instance;
  }

  /**
   * ProductDetailPresenter combines TrustRepository, CoreApi and the preferences object. Four
   * screens call this: this activity, the cash-new activity and the detail and cash-detail
   * fragments.
   */
  private app.presenter.ProductDetailPresenter provideProductDetailService() {
    return new app.presenter.ProductDetailPresenter(trustRepositoryProvider.get(), accountRepositoryProvider.get(), Preconditions.checkNotNull(dependencies.getPreferences(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Fills a GroupIdentityNewActivity in place through the helper below.
   */
  @Override
  public void injectGroupIdentityNew(GroupIdentityNewActivity activity) {
    injectGroupIdentityNewActivity(activity);
  }

  /**
   * After the base members, sets Picasso and then the image helper, which receives a
   * GroupCertPresenter.
   */
  private GroupIdentityNewActivity injectGroupIdentityNewActivity(GroupIdentityNewActivity instance) {
    com.prireno.crtrust.BaseActivity_MembersInjector.injectActivityStack(instance, Preconditions.checkNotNull(dependencies.getConfig(), "Cannot return null from a non-@Nullable component method"));
    com.prireno.crtrust.BaseActivity_MembersInjector.injectAppInitializer(instance, Preconditions.checkNotNull(dependencies.getAppUtils(), "Cannot return null from a non-@Nullable component method"));
    com.prireno.crtrust.BaseActivity_MembersInjector.injectAccountManager(instance, Preconditions.checkNotNull(dependencies.getAccountManager(), "Cannot return null from a non-@Nullable component method"));
    com.prireno.crtrust.BaseActivity_MembersInjector.injectPreferences(instance, Preconditions.checkNotNull(dependencies.getCache(), "Cannot return null from a non-@Nullable component method"));
    com.prireno.crtrust.BaseActivity_MembersInjector.injectDataManager(instance, Preconditions.checkNotNull(dependencies.getPreferences(), "Cannot return null from a non-@Nullable component method"));
    GroupIdentityNewActivity_MembersInjector.injectPicasso(instance, Preconditions.checkNotNull(dependencies.getPicasso(), "Cannot return null from a non-@Nullable component method"));
    GroupIdentityNewActivity_MembersInjector.injectImageHelper(instance, provideGroupIdentityService());
    return instance;
  }

  /**
   * GroupCertPresenter receives the cached VisionRepository, the cached CoreApi and the context,
   * in that order.
   */
  private app.presenter.GroupCertPresenter provideGroupIdentityService() {
    return new app.presenter.GroupCertPresenter(userRepositoryProvider.get(), accountRepositoryProvider.get(), Preconditions.checkNotNull(dependencies.getContext(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Fills an AllProductFragment in place through the helper below.
   */
  @Override
  public void injectAllProduct(AllProductFragment fragment) {
    injectAllProductFragment(fragment);
  }

  /**
   * Base-fragment members, Picasso, then a new ProductListPresenter as data.
   */
  private AllProductFragment injectAllProductFragment(AllProductFragment instance) {
    com.prireno.crtrust.BaseFragment_MembersInjector.injectAccountManager(instance, Preconditions.checkNotNull(dependencies.getAccountManager(), "Cannot return null from a non-@Nullable component method"));
    com.prireno.crtrust.BaseFragment_MembersInjector.injectModuleUtils(instance, Preconditions.checkNotNull(dependencies.getAppUtils(), "Cannot return null from a non-@Nullable component method"));
    com.prireno.crtrust.BaseFragment_MembersInjector.injectActivityStack(instance, Preconditions.checkNotNull(dependencies.getConfig(), "Cannot return null from a non-@Nullable component method"));
    com.prireno.crtrust.BaseFragment_MembersInjector.injectDisposables(instance, Preconditions.checkNotNull(dependencies.getDataStore(), "Cannot return null from a non-@Nullable component method"));
    AllProductFragmentMembersInjector.injectPicasso(instance, Preconditions.checkNotNull(dependencies.getPicasso(), "Cannot return null from a non-@Nullable component method"));
    AllProductFragmentMembersInjector.injectData(instance, provideProductFragmentService());
    return instance;
  }

  /**
   * Fills a FinanceFragment in place through the helper below.
   */
  @Override
  public void injectFinance(FinanceFragment fragment) {
    injectFinanceFragment(fragment);
  }

  /**
   * The presenter, under the member named loader, is injected before Picasso, the reverse of the
   * other product-list fragments. If getPicasso() returned null, the presenter would already be
   * set when the exception is thrown.
   */
  private FinanceFragment injectFinanceFragment(FinanceFragment instance) {
    com.prireno.crtrust.BaseFragment_MembersInjector.injectAccountManager(instance, Preconditions.checkNotNull(dependencies.getAccountManager(), "Cannot return null from a non-@Nullable component method"));
    com.prireno.crtrust.BaseFragment_MembersInjector.injectModuleUtils(instance, Preconditions.checkNotNull(dependencies.getAppUtils(), "Cannot return null from a non-@Nullable component method"));
    com.prireno.crtrust.BaseFragment_MembersInjector.injectActivityStack(instance, Preconditions.checkNotNull(dependencies.getConfig(), "Cannot return null from a non-@Nullable component method"));
    com.prireno.crtrust.BaseFragment_MembersInjector.injectDisposables(instance, Preconditions.checkNotNull(dependencies.getDataStore(), "Cannot return null from a non-@Nullable component method"));
    FinanceFragmentInjector.injectLoader(instance, provideProductFragmentService());
    FinanceFragmentInjector.injectPicasso(instance, Preconditions.checkNotNull(dependencies.getPicasso(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Fills a WebViewPdfActivity in place through the helper below.
   */
  @Override
  public void injectWebViewPdf(WebViewPdfActivity activity) {
    injectWebViewPdfActivity(activity);
  }

  /**
   * Sets the base members, then a SendEmailPdfPresenter from provideLoanService.
   */
  private WebViewPdfActivity injectWebViewPdfActivity(WebViewPdfActivity instance) {
    com.prireno.crtrust.BaseActivity_MembersInjector.injectActivityStack(instance, Preconditions.checkNotNull(dependencies.getConfig(), "Cannot return null from a non-@Nullable component method"));
    com.prireno.crtrust.BaseActivity_MembersInjector.injectAppInitializer(instance, Preconditions.checkNotNull(dependencies.getAppUtils(), "Cannot return null from a non-@Nullable component method"));
    com.prireno.crtrust.BaseActivity_MembersInjector.injectAccountManager(instance, Preconditions.checkNotNull(dependencies.getAccountManager(), "Cannot return null from a non-@Nullable component method"));
    com.prireno.crtrust.BaseActivity_MembersInjector.injectPreferences(instance, Preconditions.checkNotNull(dependencies.getCache(), "Cannot return null from a non-@Nullable component method"));
    com.prireno.crtrust.BaseActivity_MembersInjector.injectDataManager(instance, Preconditions.checkNotNull(dependencies.getPreferences(), "Cannot return null from a non-@Nullable component method"));
    WebViewPdfActivityInjector.injectPresenter(instance, provideLoanService());
    return instance;
  }

  /**
   * SendEmailPdfPresenter takes only the cached TrustRepository and is created anew per call.
   */
  private SendEmailPdfPresenter provideLoanService() {
    return new SendEmailPdfPresenter(trustRepositoryProvider.get());
  }

  /**
   * Fills a ContractSignSuccessActivity in place through the helper below.
   */
  @Override
  public void injectContractSignSuccess(ContractSignSuccessActivity activity) {
    injectContractSignSuccessActivity(activity);
  }

  /**
   * Sets the base members, then the helper to a new LevelOrderPresenter, the same type
   * OrderSuccessActivity receives.
   */
  private ContractSignSuccessActivity injectContractSignSuccessActivity(ContractSignSuccessActivity instance) {
    com.prireno.crtrust.BaseActivity_MembersInjector.injectActivityStack(instance, Preconditions.checkNotNull(dependencies.getConfig(), "Cannot return null from a non-@Nullable component method"));
    com.prireno.crtrust.BaseActivity_MembersInjector.injectAppInitializer(instance, Preconditions.checkNotNull(dependencies.getAppUtils(), "Cannot return null from a non-@Nullable component method"));
    com.prireno.crtrust.BaseActivity_MembersInjector.injectAccountManager(instance, Preconditions.checkNotNull(dependencies.getAccountManager(), "Cannot return null from a non-@Nullable component method"));
    com.prireno.crtrust.BaseActivity_MembersInjector.injectPreferences(instance, Preconditions.checkNotNull(dependencies.getCache(), "Cannot return null from a non-@Nullable component method"));
    com.prireno.crtrust.BaseActivity_MembersInjector.injectDataManager(instance, Preconditions.checkNotNull(dependencies.getPreferences(), "Cannot return null from a non-@Nullable component method"));
    ContractSignSuccessActivityInjector.injectHelper(instance, provideOrderSuccessService());
    return instance;
  }

  /**
   * Fills a CancellationActivity in place through the helper below.
   */
  @Override
  public void injectCancellation(CancellationActivity activity) {
    injectCancellationActivity(activity);
  }

  /**
   * Sets the base members, then an AccountCancelPresenter as the screen's presenter.
   */
  private CancellationActivity injectCancellationActivity(CancellationActivity instance) {
    com.prireno.crtrust.BaseActivity_MembersInjector.injectActivityStack(instance, Preconditions.checkNotNull(dependencies.getConfig(), "Cannot return null from a non-@Nullable component method"));
    com.prireno.crtrust.BaseActivity_MembersInjector.injectAppInitializer(instance, Preconditions.checkNotNull(dependencies.getAppUtils(), "Cannot return null from a non-@Nullable component method"));
    com.prireno.crtrust.BaseActivity_MembersInjector.injectAccountManager(instance, Preconditions.checkNotNull(dependencies.getAccountManager(), "Cannot return null from a non-@Nullable component method"));
    com.prireno.crtrust.BaseActivity_MembersInjector.injectPreferences(instance, Preconditions.checkNotNull(dependencies.getCache(), "Cannot return null from a non-@Nullable component method"));
    com.prireno.crtrust.BaseActivity_MembersInjector.injectDataManager(instance, Preconditions.checkNotNull(dependencies.getPreferences(), "Cannot return null from a non-@Nullable component method"));
    CancellationActivityMembersInjector.injectPresenter(instance, provideCancellationService());
    return instance;
  }

  /**
   * AccountCancelPresenter combines the cached TrustRepository and CoreApi. On a first call the
   * trust chain is built before the account chain.
   */
  private app.presenter.AccountCancelPresenter provideCancellationService() {
    return new app.presenter.AccountCancelPresenter(trustRepositoryProvider.get(), accountRepositoryProvider.get());
  }

  /**
   * Fills a ProductDetailCashFragment in place through the helper below.
   */
  @Override
  public void injectProductDetailCash(ProductDetailCashFragment fragment) {
    injectProductDetailCashFragment(fragment);
  }

  /**
   * Base-fragment members, then the ProductDetailPresenter as data, then Picasso. With this order
   * the presenter is already set if the Picasso null check throws.
   */
  private ProductDetailCashFragment injectProductDetailCashFragment(ProductDetailCashFragment instance) {
    com.prireno.crtrust.BaseFragment_MembersInjector.injectAccountManager(instance, Preconditions.checkNotNull(dependencies.getAccountManager(), "Cannot return null from a non-@Nullable component method"));
    com.prireno.crtrust.BaseFragment_MembersInjector.injectModuleUtils(instance, Preconditions.checkNotNull(dependencies.getAppUtils(), "Cannot return null from a non-@Nullable component method"));
    com.prireno.crtrust.BaseFragment_MembersInjector.injectActivityStack(instance, Preconditions.checkNotNull(dependencies.getConfig(), "Cannot return null from a non-@Nullable component method"));
    com.prireno.crtrust.BaseFragment_MembersInjector.injectDisposables(instance, Preconditions.checkNotNull(dependencies.getDataStore(), "Cannot return null from a non-@Nullable component method"));
    ProductDetailCashFragmentMembersInjector.injectData(instance, provideProductDetailService());
    ProductDetailCashFragmentMembersInjector.injectPicasso(instance, Preconditions.checkNotNull(dependencies.getPicasso(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Fills a NotIdCardFragment in place through the helper below.
   */
  @Override
  public void injectNotIdCard(NotIdCardFragment fragment) {
    injectNotIdCardFragment(fragment);
  }

  /**
   * Base-fragment members, then the member named personal to a CertificatePresenter.
   */
  private NotIdCardFragment injectNotIdCardFragment(NotIdCardFragment instance) {
    com.prireno.crtrust.BaseFragment_MembersInjector.injectAccountManager(instance, Preconditions.checkNotNull(dependencies.getAccountManager(), "Cannot return null from a non-@Nullable component method"));
    com.prireno.crtrust.BaseFragment_MembersInjector.injectModuleUtils(instance, Preconditions.checkNotNull(dependencies.getAppUtils(), "Cannot return null from a non-@Nullable component method"));
    com.prireno.crtrust.BaseFragment_MembersInjector.injectActivityStack(instance, Preconditions.checkNotNull(dependencies.getConfig(), "Cannot return null from a non-@Nullable component method"));
    com.prireno.crtrust.BaseFragment_MembersInjector.injectDisposables(instance, Preconditions.checkNotNull(dependencies.getDataStore(), "Cannot return null from a non-@Nullable component method"));
    NotIdCardFragmentMembersInjector.injectPersonal(instance, provideNotIdCardService());
    return instance;
  }

  /**
   * CertificatePresenter receives TrustRepository, VisionRepository and the preferences object, so
   * both cached chains may be created on a first call.
   */
  private com.prireno.crtrust.ui.personal.CertificatePresenter provideNotIdCardService() {
    return new com.prireno.crtrust.ui.personal.CertificatePresenter(trustRepositoryProvider.get(), userRepositoryProvider.get(), Preconditions.checkNotNull(dependencies.getPreferences(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Fills a SettingActivity in place through the helper below.
   */
  @Override
  public void injectSetting(SettingActivity activity) {
    injectSettingActivity(activity);
  }

  /**
   * Sets the base members, then the settings presenter through SettingActivity_MembersInjector's
   * static setter.
   */
  private SettingActivity injectSettingActivity(SettingActivity instance) {
    com.prireno.crtrust.BaseActivity_MembersInjector.injectActivityStack(instance, Preconditions.checkNotNull(dependencies.getConfig(), "Cannot return null from a non-@Nullable component method"));
    com.prireno.crtrust.BaseActivity_MembersInjector.injectAppInitializer(instance, Preconditions.checkNotNull(dependencies.getAppUtils(), "Cannot return null from a non-@Nullable component method"));
    com.prireno.crtrust.BaseActivity_MembersInjector.injectAccountManager(instance, Preconditions.checkNotNull(dependencies.getAccountManager(), "Cannot return null from a non-@Nullable component method"));
    com.prireno.crtrust.BaseActivity_MembersInjector.injectPreferences(instance, Preconditions.checkNotNull(dependencies.getCache(), "Cannot return null from a non-@Nullable component method"));
    com.prireno.crtrust.BaseActivity_MembersInjector.injectDataManager(instance, Preconditions.checkNotNull(dependencies.getPreferences(), "Cannot return null from a non-@Nullable component method"));
    SettingActivity_MembersInjector.setSettingsPresenter(instance, provideSettingService());
    return instance;
  }

  /**
   * SatisfactionPresenter combines the cached TrustRepository and CoreApi, the same inputs
   * AccountCancelPresenter takes.
   */
  private app.presenter.SatisfactionPresenter provideSettingService() {
    return new app.presenter.SatisfactionPresenter(trustRepositoryProvider.get(), accountRepositoryProvider.get());
  }

  /**
   * Fills a HoldingDetailActivity in place through the helper below.
   */
  @Override
  public void injectHoldingDetail(HoldingDetailActivity activity) {
    injectHoldingDetailActivity(activity);
  }

  /**
   * Sets the base members, then the holding member to a HoldingEntriesPresenter.
   */
  private HoldingDetailActivity injectHoldingDetailActivity(HoldingDetailActivity instance) {
    com.prireno.crtrust.BaseActivity_MembersInjector.injectActivityStack(instance, Preconditions.checkNotNull(dependencies.getConfig(), "Cannot return null from a non-@Nullable component method"));
    com.prireno.crtrust.BaseActivity_MembersInjector.injectAppInitializer(instance, Preconditions.checkNotNull(dependencies.getAppUtils(), "Cannot return null from a non-@Nullable component method"));
    com.prireno.crtrust.BaseActivity_MembersInjector.injectAccountManager(instance, Preconditions.checkNotNull(dependencies.getAccountManager(), "Cannot return null from a non-@Nullable component method"));
    com.prireno.crtrust.BaseActivity_MembersInjector.injectPreferences(instance, Preconditions.checkNotNull(dependencies.getCache(), "Cannot return null from a non-@Nullable component method"));
    com.prireno.crtrust.BaseActivity_MembersInjector.injectDataManager(instance, Preconditions.checkNotNull(dependencies.getPreferences(), "Cannot return null from a non-@Nullable component method"));
    HoldingDetailActivity_MembersInjector.injectHoldingField(instance, provideHoldingService());
    return instance;
  }

  /**
   * HoldingEntriesPresenter takes only the cached CoreApi, so injecting this screen never creates
   * the trust chain by itself.
   */
  private app.presenter.HoldingEntriesPresenter provideHoldingService() {
    return new app.presenter.HoldingEntriesPresenter(accountRepositoryProvider.get());
  }

  /**
   * Fills a VisionLoginActivity in place through the helper below.
   */
  @Override
  public void injectVisionLogin(VisionLoginActivity activity) {
    injectVisionLoginActivity(activity);
  }

  /**
   * Sets the base members, then a new IdentityPresenter from provideVisionService, the same
   * presenter type VisionActivity receives.
   */
  private VisionLoginActivity injectVisionLoginActivity(VisionLoginActivity instance) {
    com.prireno.crtrust.BaseActivity_MembersInjector.injectActivityStack(instance, Preconditions.checkNotNull(dependencies.getConfig(), "Cannot return null from a non-@Nullable component method"));
    com.prireno.crtrust.BaseActivity_MembersInjector.injectAppInitializer(instance, Preconditions.checkNotNull(dependencies.getAppUtils(), "Cannot return null from a non-@Nullable component method"));
    com.prireno.crtrust.BaseActivity_MembersInjector.injectAccountManager(instance, Preconditions.checkNotNull(dependencies.getAccountManager(), "Cannot return null from a non-@Nullable component method"));
    com.prireno.crtrust.BaseActivity_MembersInjector.injectPreferences(instance, Preconditions.checkNotNull(dependencies.getCache(), "Cannot return null from a non-@Nullable component method"));
    com.prireno.crtrust.BaseActivity_MembersInjector.injectDataManager(instance, Preconditions.checkNotNull(dependencies.getPreferences(), "Cannot return null from a non-@Nullable component method"));
    VisionLoginActivity_MembersInjector.injectPresenter(instance, provideVisionService());
    return instance;
  }

  /**
   * Fills a BindThirdAccountActivity in place through the helper below.
   */
  @Override
  public void injectBindThirdAccount(BindThirdAccountActivity activity) {
    injectBindThirdAccountActivity(activity);
  }

  /**
   * Beyond the base members, this screen gets a LoginBindPresenter, the cached CaptchaRepository,
   * getPreferences() as the data store and getCache() as the token store. The captcha repository
   * is the same object OrderSmsActivity receives from this component.
   */
  private BindThirdAccountActivity injectBindThirdAccountActivity(BindThirdAccountActivity instance) {
    com.prireno.crtrust.BaseActivity_MembersInjector.injectActivityStack(instance, Preconditions.checkNotNull(dependencies.getConfig(), "Cannot return null from a non-@Nullable component method"));
    com.prireno.crtrust.BaseActivity_MembersInjector.injectAppInitializer(instance, Preconditions.checkNotNull(dependencies.getAppUtils(), "Cannot return null from a non-@Nullable component method"));
    com.prireno.crtrust.BaseActivity_MembersInjector.injectAccountManager(instance, Preconditions.checkNotNull(dependencies.getAccountManager(), "Cannot return null from a non-@Nullable component method"));
    com.prireno.crtrust.BaseActivity_MembersInjector.injectPreferences(instance, Preconditions.checkNotNull(dependencies.getCache(), "Cannot return null from a non-@Nullable component method"));
    com.prireno.crtrust.BaseActivity_MembersInjector.injectDataManager(instance, Preconditions.checkNotNull(dependencies.getPreferences(), "Cannot return null from a non-@Nullable component method"));
    BindThirdAccountActivityMembersInjector.injectRepository(instance, provideLoginService());
    BindThirdAccountActivityMembersInjector.injectApiClient(instance, productRepositoryProvider.get());
    BindThirdAccountActivityMembersInjector.injectDataStore(instance, Preconditions.checkNotNull(dependencies.getPreferences(), "Cannot return null from a non-@Nullable component method"));
    BindThirdAccountActivityMembersInjector.injectTokenStore(instance, Preconditions.checkNotNull(dependencies.getCache(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * LoginBindPresenter is the only presenter here that combines CoreApi with VoiceCodeRepository,
   * and it takes no TrustRepository.
   */
  private app.presenter.LoginBindPresenter provideLoginService() {
    return new app.presenter.LoginBindPresenter(accountRepositoryProvider.get(), orderRepositoryProvider.get());
  }

  /**
   * Fills a ServerAddressActivity in place through the helper below.
   */
  @Override
  public void injectServerAddress(ServerAddressActivity activity) {
    injectServerAddressActivity(activity);
  }

  /**
   * Sets the base members, then the presenter from provideServerAddressService.
   */
  private ServerAddressActivity injectServerAddressActivity(ServerAddressActivity instance) {
    com.prireno.crtrust.BaseActivity_MembersInjector.injectActivityStack(instance, Preconditions.checkNotNull(dependencies.getConfig(), "Cannot return null from a non-@Nullable component method"));
    com.prireno.crtrust.BaseActivity_MembersInjector.injectAppInitializer(instance, Preconditions.checkNotNull(dependencies.getAppUtils(), "Cannot return null from a non-@Nullable component method"));
    com.prireno.crtrust.BaseActivity_MembersInjector.injectAccountManager(instance, Preconditions.checkNotNull(dependencies.getAccountManager(), "Cannot return null from a non-@Nullable component method"));
    com.prireno.crtrust.BaseActivity_MembersInjector.injectPreferences(instance, Preconditions.checkNotNull(dependencies.getCache(), "Cannot return null from a non-@Nullable component method"));
    com.prireno.crtrust.BaseActivity_MembersInjector.injectDataManager(instance, Preconditions.checkNotNull(dependencies.getPreferences(), "Cannot return null from a non-@Nullable component method"));
    ServerAddressActivityMembersInjector.injectPresenter(instance, provideServerAddressService());
    return instance;
  }

  /**
   * AddressManagerPresenter2 takes the cached TrustRepository and a fresh getAppUtils() result. A
   * null app-utils object throws after the repository is obtained.
   */
  private app.presenter.AddressManagerPresenter2 provideServerAddressService() {
    return new app.presenter.AddressManagerPresenter2(trustRepositoryProvider.get(), Preconditions.checkNotNull(dependencies.getAppUtils(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Fills an UploadProofActivity in place through the helper below.
   */
  @Override
  public void injectUploadProof(UploadProofActivity activity) {
    injectUploadProofActivity(activity);
  }

  /**
   * Sets the base members, Picasso, then a CredentialsPresenter from provideUploadService, shared
   * as a type with UploadCredentialsActivity but not as an instance.
   */
  private UploadProofActivity injectUploadProofActivity(UploadProofActivity instance) {
    com.prireno.crtrust.BaseActivity_MembersInjector.injectActivityStack(instance, Preconditions.checkNotNull(dependencies.getConfig(), "Cannot return null from a non-@Nullable component method"));
    com.prireno.crtrust.BaseActivity_MembersInjector.injectAppInitializer(instance, Preconditions.checkNotNull(dependencies.getAppUtils(), "Cannot return null from a non-@Nullable component method"));
    com.prireno.crtrust.BaseActivity_MembersInjector.injectAccountManager(instance, Preconditions.checkNotNull(dependencies.getAccountManager(), "Cannot return null from a non-@Nullable component method"));
    com.prireno.crtrust.BaseActivity_MembersInjector.injectPreferences(instance, Preconditions.checkNotNull(dependencies.getCache(), "Cannot return null from a non-@Nullable component method"));
    com.prireno.crtrust.BaseActivity_MembersInjector.injectDataManager(instance, Preconditions.checkNotNull(dependencies.getPreferences(), "Cannot return null from a non-@Nullable component method"));
    UploadProofActivityMembersInjector.injectPicasso(instance, Preconditions.checkNotNull(dependencies.getPicasso(), "Cannot return null from a non-@Nullable component method"));
    UploadProofActivityMembersInjector.injectPresenter(instance, provideUploadService());
    return instance;
  }

  /**
   * Fills a ProductDetailFragment in place through the helper below.
   */
  @Override
  public void injectProductDetail(ProductDetailFragment fragment) {
    injectProductDetailFragment(fragment);
  }

  /**
   * Base-fragment members, Picasso, then a new ProductDetailPresenter as data.
   */
  private ProductDetailFragment injectProductDetailFragment(ProductDetailFragment instance) {
    com.prireno.crtrust.BaseFragment_MembersInjector.injectAccountManager(instance, Preconditions.checkNotNull(dependencies.getAccountManager(), "Cannot return null from a non-@Nullable component method"));
    com.prireno.crtrust.BaseFragment_MembersInjector.injectModuleUtils(instance, Preconditions.checkNotNull(dependencies.getAppUtils(), "Cannot return null from a non-@Nullable component method"));
    com.prireno.crtrust.BaseFragment_MembersInjector.injectActivityStack(instance, Preconditions.checkNotNull(dependencies.getConfig(), "Cannot return null from a non-@Nullable component method"));
    com.prireno.crtrust.BaseFragment_MembersInjector.injectDisposables(instance, Preconditions.checkNotNull(dependencies.getDataStore(), "Cannot return null from a non-@Nullable component method"));
    ProductDetailFragmentMembersInjector.injectPicasso(instance, Preconditions.checkNotNull(dependencies.getPicasso(), "Cannot return null from a non-@Nullable component method"));
    ProductDetailFragmentMembersInjector.injectData(instance, provideProductDetailService());
    return instance;
  }

  /**
   * Fills a ProductIntroduceFragment in place through the helper below.
   */
  @Override
  public void injectProductIntroduce(ProductIntroduceFragment fragment) {
    injectProductIntroduceFragment(fragment);
  }

  /**
   * Sets only the four base-fragment members. No presenter or repository is requested.
   */
  private ProductIntroduceFragment injectProductIntroduceFragment(ProductIntroduceFragment instance) {
    com.prireno.crtrust.BaseFragment_MembersInjector.injectAccountManager(instance, Preconditions.checkNotNull(dependencies.getAccountManager(), "Cannot return null from a non-@Nullable component method"));
    com.prireno.crtrust.BaseFragment_MembersInjector.injectModuleUtils(instance, Preconditions.checkNotNull(dependencies.getAppUtils(), "Cannot return null from a non-@Nullable component method"));
    com.prireno.crtrust.BaseFragment_MembersInjector.injectActivityStack(instance, Preconditions.checkNotNull(dependencies.getConfig(), "Cannot return null from a non-@Nullable component method"));
    com.prireno.crtrust.BaseFragment_MembersInjector.injectDisposables(instance, Preconditions.checkNotNull(dependencies.getDataStore(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Fills a ProductIntroduceCashFragment in place through the helper below.
   */
  @Override
  public void injectProductIntroduceCash(ProductIntroduceCashFragment fragment) {
    injectProductIntroduceCashFragment(fragment);
  }

  /**
   * Sets only the four base-fragment members, like the plain product-introduce fragment.
   */
  private ProductIntroduceCashFragment injectProductIntroduceCashFragment(ProductIntroduceCashFragment instance) {
    com.prireno.crtrust.BaseFragment_MembersInjector.injectAccountManager(instance, Preconditions.checkNotNull(dependencies.getAccountManager(), "Cannot return null from a non-@Nullable component method"));
    com.prireno.crtrust.BaseFragment_MembersInjector.injectModuleUtils(instance, Preconditions.checkNotNull(dependencies.getAppUtils(), "Cannot return null from a non-@Nullable component method"));
    com.prireno.crtrust.BaseFragment_MembersInjector.injectActivityStack(instance, Preconditions.checkNotNull(dependencies.getConfig(), "Cannot return null from a non-@Nullable component method"));
    com.prireno.crtrust.BaseFragment_MembersInjector.injectDisposables(instance, Preconditions.checkNotNull(dependencies.getDataStore(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Fills a ProductDetailCashNewActivity in place through the helper below.
   */
  @Override
  public void injectProductDetailCashNew(ProductDetailCashNewActivity activity) {
    injectProductDetailCashNewActivity(activity);
  }

  /**
   * Sets the base members, then a new ProductDetailPresenter as data, built from TrustRepository,
   * CoreApi and the preferences object.
   */
  private ProductDetailCashNewActivity injectProductDetailCashNewActivity(ProductDetailCashNewActivity instance) {
    com.prireno.crtrust.BaseActivity_MembersInjector.injectActivityStack(instance, Preconditions.checkNotNull(dependencies.getConfig(), "Cannot return null from a non-@Nullable component method"));
    com.prireno.crtrust.BaseActivity_MembersInjector.injectAppInitializer(instance, Preconditions.checkNotNull(dependencies.getAppUtils(), "Cannot return null from a non-@Nullable component method"));
    com.prireno.crtrust.BaseActivity_MembersInjector.injectAccountManager(instance, Preconditions.checkNotNull(dependencies.getAccountManager(), "Cannot return null from a non-@Nullable component method"));
    com.prireno.crtrust.BaseActivity_MembersInjector.injectPreferences(instance, Preconditions.checkNotNull(dependencies.getCache(), "Cannot return null from a non-@Nullable component method"));
    com.prireno.crtrust.BaseActivity_MembersInjector.injectDataManager(instance, Preconditions.checkNotNull(dependencies.getPreferences(), "Cannot return null from a non-@Nullable component method"));
    ProductDetailCashNewActivityMembersInjector.injectData(instance, provideProductDetailService());
    return instance;
  }

  /**
   * Fills an HtmlFragment in place. The helper carries a numeric suffix because Java cannot
   * declare a second method with this name and parameter type.
   */
  @Override
  public void injectHtmlFragment(HtmlFragment fragment) {
    injectHtmlFragment2(fragment);
  }

  /**
   * Sets only the four base-fragment members. No presenter is injected, so no repository chain is
   * touched.
   */
  private HtmlFragment injectHtmlFragment2(HtmlFragment instance) {
    com.prireno.crtrust.BaseFragment_MembersInjector.injectAccountManager(instance, Preconditions.checkNotNull(dependencies.getAccountManager(), "Cannot return null from a non-@Nullable component method"));
    com.prireno.crtrust.BaseFragment_MembersInjector.injectModuleUtils(instance, Preconditions.checkNotNull(dependencies.getAppUtils(), "Cannot return null from a non-@Nullable component method"));
    com.prireno.crtrust.BaseFragment_MembersInjector.injectActivityStack(instance, Preconditions.checkNotNull(dependencies.getConfig(), "Cannot return null from a non-@Nullable component method"));
    com.prireno.crtrust.BaseFragment_MembersInjector.injectDisposables(instance, Preconditions.checkNotNull(dependencies.getDataStore(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }
}
