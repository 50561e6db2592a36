/*
 * Requests ID-card recognition of an image URL. Success delivers the IdCardOCRResult.Result
 * together with a String key, and failure delivers a message.
 */
package com.drarilin.duomengda.mine.interator;

import com.drarilin.duomengda.mine.bean.IdCardOCRResult;

public interface IdentityIdCardInterator {
	void identifyIDCard(Long userId, String imageUrl, String imageType,
			OnIdentifyIDCardListener onIdentifyIDCardListener);

	interface OnIdentifyIDCardListener {
		void onIdentifyIDCardSuccess(IdCardOCRResult.Result idCardResult,String key);

		void onIdentifyIDCardFailed(String message);
	}
}
