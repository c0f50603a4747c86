package com.prireno.crtrust.di.component;

import android.content.Context;

import com.prireno.crtrust.TrustApplication;
import com.prireno.crtrust.di.module.AppModule;
import com.prireno.crtrust.navigation.ActivityNavigator;
import com.prireno.crtrust.utils.AppUtils2;
import com.veltanix.module.push.PushManager;
import com.veltanix.module.push.contract.PushRepository;
import com.veltanix.module.utils.AccountStore;
import com.squareup.moshi.s;
import com.squareup.picasso.Picasso;

import javax.inject.Singleton;

import dagger.Component;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * One instance per built component; Singleton bindings are cached for its whole lifetime.
 */
@Singleton
@Component(modules = AppModule.class)
public interface AppComponent {

	/**
	 * Fills the application's fields from this graph; call once, early, before anything reads
	 * them.
	 */
	void injectApplication(TrustApplication trustApplication);

	/**
	 * Only bindings exposed by these getters are visible to dependent components such as
	 * ActivityComponent.
	 */
	s getMoshi();

	b.i.a.b.f.e_2 getPreferences();

	Picasso getPicasso();

	b.h.b.h_2 getDataHelper();

	AccountStore getAppUtils();

	/**
	 * The qualifier separates this Retrofit from the unqualified getRetrofit binding; both share
	 * the Retrofit type.
	 */
	@b.i.a.b.b.a.b_2
	Retrofit getApiRetrofit();

	b.c.a.a.j getCache();

	PushRepository getPushService();

	Context getContext();

	b.i.a.b.g.b_2 getDataStore();

	Retrofit getRetrofit();

	AppUtils2 getConfig();

	/*okHttpCLient*/
	OkHttpClient getOkHttpClient();

	ActivityNavigator getAccountManager();

	PushManager getPushManager();
}
