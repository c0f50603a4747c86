/*
 * Nested response shape: a code and a message, then a Result carrying a msg, a status code and a
 * Data with the cashProduct flag.
 */
package com.veltanix.module.core.data.api.model.request;

public class CashProductBody{
    /**
     * Result and Data are inner (non-static) classes, so creating one from Java code needs an
     * enclosing CashProductBody instance.
     */
    public class Result {
        private String msg;
        private String statusCode;
        public Data data;
    }


    public class Data {
        public boolean cashProduct;
    }

    public String code;
    public String message;
    public Result result;
}
