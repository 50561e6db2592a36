/*
 * Looks up the RecyclerView with id recycle_selectDistrict in the source view and assigns it to
 * the fragment's field, failing if it is absent or of another type.
 */
package com.drarilin.duomengda.mine.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarilin.duomengda.R;

public class CityDataFragment_ViewBinding implements Unbinder {
    private CityDataFragment target;

    public CityDataFragment_ViewBinding(CityDataFragment target, View source) {
        this.target = target;

        target.recycleSelectDistrict = Utils.findRequiredViewAsType(source, R.id.recycle_selectDistrict, "field 'recycleSelectDistrict'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        CityDataFragment target = this.target;
        // A second call finds target null and throws, so unbind can run only once per binding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recycleSelectDistrict = null;
    }
}
