/*
 * Keeps the driver app's session data and one-time flags in one private SharedPreferences file.
 * User info and platform are stored as Gson JSON, phone and token as plain strings, and the rest
 * as booleans or ints. Every write uses apply, so the in-memory value changes at once while the
 * disk write happens in the background. The verification status has two sources, an explicitly
 * saved int and the field inside the stored user info, and getVerifyDriver decides between them.
 */
package com.drarilin.duomengda.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.drarilin.duomengda.DriverApplication;
import com.drarilin.duomengda.main.bean.Platform;
import com.drarilin.duomengda.mine.data.UserInfo;
import com.google.gson.Gson;

public class DmdPreference {

    private static final String PREF_NAME = "dmd_pref";
    private static final String KEY_USER_INFO = "user_info";
    private static final String KEY_LOGIN_STATUS = "login_status";
    private static final String KEY_PLATFORM = "platform";
    private static final String KEY_USER_PHONE = "user_phone";
    private static final String KEY_TOKEN = "token";
    private static final String KEY_VERIFY_DRIVER = "verify_driver";
    private static final String KEY_NEW_VERSION_NAME = "new_version_name";
    private static final String KEY_SECOND_TIME = "second_time";
    private static final String KEY_PERSONALIZED_RECOMMENDATION = "personalized_recommendation";
    private static final String KEY_SD_PERMISSIONS = "requested_sd_permissions";
    private static final String KEY_CAMERA_SD_PERMISSIONS = "requested_camera_sd_permissions";
    private static final String KEY_LOCATION_PERMISSIONS = "requested_location_permissions";
    private static final String KEY_CAMERA_PERMISSIONS = "requested_camera_permissions";
    private static final String KEY_BACKGROUND_LOCATION_PERMISSIONS = "requested_background_location_permissions";

    private final SharedPreferences preferences;
    private final Gson gson = new Gson();

    public DmdPreference(Context context) {
        // A null context falls back to the application singleton, so the class can be built where
        // no context is at hand.
        Context ctx = context != null ? context : DriverApplication.getInstance();
        preferences = ctx.getApplicationContext().getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    public UserInfo getUserInfo() {
        return fromJson(KEY_USER_INFO, UserInfo.class);
    }

    public void saveUserInfo(UserInfo userInfo) {
        if (userInfo == null) {
            // Clearing the user also drops the separately saved verification status, so
            // getVerifyDriver then reports 0 instead of a value left over from the previous user.
            preferences.edit().remove(KEY_USER_INFO).remove(KEY_VERIFY_DRIVER).apply();
        } else {
            // Saving a user leaves the saved verification status untouched, so an earlier
            // saveVerifyDriver value keeps overriding the one inside this UserInfo.
            preferences.edit().putString(KEY_USER_INFO, gson.toJson(userInfo)).apply();
        }
    }

    public boolean getLoginStatus() {
        return preferences.getBoolean(KEY_LOGIN_STATUS, false);
    }

    public void setLoginStatus(boolean loginStatus) {
        preferences.edit().putBoolean(KEY_LOGIN_STATUS, loginStatus).apply();
    }

    public Platform getPlatform() {
        return fromJson(KEY_PLATFORM, Platform.class);
    }

    public void savePlatform(Platform platform) {
        // Writing a null string through putString removes the key, so getPlatform then returns
        // null.
        preferences.edit().putString(KEY_PLATFORM, platform == null ? null : gson.toJson(platform)).apply();
    }

    public String getUserPhone() {
        return preferences.getString(KEY_USER_PHONE, null);
    }

    public void saveUserPhone(String phone) {
        preferences.edit().putString(KEY_USER_PHONE, phone).apply();
    }

    public String getToken() {
        return preferences.getString(KEY_TOKEN, null);
    }

    public void saveToken(String token) {
        preferences.edit().putString(KEY_TOKEN, token).apply();
    }

    public int getVerifyDriver() {
        // The status comes from the stored user info only when no explicit value was saved, and
        // with neither present the result is 0. For example, after saveVerifyDriver(2), a later
        // saveUserInfo with a different status still yields 2.
        if (!preferences.contains(KEY_VERIFY_DRIVER)) {
            UserInfo userInfo = getUserInfo();
            return userInfo == null ? 0 : userInfo.getVerifyDriver();
        }
        return preferences.getInt(KEY_VERIFY_DRIVER, 0);
    }

    public void saveVerifyDriver(int verifyDriver) {
        preferences.edit().putInt(KEY_VERIFY_DRIVER, verifyDriver).apply();
    }

    public String getNewVersionName() {
        return preferences.getString(KEY_NEW_VERSION_NAME, null);
    }

    public void saveNewVersionName(String versionName) {
        preferences.edit().putString(KEY_NEW_VERSION_NAME, versionName).apply();
    }

    public void saveSecondTime(int secondTime) {
        preferences.edit().putInt(KEY_SECOND_TIME, secondTime).apply();
    }

    public void removeSecondTime() {
        preferences.edit().remove(KEY_SECOND_TIME).apply();
    }

    public boolean isOpenPersonalizedRecommendation() {
        // Defaults to true, so personalised recommendation counts as on until it is turned off.
        return preferences.getBoolean(KEY_PERSONALIZED_RECOMMENDATION, true);
    }

    public void openPersonalizedRecommendation() {
        preferences.edit().putBoolean(KEY_PERSONALIZED_RECOMMENDATION, true).apply();
    }

    public void closePersonalizedRecommendation() {
        preferences.edit().putBoolean(KEY_PERSONALIZED_RECOMMENDATION, false).apply();
    }

    /**
     * These permission flags record that a prompt was already shown. Each starts false, and no
     * method in this class sets one back to false.
     */
    public boolean hasRequestedSdPermissions() {
        return preferences.getBoolean(KEY_SD_PERMISSIONS, false);
    }

    public void requestedSdPermissions() {
        preferences.edit().putBoolean(KEY_SD_PERMISSIONS, true).apply();
    }

    public boolean hasRequestedCameraSdPermissions() {
        return preferences.getBoolean(KEY_CAMERA_SD_PERMISSIONS, false);
    }

    public void requestedCameraSdPermissions() {
        preferences.edit().putBoolean(KEY_CAMERA_SD_PERMISSIONS, true).apply();
    }

    public boolean hasRequestedLocationPermissions() {
        return preferences.getBoolean(KEY_LOCATION_PERMISSIONS, false);
    }

    public void requestedLocationPermissions() {
        preferences.edit().putBoolean(KEY_LOCATION_PERMISSIONS, true).apply();
    }

    public boolean hasRequestedCameraPermissions() {
        return preferences.getBoolean(KEY_CAMERA_PERMISSIONS, false);
    }

    public void requestedCameraPermissions() {
        preferences.edit().putBoolean(KEY_CAMERA_PERMISSIONS, true).apply();
    }

    public boolean hasRequestedBackgroundLocationPermissions() {
        return preferences.getBoolean(KEY_BACKGROUND_LOCATION_PERMISSIONS, false);
    }

    public void requestedBackgroundLocationPermissions() {
        preferences.edit().putBoolean(KEY_BACKGROUND_LOCATION_PERMISSIONS, true).apply();
    }

    /**
     * Returns null for a missing key. A stored value that is not valid JSON for the class makes
     * Gson throw.
     */
    private <T> T fromJson(String key, Class<T> cls) {
        String json = preferences.getString(key, null);
        return json == null ? null : gson.fromJson(json, cls);
    }
}
