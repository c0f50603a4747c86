/*
 * Singleton root of the Dagger graph, declared with AppModule, that injects TrustApplication and
 * exposes shared networking, JSON, image, storage and push objects. Components depending on it,
 * such as ActivityComponent, see only what these getters list.
 */
package com.prireno.crtrust.di.component;

import android.content.Context;

import com.prireno.crtrust.TrustApplication;
import com.prireno.crtrust.di.module.AppModule;
import com.prireno.crtrust.navigation.ActivityNavigator;
import com.prireno.crtrust.utils.AppUtils2;
import com.veltanix.module.push.PushManager;
import com.veltanix.module.push.contract.PushRepository;
import com.veltanix.module.utils.AccountStore;
import com.squareup.moshi.Moshi;
import com.squareup.picasso.Picasso;

import javax.inject.Singleton;

import dagger.Component;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

@Singleton
@Component(modules = AppModule.class)
public interface AppComponent {

	void injectApplication(TrustApplication trustApplication);

	Moshi getMoshi();

	app.rx.RxBus getPreferences();

	Picasso getPicasso();

	com.squareup.sqlbrite.SqlBrite getDataHelper();

	AccountStore getAppUtils();

	/**
	 * There are two Retrofit getters, and this qualifier tells this one apart from getRetrofit. A
	 * dependent component must request the same qualifier to receive this instance.
	 */
	@app.qualifier.ActivityQualifier
	Retrofit getApiRetrofit();

	com.f2prateek.rx.preferences.RxSharedPreferences getCache();

	PushRepository getPushService();

	Context getContext();

	app.ui.DisposableContainer getDataStore();

	Retrofit getRetrofit();

	AppUtils2 getConfig();

	/*okHttpCLient*/
	OkHttpClient getOkHttpClient();

	ActivityNavigator getAccountManager();

	PushManager getPushManager();
}
