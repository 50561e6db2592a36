/*
 * Wires RequestLocationDialog's two buttons. It finds each by id under a source view, stores it in
 * the dialog's field and routes its clicks to onViewClicked. unbind reverses this once, clearing
 * the fields and the click listeners.
 */
package com.drarilin.duomengda.ui;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarilin.duomengda.R;

public class RequestLocationDialog_ViewBinding implements Unbinder {
  private RequestLocationDialog target;

  private View btnAgreeView;
  private View btnNotAllowView;

  public RequestLocationDialog_ViewBinding(RequestLocationDialog target) {
    // Uses the window's decor view, so the dialog's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public RequestLocationDialog_ViewBinding(final RequestLocationDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the quoted description if the id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.btn_agree, "field 'btnAgree' and method 'onViewClicked'");
    target.btnAgree = Utils.castView(view, R.id.btn_agree, "field 'btnAgree'", Button.class);
    btnAgreeView = view;
    // DebouncingOnClickListener drops rapid repeat clicks before delegating.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_not_allow, "field 'btnNotAllow' and method 'onViewClicked'");
    target.btnNotAllow = Utils.castView(view, R.id.btn_not_allow, "field 'btnNotAllow'", Button.class);
    btnNotAllowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    RequestLocationDialog target = this.target;
    // A second unbind call throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnAgree = null;
    target.btnNotAllow = null;

    btnAgreeView.setOnClickListener(null);
    btnAgreeView = null;
    btnNotAllowView.setOnClickListener(null);
    btnNotAllowView = null;
  }
}
