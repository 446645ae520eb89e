/*
 * Connects MineDiagnoseActivity to its layout. The constructor looks up each view by id, stores it
 * in the activity's fields and attaches click listeners that forward to the activity's handler
 * methods. References to the five clickable views are kept so unbind can remove their listeners
 * and clear every bound field. unbind may succeed only once per instance.
 */
package com.JALTANEX.kabayijia.ui.diagnose;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.JALTANEX.kabayijia.R;

public class MineDiagnoseActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and that null value marks the bindings as already released.
   */
  public MineDiagnoseActivity target;

  public View viewAllDataView;

  public View addMoreTechnicianView;

  public View storeUpgradeView;

  public View addMoreEquipmentView;

  public View viewAllEvaluationView;

  public MineDiagnoseActivity_ViewBinding(final MineDiagnoseActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType call fails the binding when the id is missing or the view has a
    // different type, so the layout and the fields must stay in step.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.ivStorePictures = Utils.findRequiredViewAsType(source, R.id.iv_store_pictures, "field 'ivStorePictures'", ImageView.class);
    target.tvOrderPushNumber = Utils.findRequiredViewAsType(source, R.id.tv_order_push_number, "field 'tvOrderPushNumber'", TextView.class);
    target.tvOrderQuantityNumber = Utils.findRequiredViewAsType(source, R.id.tv_order_quantity_number, "field 'tvOrderQuantityNumber'", TextView.class);
    target.tvTransactionOrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_transaction_order_number, "field 'tvTransactionOrderNumber'", TextView.class);
    // These four lookups keep no result; they only require the comparison and fraction views to
    // exist in the layout.
    Utils.findRequiredViewAsType(source, R.id.tv_order_push_compare, "field 'tvOrderPushCompare'", TextView.class);
    Utils.findRequiredViewAsType(source, R.id.tv_order_quantity_compare, "field 'tvOrderQuantityCompare'", TextView.class);
    Utils.findRequiredViewAsType(source, R.id.tv_transaction_order_compare, "field 'tvTransactionOrderCompare'", TextView.class);
    target.tvEvaluationNumber = Utils.findRequiredViewAsType(source, R.id.tv_evaluation_number, "field 'tvEvaluationNumber'", TextView.class);
    Utils.findRequiredViewAsType(source, R.id.tv_evaluation_fraction, "field 'tvEvaluationFraction'", TextView.class);
    target.rvMineEquipment = Utils.findRequiredViewAsType(source, R.id.rv_mine_equipment, "field 'rvMineEquipment'", RecyclerView.class);
    target.rvMineTechnician = Utils.findRequiredViewAsType(source, R.id.rv_mine_technician, "field 'rvMineTechnician'", RecyclerView.class);
    // This view is both a field and a click target, so it is found once as a plain View and then
    // cast to TextView for the field.
    view = Utils.findRequiredView(source, R.id.tv_add_more_technician, "field 'tvAddMoreTechnician' and method 'addMoreTechnician'");
    target.tvAddMoreTechnician = Utils.castView(view, R.id.tv_add_more_technician, "field 'tvAddMoreTechnician'", TextView.class);
    addMoreTechnicianView = view;
    // DebouncingOnClickListener ignores a click that arrives before the previous one has been
    // processed, so a quick double tap does not open the technician dialog twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addMoreTechnician();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_store_upgrade, "method 'storeUpgrade'");
    storeUpgradeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.storeUpgrade();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_view_all_data, "method 'viewAllData'");
    viewAllDataView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewAllData();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add_more_equipment, "method 'addMoreEquipment'");
    addMoreEquipmentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addMoreEquipment();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_view_all_evaluation, "method 'viewAllEvaluation'");
    viewAllEvaluationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewAllEvaluation();
      }
    });
  }

  @Override
  public void unbind() {
    MineDiagnoseActivity target = this.target;
    // A second unbind throws here, because the first call already set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting the view fields to null lets the activity drop its references to the layout's views.
    target.tvName = null;
    target.tvPhone = null;
    target.ivStorePictures = null;
    target.tvOrderPushNumber = null;
    target.tvOrderQuantityNumber = null;
    target.tvTransactionOrderNumber = null;
    target.tvEvaluationNumber = null;
    target.rvMineEquipment = null;
    target.rvMineTechnician = null;
    target.tvAddMoreTechnician = null;

    // Each listener is detached before its reference is dropped, so the view no longer calls back
    // into the activity.
    addMoreTechnicianView.setOnClickListener(null);
    addMoreTechnicianView = null;
    storeUpgradeView.setOnClickListener(null);
    storeUpgradeView = null;
    viewAllDataView.setOnClickListener(null);
    viewAllDataView = null;
    addMoreEquipmentView.setOnClickListener(null);
    addMoreEquipmentView = null;
    viewAllEvaluationView.setOnClickListener(null);
    viewAllEvaluationView = null;
  }
}
