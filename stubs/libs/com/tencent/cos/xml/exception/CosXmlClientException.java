// Stand-in for the Tencent COS Android SDK (not served by any registry): a failure on the client side.
package com.tencent.cos.xml.exception;

public class CosXmlClientException extends Exception {
    public CosXmlClientException(String message, Throwable cause) {
        super(message, cause);
    }
}
