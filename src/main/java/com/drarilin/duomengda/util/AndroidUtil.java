/*
 * Reads details of this device: brand and model from the build, a local IPv4 address, a stable id
 * derived from a phone number, and whether any location provider is on.
 */
package com.drarilin.duomengda.util;

import android.content.Context;
import android.location.LocationManager;
import android.os.Build;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.UUID;

public class AndroidUtil {

    private static final String TAG = AndroidUtil.class.getSimpleName();

    public static String getPhoneBrand() {
        return Build.BRAND;
    }

    public static String getPhoneModel() {
        return Build.MODEL;
    }

    public static String getIPAddress(Context context) {
        try {
            for (NetworkInterface networkInterface : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress address : Collections.list(networkInterface.getInetAddresses())) {
                    if (!address.isLoopbackAddress() && address instanceof Inet4Address) {
                        return address.getHostAddress();
                    }
                }
            }
        } catch (SocketException e) {
            Logger.e(TAG, e.getMessage());
        }
        return "127.0.0.1";
    }

    public static String getDeviceId(String phone) {
        // A name-based (MD5, version 3) UUID, so the same phone always yields the same id. A null
        // phone is hashed as the text "null".
        return UUID.nameUUIDFromBytes(String.valueOf(phone).getBytes(StandardCharsets.UTF_8)).toString();
    }

    public static boolean isOpenLocationService(Context context) {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        return locationManager != null && (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER));
    }
}
