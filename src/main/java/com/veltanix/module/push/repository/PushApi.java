package com.veltanix.module.push.repository;

import com.veltanix.module.core.data.api.model.HttpResponse;
import com.veltanix.module.core.data.api.model.request.EmptyBody;
import com.veltanix.module.push.model.Message;
import com.veltanix.module.push.model.request.MessageId;
import com.veltanix.module.push.model.request.UserInfoBody;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.POST;
import rx.Observable;

/**
 * Retrofit paths of the push server (served on the same host as the main API).
 */
public interface PushApi {
    //report the push user info
    @POST("push/reportUserInfo")
    Observable<HttpResponse> reportUserInfo(@Body UserInfoBody body);

    //message list
    @POST("push/getAllMessage")
    Observable<List<Message>> getAllMessage(@Body EmptyBody body);

    //mark a message read
    @POST("push/readMessage")
    Observable<HttpResponse> readMessage(@Body MessageId body);
}
