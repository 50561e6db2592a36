/*
 * Declares updating an order bill plus picking and uploading its images. Results come back through
 * listeners, and both image successes return the View that was passed in, so the caller can tie
 * the result to it.
 */
package com.drarilin.duomengda.mine.interator;

import android.view.View;

import com.drarilin.duomengda.mine.bean.OrderBillParam;

public interface IUpdateOrderBillInterator {
	void updateOrderBill(OrderBillParam orderBill,
                         OnUpdateOrderBillListener onUpdateOrderBillListener);

	void selectImage(View view, String imageKey,
                     OnSelectImageListener onSelectImageListener);

	void uploadImage(View view, String imagePath,
                     OnFileUploadListener onFileUploadListener);

	interface OnUpdateOrderBillListener {

		void onUpdateOrderBillSuccess(String infomation);

		void onUpdateOrderBillFailed(String infomation);

		/**
		 * Parameter problems are a third outcome, kept apart from onUpdateOrderBillFailed, and
		 * carry one String.
		 */
		void onUpdateOrderBillParamError(String view);

	}

	interface OnSelectImageListener {
		void onSelectImageSuccess(View view, String imagePath);

		void onSelectImageFailed(String view);
	}

	interface OnFileUploadListener {
		void onUploadSuccess(View view, String imageUrl);

		void onUploadFailed(String view);
	}
}
