/*
 * Each method takes one request model and returns an rx Observable of the reply: device info and
 * the read mark come back as a plain HttpResponse, the message list as parsed Message objects.
 */
package com.veltanix.module.push.contract;

import com.veltanix.module.core.data.api.model.HttpResponse;
import com.veltanix.module.core.data.api.model.request.EmptyBody;
import com.veltanix.module.push.model.Message;
import com.veltanix.module.push.model.request.MessageId;
import com.veltanix.module.push.model.request.UserInfoBody;

import java.util.List;

import rx.Observable;

/**
 * Push service: report device info, list messages, mark a message read.
 */
public interface PushRepository {

    Observable<HttpResponse> reportUserInfo(UserInfoBody userInfo);

    Observable<List<Message>> getAllMessage(EmptyBody body);

    Observable<HttpResponse> reportMessageReaded(MessageId messageId);
}
