/*
 * Binds EditCaseFragment's fields to views in its layout and attaches click listeners to the three
 * choose-photo labels. Those three label views are also kept here so unbind can detach their
 * listeners. The constructor must run on the fragment's inflated view before the fragment reads
 * these fields. unbind nulls every bound field and listener, and a second call throws.
 */
package com.JALTANEX.kabayijia.ui.community;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.JALTANEX.kabayijia.R;
import com.JALTANEX.kabayijia.widget.ScrollEditText;

import app.community.dialog.EditCaseFirstClickListener;
import app.community.dialog.EditCaseSecondClickListener;
import app.community.dialog.EditCaseThirdClickListener;

public class EditCaseFragment_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind, which uses it to reject a repeated call.
     */
    public EditCaseFragment target;

    /**
     * The three labels that get click listeners, kept so unbind can reach them after the
     * fragment's fields are nulled.
     */
    public View viewChooseFaultPhoto;
    public View viewChooseFaultCodePhoto;
    public View viewChooseFaultAnalysisPhoto;

    public EditCaseFragment_ViewBinding(final EditCaseFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws with the description string if the id is missing or the
        // view is not of the requested class.
        target.etCaseTitle = Utils.findRequiredViewAsType(source, R.id.et_case_title, "field 'etCaseTitle'", EditText.class);
        target.etVehicleConfiguration = Utils.findRequiredViewAsType(source, R.id.et_vehicle_configuration, "field 'etVehicleConfiguration'", EditText.class);
        target.etFaultPhenomenon = Utils.findRequiredViewAsType(source, R.id.et_fault_phenomenon, "field 'etFaultPhenomenon'", EditText.class);
        // The label is both a field and a click target, so it is found once, cast for the field,
        // and given a listener that receives this binding and the fragment.
        view = Utils.findRequiredView(source, R.id.tv_choose_fault_photo, "field 'tvChooseFaultPhoto' and method 'choosePhoto1'");
        target.tvChooseFaultPhoto = Utils.castView(view, R.id.tv_choose_fault_photo, "field 'tvChooseFaultPhoto'", TextView.class);
        viewChooseFaultPhoto = view;
        view.setOnClickListener(new EditCaseFirstClickListener(this, target));
        // Only the field is set here. The grid's adapter and item listeners are attached in
        // EditCaseFragment.initView.
        target.rvFaultPhoto = Utils.findRequiredViewAsType(source, R.id.rv_fault_photo, "field 'rvFaultPhoto'", RecyclerView.class);
        target.etFaultCode = Utils.findRequiredViewAsType(source, R.id.et_fault_code, "field 'etFaultCode'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_choose_fault_code_photo, "field 'tvChooseFaultCodePhoto' and method 'choosePhoto2'");
        target.tvChooseFaultCodePhoto = Utils.castView(view, R.id.tv_choose_fault_code_photo, "field 'tvChooseFaultCodePhoto'", TextView.class);
        viewChooseFaultCodePhoto = view;
        view.setOnClickListener(new EditCaseSecondClickListener(this,target));
        target.rvFaultCodePhoto = Utils.findRequiredViewAsType(source, R.id.rv_fault_code_photo, "field 'rvFaultCodePhoto'", RecyclerView.class);
        // The analysis and summary fields are bound as ScrollEditText rather than plain EditText.
        target.etFaultAnalysis = Utils.findRequiredViewAsType(source, R.id.et_fault_analysis, "field 'etFaultAnalysis'", ScrollEditText.class);
        view = Utils.findRequiredView(source, R.id.tv_choose_fault_analysis_photo, "field 'tvChooseFaultAnalysisPhoto' and method 'choosePhoto3'");
        target.tvChooseFaultAnalysisPhoto = Utils.castView(view, R.id.tv_choose_fault_analysis_photo, "field 'tvChooseFaultAnalysisPhoto'", TextView.class);
        viewChooseFaultAnalysisPhoto = view;
        view.setOnClickListener(new EditCaseThirdClickListener(this,target));
        target.rvFaultAnalysisPhoto = Utils.findRequiredViewAsType(source, R.id.rv_fault_analysis_photo, "field 'rvFaultAnalysisPhoto'", RecyclerView.class);
        target.etCaseSummarize = Utils.findRequiredViewAsType(source, R.id.et_case_summarize, "field 'etCaseSummarize'", ScrollEditText.class);
    }

    @Override
    public void unbind() {
        EditCaseFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target before anything else makes a repeated unbind throw at the check above.
        this.target = null;

        target.etCaseTitle = null;
        target.etVehicleConfiguration = null;
        target.etFaultPhenomenon = null;
        target.tvChooseFaultPhoto = null;
        target.rvFaultPhoto = null;
        target.etFaultCode = null;
        target.tvChooseFaultCodePhoto = null;
        target.rvFaultCodePhoto = null;
        target.etFaultAnalysis = null;
        target.tvChooseFaultAnalysisPhoto = null;
        target.rvFaultAnalysisPhoto = null;
        target.etCaseSummarize = null;

        // Listeners are detached through the views kept in this binding, because the fragment's
        // own references were nulled above.
        viewChooseFaultPhoto.setOnClickListener(null);
        viewChooseFaultPhoto = null;
        viewChooseFaultCodePhoto.setOnClickListener(null);
        viewChooseFaultCodePhoto = null;
        viewChooseFaultAnalysisPhoto.setOnClickListener(null);
        viewChooseFaultAnalysisPhoto = null;
    }
}
