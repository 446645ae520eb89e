/*
 * Binds DiagnoseOrderInfoActivity's layout views to its fields and routes seven clickable views to
 * its onChickView method, then undoes all of it in unbind. The constructor looks up each view by
 * resource id inside the given source view. Plain views are cast straight into a target field.
 * Clickable ones are also kept in a field of this binding and given a debounced click listener.
 * unbind must run at most once, after the constructor has completed; it clears the activity's
 * fields and detaches those listeners.
 */
package com.JALTANEX.kabayijia.ui.diagnose;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.JALTANEX.kabayijia.R;
import com.JALTANEX.kabayijia.widget.CommentStarView;
import com.talnelio.lib_common.widget.TitleBarView;

public class DiagnoseOrderInfoActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; a null value here marks the binding as already cleared.
   */
  public DiagnoseOrderInfoActivity target;
  /**
   * The seven clickable views are kept here, apart from the target's typed fields, so unbind can
   * detach their listeners after it has nulled the target's references.
   */
  public View receiveOrderView;
  public View orderCompleteView;
  public View contactOwnerView;
  public View customerServiceView;
  public View evaluationView;
  public View vehicleNameplateView;
  public View photoView;

  public DiagnoseOrderInfoActivity_ViewBinding(DiagnoseOrderInfoActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException, naming the field from the quoted
    // description, when the id is absent from source or the view is not of the given class, so a
    // mismatched layout fails here rather than later with a null.
    target.titleBarView = Utils.findRequiredViewAsType(source, R.id.titleBarView, "field 'titleBarView'", TitleBarView.class);
    target.tvOrderNo = Utils.findRequiredViewAsType(source, R.id.tv_order_no, "field 'tvOrderNo'", TextView.class);
    target.tvOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_order_time, "field 'tvOrderTime'", TextView.class);
    target.tvServiceType = Utils.findRequiredViewAsType(source, R.id.tv_service_type, "field 'tvServiceType'", TextView.class);
    target.ivReceive = Utils.findRequiredViewAsType(source, R.id.iv_receive, "field 'ivReceive'", ImageView.class);
    target.tvContactNumber = Utils.findRequiredViewAsType(source, R.id.tv_contact_number, "field 'tvContactNumber'", TextView.class);
    // view is reused for each clickable lookup: it is found untyped, cast into the target field,
    // stored in this binding, then given a listener.
    View view;
    view = Utils.findRequiredView(source, R.id.tv_receive_order, "field 'tvReceiveOrder' and method 'onChickView'");
    target.tvReceiveOrder = Utils.castView(view, R.id.tv_receive_order, "field 'tvReceiveOrder'", TextView.class);
    receiveOrderView = view;
    // The listener captures the constructor's target parameter rather than this.target, so it
    // keeps calling the activity until unbind removes it; DebouncingOnClickListener drops further
    // clicks until it re-arms on a later main-thread pass, so a fast double tap gives one
    // onChickView call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All seven clickable views share this one handler, which must tell them apart by the view
        // passed in as p0.
        target.onChickView(p0);
      }
    });
    // tvTakeOrder is bound as a plain field with no click handler, unlike the order buttons around
    // it; tvStartService below is bound the same way.
    target.tvTakeOrder = Utils.findRequiredViewAsType(source, R.id.tv_take_order, "field 'tvTakeOrder'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_order_compelete, "field 'tvOrderCompelete' and method 'onChickView'");
    target.tvOrderCompelete = Utils.castView(view, R.id.tv_order_compelete, "field 'tvOrderCompelete'", TextView.class);
    orderCompleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_contact_owner, "field 'tvContactOwner' and method 'onChickView'");
    target.tvContactOwner = Utils.castView(view, R.id.tv_contact_owner, "field 'tvContactOwner'", TextView.class);
    contactOwnerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_customer_service, "field 'tvCustomerService' and method 'onChickView'");
    target.tvCustomerService = Utils.castView(view, R.id.tv_customer_service, "field 'tvCustomerService'", TextView.class);
    customerServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_evaluation, "field 'tvEvaluation' and method 'onChickView'");
    target.tvEvaluation = Utils.castView(view, R.id.tv_evaluation, "field 'tvEvaluation'", TextView.class);
    evaluationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChickView(p0);
      }
    });
    target.tvStartService = Utils.findRequiredViewAsType(source, R.id.tv_start_service, "field 'tvStartService'", TextView.class);
    target.tvContactPerson = Utils.findRequiredViewAsType(source, R.id.tv_contact_person, "field 'tvContactPerson'", TextView.class);
    target.tvReceivedOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_received_order_time, "field 'tvReceivedOrderTime'", TextView.class);
    target.tvConnectionTime = Utils.findRequiredViewAsType(source, R.id.tv_connection_time, "field 'tvConnectionTime'", TextView.class);
    target.tvOffTime = Utils.findRequiredViewAsType(source, R.id.tv_off_time, "field 'tvOffTime'", TextView.class);
    target.tvCompleteTime = Utils.findRequiredViewAsType(source, R.id.tv_complete_time, "field 'tvCompleteTime'", TextView.class);
    target.tvDeviceNo = Utils.findRequiredViewAsType(source, R.id.tv_device_no, "field 'tvDeviceNo'", TextView.class);
    target.tvVin = Utils.findRequiredViewAsType(source, R.id.tv_vin, "field 'tvVin'", TextView.class);
    target.tvNumberPlate = Utils.findRequiredViewAsType(source, R.id.tv_number_plate, "field 'tvNumberPlate'", TextView.class);
    target.tvRegistrationTime = Utils.findRequiredViewAsType(source, R.id.tv_registration_time, "field 'tvRegistrationTime'", TextView.class);
    target.tvModel = Utils.findRequiredViewAsType(source, R.id.tv_model, "field 'tvModel'", TextView.class);
    target.tvEngineNumber = Utils.findRequiredViewAsType(source, R.id.tv_engine_number, "field 'tvEngineNumber'", TextView.class);
    target.tvVehicleOwner = Utils.findRequiredViewAsType(source, R.id.tv_vehicle_owner, "field 'tvVehicleOwner'", TextView.class);
    // Both image views, the nameplate and the photo, are clickable too and go to the same handler.
    view = Utils.findRequiredView(source, R.id.iv_vehicle_nameplate, "field 'ivVehicleNameplate' and method 'onChickView'");
    target.ivVehicleNameplate = Utils.castView(view, R.id.iv_vehicle_nameplate, "field 'ivVehicleNameplate'", ImageView.class);
    vehicleNameplateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_photo, "field 'ivPhoto' and method 'onChickView'");
    target.ivPhoto = Utils.castView(view, R.id.iv_photo, "field 'ivPhoto'", ImageView.class);
    photoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChickView(p0);
      }
    });
    target.tvSymptom = Utils.findRequiredViewAsType(source, R.id.tv_symptom, "field 'tvSymptom'", TextView.class);
    // cvComment is typed as ConstraintLayout, so the view at cv_comment must be one or a subclass
    // or the cast fails.
    target.cvComment = Utils.findRequiredViewAsType(source, R.id.cv_comment, "field 'cvComment'", ConstraintLayout.class);
    // The three star ratings use the app's CommentStarView; any other view type at these ids fails
    // the cast.
    target.speedStarView = Utils.findRequiredViewAsType(source, R.id.speedStarView, "field 'speedStarView'", CommentStarView.class);
    target.qualityStarView = Utils.findRequiredViewAsType(source, R.id.qualityStarView, "field 'qualityStarView'", CommentStarView.class);
    target.atitudeStarView = Utils.findRequiredViewAsType(source, R.id.atitudeStarView, "field 'atitudeStarView'", CommentStarView.class);
    target.commentContentLab = Utils.findRequiredViewAsType(source, R.id.commentContentLab, "field 'commentContentLab'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copying to a local and nulling the field first makes a second unbind throw instead of
    // repeating the work.
    DiagnoseOrderInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's references to its views; any activity code that reads these fields
    // after unbind gets null.
    target.titleBarView = null;
    target.tvOrderNo = null;
    target.tvOrderTime = null;
    target.tvServiceType = null;
    target.ivReceive = null;
    target.tvContactNumber = null;
    target.tvReceiveOrder = null;
    target.tvTakeOrder = null;
    target.tvOrderCompelete = null;
    target.tvContactOwner = null;
    target.tvCustomerService = null;
    target.tvEvaluation = null;
    target.tvStartService = null;
    target.tvContactPerson = null;
    target.tvReceivedOrderTime = null;
    target.tvConnectionTime = null;
    target.tvOffTime = null;
    target.tvCompleteTime = null;
    target.tvDeviceNo = null;
    target.tvVin = null;
    target.tvNumberPlate = null;
    target.tvRegistrationTime = null;
    target.tvModel = null;
    target.tvEngineNumber = null;
    target.tvVehicleOwner = null;
    target.ivVehicleNameplate = null;
    target.ivPhoto = null;
    target.tvSymptom = null;
    target.cvComment = null;
    target.speedStarView = null;
    target.qualityStarView = null;
    target.atitudeStarView = null;
    target.commentContentLab = null;

    // Removing each listener breaks the link from the view back to the captured activity; these
    // fields are set only by the constructor, so unbind relies on it having completed.
    receiveOrderView.setOnClickListener(null);
    receiveOrderView = null;
    orderCompleteView.setOnClickListener(null);
    orderCompleteView = null;
    contactOwnerView.setOnClickListener(null);
    contactOwnerView = null;
    customerServiceView.setOnClickListener(null);
    customerServiceView = null;
    evaluationView.setOnClickListener(null);
    evaluationView = null;
    vehicleNameplateView.setOnClickListener(null);
    vehicleNameplateView = null;
    photoView.setOnClickListener(null);
    photoView = null;
  }
}
