package com.prireno.crtrust.anychat.logic.model;

import java.util.UUID;

/**
 * Queue request of a remote recording: customer and order info for the agent. QueueActivity receives it (serializable) in its Intent.
 */
public class VideoCallModel extends BaseModel {

    public static final String COMMAND = "videoCall";

    /**
     * Each construction stamps the current time and a fresh random request id, so two requests
     * built from the same params still differ.
     */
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
        private final String userName; // customer name, the nickname at login
        private final String orderNo; // order number
        private final String productName; // product name
        private final String amount; // subscription amount

        /**
         * All four fields are final and set only by this constructor.
         */
        public ParamsEntity(String userName, String orderNo, String productName, String amount) {
            this.userName = userName;
            this.orderNo = orderNo;
            this.productName = productName;
            this.amount = amount;
        }
    }
}
