/*
 * Uploads one local file by path as a multipart part and reports the server's result through a
 * listener. An empty or null path fails synchronously; otherwise the request runs on an IO thread
 * and the listener receives, on the main thread, getData on success, the server message on a
 * rejected response, or a fixed message on a thrown error.
 */
package com.drarilin.duomengda.mine.service;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.drarilin.duomengda.base.ApiResponse;
import com.drarilin.duomengda.mine.interator.UploadImageInterator;
import com.drarilin.duomengda.mine.net.UserCenterService;
import com.drarilin.duomengda.util.Logger;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class UploadImageInteratorImpl implements UploadImageInterator {

    /**
     * Public log tag taken from the simple class name.
     */
    public static final String TAG = UploadImageInteratorImpl.class.getSimpleName();

    @Override
    public void uploadImage(String filePath, final OnFileUploadListener onFileUploadListener) {
        // Only emptiness is checked here; whether the file exists is discovered only when OkHttp
        // reads it during the upload.
        if (TextUtils.isEmpty(filePath)) {
            onFileUploadListener.onUploadFailed("文件不存在");
            return;
        }
        File file = new File(filePath);
        // 创建 RequestBody，用于封装构建RequestBody
        RequestBody requestFile = RequestBody.create(MediaType.parse("application/octet-stream"), file);
        // MultipartBody.Part  和后端约定好Key，这里的partName是用srcFile
        MultipartBody.Part body = MultipartBody.Part.createFormData("srcFile", "kbb.png", requestFile);
        UserCenterService.getUserCenterApi().uploadFile(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ApiResponse<String>>() {
                    @Override
                    public void accept(ApiResponse<String> response) throws Exception {
                        Logger.e(TAG,"uploadFile:"+new Gson().toJson(response));
                        if (response.isSuccess()) {
                            // Only the data string is returned; no view or path is passed back to
                            // identify the upload.
                            onFileUploadListener.onUploadSuccess(response.getData());
                        }else {
                            onFileUploadListener.onUploadFailed(response.getMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                        Logger.e(TAG,"uploadFile-throwable:"+throwable.getMessage());
                        // Thrown errors report a fixed message instead of the error text, which
                        // goes only to the log.
                        onFileUploadListener.onUploadFailed("服务器异常，请稍后重试!");
                    }
                });
    }
}
