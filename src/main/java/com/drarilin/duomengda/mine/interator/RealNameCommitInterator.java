/*
 * Submits real-name verification. Its listener extends OnNotLoginListener, so callers handle a
 * not-logged-in outcome besides success and failure, which both carry messages.
 */
package com.drarilin.duomengda.mine.interator;

import com.drarilin.duomengda.mine.bean.RealNameVerifyParam;

public interface RealNameCommitInterator {
	void realNameVerify(RealNameVerifyParam realNameVerifyParam,
                        OnRealNameVerifySubmitListener onRealNameVerifySubmitListener);

	interface OnRealNameVerifySubmitListener extends OnNotLoginListener {
		void onVerifySuccess(String message);
		void onVerifyFailed(String message);
	}

	interface OnNotLoginListener {
		void onNotLoginError();
	}
}
