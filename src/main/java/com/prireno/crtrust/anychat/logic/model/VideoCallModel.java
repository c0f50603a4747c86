package com.prireno.crtrust.anychat.logic.model;

import java.util.UUID;

/**
 * 远程双录的排队请求：客户和订单信息，随排队交给坐席。QueueActivity 经 Intent 收到它（可序列化）。
 */
public class VideoCallModel extends BaseModel {

    public static final String COMMAND = "videoCall";

    public VideoCallModel(String strUserId, ParamsEntity params) {
        setCommand(COMMAND);
        setStrUserId(strUserId);
        setTimestamp(System.currentTimeMillis());
        setRequestId(UUID.randomUUID().toString());
        setParams(params);
    }

    /**
     * Same simple name as the base nested class; this one carries the order being recorded.
     */
    public static class ParamsEntity extends BaseModel.ParamsEntity {
        private final String userName; // 客户姓名，登录时作昵称
        private final String orderNo; // 订单号
        private final String productName; // 产品名称
        private final String amount; // 认购金额

        public ParamsEntity(String userName, String orderNo, String productName, String amount) {
            this.userName = userName;
            this.orderNo = orderNo;
            this.productName = productName;
            this.amount = amount;
        }
    }
}
