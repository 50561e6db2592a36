// Stand-in for the Tencent COS Android SDK (not served by any registry): starts uploads into the local
// store.
package com.tencent.cos.xml.transfer;

import com.tencent.cos.xml.CosXmlService;

import java.io.File;

public class TransferManager {
    private final CosXmlService service;

    public TransferManager(CosXmlService service, TransferConfig config) {
        this.service = service;
    }

    public COSXMLUploadTask upload(String bucket, String cosPath, String srcPath, String uploadId) {
        return new COSXMLUploadTask(new File(srcPath), service.getObjectFile(bucket, cosPath));
    }
}
