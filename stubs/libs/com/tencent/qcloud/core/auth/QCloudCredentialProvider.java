// Stand-in for the Tencent qcloud core library (not served by any registry): the credential source type.
package com.tencent.qcloud.core.auth;

public interface QCloudCredentialProvider {
}
