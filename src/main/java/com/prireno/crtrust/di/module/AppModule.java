/*
 * Application-wide singleton bindings: the application Context, a Picasso image loader, an RxBus,
 * a SqlBrite instance, a DisposableContainer, AppUtils2 and a configured Moshi. Including
 * NetworkModule, StorageModule and PushModule pulls their bindings into any component that
 * installs this module. Picasso takes its Context and Downloader from the graph rather than
 * building them here.
 */
package com.prireno.crtrust.di.module;

import android.content.Context;
import android.net.Uri;

import app.rx.RxBus;
import app.ui.DisposableContainer;
import app.ui.ToastHelper;
import app.data.json.adapter.LinkTypeAdapterFactory;
import com.prireno.crtrust.TrustApplication;
import com.prireno.crtrust.utils.AppUtils2;
import com.squareup.sqlbrite.SqlBrite;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Rfc3339DateJsonAdapter;
import com.squareup.picasso.Downloader;
import com.squareup.picasso.Picasso;

import dagger.Module;
import dagger.Provides;

import java.util.Date;

import javax.inject.Singleton;

@Module(includes = {NetworkModule.class, StorageModule.class, PushModule.class})
public class AppModule {

  private TrustApplication application;

  public AppModule(TrustApplication application) {
    this.application = application;
  }

  @Provides
  @Singleton
  Context provideContext() {
    // Returns the application context rather than an Activity, so singletons that keep it do not
    // hold on to an Activity.
    return application.getApplicationContext();
  }

  @Provides
  @Singleton
  Picasso providePicasso(Context context, Downloader downloader) {
    return new Picasso.Builder(context)
        .downloader(downloader)
        .listener(
            new Picasso.Listener() {
              @Override
              public void onImageLoadFailed(Picasso picasso, Uri uri, Exception exception) {
                // A failed load is only logged with its URI; nothing is rethrown from the
                // listener.
                timber.log.Timber.e(exception, "Failed to load image: %s", uri);
              }
            })
        .build();
  }

  @Provides
  @Singleton
  RxBus provideEngine(){
    return new RxBus();
  }

  @Provides
  @Singleton
  SqlBrite provideLogger() {
    return SqlBrite.create(new SqlBrite.Logger() {
      @Override
      public void log(String message) {
        timber.log.Timber.d(message);
      }
    });
  }

  @Provides
  @Singleton
  DisposableContainer provideHttpClient(){
    // The DisposableContainer binding is a ToastHelper built on the application.
    return new ToastHelper(application);
  }

  @Provides
  @Singleton
  AppUtils2 provideAppUtils(){
    return new AppUtils2();
  }

  @Provides
  @Singleton
  Moshi provideMoshi() {
    // Date values are read and written as RFC 3339 strings by the registered adapter.
    return new Moshi.Builder()
        .add(new LinkTypeAdapterFactory())
        .add(Date.class, new Rfc3339DateJsonAdapter()).build();
  }
}
