/*
 * Butter Knife binding for AddDrivingLicenceActivity. The constructor looks up each required view
 * under the source root and casts it into the activity's field. Five of the views also get a
 * debouncing click listener that forwards to target.onViewClicked. Those five views are kept in
 * this object's fields so that unbind can detach their listeners after it has nulled the activity
 * fields. A binding can be unbound only once; the cleared target field is the marker for that.
 */
package com.drarilin.duomengda.mine.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarilin.duomengda.R;

public class AddDrivingLicenceActivity_ViewBinding implements Unbinder {
    /**
     * Non-null until unbind runs; unbind treats null as "already unbound" and throws.
     */
    private AddDrivingLicenceActivity target;

    /**
     * Kept separately from the activity's fields because unbind nulls those fields first but still
     * needs these views to remove their listeners.
     */
    private View ivBackView;
    private View tvSkipView;
    private View ivDriverLicenseFrontView;
    private View ivDriverLicenseBackView;
    private View btnSubmitDriverLicenseView;

    /**
     * The convenience constructor binds against the window's decor view, so every view in the
     * activity's layout can be found.
     */
    public AddDrivingLicenceActivity_ViewBinding(AddDrivingLicenceActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public AddDrivingLicenceActivity_ViewBinding(AddDrivingLicenceActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is missing, using the description string in its
        // message. The result is then cast to the field's type.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'onViewClicked'");
        target.iv_back = Utils.castView(view, R.id.iv_back, "field 'iv_back'", ImageView.class);
        ivBackView = view;
        // The debouncing listener drops rapid repeat taps, so a double tap reaches onViewClicked
        // once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.tv_skip, "field 'tv_skip' and method 'onViewClicked'");
        target.tv_skip = Utils.castView(view, R.id.tv_skip, "field 'tv_skip'", TextView.class);
        tvSkipView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        // The toolbar is bound by type only and gets no click listener, so no extra view field is
        // kept for it.
        target.toolbarAddDriverLicense = Utils.findRequiredViewAsType(source, R.id.toolbar_add_driver_license, "field 'toolbarAddDriverLicense'", Toolbar.class);

        view = Utils.findRequiredView(source, R.id.iv_driver_license_front, "field 'ivDriverLicenseFront' and method 'onViewClicked'");
        target.ivDriverLicenseFront = Utils.castView(view, R.id.iv_driver_license_front, "field 'ivDriverLicenseFront'", ImageView.class);
        ivDriverLicenseFrontView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.iv_driver_license_back, "field 'ivDriverLicenseBack' and method 'onViewClicked'");
        target.ivDriverLicenseBack = Utils.castView(view, R.id.iv_driver_license_back, "field 'ivDriverLicenseBack'", ImageView.class);
        ivDriverLicenseBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.btn_submit_driver_license, "field 'btnSubmitDriverLicense' and method 'onViewClicked'");
        target.btnSubmitDriverLicense = Utils.castView(view, R.id.btn_submit_driver_license, "field 'btnSubmitDriverLicense'", Button.class);
        btnSubmitDriverLicenseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // The target is copied to a local variable and the field is cleared before any work, so a
        // second unbind call fails at the null check.
        AddDrivingLicenceActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.iv_back = null;
        target.tv_skip = null;
        target.toolbarAddDriverLicense = null;
        target.ivDriverLicenseFront = null;
        target.ivDriverLicenseBack = null;
        target.btnSubmitDriverLicense = null;

        // Clearing each listener drops the anonymous class's reference to the activity held by the
        // view.
        ivBackView.setOnClickListener(null);
        ivBackView = null;
        tvSkipView.setOnClickListener(null);
        tvSkipView = null;
        ivDriverLicenseFrontView.setOnClickListener(null);
        ivDriverLicenseFrontView = null;
        ivDriverLicenseBackView.setOnClickListener(null);
        ivDriverLicenseBackView = null;
        btnSubmitDriverLicenseView.setOnClickListener(null);
        btnSubmitDriverLicenseView = null;
    }
}
