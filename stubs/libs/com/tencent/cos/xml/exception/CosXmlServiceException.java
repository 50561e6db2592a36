// Stand-in for the Tencent COS Android SDK (not served by any registry): a failure answered by the
// service.
package com.tencent.cos.xml.exception;

public class CosXmlServiceException extends Exception {
}
