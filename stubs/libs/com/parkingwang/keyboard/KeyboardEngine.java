// Stand-in for the parkingwang vehicle keyboard library (not served by any registry): which keys each
// plate cell offers; the local province comes first among the provinces.
package com.parkingwang.keyboard;

import java.util.ArrayList;
import java.util.List;

public class KeyboardEngine {
    private static final String[] PROVINCES = {"京北京", "津天津", "沪上海", "渝重庆", "冀河北", "晋山西", "蒙内蒙古",
            "辽辽宁", "吉吉林", "黑黑龙江", "苏江苏", "浙浙江", "皖安徽", "闽福建", "赣江西", "鲁山东", "豫河南", "鄂湖北",
            "湘湖南", "粤广东", "桂广西", "琼海南", "川四川", "贵贵州", "云云南", "藏西藏", "陕陕西", "甘甘肃", "青青海",
            "宁宁夏", "新新疆"};
    private static final String LETTERS = "ABCDEFGHJKLMNPQRSTUVWXYZ";
    private static final String DIGITS = "0123456789";
    private boolean hideOKKey;
    private String localProvince = "";

    public void setHideOKKey(boolean hideOKKey) {
        this.hideOKKey = hideOKKey;
    }

    public void setLocalProvinceName(String provinceName) {
        for (String province : PROVINCES) {
            if (provinceName.startsWith(province.substring(1))) {
                localProvince = province.substring(0, 1);
            }
        }
    }

    boolean isHideOKKey() {
        return hideOKKey;
    }

    List<String> keysFor(int index) {
        List<String> keys = new ArrayList<>();
        if (index == 0) {
            if (!localProvince.isEmpty()) {
                keys.add(localProvince);
            }
            for (String province : PROVINCES) {
                String key = province.substring(0, 1);
                if (!key.equals(localProvince)) {
                    keys.add(key);
                }
            }
            return keys;
        }
        // Every cell after the first gets the same digits and letters here, while the library
        // varies the keys by position and plate type.
        for (char key : ((index == 1 ? "" : DIGITS) + LETTERS).toCharArray()) {
            keys.add(String.valueOf(key));
        }
        return keys;
    }
}
