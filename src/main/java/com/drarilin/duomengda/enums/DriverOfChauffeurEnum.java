/*
 * Pairs three upload parties with int keys 1 to 3 and descriptions; each lookup below is a linear
 * scan of values().
 */
package com.drarilin.duomengda.enums;

public enum DriverOfChauffeurEnum {
    driver(1, "司机或车主上传"),
    shipper(2, "货主上传"),
    driver_or_shipper(3, "司机、车主、货主均可上传");


    private final int key;
    private final String value;

    DriverOfChauffeurEnum(int key, String value) {
        this.key = key;
        this.value = value;
    }

    public int getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }

    /**
     * Returns -1 when nothing matches; equals is called on the constant's text, so a null argument
     * also gives -1 rather than an exception.
     */
    public static int getKeyByValue(String value) {
        for (DriverOfChauffeurEnum doce : DriverOfChauffeurEnum.values()) {
            if (doce.getValue().equals(value)) {
                return doce.getKey();
            }
        }
        return -1;
    }

    /**
     * Keys outside 1 to 3, such as 0, make this and getByKey return null.
     */
    public static String getValueByKey(int key) {
        for (DriverOfChauffeurEnum doce : DriverOfChauffeurEnum.values()) {
            if (doce.getKey() == key) {
                return doce.getValue();
            }
        }
        return null;
    }

    public static DriverOfChauffeurEnum getByKey(int key) {
        for (DriverOfChauffeurEnum doce : DriverOfChauffeurEnum.values()) {
            if (doce.getKey() == key) {
                return doce;
            }
        }
        return null;
    }
}
