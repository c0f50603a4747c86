/*
 * Unchecked exception for unexpected failures, built from either a cause or a plain message.
 */
package com.veltanix.module.core.exceptions;

/**
 * 不可预料的异常
 *
 */

public final class UnexpectedException extends RuntimeException {
    public UnexpectedException(Throwable throwable) {
        super(throwable);
    }

    public UnexpectedException(String detailMessage) {
        super(detailMessage);
    }
}
