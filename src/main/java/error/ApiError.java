package error;

/**
 * A failed request: the server's (or the client's own) error code and message.
 */
public class ApiError extends RuntimeException {
    private final int code;
    private final String msg;

    public ApiError(int code, String msg) {
        super(msg);
        this.code = code;
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
