/*
 * Pairs the two outcomes of a liveness check, fail and success, with a code string and a Chinese
 * display name, with static lookups that scan both constants to convert either way.
 */
package com.drarilin.duomengda.enums;

public enum LivenessDetectionStatusEnum {
    fail("fail", "失败"),
    success("success", "成功");


    private String code;
    private String name;

    LivenessDetectionStatusEnum(String code, String name) {
        this.code = code;
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public static String getCode(String name) {
        for (LivenessDetectionStatusEnum livenessDetectionStatusEnum : values()) {
            if (livenessDetectionStatusEnum.getName().equals(name)) {
                return livenessDetectionStatusEnum.code;
            }
        }
        return null;
    }

    /**
     * Both lookups return null on a miss, unlike the motion enum's getName, which returns an empty
     * string; e.g. getName("success") returns 成功.
     */
    public static String getName(String code) {
        for (LivenessDetectionStatusEnum livenessDetectionStatusEnum : values()) {
            if (livenessDetectionStatusEnum.getCode().equals(code)) {
                return livenessDetectionStatusEnum.name;
            }
        }
        return null;
    }

}
