/*
 * Uploads a local video file to a Tencent COS bucket and reports the result to the Context that
 * created the client. The constructor builds a short-lived credential provider, an HTTPS service
 * for the region and a transfer manager. upload then builds an object key under a per-day folder,
 * starts a transfer task and attaches its listeners. A finished transfer with HTTP 200 reports
 * basePath plus the key as the URL, and any other code or an error reports a failure message.
 */
package com.drarilin.duomengda.cos;

import android.content.Context;

import com.tencent.cos.xml.CosXmlService;
import com.tencent.cos.xml.CosXmlServiceConfig;
import com.tencent.cos.xml.common.Region;
import com.tencent.cos.xml.exception.CosXmlClientException;
import com.tencent.cos.xml.exception.CosXmlServiceException;
import com.tencent.cos.xml.listener.CosXmlProgressListener;
import com.tencent.cos.xml.listener.CosXmlResultListener;
import com.tencent.cos.xml.model.CosXmlRequest;
import com.tencent.cos.xml.model.CosXmlResult;
import com.tencent.cos.xml.transfer.COSXMLUploadTask;
import com.tencent.cos.xml.transfer.TransferConfig;
import com.tencent.cos.xml.transfer.TransferManager;
import com.tencent.cos.xml.transfer.TransferState;
import com.tencent.cos.xml.transfer.TransferStateListener;
import com.tencent.cos.xml.utils.DateUtils;
import com.tencent.qcloud.core.auth.QCloudCredentialProvider;
import com.tencent.qcloud.core.auth.ShortTimeCredentialProvider;

import java.io.File;

public class COSClient {

    private static final String TAG = "COSClient";

    /**
     * Set from the constructor's Context, so that Context must implement this interface or the
     * cast throws ClassCastException.
     */
    private OnUploadCOSListener onUploadCOSListener;
    public interface OnUploadCOSListener {
        void onUploadSuccess(String videoUrl);

        void onUploadFailed(String message);
    }

    private CosXmlService cosXmlService;
    private TransferManager transferManager;
    private COSXMLUploadTask cosxmlUploadTask;
    private QCloudCredentialProvider myCredentialProvider;

    private String secretId = "YOUR_SECRET_ID";
    private String secretKey = "YOUR_SECRET_KEY";
    private String region = Region.AP_Beijing.getRegion();

    String bucket = "YOUR_BUCKET_NAME";
    String basePath = "https://" + bucket + ".cos." + region + ".myqcloud.com/";

    //断点续传视频上传Id
    String uploadId = null;

    public COSClient(Context context) {
        onUploadCOSListener = (OnUploadCOSListener)context;

        // The third argument is the signature lifetime in seconds, so requests are signed with
        // keys valid for 300 seconds.
        myCredentialProvider = new ShortTimeCredentialProvider(secretId, secretKey, 300);

        CosXmlServiceConfig cosXmlServiceConfig = new CosXmlServiceConfig.Builder()
                .setRegion(region)
                .isHttps(true) // 使用 HTTPS 请求
                .builder();

        // 初始化 COS 对象
        cosXmlService = new CosXmlService(context, cosXmlServiceConfig, myCredentialProvider);

        TransferConfig transferConfig = new TransferConfig.Builder().build();

        transferManager = new TransferManager(cosXmlService, transferConfig);
    }

    public void upload(final String videoPathVideo) {
        //根据视频文件路径进行上传
        File file = new File(videoPathVideo);
        // Only the file name is kept, so a source ".../clip.mp4" becomes key
        // "face-video/<yyyyMMdd>/clip.mp4", and two files with the same name uploaded on the same
        // day map to the same key.
        String videoFileName = file.getName();

        //视频在 COS 中的存储路径
        final String cosVideoFilePath = getCosVideoFileDir() + "/" + videoFileName;

        // The task starts here and replaces any task held from an earlier call; uploadId is passed
        // as the resume id for a multipart upload.
        cosxmlUploadTask = transferManager.upload(bucket,
                cosVideoFilePath,
                videoPathVideo, uploadId);

        //进度监听回调
        cosxmlUploadTask.setCosXmlProgressListener(new CosXmlProgressListener() {
            @Override
            public void onProgress(long progress, long max) {
            }
        });

        //上传结果的回调
        cosxmlUploadTask.setCosXmlResultListener(new CosXmlResultListener() {
            @Override
            public void onSuccess(CosXmlRequest request, CosXmlResult result) {
                int httpCode = ((COSXMLUploadTask.COSXMLUploadTaskResult) result).httpCode;
                // Only HTTP 200 counts as success; any other code goes to onUploadFailed with the
                // same message that onFail uses.
                if (httpCode == 200) {
                    onUploadCOSListener.onUploadSuccess(basePath+cosVideoFilePath);
                }
                else {
                    onUploadCOSListener.onUploadFailed("上传文件失败");
                }
            }

            @Override
            public void onFail(CosXmlRequest request, CosXmlClientException exception, CosXmlServiceException serviceException){
                // Either exception may be null, depending on whether the failure arose on the
                // client or came back from the service, so each is checked before printing.
                if (exception != null) {
                    exception.printStackTrace();
                }
                if (serviceException != null) {
                    serviceException.printStackTrace();
                }
                onUploadCOSListener.onUploadFailed("上传文件失败");
            }
        });

        //暂停、恢复和取消的状态监听回调
        cosxmlUploadTask.setTransferStateListener(new TransferStateListener() {
            @Override
            public void onStateChanged(TransferState state) {

            }
        });
    }

    private String getCosVideoFileDir() {
        // Formats the current time as yyyyMMdd, giving one folder per calendar day under
        // face-video.
        return "face-video" + "/" + DateUtils.getFormatTime("yyyyMMdd", System.currentTimeMillis());
    }
}
