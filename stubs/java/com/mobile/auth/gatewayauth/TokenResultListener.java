// Stand-in for the carrier one-key login SDK (com.mobile.auth.gatewayauth, not served here):
// receives each result as JSON text that TokenRet.fromJson parses.
package com.mobile.auth.gatewayauth;

public interface TokenResultListener {

    void onTokenSuccess(String ret);

    void onTokenFailed(String ret);
}
