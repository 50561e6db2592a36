// Stand-in for the Tencent COS Android SDK (not served by any registry): the request of a transfer.
package com.tencent.cos.xml.model;

public class CosXmlRequest {
}
