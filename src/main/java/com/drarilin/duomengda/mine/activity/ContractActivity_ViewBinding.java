/*
 * Binds ContractActivity's toolbar, WebView and sign button to its fields and forwards sign-button
 * taps to onViewClicked. unbind may run once; it nulls the three fields and removes the button's
 * listener.
 */
package com.drarilin.duomengda.mine.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarilin.duomengda.R;

public class ContractActivity_ViewBinding implements Unbinder {
  private ContractActivity target;

  /**
   * Held apart from the activity field so the listener can be detached after that field is nulled.
   */
  private View btnSignContractView;

  public ContractActivity_ViewBinding(ContractActivity target) {
    // The decor view is the search root, so the layout must be set before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public ContractActivity_ViewBinding(final ContractActivity target, View source) {
    this.target = target;

    View view;
    target.toolbarContract = Utils.findRequiredViewAsType(source, R.id.toolbar_contract, "field 'toolbarContract'", Toolbar.class);
    target.webviewContract = Utils.findRequiredViewAsType(source, R.id.webview_contract, "field 'webviewContract'", WebView.class);
    view = Utils.findRequiredView(source, R.id.btn_signContract, "field 'btnSignContract' and method 'onViewClicked'");
    target.btnSignContract = Utils.castView(view, R.id.btn_signContract, "field 'btnSignContract'", Button.class);
    btnSignContractView = view;
    // Debouncing collapses rapid repeated taps, so they do not each reach onViewClicked and start
    // a signing request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    ContractActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarContract = null;
    target.webviewContract = null;
    target.btnSignContract = null;

    btnSignContractView.setOnClickListener(null);
    btnSignContractView = null;
  }
}
