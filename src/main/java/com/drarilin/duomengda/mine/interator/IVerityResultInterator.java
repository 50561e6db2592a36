/*
 * Requests the verification result for one user id. The listener receives a UserVerifyResult on
 * success or a failure message.
 */
package com.drarilin.duomengda.mine.interator;

import com.drarilin.duomengda.mine.bean.UserVerifyResult;

public interface IVerityResultInterator {
	void getVerityUserInfo(Long userId,
                           OnRequestVeritiedUserInfoListener onRequestVeritiedUserInfoListener);

	interface OnRequestVeritiedUserInfoListener {
		void onRequestVeritiedUserSuccess(
				UserVerifyResult userVerifyResultInfo);

		void onRequestVeritiedUserFailed(String message);
	}
}
