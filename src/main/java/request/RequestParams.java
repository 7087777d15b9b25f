package request;

/** The parameters of one request (DualListener.onPrepare). */
public class RequestParams {
}
