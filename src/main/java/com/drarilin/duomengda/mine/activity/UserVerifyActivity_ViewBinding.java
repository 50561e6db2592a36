/*
 * Binds the views of a UserVerifyActivity's layout to the activity's fields and sends taps on its
 * images, buttons and submit view to the activity's single onViewClicked(View) handler. The
 * constructor looks up each view by resource id under a root view and casts it to the field's
 * widget type. For clickable views, it also installs a butterknife DebouncingOnClickListener and
 * keeps the view in a private View field of this class. unbind() reverses this: it nulls the
 * activity's view fields, detaches those listeners and drops the kept views. The binding is built
 * once after the layout exists and unbound once; a second unbind() throws.
 */
package com.drarilin.duomengda.mine.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarilin.duomengda.R;

/**
 * UserVerifyActivity的ViewBinding
 */
public class UserVerifyActivity_ViewBinding implements Unbinder {

    /**
     * The activity whose fields are filled in and whose handler receives clicks; set in the
     * constructor and reset to null by unbind(), which uses that null as its already-unbound
     * marker.
     */
    private UserVerifyActivity target;

    /**
     * Each of these fields holds one clickable view found in the constructor, kept so unbind() can
     * remove its listener; the activity's own fields cannot serve for that because unbind() nulls
     * them first, and the submit button has no activity field at all.
     */
    private View view7f0901b6;
    private View view7f0901b5;
    private View view7f0901a6;
    private View view7f0901a5;
    private View view7f0901aa;
    private View view7f090160;
    private View view7f090155;
    private View view7f0901fd;
    private View view7f0901d2;
    private View view7f0901d3;
    private View view7f0901d4;
    private View view7f0901d5;
    private View view7f09019a;
    private View view7f09019b;
    private View view7f09019c;
    private View view7f09019d;
    private View view7f090158;
    private View view7f090159;
    private View view7f09015a;
    private View view7f09015b;
    private View view7f090157;
    private View view7f090162;
    private View view7f090156;
    private View view7f090161;
    private View view7f090154;
    private View view7f09015f;
    private View view7f090153;
    private View view7f09015e;
    private View view7f09015c;
    private View view7f090163;
    private View view7f090165;
    private View view7f090067;

