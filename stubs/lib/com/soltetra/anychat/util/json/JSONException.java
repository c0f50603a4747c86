// Stand-in for the AnyChat SDK's JSON classes (com.soltetra.anychat.util.json): unchecked, so callers need no
// try block.
package com.soltetra.anychat.util.json;

public class JSONException extends RuntimeException {

    public JSONException(Throwable cause) {
        super(cause.getMessage(), cause);
    }
}
