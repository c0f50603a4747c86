/*
 * Binds five concrete remote classes to repository interfaces under @AppScope:
 * AccountRepositoryImpl as CoreApi, CaptchaRepositoryImpl as CaptchaRepository,
 * LoanRemoteRepository as VisionRepository, VoiceCodeRemoteRepository as VoiceCodeRepository and
 * RetrofitTrustRepository as TrustRepository. Each method returns its argument unchanged. Unlike
 * RepositoryModule, no qualifier is used, so in a component that installs this module these are
 * the unqualified bindings of those interfaces.
 */
package com.prireno.crtrust.di.module;

import app.data.remote.AccountRepositoryImpl;
import app.data.remote.CaptchaRepositoryImpl;
import app.data.remote.LoanRemoteRepository;
import app.data.remote.RetrofitTrustRepository;
import app.data.remote.VoiceCodeRemoteRepository;
import com.prireno.crtrust.di.scope.AppScope;
import com.veltanix.module.core.repository.CaptchaRepository;
import com.veltanix.module.core.repository.CoreApi;
import com.veltanix.module.core.repository.TrustRepository;
import com.veltanix.module.core.repository.VisionRepository;
import com.veltanix.module.core.repository.VoiceCodeRepository;

import dagger.Module;
import dagger.Provides;

@Module
public final class ScopedRepositoryModule {

  @Provides @AppScope
  CoreApi provideScopedCoreApi(AccountRepositoryImpl impl) {
    return impl;
  }

  @Provides @AppScope
  CaptchaRepository provideScopedCaptchaRepository(CaptchaRepositoryImpl impl) {
    return impl;
  }

  @Provides @AppScope
  VisionRepository provideScopedVisionRepository(LoanRemoteRepository impl) {
    return impl;
  }

  @Provides @AppScope
  VoiceCodeRepository provideScopedVoiceCodeRepository(VoiceCodeRemoteRepository impl) {
    return impl;
  }

  @Provides @AppScope
  TrustRepository provideScopedTrustRepository(RetrofitTrustRepository impl) {
    return impl;
  }
}
