package callback;

import error.ApiError;

/**
 * Result of one request, told under the request's tag.
 */
public interface ResponseCallback {
    void onSuccess(String tag, Object object);

    void onFailure(String tag, ApiError error);
}
