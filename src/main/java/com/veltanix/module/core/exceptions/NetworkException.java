/*
 * IOException that only wraps the network failure passed in as its cause.
 */
package com.veltanix.module.core.exceptions;

import java.io.IOException;

/**
 * 网络异常
 *
 */

public final class NetworkException extends IOException {
    public NetworkException(Throwable e) {
        super(e);
    }
}
