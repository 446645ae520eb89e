/*
 * Binds FaultCodeFeedBackActivity's views and click handlers through the ButterKnife Unbinder
 * pattern. The constructor looks up each required view by id and writes it into the activity's
 * public fields. For the six photo image views and the feedback button, it also keeps the view in
 * a field of its own and attaches a listener built from this binding and the target. unbind
 * reverses all of this: it nulls the activity's fields, detaches every listener and drops the kept
 * views. unbind may run only once, because a second call throws.
 */
package com.JALTANEX.kabayijia.ui.datum;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.JALTANEX.kabayijia.R;

import lib.app.feature.ui.datum.FaultCodePhotoClick;
import lib.app.feature.ui.datum.EcuAppearancePhotosClick;
import lib.app.feature.ui.datum.EcuVersionInformationClick;
import lib.app.feature.ui.datum.DcuAppearancePhotosClick;
import lib.app.feature.ui.datum.UreaPumpAppearanceClick;
import lib.app.feature.ui.datum.OtherPhotoClick;
import lib.app.feature.ui.datum.FeedbackClick;

public class FaultCodeFeedBackActivity_ViewBinding implements Unbinder {
    /**
     * The target is non-null from construction until unbind, and null afterwards, which is how a
     * repeated unbind is detected.
     */
    public FaultCodeFeedBackActivity target;

    /**
     * The seven views that receive listeners are kept so unbind can detach them. view28bb is the
     * fault code photo, view28bd the ECU appearance, view28ca the ECU version, view28c8 the DCU
     * appearance, view28bf the urea pump, view28be the other photo and view25c6 the feedback
     * button.
     */
    public View view28bb;
    public View view28bd;
    public View view28ca;
    public View view28c8;
    public View view28bf;
    public View view28be;
    public View view25c6;

    public FaultCodeFeedBackActivity_ViewBinding(final FaultCodeFeedBackActivity target, View source) {
        this.target = target;

        View view;
        // The "required" lookups throw when the layout lacks the id, and the quoted string names
        // the missing field in that error.
        target.etFaultCode = Utils.findRequiredViewAsType(source, R.id.et_fault_code, "field 'etFaultCode'", EditText.class);
        target.etModelBrand = Utils.findRequiredViewAsType(source, R.id.et_model_brand, "field 'etModelBrand'", EditText.class);
        target.etElectronicSystem = Utils.findRequiredViewAsType(source, R.id.et_electronic_system, "field 'etElectronicSystem'", EditText.class);
        target.etEngineBrand = Utils.findRequiredViewAsType(source, R.id.et_engine_brand, "field 'etEngineBrand'", EditText.class);
        // Each clickable image view is found once and reused for both the cast into the target
        // field and the listener, so the field and the listener always refer to the same view.
        view = Utils.findRequiredView(source, R.id.iv_fault_code_photo, "field 'ivFaultCodePhoto' and method 'onClickView'");
        target.ivFaultCodePhoto = Utils.castView(view, R.id.iv_fault_code_photo, "field 'ivFaultCodePhoto'", ImageView.class);
        view28bb = view;
        view.setOnClickListener(new FaultCodePhotoClick(this, target));
        target.tvFaultCodePhoto = Utils.findRequiredViewAsType(source, R.id.tv_fault_code_photo, "field 'tvFaultCodePhoto'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_ecu_appearance_photos, "field 'ivEcuAppearancePhotos' and method 'onClickView'");
        target.ivEcuAppearancePhotos = Utils.castView(view, R.id.iv_ecu_appearance_photos, "field 'ivEcuAppearancePhotos'", ImageView.class);
        view28bd = view;
        view.setOnClickListener(new EcuAppearancePhotosClick(this, target));
        target.tvEcuAppearancePhotos = Utils.findRequiredViewAsType(source, R.id.tv_ecu_appearance_photos, "field 'tvEcuAppearancePhotos'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_ecu_version_information, "field 'ivEcuVersionInformation' and method 'onClickView'");
        target.ivEcuVersionInformation = Utils.castView(view, R.id.iv_ecu_version_information, "field 'ivEcuVersionInformation'", ImageView.class);
        view28ca = view;
        view.setOnClickListener(new EcuVersionInformationClick(this, target));
        target.tvEcuVersionInformation = Utils.findRequiredViewAsType(source, R.id.tv_ecu_version_information, "field 'tvEcuVersionInformation'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_dcu_appearance_photos, "field 'ivDcuAppearancePhotos' and method 'onClickView'");
        target.ivDcuAppearancePhotos = Utils.castView(view, R.id.iv_dcu_appearance_photos, "field 'ivDcuAppearancePhotos'", ImageView.class);
        view28c8 = view;
        view.setOnClickListener(new DcuAppearancePhotosClick(this, target));
        target.tvDcuAppearancePhotos = Utils.findRequiredViewAsType(source, R.id.tv_dcu_appearance_photos, "field 'tvDcuAppearancePhotos'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_urea_pump_appearance, "field 'ivUreaPumpAppearance' and method 'onClickView'");
        target.ivUreaPumpAppearance = Utils.castView(view, R.id.iv_urea_pump_appearance, "field 'ivUreaPumpAppearance'", ImageView.class);
        view28bf = view;
        view.setOnClickListener(new UreaPumpAppearanceClick(this, target));
        target.tvUreaPumpAppearance = Utils.findRequiredViewAsType(source, R.id.tv_urea_pump_appearance, "field 'tvUreaPumpAppearance'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_other, "field 'ivOther' and method 'onClickView'");
        target.ivOther = Utils.castView(view, R.id.iv_other, "field 'ivOther'", ImageView.class);
        view28be = view;
        view.setOnClickListener(new OtherPhotoClick(this, target));
        target.tvOther = Utils.findRequiredViewAsType(source, R.id.tv_other, "field 'tvOther'", TextView.class);
        // The feedback button gets a listener but no activity field, so unbind only detaches it.
        view = Utils.findRequiredView(source, R.id.tv_feedback, "method 'onClickView'");
        view25c6 = view;
        view.setOnClickListener(new FeedbackClick(this, target));

    }

    @Override
    public void unbind() {
        FaultCodeFeedBackActivity target = this.target;
        // Guards against a second unbind, since every view field and reference is already null at
        // that point.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before its fields, so the binding no longer holds the activity
        // even while teardown runs.
        this.target = null;

        target.etFaultCode = null;
        target.etModelBrand = null;
        target.etElectronicSystem = null;
        target.etEngineBrand = null;
        target.ivFaultCodePhoto = null;
        target.tvFaultCodePhoto = null;
        target.ivEcuAppearancePhotos = null;
        target.tvEcuAppearancePhotos = null;
        target.ivEcuVersionInformation = null;
        target.tvEcuVersionInformation = null;
        target.ivDcuAppearancePhotos = null;
        target.tvDcuAppearancePhotos = null;
        target.ivUreaPumpAppearance = null;
        target.tvUreaPumpAppearance = null;
        target.ivOther = null;
        target.tvOther = null;

        // Each listener is removed before its view reference is dropped, so no listener built with
        // the target stays attached to a live view.
        view28bb.setOnClickListener(null);
        view28bb = null;
        view28bd.setOnClickListener(null);
        view28bd = null;
        view28ca.setOnClickListener(null);
        view28ca = null;
        view28c8.setOnClickListener(null);
        view28c8 = null;
        view28bf.setOnClickListener(null);
        view28bf = null;
        view28be.setOnClickListener(null);
        view28be = null;
        view25c6.setOnClickListener(null);
        view25c6 = null;

    }
}
