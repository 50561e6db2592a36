/*
 * A vehicle type shown in a picker: getPickerViewText returns name as the visible text, check
 * records whether the entry is selected, and an empty id stands for "no limit". isNeedTrailerPlate
 * is boxed, so it may be null as well as 0 or 1.
 */
package com.drarilin.duomengda.homepage.bean;

import com.contrarywind.interfaces.IPickerViewData;

import java.io.Serializable;

/**
 * 车辆类型，id 为空串表示"不限"
 */
public class VehicleTypeVO implements Serializable, IPickerViewData {

    private String id;
    private String name;
    private Integer isNeedTrailerPlate;//绑定挂车标识，0：不需要，1：需要
    private boolean check;

    public VehicleTypeVO() {
    }

    /**
     * Builds an entry locally, such as the no-limit option with an empty id; isNeedTrailerPlate is
     * left null.
     */
    public VehicleTypeVO(String id, String name, boolean check) {
        this.id = id;
        this.name = name;
        this.check = check;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public Integer getIsNeedTrailerPlate() {
        return isNeedTrailerPlate;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    @Override
    public String getPickerViewText() {
        return name;
    }
}
