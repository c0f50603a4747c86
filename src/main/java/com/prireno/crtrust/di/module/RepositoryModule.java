/*
 * Maps four concrete remote classes to their repository interfaces under @RepositoryQualifier:
 * AccountRepositoryImpl as CoreApi, CaptchaRepositoryImpl as CaptchaRepository,
 * VoiceCodeRemoteRepository as VoiceCodeRepository and RetrofitTrustRepository as TrustRepository.
 * None of these methods is scoped, so each returns whatever instance the implementation's own
 * binding yields, and callers must carry the qualifier to receive them.
 */
package com.prireno.crtrust.di.module;

import app.data.remote.AccountRepositoryImpl;
import app.data.remote.CaptchaRepositoryImpl;
import app.data.remote.RetrofitTrustRepository;
import app.data.remote.VoiceCodeRemoteRepository;
import com.prireno.crtrust.di.qualifier.RepositoryQualifier;
import com.veltanix.module.core.repository.CaptchaRepository;
import com.veltanix.module.core.repository.CoreApi;
import com.veltanix.module.core.repository.TrustRepository;
import com.veltanix.module.core.repository.VoiceCodeRepository;

import dagger.Module;
import dagger.Provides;

@Module
public final class RepositoryModule {

  @Provides @RepositoryQualifier
  CoreApi provideCoreApi(AccountRepositoryImpl impl) {
    return impl;
  }

  @Provides @RepositoryQualifier
  CaptchaRepository provideCaptchaRepository(CaptchaRepositoryImpl impl) {
    return impl;
  }

  @Provides @RepositoryQualifier
  VoiceCodeRepository provideVoiceCodeRepository(VoiceCodeRemoteRepository impl) {
    return impl;
  }

  @Provides @RepositoryQualifier
  TrustRepository provideTrustRepository(RetrofitTrustRepository impl) {
    return impl;
  }
}
