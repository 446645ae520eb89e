/*
 * Binds the address form's views into AddressInfoActivity's fields and wires four clickable views
 * to listener objects that receive both this binding and the activity. unbind clears those fields
 * and listeners, and it works only once: it throws on a second call.
 */
package com.JALTANEX.kabayijia.ui.member;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.JALTANEX.kabayijia.R;

import modules.app.main.ui.member.AreaClickListener;
import modules.app.main.ui.member.DefaultClickListener;
import modules.app.main.ui.member.DeleteClickListener;
import modules.app.main.ui.member.SaveClickListener;

/**
 * 收货地址信息
 */

public class AddressInfoActivity_ViewBinding implements Unbinder {
  public AddressInfoActivity target;

  /**
   * Kept only so unbind can detach the listener set on this view, like the other three View
   * fields.
   */
  public View areaView;

  public View deleteView;

  public View defaultView;

  public View saveView;

  public AddressInfoActivity_ViewBinding(AddressInfoActivity target, View source) {
    this.target = target;

    View view;
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    // Found as a plain View so it can be cast into the activity field and also get a listener; the
    // delete, default and save views follow the same pattern.
    view = Utils.findRequiredView(source, R.id.tv_area, "field 'tvArea' and method 'chooseArea'");
    target.tvArea = Utils.castView(view, R.id.tv_area, "field 'tvArea'", TextView.class);
    areaView = view;
    view.setOnClickListener(new AreaClickListener(this, target));
    target.etDetailed = Utils.findRequiredViewAsType(source, R.id.et_detailed, "field 'etDetailed'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_delete, "field 'tvDelete' and method 'delete'");
    target.tvDelete = Utils.castView(view, R.id.tv_delete, "field 'tvDelete'", TextView.class);
    deleteView = view;
    view.setOnClickListener(new DeleteClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.set_default, "field 'setDefault' and method 'setDefault'");
    target.setDefault = Utils.castView(view, R.id.set_default, "field 'setDefault'", TextView.class);
    defaultView = view;
    view.setOnClickListener(new DefaultClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'save'");
    // The activity keeps no field for the save button; the cast only checks the view type
    Utils.castView(view, R.id.tv_save, "field 'tvSave'", TextView.class);
    saveView = view;
    view.setOnClickListener(new SaveClickListener(this, target));
  }

  /**
   * Target is cleared before anything else, so a repeated call throws. Each listener is removed
   * before its view field is dropped, because afterwards this binding can no longer reach the
   * view.
   */
  @Override
  public void unbind() {
    AddressInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etName = null;
    target.etPhone = null;
    target.tvArea = null;
    target.etDetailed = null;
    target.tvDelete = null;
    target.setDefault = null;

    areaView.setOnClickListener(null);
    areaView = null;
    deleteView.setOnClickListener(null);
    deleteView = null;
    defaultView.setOnClickListener(null);
    defaultView = null;
    saveView.setOnClickListener(null);
    saveView = null;
  }
}
