/*
 * Declares the same three keys and texts as DriverOfChauffeurEnum, as a separate type; each lookup
 * below is a linear scan of values().
 */
package com.drarilin.duomengda.enums;

public enum UnDriverOfChauffeurEnum {
    driver(1, "司机或车主上传"),
    shipper(2, "货主上传"),
    driver_or_shipper(3, "司机、车主、货主均可上传");


    private final int key;
    private final String value;

    UnDriverOfChauffeurEnum(int key, String value) {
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
     * Returns -1 when nothing matches; equals runs on the constant's text, so a null argument also
     * gives -1 rather than throwing.
     */
    public static int getKeyByValue(String value) {
        for (UnDriverOfChauffeurEnum udoce : UnDriverOfChauffeurEnum.values()) {
            if (udoce.getValue().equals(value)) {
                return udoce.getKey();
            }
        }
        return -1;
    }

    /**
     * Keys outside 1 to 3, such as 0, make this and getByKey return null.
     */
    public static String getValueByKey(int key) {
        for (UnDriverOfChauffeurEnum udoce : UnDriverOfChauffeurEnum.values()) {
            if (udoce.getKey() == key) {
                return udoce.getValue();
            }
        }
        return null;
    }

    public static UnDriverOfChauffeurEnum getByKey(int key) {
        for (UnDriverOfChauffeurEnum udoce : UnDriverOfChauffeurEnum.values()) {
            if (udoce.getKey() == key) {
                return udoce;
            }
        }
        return null;
    }
}
