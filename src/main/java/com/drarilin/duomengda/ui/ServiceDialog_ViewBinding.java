/*
 * Binds ServiceDialog's close icon, phone text and call icon from the source view. The two icons
 * get debouncing click listeners that forward to onViewClicked. unbind reverses this exactly once:
 * it nulls the fields and detaches the listeners kept in the two view fields, and a second call
 * throws.
 */
package com.drarilin.duomengda.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarilin.duomengda.R;

public class ServiceDialog_ViewBinding implements Unbinder {
  private ServiceDialog target;

  private View view7f090191;

  private View view7f090189;

  public ServiceDialog_ViewBinding(ServiceDialog target) {
    // Looks views up under the window's decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  public ServiceDialog_ViewBinding(final ServiceDialog target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing from the layout; the text names the field and method in that
    // error.
    view = Utils.findRequiredView(source, R.id.iv_close_dialog, "field 'ivCloseDialog' and method 'onViewClicked'");
    target.ivCloseDialog = Utils.castView(view, R.id.iv_close_dialog, "field 'ivCloseDialog'", ImageView.class);
    view7f090191 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The phone text takes no clicks, so it gets no listener and no stored view.
    target.tvServicePhone = Utils.findRequiredViewAsType(source, R.id.tv_service_phone, "field 'tvServicePhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_call_service, "field 'ivCallService' and method 'onViewClicked'");
    target.ivCallService = Utils.castView(view, R.id.iv_call_service, "field 'ivCallService'", ImageView.class);
    view7f090189 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ServiceDialog target = this.target;
    // Nulling target marks the binding as cleared, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCloseDialog = null;
    target.tvServicePhone = null;
    target.ivCallService = null;

    view7f090191.setOnClickListener(null);
    view7f090191 = null;
    view7f090189.setOnClickListener(null);
    view7f090189 = null;
  }
}
