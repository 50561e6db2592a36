// Stand-in for the Tencent COS Android SDK (not served by any registry): the "cloud" is a folder
// cos/<region>/<bucket>/ under the app's files dir.
package com.tencent.cos.xml;

import android.content.Context;

import com.tencent.qcloud.core.auth.QCloudCredentialProvider;

import java.io.File;

public class CosXmlService {
    private final Context context;
    private final CosXmlServiceConfig config;

    public CosXmlService(Context context, CosXmlServiceConfig config, QCloudCredentialProvider credentialProvider) {
        this.context = context;
        this.config = config;
    }

    public File getObjectFile(String bucket, String cosPath) {
        return new File(context.getFilesDir(), "cos/" + config.getRegion() + "/" + bucket + "/" + cosPath);
    }
}
