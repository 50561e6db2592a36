/*
 * Response codes from the location platform paired with their Chinese messages;
 * ProvinceLocationInvoker compares RESP_888888's code to decide when to re-authenticate.
 */
package com.drarilin.duomengda.provinceLocation;

public enum ProvinceLocationResponseEnum {
    // 未授权错误
    RESP_888888("888888", "未授权错误"),
    // appId与包名不一致
    RESP_888885("888885", "appId与包名不一致"),
    // 运单未开始
    RESP_888884("888884", "运单未开始"),
    // 运单数超过限制
    RESP_888883("888883", "运单数超过限制");

    private final String code;
    private final String msg;

    ProvinceLocationResponseEnum(String code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    /**
     * Reverse lookup by message; gives "" when no constant matches.
     */
    public static String getCode(String msg) {
        for (ProvinceLocationResponseEnum plre : values()) {
            if (plre.getMsg().equals(msg)) {
                return plre.code;
            }
        }
        return "";
    }

    /**
     * Looks up by code; gives null when none matches, unlike getCode's "".
     */
    public static String getName(String code) {
        for (ProvinceLocationResponseEnum c : ProvinceLocationResponseEnum.values()) {
            if (c.getCode().equals(code)) {
                return c.msg;
            }
        }
        return null;
    }
}