    /**
     * Convenience constructor that searches the activity's whole window for the views.
     */
    public UserVerifyActivity_ViewBinding(UserVerifyActivity target) {
        // getDecorView() returns the window's root, so the content view must already be set when
        // this runs; built earlier, the required lookups below find no views and fail.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Performs all lookups under source, a root view containing the layout; on normal return every
     * target field cleared in unbind() is non-null and every clickable view forwards taps to
     * target. An id missing from source, or a widget of the wrong class, makes the constructor
     * throw partway, leaving the fields assigned before it in place.
     */
    public UserVerifyActivity_ViewBinding(final UserVerifyActivity target, View source) {
        // Stored first so unbind() has the activity to clear; the listeners below instead capture
        // the final parameter directly.
        this.target = target;

        // Scratch variable reused for every clickable lookup; each block copies it into its own
        // field before the next lookup overwrites it.
        View view;
        // findRequiredViewAsType does the lookup and the cast in one call; views bound this way
        // get no listener and no view field here, so unbind() only nulls the activity field.
        target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", Toolbar.class);
        // Bound as TextView so the activity can set its text without casting.
        target.pageTitle = Utils.findRequiredViewAsType(source, R.id.page_title, "field 'pageTitle'", TextView.class);
        // The quoted string after the id is used only in the error message when the lookup or cast
        // fails.
        target.driverLicenseRequired = Utils.findRequiredViewAsType(source, R.id.driver_license_required, "field 'driverLicenseRequired'", TextView.class);
        // The three text inputs are only bound; reading or validating their text is left to the
        // activity.
        target.editDriverName = Utils.findRequiredViewAsType(source, R.id.edit_driverName, "field 'editDriverName'", EditText.class);
        target.editTextIdCardNo = Utils.findRequiredViewAsType(source, R.id.edit_id_card_no, "field 'editTextIdCardNo'", EditText.class);
        target.editIdCardAddress = Utils.findRequiredViewAsType(source, R.id.edit_id_card_address, "field 'editIdCardAddress'", EditText.class);
        // Clickable views are fetched as plain View first because the same object is needed for
        // the cast, the stored field and the listener; the description names both the field and
        // the method so an error message identifies either binding.
        view = Utils.findRequiredView(source, R.id.iv_id_card_front, "field 'ivIdCardFront' and method 'onViewClicked'");
        // castView checks the object against ImageView; if the layout changes this id to another
        // widget type, binding fails here instead of at first use in the activity.
        target.ivIdCardFront = Utils.castView(view, R.id.iv_id_card_front, "field 'ivIdCardFront'", ImageView.class);
        // Keeping this reference is what lets unbind() detach the listener after the activity
        // field has been set to null.
        view7f0901b6 = view;
        // The debouncing listener lets one click through and ignores further clicks from any
        // debounced view until its queued re-enable runs, so a fast double tap reaches
        // onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Every clickable binding calls this same method with the tapped view, so that
                // view argument is the only thing that tells the sources apart; a clickable view
                // added here needs handling there as well.
                target.onViewClicked(v);
            }
        });
        // The back image follows the same four steps as the front one: find, cast, store, attach.
        view = Utils.findRequiredView(source, R.id.iv_id_card_back, "field 'ivIdCardBack' and method 'onViewClicked'");
        target.ivIdCardBack = Utils.castView(view, R.id.iv_id_card_back, "field 'ivIdCardBack'", ImageView.class);
        view7f0901b5 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The listener refers to the captured target parameter, not this.target, so
                // nulling this.target in unbind() alone would not stop it calling into the
                // activity; removing the listener does.
                target.onViewClicked(v);
            }
        });
        // Driver licence front and back images are bound the same way; their preview and re-upload
        // buttons come further down, not next to them.
        view = Utils.findRequiredView(source, R.id.iv_driver_license_front, "field 'ivDriverLicenseFront' and method 'onViewClicked'");
        target.ivDriverLicenseFront = Utils.castView(view, R.id.iv_driver_license_front, "field 'ivDriverLicenseFront'", ImageView.class);
        view7f0901a6 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_driver_license_back, "field 'ivDriverLicenseBack' and method 'onViewClicked'");
        target.ivDriverLicenseBack = Utils.castView(view, R.id.iv_driver_license_back, "field 'ivDriverLicenseBack'", ImageView.class);
        view7f0901a5 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // This image, the re-upload and preview buttons right below, and the container and label
        // after them share one id prefix; all three clickables go to the shared handler.
        view = Utils.findRequiredView(source, R.id.iv_driving_license_verification_voucher, "field 'ivDrivingLicenseVerificationVoucher' and method 'onViewClicked'");
        target.ivDrivingLicenseVerificationVoucher = Utils.castView(view, R.id.iv_driving_license_verification_voucher, "field 'ivDrivingLicenseVerificationVoucher'", ImageView.class);
        view7f0901aa = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Re-upload and preview controls are cast to ImageButton rather than ImageView, so the
        // layout must declare them with that class or a subclass.
        view = Utils.findRequiredView(source, R.id.ib_re_upload_driving_license_verification_voucher, "field 'ibReUploadDrivingLicenseVerificationVoucher' and method 'onViewClicked'");
        target.ibReUploadDrivingLicenseVerificationVoucher = Utils.castView(view, R.id.ib_re_upload_driving_license_verification_voucher, "field 'ibReUploadDrivingLicenseVerificationVoucher'", ImageButton.class);
        view7f090160 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Its tap and the re-upload tap above both reach onViewClicked, differing only in the view
        // passed.
        view = Utils.findRequiredView(source, R.id.ib_preview_driving_license_verification_voucher, "field 'ibPreviewDrivingLicenseVerificationVoucher' and method 'onViewClicked'");
        target.ibPreviewDrivingLicenseVerificationVoucher = Utils.castView(view, R.id.ib_preview_driving_license_verification_voucher, "field 'ibPreviewDrivingLicenseVerificationVoucher'", ImageButton.class);
        view7f090155 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Container and label bound without a listener; the activity can change them, but taps on
        // them are not forwarded.
        target.llDrivingLicenseVerificationVoucher = Utils.findRequiredViewAsType(source, R.id.ll_driving_license_verification_voucher, "field 'llDrivingLicenseVerificationVoucher'", LinearLayout.class);
        target.tvDrivingLicenseVerificationVoucherRequired = Utils.findRequiredViewAsType(source, R.id.tv_driving_license_verification_voucher_required, "field 'tvDrivingLicenseVerificationVoucherRequired'", TextView.class);
        // Single image with click handling and no delete or preview companion in this binding.
        view = Utils.findRequiredView(source, R.id.iv_workCertification, "field 'ivWorkCertification' and method 'onViewClicked'");
        target.ivWorkCertification = Utils.castView(view, R.id.iv_workCertification, "field 'ivWorkCertification'", ImageView.class);
        view7f0901fd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Layouts under the owner-certification ids are bound as plain containers; only the images
        // and buttons bound below are clickable.
        target.llOwnerCertification2 = Utils.findRequiredViewAsType(source, R.id.ll_owner_certification_2, "field 'llOwnerCertification2'", LinearLayout.class);
        target.rlOwnerCertificationTitle = Utils.findRequiredViewAsType(source, R.id.rl_owner_certification_title, "field 'rlOwnerCertificationTitle'", RelativeLayout.class);
        target.rlOwnerCertificationContent = Utils.findRequiredViewAsType(source, R.id.rl_owner_certification_content, "field 'rlOwnerCertificationContent'", RelativeLayout.class);
        // The four numbered owner-certification images, then four delete images, then four preview
        // buttons, are bound in that order; the number in each id is the only link between an
        // image and its delete and preview controls.
        view = Utils.findRequiredView(source, R.id.iv_owner_certification_1, "field 'ivOwnerCertification1' and method 'onViewClicked'");
        target.ivOwnerCertification1 = Utils.castView(view, R.id.iv_owner_certification_1, "field 'ivOwnerCertification1'", ImageView.class);
        view7f0901d2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_owner_certification_2, "field 'ivOwnerCertification2' and method 'onViewClicked'");
        target.ivOwnerCertification2 = Utils.castView(view, R.id.iv_owner_certification_2, "field 'ivOwnerCertification2'", ImageView.class);
        view7f0901d3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_owner_certification_3, "field 'ivOwnerCertification3' and method 'onViewClicked'");
        target.ivOwnerCertification3 = Utils.castView(view, R.id.iv_owner_certification_3, "field 'ivOwnerCertification3'", ImageView.class);
        view7f0901d4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Fourth and last numbered image; the delete images below restart at 1.
        view = Utils.findRequiredView(source, R.id.iv_owner_certification_4, "field 'ivOwnerCertification4' and method 'onViewClicked'");
        target.ivOwnerCertification4 = Utils.castView(view, R.id.iv_owner_certification_4, "field 'ivOwnerCertification4'", ImageView.class);
        view7f0901d5 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Delete images are ImageView, not ImageButton, yet go to the same handler as the other
        // taps.
        view = Utils.findRequiredView(source, R.id.iv_delete_owner_certification_1, "field 'ivDeleteOwnerCertification1' and method 'onViewClicked'");
        target.ivDeleteOwnerCertification1 = Utils.castView(view, R.id.iv_delete_owner_certification_1, "field 'ivDeleteOwnerCertification1'", ImageView.class);
        view7f09019a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_delete_owner_certification_2, "field 'ivDeleteOwnerCertification2' and method 'onViewClicked'");
        target.ivDeleteOwnerCertification2 = Utils.castView(view, R.id.iv_delete_owner_certification_2, "field 'ivDeleteOwnerCertification2'", ImageView.class);
        view7f09019b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_delete_owner_certification_3, "field 'ivDeleteOwnerCertification3' and method 'onViewClicked'");
        target.ivDeleteOwnerCertification3 = Utils.castView(view, R.id.iv_delete_owner_certification_3, "field 'ivDeleteOwnerCertification3'", ImageView.class);
        view7f09019c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Last delete image; like the others it keeps its own view field so its listener can be
        // removed independently.
        view = Utils.findRequiredView(source, R.id.iv_delete_owner_certification_4, "field 'ivDeleteOwnerCertification4' and method 'onViewClicked'");
        target.ivDeleteOwnerCertification4 = Utils.castView(view, R.id.iv_delete_owner_certification_4, "field 'ivDeleteOwnerCertification4'", ImageView.class);
        view7f09019d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Owner-certification preview buttons, numbered to match the images above.
        view = Utils.findRequiredView(source, R.id.ib_preview_owner_certification_1, "field 'ibPreviewOwnerCertification1' and method 'onViewClicked'");
        target.ibPreviewOwnerCertification1 = Utils.castView(view, R.id.ib_preview_owner_certification_1, "field 'ibPreviewOwnerCertification1'", ImageButton.class);
        view7f090158 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ib_preview_owner_certification_2, "field 'ibPreviewOwnerCertification2' and method 'onViewClicked'");
        target.ibPreviewOwnerCertification2 = Utils.castView(view, R.id.ib_preview_owner_certification_2, "field 'ibPreviewOwnerCertification2'", ImageButton.class);
        view7f090159 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ib_preview_owner_certification_3, "field 'ibPreviewOwnerCertification3' and method 'onViewClicked'");
        target.ibPreviewOwnerCertification3 = Utils.castView(view, R.id.ib_preview_owner_certification_3, "field 'ibPreviewOwnerCertification3'", ImageButton.class);
        view7f09015a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ib_preview_owner_certification_4, "field 'ibPreviewOwnerCertification4' and method 'onViewClicked'");
        target.ibPreviewOwnerCertification4 = Utils.castView(view, R.id.ib_preview_owner_certification_4, "field 'ibPreviewOwnerCertification4'", ImageButton.class);
        view7f09015b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // From here the identity card, driver licence and qualification groups each bind a preview
        // button followed by a re-upload button, front side before back side.
        view = Utils.findRequiredView(source, R.id.ib_preview_id_card_front, "field 'ibPreviewIdCardFront' and method 'onViewClicked'");
        target.ibPreviewIdCardFront = Utils.castView(view, R.id.ib_preview_id_card_front, "field 'ibPreviewIdCardFront'", ImageButton.class);
        view7f090157 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ib_re_upload_id_card_front, "field 'ibReUploadIdCardFront' and method 'onViewClicked'");
        target.ibReUploadIdCardFront = Utils.castView(view, R.id.ib_re_upload_id_card_front, "field 'ibReUploadIdCardFront'", ImageButton.class);
        view7f090162 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ib_preview_id_card_back, "field 'ibPreviewIdCardBack' and method 'onViewClicked'");
        target.ibPreviewIdCardBack = Utils.castView(view, R.id.ib_preview_id_card_back, "field 'ibPreviewIdCardBack'", ImageButton.class);
        view7f090156 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Back-side re-upload button; the front and back pairs use separate view fields even
        // though they run the same handler.
        view = Utils.findRequiredView(source, R.id.ib_re_upload_id_card_back, "field 'ibReUploadIdCardBack' and method 'onViewClicked'");
        target.ibReUploadIdCardBack = Utils.castView(view, R.id.ib_re_upload_id_card_back, "field 'ibReUploadIdCardBack'", ImageButton.class);
        view7f090161 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The driver licence pairs mirror the identity card pairs above, using their own ids and
        // view fields.
        view = Utils.findRequiredView(source, R.id.ib_preview_driver_license_front, "field 'ibPreviewDriverLicenseFront' and method 'onViewClicked'");
        target.ibPreviewDriverLicenseFront = Utils.castView(view, R.id.ib_preview_driver_license_front, "field 'ibPreviewDriverLicenseFront'", ImageButton.class);
        view7f090154 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ib_re_upload_driver_license_front, "field 'ibReUploadDriverLicenseFront' and method 'onViewClicked'");
        target.ibReUploadDriverLicenseFront = Utils.castView(view, R.id.ib_re_upload_driver_license_front, "field 'ibReUploadDriverLicenseFront'", ImageButton.class);
        view7f09015f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ib_preview_driver_license_back, "field 'ibPreviewDriverLicenseBack' and method 'onViewClicked'");
        target.ibPreviewDriverLicenseBack = Utils.castView(view, R.id.ib_preview_driver_license_back, "field 'ibPreviewDriverLicenseBack'", ImageButton.class);
        view7f090153 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ib_re_upload_driver_license_back, "field 'ibReUploadDriverLicenseBack' and method 'onViewClicked'");
        target.ibReUploadDriverLicenseBack = Utils.castView(view, R.id.ib_re_upload_driver_license_back, "field 'ibReUploadDriverLicenseBack'", ImageButton.class);
        view7f09015e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The qualification certificate has a single preview and re-upload pair, with no
        // front/back split.
        view = Utils.findRequiredView(source, R.id.ib_preview_qualification_certificate, "field 'ibPreviewQualificationCertificate' and method 'onViewClicked'");
        target.ibPreviewQualificationCertificate = Utils.castView(view, R.id.ib_preview_qualification_certificate, "field 'ibPreviewQualificationCertificate'", ImageButton.class);
        view7f09015c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ib_re_upload_qualification_certificate, "field 'ibReUploadQualificationCertificate' and method 'onViewClicked'");
        target.ibReUploadQualificationCertificate = Utils.castView(view, R.id.ib_re_upload_qualification_certificate, "field 'ibReUploadQualificationCertificate'", ImageButton.class);
        view7f090163 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Per-slot containers bound by type only; each name must match a field declared in the
        // activity with a compatible type, or these assignments do not compile.
        target.rlOwnerCertification1 = Utils.findRequiredViewAsType(source, R.id.rl_owner_certification_1, "field 'rlOwnerCertification1'", RelativeLayout.class);
        target.rlOwnerCertification2 = Utils.findRequiredViewAsType(source, R.id.rl_owner_certification_2, "field 'rlOwnerCertification2'", RelativeLayout.class);
        target.rlOwnerCertification3 = Utils.findRequiredViewAsType(source, R.id.rl_owner_certification_3, "field 'rlOwnerCertification3'", RelativeLayout.class);
        target.rlOwnerCertification4 = Utils.findRequiredViewAsType(source, R.id.rl_owner_certification_4, "field 'rlOwnerCertification4'", RelativeLayout.class);
        // Containers for the identity card, driver licence and qualification groups, matching the
        // preview and re-upload pairs bound above.
        target.llIdCardFront = Utils.findRequiredViewAsType(source, R.id.ll_id_card_front, "field 'llIdCardFront'", LinearLayout.class);
        target.llIdCardBack = Utils.findRequiredViewAsType(source, R.id.ll_id_card_back, "field 'llIdCardBack'", LinearLayout.class);
        target.llDriverLicenseFront = Utils.findRequiredViewAsType(source, R.id.ll_driver_license_front, "field 'llDriverLicenseFront'", LinearLayout.class);
        target.llDriverLicenseBack = Utils.findRequiredViewAsType(source, R.id.ll_driver_license_back, "field 'llDriverLicenseBack'", LinearLayout.class);
        target.llQualificationCertificate = Utils.findRequiredViewAsType(source, R.id.ll_qualification_certificate, "field 'llQualificationCertificate'", LinearLayout.class);
        // Tips container, bound so the activity can reach it; it has no listener.
        target.llOwnerCertificationTips = Utils.findRequiredViewAsType(source, R.id.ll_owner_certification_tips, "field 'llOwnerCertificationTips'", LinearLayout.class);
        // The help button is bound apart from the rest of its id group; position in this sequence
        // does not matter, since each lookup stands on its own.
        view = Utils.findRequiredView(source, R.id.ib_upload_driving_license_verification_voucher_help, "field 'ibUploadDrivingLicenseVerificationVoucherHelp' and method 'onViewClicked'");
        target.ibUploadDrivingLicenseVerificationVoucherHelp = Utils.castView(view, R.id.ib_upload_driving_license_verification_voucher_help, "field 'ibUploadDrivingLicenseVerificationVoucherHelp'", ImageButton.class);
        view7f090165 = view;
        // Same debouncing listener as the other clickable views, so taps on help and on an upload
        // image inside one debounce window are not both delivered.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Warning texts for three groups, bound without listeners.
        target.tvIdCardWarnMsg = Utils.findRequiredViewAsType(source, R.id.tv_id_card_warn_msg, "field 'tvIdCardWarnMsg'", TextView.class);
        target.tvDriverLicenseWarnMsg = Utils.findRequiredViewAsType(source, R.id.tv_driver_license_warn_msg, "field 'tvDriverLicenseWarnMsg'", TextView.class);
        target.tvDrivingLicenseVerificationVoucherWarnMsg = Utils.findRequiredViewAsType(source, R.id.tv_driving_license_verification_voucher_warn_msg, "field 'tvDrivingLicenseVerificationVoucherWarnMsg'", TextView.class);
        // The submit button has only a click binding: no activity field is assigned, so
        // view7f090067 holds the sole reference this class keeps, and unbind() releases it at the
        // end.
        view = Utils.findRequiredView(source, R.id.bt_commit, "method 'onViewClicked'");
        view7f090067 = view;
        // Submit taps are debounced as well, so a quick second tap before the re-enable runs does
        // not reach onViewClicked again.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        // Copied to a local so the activity can still be cleared after this.target is reset below.
        UserVerifyActivity target = this.target;
        // A null target means unbind() already ran; calling it twice throws instead of silently
        // doing nothing.
        if(target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Reset first, which arms the check above for any later call.
        this.target = null;

        // Removes the activity's references to the bound views; activity code that reads these
        // fields after unbind() sees null.
        target.toolbarBack = null;
        target.pageTitle = null;
        target.driverLicenseRequired = null;
        target.editDriverName = null;
        target.editTextIdCardNo = null;
        target.editIdCardAddress = null;
        target.ivIdCardFront = null;
        target.ivIdCardBack = null;
        target.ivDriverLicenseFront = null;
        target.ivDriverLicenseBack = null;
        target.ivDrivingLicenseVerificationVoucher = null;
        target.ibReUploadDrivingLicenseVerificationVoucher = null;
        target.ibPreviewDrivingLicenseVerificationVoucher = null;
        target.llDrivingLicenseVerificationVoucher = null;
        target.tvDrivingLicenseVerificationVoucherRequired = null;
        target.ivWorkCertification = null;
        target.llOwnerCertification2 = null;
        target.rlOwnerCertificationTitle = null;
        target.rlOwnerCertificationContent = null;
        target.ivOwnerCertification1 = null;
        target.ivOwnerCertification2 = null;
        target.ivOwnerCertification3 = null;
        target.ivOwnerCertification4 = null;
        target.ivDeleteOwnerCertification1 = null;
        target.ivDeleteOwnerCertification2 = null;
        target.ivDeleteOwnerCertification3 = null;
        target.ivDeleteOwnerCertification4 = null;
        target.ibPreviewOwnerCertification1 = null;
        target.ibPreviewOwnerCertification2 = null;
        target.ibPreviewOwnerCertification3 = null;
        target.ibPreviewOwnerCertification4 = null;
        target.ibPreviewIdCardFront = null;
        target.ibReUploadIdCardFront = null;
        target.ibPreviewIdCardBack = null;
        target.ibReUploadIdCardBack = null;
        target.ibPreviewDriverLicenseFront = null;
        target.ibReUploadDriverLicenseFront = null;
        target.ibPreviewDriverLicenseBack = null;
        target.ibReUploadDriverLicenseBack = null;
        target.ibPreviewQualificationCertificate = null;
        target.ibReUploadQualificationCertificate = null;
        target.rlOwnerCertification1 = null;
        target.rlOwnerCertification2 = null;
        target.rlOwnerCertification3 = null;
        target.rlOwnerCertification4 = null;
        target.llIdCardFront = null;
        target.llIdCardBack = null;
        target.llDriverLicenseFront = null;
        target.llDriverLicenseBack = null;
        target.llQualificationCertificate = null;
        target.llOwnerCertificationTips = null;
        target.ibUploadDrivingLicenseVerificationVoucherHelp = null;
        target.tvIdCardWarnMsg = null;
        target.tvDriverLicenseWarnMsg = null;
        // Last activity field cleared; the submit button never had one, so it appears only in the
        // listener list below.
        target.tvDrivingLicenseVerificationVoucherWarnMsg = null;

        // Each clickable view from the constructor gets its listener removed and its field
        // cleared; without the removal the view would keep the listener, and through its captured
        // target the activity, reachable.
        view7f0901b6.setOnClickListener(null);
        // Nulling the stored view after detaching releases this binding's own hold on it.
        view7f0901b6 = null;
        view7f0901b5.setOnClickListener(null);
        view7f0901b5 = null;
        view7f0901a6.setOnClickListener(null);
        view7f0901a6 = null;
        view7f0901a5.setOnClickListener(null);
        view7f0901a5 = null;
        view7f0901aa.setOnClickListener(null);
        view7f0901aa = null;
        view7f090160.setOnClickListener(null);
        view7f090160 = null;
        view7f090155.setOnClickListener(null);
        view7f090155 = null;
        view7f0901fd.setOnClickListener(null);
        view7f0901fd = null;
        view7f0901d2.setOnClickListener(null);
        view7f0901d2 = null;
        view7f0901d3.setOnClickListener(null);
        view7f0901d3 = null;
        view7f0901d4.setOnClickListener(null);
        view7f0901d4 = null;
        view7f0901d5.setOnClickListener(null);
        view7f0901d5 = null;
        view7f09019a.setOnClickListener(null);
        view7f09019a = null;
        view7f09019b.setOnClickListener(null);
        view7f09019b = null;
        view7f09019c.setOnClickListener(null);
        view7f09019c = null;
        view7f09019d.setOnClickListener(null);
        view7f09019d = null;
        view7f090158.setOnClickListener(null);
        view7f090158 = null;
        view7f090159.setOnClickListener(null);
        view7f090159 = null;
        view7f09015a.setOnClickListener(null);
        view7f09015a = null;
        view7f09015b.setOnClickListener(null);
        view7f09015b = null;
        view7f090157.setOnClickListener(null);
        view7f090157 = null;
        view7f090162.setOnClickListener(null);
        view7f090162 = null;
        view7f090156.setOnClickListener(null);
        view7f090156 = null;
        view7f090161.setOnClickListener(null);
        view7f090161 = null;
        view7f090154.setOnClickListener(null);
        view7f090154 = null;
        view7f09015f.setOnClickListener(null);
        view7f09015f = null;
        view7f090153.setOnClickListener(null);
        view7f090153 = null;
        view7f09015e.setOnClickListener(null);
        view7f09015e = null;
        view7f09015c.setOnClickListener(null);
        view7f09015c = null;
        view7f090163.setOnClickListener(null);
        view7f090163 = null;
        view7f090165.setOnClickListener(null);
        view7f090165 = null;
        // The submit button is cleared last; a clickable view added in the constructor needs a
        // matching pair of lines in this list, or its listener stays attached after unbind().
        view7f090067.setOnClickListener(null);
        view7f090067 = null;
    }
}
