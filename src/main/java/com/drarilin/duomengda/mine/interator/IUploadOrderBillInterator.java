/*
 * Declares the steps of the order-bill flow: picking and uploading images, checking the contract,
 * fetching the waybill, submitting load and unload, finding payees and reading a weighing-slip
 * image. Each method returns void and reports through its own listener. Upload success hands back
 * the View given to uploadImage, so several image slots can share one listener.
 */
package com.drarilin.duomengda.mine.interator;

import android.view.View;

import com.drarilin.duomengda.mine.bean.ContractResult;
import com.drarilin.duomengda.mine.bean.OderDetailedResult;
import com.drarilin.duomengda.mine.bean.OrderBillParam;
import com.drarilin.duomengda.mine.bean.PoundIdentifyRequest;
import com.drarilin.duomengda.mine.bean.PoundIdentifyResponse;
import com.drarilin.duomengda.mine.bean.User;

import java.util.List;

public interface IUploadOrderBillInterator {
	void uploadImage(View view, String imagePath,
                     OnFileUploadListener onFileUploadListener);

	/**
	 * This overload adds a key and a code, and takes imagePaths as a single String. It reports
	 * through the same listener as the single-path form.
	 */
	void uploadImage(View view, String key, String code,
                     String imagePaths, OnFileUploadListener onFileUploadListener);

	void selectImage(View view, String imageKey,
                     OnSelectImageListener onSelectImageListener);

	/**
	 * userId is a boxed Long and may be null at the type level, while grabsingleId is a primitive
	 * long and cannot be.
	 */
	void driverCheckContract(Long userId, long grabsingleId,
                             OnDriverCheckContractListener onDriverCheckContractListener);

	void requestWaybill(long grabsingleId,
                        OnRequestWaybillListener onRequestWaybillListener);

	/**
	 * Load and unload both take an OrderBillParam, but each has its own listener. Both listeners
	 * succeed with no data.
	 */
	void load(OrderBillParam orderBill, OnLoadListener onLoadListener);

	void unload(OrderBillParam orderBill, OnUnloadListener onUnloadListener);

	/**
	 * Here grabsingleId is a boxed Long, unlike the primitive long in requestWaybill and
	 * driverCheckContract.
	 */
	void findPayees(Long grabsingleId, Integer payeeType,
                    OnFindPayeeListener onFindPayeeListener);

	void weightPoundIdentify(PoundIdentifyRequest poundIdentifyRequest, WeightPoundIdentifyListener weightPoundIdentifyListener);

	interface WeightPoundIdentifyListener {
		void onWeightPoundIdentifySuccess(PoundIdentifyResponse poundIdentifyResponse);
		void onWeightPoundIdentifyFailed(String message);
	}

	interface OnDriverCheckContractListener {
		void onCheckContractSuccess(ContractResult contractResult);

		void onCheckContractFailed(String message);

		/**
		 * Lack of authority is reported apart from an ordinary failure, so callers can handle it
		 * differently.
		 */
		void onNotAuthority(String message);
	}

	/**
	 * Because this listener extends ITransportationOrderDetailInterator.OnNotLoginListener, an
	 * implementation must also supply whatever that interface declares.
	 */
	interface OnRequestWaybillListener extends ITransportationOrderDetailInterator.OnNotLoginListener {

		void onRequestWaybillSuccess(OderDetailedResult oderDetailedResult);

		void onRequestWaybillFailed(String message);

	}

	interface OnFileUploadListener {
		void onFileUploadSuccess(View view, String imageUrl);

		void onFileUploadFailed(String messgage);
	}

	interface OnSelectImageListener {
		void onSelectImageSuccess(View view, String imagePath);

		/**
		 * Failure carries no message here.
		 */
		void onSelectImageFailed();
	}

	interface OnLoadListener {
		void onLoadSuccess();

		void onLoadFailed(String messgage);
	}

	interface OnUnloadListener {
		void onUnloadSuccess();

		void onUnloadFailed(String messgage);
	}

	interface OnFindPayeeListener {
		void onFindPayeeSuccess(List<User> userInfos);

		void onFindPayeeFailed(String message);
	}
}
