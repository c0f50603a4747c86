package com.veltanix.module.core.exceptions;

/**
 *  订单已取消异常
 */
public final class OrderCancleException extends ApiException {

    public OrderCancleException(String code, String message) {
        super(code, message);
    }
}
