package com.drarilin.duomengda.mine.interator;

import com.drarilin.duomengda.mine.bean.UpdateTelphoneParam;

public interface IUpdateUserTelphoneInterator {

	/**
	 * The caller passes the phone number the code is sent to. Both outcomes come back only as a
	 * message string.
	 */
	void obtainVerifyCode(String phone,
                          OnObtainVerifyCodeListener onObtainVerifyCodeListener);

	void submitUpdateUserTelphone(UpdateTelphoneParam updateTelphoneParam,
                                  OnSubmitUpdateUserTelphoneListener onSubmitUpdateUserTelphoneListener);

	interface OnObtainVerifyCodeListener {
		void onObtainVerifyCodeSuccess(String message);

		void onObtainVerifyCodeFailed(String message);
	}

	interface OnSubmitUpdateUserTelphoneListener {
		void onSubmitUpdateUserTelphoneSuccess(String message);

		void onSubmitUpdateUserTelphoneFailed(String message);
	}
}
