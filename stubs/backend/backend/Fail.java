// Stands in for the app's server (the trust backend): a business error sent as result.statusCode/msg.
package backend;

/** Thrown by handlers; the envelope carries the code, the message shown to the user and optional data. */
final class Fail extends RuntimeException {
    private static final long serialVersionUID = 1L;
    final String code;
    final Object data;

    Fail(String code, String message) {
        this(code, message, null);
    }

    Fail(String code, String message, Object data) {
        super(message);
        this.code = code;
        this.data = data;
    }
}
