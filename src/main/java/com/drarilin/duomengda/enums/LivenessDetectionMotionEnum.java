/*
 * Pairs each head or face motion used in a liveness check with a code string and a Chinese display
 * name, and offers static lookups that scan all constants to convert one into the other.
 */
package com.drarilin.duomengda.enums;

public enum LivenessDetectionMotionEnum {

    BLINK("BLINK", "眨眼"),
    MOUTH("MOUTH", "张嘴"),
    NOD("NOD", "点头"),
    YAW("YAW", "摇头");


    private final String code;
    private final String name;

    LivenessDetectionMotionEnum(String code, String name) {
        this.code = code;
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    /**
     * Returns null when nothing matches, including when the name passed in is null.
     */
    public static String getCode(String name) {
        for (LivenessDetectionMotionEnum livenessDetectionMotionEnum : values()) {
            if (livenessDetectionMotionEnum.getName().equals(name)) {
                return livenessDetectionMotionEnum.code;
            }
        }
        return null;
    }

    /**
     * A miss yields an empty string rather than null; e.g. getName("YAW") matches the fourth
     * constant and returns its name.
     */
    public static String getName(String code) {
        for (LivenessDetectionMotionEnum livenessDetectionMotionEnum : values()) {
            if (livenessDetectionMotionEnum.getCode().equals(code)) {
                return livenessDetectionMotionEnum.name;
            }
        }
        return "";
    }
}
