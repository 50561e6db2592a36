/*
 * Assigns the province grid from the inflated view to the fragment's field and clears it on
 * unbind. A missing or wrongly typed id fails at binding time, and a second unbind throws
 * IllegalStateException.
 */
package com.drarilin.duomengda.mine.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarilin.duomengda.R;

public class ProvinceFragment_ViewBinding implements Unbinder {
    private ProvinceFragment target;

    public ProvinceFragment_ViewBinding(ProvinceFragment target, View source) {
        this.target = target;

        target.recycleSelectDistrict = Utils.findRequiredViewAsType(source, R.id.recycle_selectDistrict, "field 'recycleSelectDistrict'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        ProvinceFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recycleSelectDistrict = null;
    }
}
