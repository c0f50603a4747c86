package com.veltanix.module.push.contract;

import com.veltanix.module.core.data.api.model.HttpResponse;
import com.veltanix.module.core.data.api.model.request.EmptyBody;
import com.veltanix.module.push.model.Message;
import com.veltanix.module.push.model.request.MessageId;
import com.veltanix.module.push.model.request.UserInfoBody;

import java.util.List;

import rx.Observable;

/**
 * 推送服务接口：上报设备信息、消息列表、消息已读
 */
public interface PushRepository {

    Observable<HttpResponse> reportUserInfo(UserInfoBody userInfo);

    Observable<List<Message>> getAllMessage(EmptyBody body);

    Observable<HttpResponse> reportMessageReaded(MessageId messageId);
}
