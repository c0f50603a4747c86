/*
 * Thin adapter that builds a VoiceVerificationCodeApi client from an injected Retrofit and
 * forwards voice-code requests to it.
 */
package app.data.remote;

import androidx.annotation.NonNull;

import com.veltanix.module.core.data.api.model.request.VoiceVerificationCodeInfo;
import com.veltanix.module.core.data.api.service.VoiceVerificationCodeApi;
import com.veltanix.module.core.repository.VoiceCodeRepository;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import retrofit2.Retrofit;

import rx.Observable;

public class VoiceCodeRemoteRepository implements VoiceCodeRepository {

    private VoiceVerificationCodeApi api;

    @Inject
    public VoiceCodeRemoteRepository(Retrofit retrofit) {
        // The client is created once per repository and used by every call.
        api = retrofit.create(VoiceVerificationCodeApi.class);
    }

    @Override
    public Observable<ResponseBody> getVoiceCode(@NonNull VoiceVerificationCodeInfo voiceVerificationCodeInfo) {
        // Returns the raw response body, so parsing and closing it are left to the caller.
        return api.getVoiceCode(voiceVerificationCodeInfo);
    }
}
