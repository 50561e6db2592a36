/*
 * Callback extended by most listeners here, used to report an invalid access token.
 */
package com.drarilin.duomengda.wallet.interator;

public interface InvalidTokenListener {
    void onInvalidToken();
}
