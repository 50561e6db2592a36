/*
 * Asynchronous contract that fetches a wallet access token by user id, reporting the token or a
 * failure message.
 */
package com.drarilin.duomengda.wallet.interator;

public interface IAccessTokenInterator {
    void getAccessToken(Long userId,RequestAccessTokenListener listener);
    interface RequestAccessTokenListener {
        void onRequestAccessTokenSuccess(String accessToken);
        void onRequestAccessTokenFailed(String msg);
    }
}
