/*
 * Binds the recycle_selectDistrict RecyclerView from the source view into the district fragment's
 * field, failing when it is missing or not a RecyclerView; unbind sets that field back to null.
 */
package com.drarilin.duomengda.mine.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarilin.duomengda.R;

public class DistriactDataFragment_ViewBinding implements Unbinder {
	private DistriactDataFragment target;

	public DistriactDataFragment_ViewBinding(DistriactDataFragment target, View source) {
		this.target = target;

		target.recycleSelectDistrict = Utils.findRequiredViewAsType(source, R.id.recycle_selectDistrict, "field 'recycleSelectDistrict'", RecyclerView.class);
	}

	@Override
	public void unbind() {
		DistriactDataFragment target = this.target;
		// Calling unbind twice throws here.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.recycleSelectDistrict = null;
	}
}
