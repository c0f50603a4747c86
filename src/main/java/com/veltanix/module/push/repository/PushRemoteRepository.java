/*
 * Serves the push repository calls by handing each one unchanged to a PushApi proxy that the
 * constructor builds once from the injected Retrofit. The three methods return Retrofit's
 * Observables as they are, so no request is made until a caller subscribes, and any error reaches
 * the subscriber.
 */
package com.veltanix.module.push.repository;

import com.veltanix.module.core.data.api.model.HttpResponse;
import com.veltanix.module.core.data.api.model.request.EmptyBody;
import com.veltanix.module.push.contract.PushRepository;
import com.veltanix.module.push.model.Message;
import com.veltanix.module.push.model.request.MessageId;
import com.veltanix.module.push.model.request.UserInfoBody;

import java.util.List;

import javax.inject.Inject;

import retrofit2.Retrofit;
import rx.Observable;

/**
 * Push repository over the shared Retrofit.
 */
public class PushRemoteRepository implements PushRepository {

    private final PushApi api;

    @Inject
    public PushRemoteRepository(Retrofit retrofit) {
        api = retrofit.create(PushApi.class);
    }

    @Override
    public Observable<HttpResponse> reportUserInfo(UserInfoBody userInfo) {
        return api.reportUserInfo(userInfo);
    }

    @Override
    public Observable<List<Message>> getAllMessage(EmptyBody body) {
        return api.getAllMessage(body);
    }

    @Override
    public Observable<HttpResponse> reportMessageReaded(MessageId messageId) {
        // The read-mark call goes to the push/readMessage path.
        return api.readMessage(messageId);
    }
}
