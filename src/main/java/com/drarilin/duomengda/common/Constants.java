/*
 * Holds static constants: flag strings, email and phone patterns, a backend name and base address,
 * an action string and int codes.
 */
package com.drarilin.duomengda.common;

public class Constants {
    public final static String EMPTY_STR = "";
    public final static String YES_STR = "YES";
    /**
     * Accepts letters, digits, underscores or dots, then @, one to three dot-ended labels, and a
     * final run of letters or hyphens.
     */
    public static String EMAIL_REX = "^[a-zA-Z0-9_\\.]{1,}@(([a-zA-Z0-9]-*){1,}\\.){1,3}[a-zA-Z\\-]{1,}$";
    /**
     * Matches exactly eleven digits, the first being 1.
     */
    public static String TELEPHONE_REX = "^1\\d{10}$";

    public static final int APP_TYPE = 1;
    public static final String DRIVER_API = "driver-api";
    public static final String DRIVER_API_BASE_URL = "https://backend.example";


    public static final String INTERFACE_NAME_YZH = "androidYZH";
    public static final String INTERFACE_NAME_NATIVE = "native";

    public static final String REPEAT_LOGIN_ACTION = "com.drarilin.duomengda_REPEAT_LOGIN_ACTION";
    public static final String ERROR_OAID = "00000000-0000-0000-0000-000000000000";

    public static final int YES = 1;

    public static final int MAX_IMAGE_SIZE = 1024;

    public static final int FILE_CHOOSER_RESULT_CODE = 10000;

    public static final int REQUEST_CODE = 2000;
    public static final int PERMISSION_GRANTED = 1001;
    public static String APP_ID = "YOUR_WECHAT_APP_ID";

}
