/*
 * Push bindings: a singleton PushManager built from the injected Context and Retrofit with a fixed
 * app id and key and debug disabled, and a singleton PushRepository that is the injected
 * PushRemoteRepository itself, returned unchanged.
 */
package com.prireno.crtrust.di.module;

import android.content.Context;

import com.veltanix.module.push.PushManager;
import com.veltanix.module.push.repository.PushRemoteRepository;
import com.veltanix.module.push.contract.PushRepository;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

import retrofit2.Retrofit;

@Module
public final class PushModule {
  @Provides @Singleton PushManager providePushClient(Context context, Retrofit retrofit){
    return PushManager
        .builder()
        .setContext(context)
        .setAppId("YOUR_APP_ID")
        .setAppKey("YOUR_APP_KEY")
        .setDebug(false)
        .setRetrofit(retrofit)
        .build();
  }

  @Provides @Singleton PushRepository providePushService(PushRemoteRepository repository){
    return repository;
  }
}
