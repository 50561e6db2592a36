// Stand-in for the Tencent COS Android SDK (not served by any registry): the answer of a transfer.
package com.tencent.cos.xml.model;

public class CosXmlResult {
    public int httpCode;
    public String accessUrl;
}
