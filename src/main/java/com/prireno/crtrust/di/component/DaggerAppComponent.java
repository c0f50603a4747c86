/*
 * Builds the singleton object graph behind AppComponent. The Builder collects four modules, and
 * initialize wires every factory once, in dependency order, inside the constructor. All providers
 * except pushRegisterProvider are wrapped in DoubleCheck, so each object is made on its first
 * get() and that same instance is returned for the life of this component. The getters just read
 * these providers. injectApplication hands seven objects to TrustApplication's injector methods.
 */
package com.prireno.crtrust.di.component;

import android.content.Context;

import com.prireno.crtrust.TrustApplication;
import com.prireno.crtrust.TrustApplicationMembersInjector;
import com.prireno.crtrust.di.module.AccountTokenFactory;
import com.prireno.crtrust.di.module.AppModule;
import com.prireno.crtrust.di.module.AppUtilsFactory;
import com.prireno.crtrust.di.module.BaseRetrofitFactory;
import com.prireno.crtrust.di.module.ContextFactory;
import com.prireno.crtrust.di.module.DownloaderFactory;
import com.prireno.crtrust.di.module.EngineFactory;
import com.prireno.crtrust.di.module.HttpClientFactory;
import com.prireno.crtrust.di.module.LoggerFactory;
import com.prireno.crtrust.di.module.MoshiFactory;
import com.prireno.crtrust.di.module.NetworkModule;
import com.prireno.crtrust.di.module.OkHttpClientFactory;
import com.prireno.crtrust.di.module.PicassoFactory;
import com.prireno.crtrust.di.module.PreferencesFactory;
import com.prireno.crtrust.di.module.PushClientFactory;
import com.prireno.crtrust.di.module.PushModule;
import com.prireno.crtrust.di.module.PushServiceFactory;
import com.prireno.crtrust.di.module.RetrofitFactory;
import com.prireno.crtrust.di.module.ServerTimeFactory;
import com.prireno.crtrust.di.module.StorageModule;
import com.prireno.crtrust.di.module.XTokenFactory;
import com.prireno.crtrust.navigation.ActivityNavigator;
import com.prireno.crtrust.navigation.ActivityNavigatorFactory;
import com.prireno.crtrust.utils.AppUtils2;
import com.veltanix.module.push.PushManager;
import com.veltanix.module.push.contract.PushRepository;
import com.veltanix.module.push.repository.PushRemoteRepository;
import com.veltanix.module.push.repository.PushRemoteRepositoryFactory;
import com.veltanix.module.utils.AccountStore;
import com.veltanix.module.utils.AccountStoreFactory;
import com.squareup.moshi.Moshi;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Downloader;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class DaggerAppComponent implements AppComponent {
  /**
   * Each field holds the provider for one binding, and a field's name does not always match what
   * it yields. For example, cacheProvider yields RxSharedPreferences and preferencesProvider
   * yields the RxBus, so check the declared type before reusing a field.
   */
  private Provider<Context> contextProvider;
  
  private Provider<com.f2prateek.rx.preferences.Preference<String>> stringCacheProvider;
  
  private Provider<Moshi> moshiProvider;
  
  private Provider<AccountStore> utilsProvider;
  
  private Provider<Picasso> picassoProvider;
  
  private Provider<com.squareup.sqlbrite.SqlBrite> helperProvider;
  
  private Provider<com.f2prateek.rx.preferences.Preference<String>> stringDefaultProvider;
  
  private Provider<com.f2prateek.rx.preferences.Preference<Long>> longCacheProvider;
  
  private Provider<com.f2prateek.rx.preferences.RxSharedPreferences> cacheProvider;
  
  private Provider<app.rx.RxBus> preferencesProvider;
  
  private Provider<app.ui.DisposableContainer> dataStoreProvider;
  
  private Provider<Downloader> downloaderProvider;
  
  private Provider<OkHttpClient> okHttpClientProvider;
  
  private Provider<Retrofit> apiRetrofitProvider;
  
  private Provider<Retrofit> retrofitProvider;
  
  private Provider<AppUtils2> configProvider;
  
  private Provider<PushRemoteRepository> pushRegisterProvider;
  
  private Provider<PushRepository> pushServiceProvider;
  
  private Provider<ActivityNavigator> accountManagerProvider;
  
  private Provider<PushManager> pushManagerProvider;
  
  /**
   * Order matters here, because each factory captures the Provider objects passed to it at the
   * moment of this call. A provider must be assigned before any line that passes it on, or a null
   * would be handed over and fail on the first get(). For example, cacheProvider needs
   * contextProvider, and utilsProvider needs the three preference providers, cacheProvider and
   * moshiProvider, all of which are assigned above it.
   */
  private void initialize(final AppModule appModuleParam, final NetworkModule networkModuleParam, final StorageModule storageModuleParam, final PushModule pushModuleParam) {
    this.contextProvider = DoubleCheck.provider(ContextFactory.create(appModuleParam));
    this.cacheProvider = DoubleCheck.provider(PreferencesFactory.create(storageModuleParam, this.contextProvider));
    this.stringCacheProvider = DoubleCheck.provider(AccountTokenFactory.create(storageModuleParam, this.cacheProvider));
    this.stringDefaultProvider = DoubleCheck.provider(XTokenFactory.create(storageModuleParam, this.cacheProvider));
    this.longCacheProvider = DoubleCheck.provider(ServerTimeFactory.create(storageModuleParam, this.cacheProvider));
    this.moshiProvider = DoubleCheck.provider(MoshiFactory.create(appModuleParam));
    // Tracing the first getAppUtils() call: utilsProvider runs AccountStoreFactory, which can pull
    // stringCacheProvider, stringDefaultProvider and longCacheProvider. Each of those is built
    // from cacheProvider, which in turn pulls contextProvider. Every result is cached, so a second
    // call returns the same AccountStore without running any factory.
    this.utilsProvider = DoubleCheck.provider(AccountStoreFactory.create(this.stringCacheProvider, this.stringDefaultProvider, this.longCacheProvider, this.cacheProvider, this.moshiProvider));
    // stringDefaultProvider feeds both this HTTP client and the api Retrofit below, so both see
    // the same cached preference object.
    this.okHttpClientProvider = DoubleCheck.provider(OkHttpClientFactory.create(networkModuleParam, this.contextProvider, this.stringDefaultProvider));
    this.dataStoreProvider = DoubleCheck.provider(HttpClientFactory.create(appModuleParam));
    this.retrofitProvider = DoubleCheck.provider(BaseRetrofitFactory.create(networkModuleParam, this.okHttpClientProvider, this.contextProvider, this.dataStoreProvider));
    // Unlike retrofitProvider, this Retrofit is not given okHttpClientProvider. It is built from
    // the context, the DisposableContainer and stringDefaultProvider.
    this.apiRetrofitProvider = DoubleCheck.provider(RetrofitFactory.create(networkModuleParam, this.contextProvider, this.dataStoreProvider, this.stringDefaultProvider));
    this.downloaderProvider = DoubleCheck
      .provider(DownloaderFactory.create(networkModuleParam, this.okHttpClientProvider));
    this.picassoProvider = DoubleCheck
      .provider(PicassoFactory.create(appModuleParam, this.contextProvider, this.downloaderProvider));
    this.helperProvider = DoubleCheck.provider(LoggerFactory.create(appModuleParam));
    this.accountManagerProvider = DoubleCheck.provider(ActivityNavigatorFactory.create(this.cacheProvider));
    this.preferencesProvider = DoubleCheck.provider(EngineFactory.create(appModuleParam));
    this.configProvider = DoubleCheck.provider(AppUtilsFactory.create(appModuleParam));
    this.pushManagerProvider = DoubleCheck.provider(PushClientFactory.create(pushModuleParam, this.contextProvider, this.retrofitProvider));
    // This provider is not wrapped in DoubleCheck, so each get() on it builds a new
    // PushRemoteRepository. Its only user here is pushServiceProvider, whose own result is cached
    // after its first get().
    this.pushRegisterProvider = PushRemoteRepositoryFactory.create(this.retrofitProvider);
    this.pushServiceProvider = DoubleCheck.provider(PushServiceFactory.create(pushModuleParam, this.pushRegisterProvider));
  }
  
  public static Builder builder() {
    return new Builder();
  }
  
  /**
   * Like every getter in this class, it returns the one cached instance on each call, and the
   * first call may also build that object's dependencies.
   */
  @Override
  public PushManager getPushManager() {
    return this.pushManagerProvider.get();
  }
  
  @Override
  public ActivityNavigator getAccountManager() {
    return this.accountManagerProvider.get();
  }
  
  /**
   * The constructor is private, so instances come only from Builder.build, which guarantees all
   * four modules are non-null.
   */
  private DaggerAppComponent(final AppModule appModuleParam, final NetworkModule networkModuleParam, final StorageModule storageModuleParam, final PushModule pushModuleParam) {
    initialize(appModuleParam, networkModuleParam, storageModuleParam, pushModuleParam);
  }
  
  /**
   * Each provider get() returns the graph's cached instance, so the application shares these
   * objects with later getter calls.
   */
  private TrustApplication injectTrustApplication(TrustApplication instance) {
    TrustApplicationMembersInjector.injectDataManager(instance, this.preferencesProvider.get());
    TrustApplicationMembersInjector.injectAppInitializer(instance, this.utilsProvider.get());
    TrustApplicationMembersInjector.injectActivityStack(instance, this.configProvider.get());
    TrustApplicationMembersInjector.injectAccountManager(instance, this.accountManagerProvider.get());
    TrustApplicationMembersInjector.injectDisposables(instance, this.dataStoreProvider.get());
    TrustApplicationMembersInjector.injectPushManager(instance, this.pushManagerProvider.get());
    // createAuthHelper runs here, so the application receives its own AccountRepositoryImpl rather
    // than a shared graph object.
    TrustApplicationMembersInjector.injectNetworkComponent(instance, createAuthHelper());
    return instance;
  }
  
  @Override
  public Moshi getMoshi() {
    return this.moshiProvider.get();
  }
  
  @Override
  public app.rx.RxBus getPreferences() {
    return this.preferencesProvider.get();
  }
  
  @Override
  public Picasso getPicasso() {
    return this.picassoProvider.get();
  }
  
  @Override
  public com.squareup.sqlbrite.SqlBrite getDataHelper() {
    return this.helperProvider.get();
  }
  
  @Override
  public AccountStore getAppUtils() {
    return this.utilsProvider.get();
  }
  
  /**
   * Returns the apiRetrofitProvider instance, which is a separate object from the one getRetrofit
   * returns.
   */
  @Override
  public Retrofit getApiRetrofit() {
    return this.apiRetrofitProvider.get();
  }
  
  @Override
  public com.f2prateek.rx.preferences.RxSharedPreferences getCache() {
    return this.cacheProvider.get();
  }
  
  @Override
  public PushRepository getPushService() {
    return this.pushServiceProvider.get();
  }
  
  @Override
  public Context getContext() {
    return this.contextProvider.get();
  }
  
  @Override
  public app.ui.DisposableContainer getDataStore() {
    return this.dataStoreProvider.get();
  }
  
  @Override
  public OkHttpClient getOkHttpClient() {
    return this.okHttpClientProvider.get();
  }
  
  @Override
  public Retrofit getRetrofit() {
    return this.retrofitProvider.get();
  }
  
  @Override
  public AppUtils2 getConfig() {
    return this.configProvider.get();
  }
  
  @Override
  public void injectApplication(final TrustApplication application) {
    injectTrustApplication(application);
  }
  
  /**
   * The result is not cached, so every call makes a new AccountRepositoryImpl. It holds the two
   * cached Retrofit instances: retrofitProvider's as the first argument and apiRetrofitProvider's
   * as the second.
   */
  private app.data.remote.AccountRepositoryImpl createAuthHelper() {
    return new app.data.remote.AccountRepositoryImpl(retrofitProvider.get(), apiRetrofitProvider.get());
  }
  
  public static final class Builder {
    private AppModule appModule;
    
    private NetworkModule networkModule;
    
    private StorageModule storageModule;
    
    private PushModule pushModule;
    
    public Builder appModule(final AppModule appModuleParam) {
      // checkNotNull throws on null, so once a module is set it cannot be cleared back to its
      // default. The same holds for the other three setters.
      this.appModule = Preconditions.checkNotNull(appModuleParam);
      return this;
    }
    
    /**
     * AppModule is required, and if it is missing checkBuilderRequirement throws. The other three
     * modules fall back to new instances made with their no-argument constructors.
     */
    public AppComponent build() {
      Preconditions.checkBuilderRequirement(appModule, AppModule.class);
      if (networkModule == null) {
        networkModule = new NetworkModule();
      }
      if (storageModule == null) {
        storageModule = new StorageModule();
      }
      if (pushModule == null) {
        pushModule = new PushModule();
      }
      return new DaggerAppComponent(appModule, networkModule, storageModule, pushModule);
    }
    
    public Builder networkModule(final NetworkModule networkModuleParam) {
      this.networkModule = Preconditions.checkNotNull(networkModuleParam);
      return this;
    }
    
    public Builder storageModule(final StorageModule storageModuleParam) {
      this.storageModule = Preconditions.checkNotNull(storageModuleParam);
      return this;
    }
    
    public Builder pushModule(final PushModule pushModuleParam) {
      this.pushModule = Preconditions.checkNotNull(pushModuleParam);
      return this;
    }
    
    private Builder() {}
  }
}
