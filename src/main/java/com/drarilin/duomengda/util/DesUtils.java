/*
 * Decrypts hex-encoded DES data with a key derived from a string.
 */
package com.drarilin.duomengda.util;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class DesUtils {

    public static final String defaultSecretKey = "dmdQrCode5Key";

    private final SecretKeySpec keySpec;

    public DesUtils(String key) {
        byte[] keyBytes = new byte[8];
        byte[] source = key.getBytes(StandardCharsets.UTF_8);
        // The key is cut or padded to DES's 8 bytes: longer UTF-8 keys keep their first 8 bytes,
        // and shorter ones are filled with zero bytes.
        System.arraycopy(source, 0, keyBytes, 0, Math.min(source.length, keyBytes.length));
        keySpec = new SecretKeySpec(keyBytes, "DES");
    }

    public String decrypt(String hex) throws Exception {
        // Each pair of hex digits becomes one byte, so 0aff gives 0x0a and 0xff. An odd trailing
        // digit is ignored.
        byte[] data = new byte[hex.length() / 2];
        for (int i = 0; i < data.length; i++) {
            data[i] = (byte) Integer.parseInt(hex.substring(i * 2, i * 2 + 2), 16);
        }
        Cipher cipher = Cipher.getInstance("DES/ECB/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, keySpec);
        return new String(cipher.doFinal(data), StandardCharsets.UTF_8);
    }
}
