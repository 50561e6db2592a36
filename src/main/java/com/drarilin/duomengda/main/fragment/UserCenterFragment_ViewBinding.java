/*
 * Binds a fragment's layout to its fields and wires up its click handling. The constructor looks
 * up each view by resource id under the given root, casts it to the expected widget type and
 * assigns it to the matching field on the fragment. Twenty-two of those views also get a
 * debouncing click listener that forwards to the fragment's single onViewClicked method, and their
 * raw View references are kept here. unbind reverses the work: it nulls every fragment field,
 * detaches each stored listener and drops the stored references. The constructor must run first,
 * and unbind may run only once per instance.
 */
package com.drarilin.duomengda.main.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarilin.duomengda.R;
import com.drarilin.duomengda.ui.RoundImageView;

public class UserCenterFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled in and later cleared; unbind sets it to null, which is how a
   * second unbind call is detected.
   */
  private UserCenterFragment target;

  /**
   * Each of these View fields holds the raw view of one clickable element, so unbind can still
   * detach its listener after the fragment's own field for that view has been nulled.
   */
  private View viewIvUserImage;

  private View viewRlMessageMine;

  private View viewRlHelpVideo;

  private View viewRlNewsInformation;

  private View viewTvValidateRealName;

  private View viewIvSetting;

  private View viewRlCustomerService;

  private View viewIvGoLogin;

  private View viewRlCreditCenter;

  private View viewRlMyVehicle;

  private View viewRlMyTrailer;

  private View viewRlWaitPickUp;

  private View viewRlWaitConfirm;

  private View viewRlInTransportation;

  private View viewRlCompleted;

  private View viewRlSettleAccount;

  private View viewRlMyWallet;

  private View viewLlFuelBalance;

  private View viewLlFreightBalance;

  private View viewRlMyDriver;

  private View viewRlMyRefund;

  private View viewRlAppAffirmLoad;

  /**
   * Every lookup is required: if an id is missing under source, or the view is not the requested
   * class, the library call throws and names the field from the description string, so the layout
   * and these ids must stay in step.
   */
  public UserCenterFragment_ViewBinding(final UserCenterFragment target, View source) {
    this.target = target;

    // Reused for each clickable view so the same object can be cast into the fragment field,
    // stored in a local field and given a listener.
    View view;
    // Clickable views take two steps, find and then cast, instead of findRequiredViewAsType,
    // because the untyped view is also needed for the stored reference and the listener.
    view = Utils.findRequiredView(source, R.id.iv_userImage, "field 'ivUserImage' and method 'onViewClicked'");
    target.ivUserImage = Utils.castView(view, R.id.iv_userImage, "field 'ivUserImage'", RoundImageView.class);
    viewIvUserImage = view;
    // The debouncing listener drops further clicks, on this or any other listener of the same
    // kind, until a reset posted to the main thread runs, so a quick double tap triggers only one
    // onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The anonymous listener captures the fragment through the final target parameter, so each
        // listening view keeps the fragment reachable until unbind clears it.
        target.onViewClicked(v);
      }
    });
    // Views that only display data are bound in one typed step; they get no listener and no stored
    // reference, so unbind only nulls their fragment field.
    target.tvWaitPickUp = Utils.findRequiredViewAsType(source, R.id.tv_waitPickUp, "field 'tvWaitPickUp'", TextView.class);
    target.tvSettleAccount = Utils.findRequiredViewAsType(source, R.id.tv_settleAccount, "field 'tvSettleAccount'", TextView.class);
    target.tvInTransportation = Utils.findRequiredViewAsType(source, R.id.tv_inTransportation, "field 'tvInTransportation'", TextView.class);
    target.tvCompleted = Utils.findRequiredViewAsType(source, R.id.tv_completed, "field 'tvCompleted'", TextView.class);
    target.tvContactPhone = Utils.findRequiredViewAsType(source, R.id.tv_contact_phone, "field 'tvContactPhone'", TextView.class);
    // The fragment field keeps its underscore name rlMessage_mine; the description string uses the
    // same name, so a rename must change both.
    view = Utils.findRequiredView(source, R.id.rl_message_mine, "field 'rlMessage_mine' and method 'onViewClicked'");
    target.rlMessage_mine = Utils.castView(view, R.id.rl_message_mine, "field 'rlMessage_mine'", RelativeLayout.class);
    viewRlMessageMine = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_help_video, "field 'rlHelpVideo' and method 'onViewClicked'");
    target.rlHelpVideo = Utils.castView(view, R.id.rl_help_video, "field 'rlHelpVideo'", RelativeLayout.class);
    viewRlHelpVideo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_news_information, "field 'rlNewsInformation' and method 'onViewClicked'");
    target.rlNewsInformation = Utils.castView(view, R.id.rl_news_information, "field 'rlNewsInformation'", RelativeLayout.class);
    viewRlNewsInformation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // A TextView is made clickable here, so onViewClicked receives it alongside the layout
    // containers and must tell them apart by id.
    view = Utils.findRequiredView(source, R.id.tv_validate_real_name, "field 'tvValidateRealName' and method 'onViewClicked'");
    target.tvValidateRealName = Utils.castView(view, R.id.tv_validate_real_name, "field 'tvValidateRealName'", TextView.class);
    viewTvValidateRealName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_setting, "field 'ivSetting' and method 'onViewClicked'");
    target.ivSetting = Utils.castView(view, R.id.iv_setting, "field 'ivSetting'", ImageView.class);
    viewIvSetting = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_customerService, "field 'rlCustomerService' and method 'onViewClicked'");
    target.rlCustomerService = Utils.castView(view, R.id.rl_customerService, "field 'rlCustomerService'", RelativeLayout.class);
    viewRlCustomerService = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Every clickable view forwards the same View argument to onViewClicked, so adding a clickable
    // view here also needs a matching id case in that method.
    view = Utils.findRequiredView(source, R.id.iv_goLogin, "field 'ivGoLogin' and method 'onViewClicked'");
    target.ivGoLogin = Utils.castView(view, R.id.iv_goLogin, "field 'ivGoLogin'", ImageView.class);
    viewIvGoLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These containers are bound without listeners; the fragment can still change their visibility
    // or content through the fields.
    target.llUserInfoLayout = Utils.findRequiredViewAsType(source, R.id.ll_user_info_layout, "field 'llUserInfoLayout'", LinearLayout.class);
    target.ivVerifyStatus = Utils.findRequiredViewAsType(source, R.id.iv_verify_status, "field 'ivVerifyStatus'", ImageView.class);
    target.llLoginStatus = Utils.findRequiredViewAsType(source, R.id.ll_login_status, "field 'llLoginStatus'", LinearLayout.class);
    // The credit center row is clickable, while its icons further down are bound only as display
    // views.
    view = Utils.findRequiredView(source, R.id.rl_creditCenter, "field 'rlCreditCenter' and method 'onViewClicked'");
    target.rlCreditCenter = Utils.castView(view, R.id.rl_creditCenter, "field 'rlCreditCenter'", RelativeLayout.class);
    viewRlCreditCenter = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_myVehicle, "field 'rlMyVehicle' and method 'onViewClicked'");
    target.rlMyVehicle = Utils.castView(view, R.id.rl_myVehicle, "field 'rlMyVehicle'", RelativeLayout.class);
    viewRlMyVehicle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_my_trailer, "field 'rlMyTrailer' and method 'onViewClicked'");
    target.rlMyTrailer = Utils.castView(view, R.id.rl_my_trailer, "field 'rlMyTrailer'", RelativeLayout.class);
    viewRlMyTrailer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Order of binding follows no grouping, and it matters only if a lookup throws: fields bound
    // before the failing id remain assigned on the fragment.
    target.tvMessageContent = Utils.findRequiredViewAsType(source, R.id.tv_messageContent, "field 'tvMessageContent'", TextView.class);
    target.tvVehicleNumber = Utils.findRequiredViewAsType(source, R.id.tv_vehicleNumber, "field 'tvVehicleNumber'", TextView.class);
    target.rlUserInfo = Utils.findRequiredViewAsType(source, R.id.rl_userInfo, "field 'rlUserInfo'", RelativeLayout.class);
    target.tvMyTransportOrder = Utils.findRequiredViewAsType(source, R.id.tv_my_transportOrder, "field 'tvMyTransportOrder'", TextView.class);
    target.tvWaitPickUpAccount = Utils.findRequiredViewAsType(source, R.id.tv_waitPickUpAccount, "field 'tvWaitPickUpAccount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_waitPickUp, "field 'rlWaitPickUp' and method 'onViewClicked'");
    target.rlWaitPickUp = Utils.castView(view, R.id.rl_waitPickUp, "field 'rlWaitPickUp'", RelativeLayout.class);
    viewRlWaitPickUp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_wait_confirm, "field 'rlWaitConfirm' and method 'onViewClicked'");
    target.rlWaitConfirm = Utils.castView(view, R.id.rl_wait_confirm, "field 'rlWaitConfirm'", RelativeLayout.class);
    viewRlWaitConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Both the label and the count of the wait confirm row are display views; only the row
    // container at rl_wait_confirm receives clicks.
    target.tvWaitConfirm = Utils.findRequiredViewAsType(source, R.id.tv_wait_confirm, "field 'tvWaitConfirm'", TextView.class);
    target.tvWaitConfirmCount = Utils.findRequiredViewAsType(source, R.id.tv_wait_confirm_count, "field 'tvWaitConfirmCount'", TextView.class);
    target.tvInTransportationAccount = Utils.findRequiredViewAsType(source, R.id.tv_inTransportationAccount, "field 'tvInTransportationAccount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_inTransportation, "field 'rlInTransportation' and method 'onViewClicked'");
    target.rlInTransportation = Utils.castView(view, R.id.rl_inTransportation, "field 'rlInTransportation'", RelativeLayout.class);
    viewRlInTransportation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvForCompletedAccount = Utils.findRequiredViewAsType(source, R.id.tv_forCompletedAccount, "field 'tvForCompletedAccount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_completed, "field 'rlCompleted' and method 'onViewClicked'");
    target.rlCompleted = Utils.castView(view, R.id.rl_completed, "field 'rlCompleted'", RelativeLayout.class);
    viewRlCompleted = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Cast to TextView whatever the field's prefix suggests, so the declared type of
    // ivForSettleAccount on the fragment must accept a TextView.
    target.ivForSettleAccount = Utils.findRequiredViewAsType(source, R.id.iv_forSettleAccount, "field 'ivForSettleAccount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_settleAccount, "field 'rlSettleAccount' and method 'onViewClicked'");
    target.rlSettleAccount = Utils.castView(view, R.id.rl_settleAccount, "field 'rlSettleAccount'", RelativeLayout.class);
    viewRlSettleAccount = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Wallet and balance views start here; the container and image views are display only, while
    // the wallet row itself is clickable below.
    target.llMyTransportationOrder = Utils.findRequiredViewAsType(source, R.id.ll_myTransportationOrder, "field 'llMyTransportationOrder'", LinearLayout.class);
    target.ivMyWallet = Utils.findRequiredViewAsType(source, R.id.iv_my_wallet, "field 'ivMyWallet'", ImageView.class);
    target.ivWalletImg = Utils.findRequiredViewAsType(source, R.id.iv_walletImg, "field 'ivWalletImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_myWallet, "field 'rlMyWallet' and method 'onViewClicked'");
    target.rlMyWallet = Utils.castView(view, R.id.rl_myWallet, "field 'rlMyWallet'", RelativeLayout.class);
    viewRlMyWallet = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivCreditCenterPoint = Utils.findRequiredViewAsType(source, R.id.iv_creditCenterPoint, "field 'ivCreditCenterPoint'", ImageView.class);
    target.ivCreditCenter = Utils.findRequiredViewAsType(source, R.id.iv_creditCenter, "field 'ivCreditCenter'", ImageView.class);
    target.ivMyVehicle = Utils.findRequiredViewAsType(source, R.id.iv_myVehicle, "field 'ivMyVehicle'", ImageView.class);
    target.ivSettingPoint = Utils.findRequiredViewAsType(source, R.id.iv_settingPoint, "field 'ivSettingPoint'", ImageView.class);
    target.ivCustomerService = Utils.findRequiredViewAsType(source, R.id.iv_customerService, "field 'ivCustomerService'", ImageView.class);
    // The field name differs from the id tv_freight_balance; lookups go by id, and the quoted
    // string only labels the error message.
    target.freightBalanceTextView = Utils.findRequiredViewAsType(source, R.id.tv_freight_balance, "field 'freightBalanceTextView'", TextView.class);
    target.fuelBalanceTextView = Utils.findRequiredViewAsType(source, R.id.tv_fuel_balance, "field 'fuelBalanceTextView'", TextView.class);
    // The fuel and freight balance containers are LinearLayouts rather than RelativeLayouts, and
    // both route to the same onViewClicked.
    view = Utils.findRequiredView(source, R.id.ll_fuel_balance, "field 'fuelBalanceLinearLayout' and method 'onViewClicked'");
    target.fuelBalanceLinearLayout = Utils.castView(view, R.id.ll_fuel_balance, "field 'fuelBalanceLinearLayout'", LinearLayout.class);
    viewLlFuelBalance = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_freight_balance, "field 'freightBalanceLinearLayout' and method 'onViewClicked'");
    target.freightBalanceLinearLayout = Utils.castView(view, R.id.ll_freight_balance, "field 'freightBalanceLinearLayout'", LinearLayout.class);
    viewLlFreightBalance = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Field myDriverLinearLayout is cast to RelativeLayout, so its declared type on the fragment
    // must accept a RelativeLayout.
    view = Utils.findRequiredView(source, R.id.rl_myDriver, "field 'myDriverLinearLayout' and method 'onViewClicked'");
    target.myDriverLinearLayout = Utils.castView(view, R.id.rl_myDriver, "field 'myDriverLinearLayout'", RelativeLayout.class);
    viewRlMyDriver = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_my_refund, "field 'rlMyRefund' and method 'onViewClicked'");
    target.rlMyRefund = Utils.castView(view, R.id.rl_my_refund, "field 'rlMyRefund'", RelativeLayout.class);
    viewRlMyRefund = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The refunding count is display only; clicks on the refund area go through rl_my_refund
    // above.
    target.tvRefundingCount = Utils.findRequiredViewAsType(source, R.id.tv_refunding_count, "field 'tvRefundingCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_appAffirmLoad, "field 'rlAppAffirmLoad' and method 'onViewClicked'");
    target.rlAppAffirmLoad = Utils.castView(view, R.id.rl_appAffirmLoad, "field 'rlAppAffirmLoad'", RelativeLayout.class);
    viewRlAppAffirmLoad = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvAppAffirmLoadAccount = Utils.findRequiredViewAsType(source, R.id.tv_appAffirmLoadAccount, "field 'tvAppAffirmLoadAccount'", TextView.class);
    // Final lookup; once it returns, every field named in unbind has been assigned and all
    // twenty-two listeners are attached.
    target.tvTrailerQuantity = Utils.findRequiredViewAsType(source, R.id.tv_trailer_quantity, "field 'tvTrailerQuantity'", TextView.class);
  }

  /**
   * Releases the bindings made in the constructor; it is meant to run once, when the fragment's
   * view is torn down.
   */
  @Override
  public void unbind() {
    // Read into a local so the instance field can be cleared at once while the fragment's fields
    // are still reachable for nulling.
    UserCenterFragment target = this.target;
    // A second call finds target already null and throws rather than silently doing nothing, so
    // callers must make sure unbind happens exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field nulling so that this binding no longer holds the fragment, even
    // though the views are handled afterwards.
    this.target = null;

    // Nulling the fragment's view fields lets the old view tree be reclaimed while the fragment
    // object lives on; fragment code that touches these fields after unbind will meet nulls.
    target.ivUserImage = null;
    target.tvWaitPickUp = null;
    target.tvSettleAccount = null;
    target.tvInTransportation = null;
    target.tvCompleted = null;
    target.tvContactPhone = null;
    target.rlMessage_mine = null;
    target.rlHelpVideo = null;
    target.rlNewsInformation = null;
    target.tvValidateRealName = null;
    target.ivSetting = null;
    target.rlCustomerService = null;
    target.ivGoLogin = null;
    target.llUserInfoLayout = null;
    target.ivVerifyStatus = null;
    target.llLoginStatus = null;
    target.rlCreditCenter = null;
    target.rlMyVehicle = null;
    target.rlMyTrailer = null;
    target.tvMessageContent = null;
    target.tvVehicleNumber = null;
    target.rlUserInfo = null;
    target.tvMyTransportOrder = null;
    target.tvWaitPickUpAccount = null;
    target.rlWaitPickUp = null;
    target.rlWaitConfirm = null;
    target.tvWaitConfirm = null;
    target.tvWaitConfirmCount = null;
    target.tvInTransportationAccount = null;
    target.rlInTransportation = null;
    target.tvForCompletedAccount = null;
    target.rlCompleted = null;
    target.ivForSettleAccount = null;
    target.rlSettleAccount = null;
    target.llMyTransportationOrder = null;
    target.ivMyWallet = null;
    target.ivWalletImg = null;
    target.rlMyWallet = null;
    target.ivCreditCenterPoint = null;
    target.ivCreditCenter = null;
    target.ivMyVehicle = null;
    target.ivSettingPoint = null;
    target.ivCustomerService = null;
    target.freightBalanceTextView = null;
    target.fuelBalanceTextView = null;
    target.fuelBalanceLinearLayout = null;
    target.freightBalanceLinearLayout = null;
    target.myDriverLinearLayout = null;
    target.rlMyRefund = null;
    target.tvRefundingCount = null;
    target.rlAppAffirmLoad = null;
    target.tvAppAffirmLoadAccount = null;
    target.tvTrailerQuantity = null;

    // Each listener is removed from its view because the listener holds the fragment; otherwise a
    // view that outlives the binding would keep the fragment reachable and could still call
    // onViewClicked.
    viewIvUserImage.setOnClickListener(null);
    viewIvUserImage = null;
    viewRlMessageMine.setOnClickListener(null);
    viewRlMessageMine = null;
    viewRlHelpVideo.setOnClickListener(null);
    viewRlHelpVideo = null;
    viewRlNewsInformation.setOnClickListener(null);
    viewRlNewsInformation = null;
    viewTvValidateRealName.setOnClickListener(null);
    viewTvValidateRealName = null;
    viewIvSetting.setOnClickListener(null);
    viewIvSetting = null;
    viewRlCustomerService.setOnClickListener(null);
    viewRlCustomerService = null;
    viewIvGoLogin.setOnClickListener(null);
    viewIvGoLogin = null;
    viewRlCreditCenter.setOnClickListener(null);
    viewRlCreditCenter = null;
    viewRlMyVehicle.setOnClickListener(null);
    viewRlMyVehicle = null;
    viewRlMyTrailer.setOnClickListener(null);
    viewRlMyTrailer = null;
    viewRlWaitPickUp.setOnClickListener(null);
    viewRlWaitPickUp = null;
    viewRlWaitConfirm.setOnClickListener(null);
    viewRlWaitConfirm = null;
    viewRlInTransportation.setOnClickListener(null);
    viewRlInTransportation = null;
    viewRlCompleted.setOnClickListener(null);
    viewRlCompleted = null;
    viewRlSettleAccount.setOnClickListener(null);
    viewRlSettleAccount = null;
    viewRlMyWallet.setOnClickListener(null);
    viewRlMyWallet = null;
    viewLlFuelBalance.setOnClickListener(null);
    viewLlFuelBalance = null;
    viewLlFreightBalance.setOnClickListener(null);
    viewLlFreightBalance = null;
    viewRlMyDriver.setOnClickListener(null);
    viewRlMyDriver = null;
    viewRlMyRefund.setOnClickListener(null);
    viewRlMyRefund = null;
    // Last stored view; after this every reference this instance held has been dropped, and the
    // object has no further use.
    viewRlAppAffirmLoad.setOnClickListener(null);
    viewRlAppAffirmLoad = null;
  }
}
