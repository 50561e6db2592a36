// Stand-in for the Tencent qcloud core library (not served by any registry): fixed keys; the local
// stand-in store signs nothing.
package com.tencent.qcloud.core.auth;

public class ShortTimeCredentialProvider implements QCloudCredentialProvider {
    public ShortTimeCredentialProvider(String secretId, String secretKey, long duration) {
    }
}
