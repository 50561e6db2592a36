/*
 * Maps the two source types to Integer codes 1 and 2 with display names, converting either way by
 * a linear scan of values().
 */
package com.drarilin.duomengda.enums;

import java.util.Objects;

//货源类型
public enum ResourcesTypeEnum {
    online(1, "网货货源"),
    match(2, "撮合货源");

    private final Integer code;
    private final String name;

    ResourcesTypeEnum(Integer code, String name) {
        this.code = code;
        this.name = name;
    }

    public Integer getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    /**
     * An unmatched name returns 0 rather than null, although the return type is Integer.
     */
    public static Integer getCode(String name) {
        for (ResourcesTypeEnum rte : ResourcesTypeEnum.values()) {
            if (rte.getName().equals(name)) {
                return rte.code;
            }
        }
        return 0;
    }

    /**
     * Returns an empty string, never null, for a null or unknown code; Objects.equals compares by
     * value.
     */
    public static String getName(Integer code) {
        if(code==null){
            return "";
        }
        for (ResourcesTypeEnum rte : ResourcesTypeEnum.values()) {
            if (Objects.equals(rte.getCode(), code)) {
                return rte.name;
            }
        }
        return "";
    }

}
