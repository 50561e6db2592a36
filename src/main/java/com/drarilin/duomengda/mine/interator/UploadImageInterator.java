/*
 * Uploads one image path. The listener gets the resulting URL or a failure string.
 */
package com.drarilin.duomengda.mine.interator;

public interface UploadImageInterator {
	void uploadImage(String imagePath,
                     OnFileUploadListener onFileUploadListener);

	interface OnFileUploadListener {
		void onUploadSuccess(String imageUrl);

		void onUploadFailed(String view);
	}
}
