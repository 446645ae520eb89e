/*
 * Binds the provider-info form's views to a DiagnoseProviderInfoFragment and unbinds them again,
 * following Butter Knife's Unbinder pattern. The constructor looks up each view by id in the
 * source view, casts it and stores it on the fragment. It then gives the name, phone and charger
 * fields a text watcher, and gives the address, scale, services, open-time, shop-image and submit
 * views a click listener. The binding keeps each view and the watcher and address-listener
 * instances in its own fields so unbind can remove exactly what was added. unbind must be called
 * once: it clears the fragment's fields, detaches every watcher and listener, and drops the held
 * views.
 */
package com.JALTANEX.kabayijia.ui.diagnose;

import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.JALTANEX.kabayijia.R;
import com.talnelio.lib_common.utils.RxBus.RxBus;

import app.client.core.ui.diagnose.ProviderAddressClickListener;
import app.client.core.ui.diagnose.ProviderChargerWatcher;
import app.client.core.ui.diagnose.ProviderNameWatcher;
import app.client.core.ui.diagnose.ProviderOpenTimeClickListener;
import app.client.core.ui.diagnose.ProviderPhoneWatcher;
import app.client.core.ui.diagnose.ProviderScaleClickListener;
import app.client.core.ui.diagnose.ProviderServicesClickListener;
import app.client.core.ui.diagnose.ProviderShopImageClickListener;
import app.client.core.ui.diagnose.ProviderSubmitClickListener;

public class DiagnoseProviderInfoFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses the null value as its "already cleared"
   * marker.
   */
  public DiagnoseProviderInfoFragment target;

  /**
   * Each edit field's view and watcher are kept as a pair, because removeTextChangedListener only
   * removes the same watcher instance that was added.
   */
  public View providerNameView;

  public TextWatcher providerNameWatcher;

  public View providerPhoneView;

  public TextWatcher providerPhoneWatcher;

  public View providerChargerView;

  public TextWatcher providerChargerWatcher;

  public View providerAddressView;

  /**
   * Kept as its own typed field, unlike the other click listeners, because unbind must also
   * unregister this exact instance from RxBus.
   */
  public ProviderAddressClickListener providerAddressListener;

  /**
   * The scale, services, open-time, shop-image and submit views are held only so unbind can clear
   * their click listeners. setOnClickListener(null) needs no listener instance, so those listeners
   * are not stored.
   */
  public View providerScaleView;

  public View providerServicesView;

  public View providerOpenTimeView;

  public View shopImgView;

  public View submitView;

  public DiagnoseProviderInfoFragment_ViewBinding(final DiagnoseProviderInfoFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the layout; the description string only
    // feeds that error message.
    view = Utils.findRequiredView(source, R.id.et_name, "field 'providerNameField' and method 'onAfterNameChange'");
    // castView fails unless the view is an EditText, so the cast to TextView when adding the
    // watcher always holds.
    target.providerNameField = Utils.castView(view, R.id.et_name, "field 'providerNameField'", EditText.class);
    providerNameView = view;
    // The watcher gets both this binding and the fragment, and is registered only after the
    // fragment's field is set.
    providerNameWatcher = new ProviderNameWatcher(this, target);
    ((TextView) view).addTextChangedListener(providerNameWatcher);
    view = Utils.findRequiredView(source, R.id.et_phone, "field 'providerPhoneField' and method 'onAfterPhoneChange'");
    target.providerPhoneField = Utils.castView(view, R.id.et_phone, "field 'providerPhoneField'", EditText.class);
    providerPhoneView = view;
    providerPhoneWatcher = new ProviderPhoneWatcher(this, target);
    ((TextView) view).addTextChangedListener(providerPhoneWatcher);
    view = Utils.findRequiredView(source, R.id.et_charger, "field 'providerChargerField' and method 'onAfterChargerChange'");
    target.providerChargerField = Utils.castView(view, R.id.et_charger, "field 'providerChargerField'", EditText.class);
    providerChargerView = view;
    providerChargerWatcher = new ProviderChargerWatcher(this, target);
    ((TextView) view).addTextChangedListener(providerChargerWatcher);
    view = Utils.findRequiredView(source, R.id.et_address, "field 'providerAddressField' and method 'addressAction'");
    // Unlike the three edit fields above, the address field is bound as a plain TextView and
    // reacts to clicks rather than to text changes.
    target.providerAddressField = Utils.castView(view, R.id.et_address, "field 'providerAddressField'", TextView.class);
    providerAddressView = view;
    providerAddressListener = new ProviderAddressClickListener(this, target);
    view.setOnClickListener(providerAddressListener);
    view = Utils.findRequiredView(source, R.id.et_scale, "field 'providerScaleField' and method 'scaleAction'");
    target.providerScaleField = Utils.castView(view, R.id.et_scale, "field 'providerScaleField'", TextView.class);
    providerScaleView = view;
    view.setOnClickListener(new ProviderScaleClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.et_services, "field 'providerServicesField' and method 'servicesAction'");
    target.providerServicesField = Utils.castView(view, R.id.et_services, "field 'providerServicesField'", TextView.class);
    providerServicesView = view;
    view.setOnClickListener(new ProviderServicesClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.et_opentime, "field 'providerOpenTimeField' and method 'workTimeAction'");
    target.providerOpenTimeField = Utils.castView(view, R.id.et_opentime, "field 'providerOpenTimeField'", TextView.class);
    providerOpenTimeView = view;
    view.setOnClickListener(new ProviderOpenTimeClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.shopImg, "field 'shopImg' and method 'pickImageAction'");
    target.shopImg = Utils.castView(view, R.id.shopImg, "field 'shopImg'", ImageView.class);
    shopImgView = view;
    view.setOnClickListener(new ProviderShopImageClickListener(this, target));
    // The submit button has no fragment field; only its click is bound, so unbind only needs this
    // binding's own reference to it.
    view = Utils.findRequiredView(source, R.id.bt_submit, "method 'submitAction'");
    submitView = view;
    view.setOnClickListener(new ProviderSubmitClickListener(this, target));
  }

  @Override
  public void unbind() {
    DiagnoseProviderInfoFragment target = this.target;
    // A second unbind call fails here instead of hitting null views further down.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other work, so the guard above rejects any later call even if a step
    // below throws.
    this.target = null;

    target.providerNameField = null;
    target.providerPhoneField = null;
    target.providerChargerField = null;
    target.providerAddressField = null;
    target.providerScaleField = null;
    target.providerServicesField = null;
    target.providerOpenTimeField = null;
    target.shopImg = null;

    ((TextView) providerNameView).removeTextChangedListener(providerNameWatcher);
    providerNameWatcher = null;
    providerNameView = null;
    ((TextView) providerPhoneView).removeTextChangedListener(providerPhoneWatcher);
    providerPhoneWatcher = null;
    providerPhoneView = null;
    ((TextView) providerChargerView).removeTextChangedListener(providerChargerWatcher);
    providerChargerWatcher = null;
    providerChargerView = null;
    // Clearing the click listener alone does not release the address listener, which is why it is
    // also unregistered below.
    providerAddressView.setOnClickListener(null);
    providerAddressView = null;
    // A map picker closed without a pick leaves the address listener on the bus.
    RxBus.get().unRegister(providerAddressListener);
    // Dropped only after unRegister, which needs the same instance that may still be on the bus.
    providerAddressListener = null;
    providerScaleView.setOnClickListener(null);
    providerScaleView = null;
    providerServicesView.setOnClickListener(null);
    providerServicesView = null;
    providerOpenTimeView.setOnClickListener(null);
    providerOpenTimeView = null;
    shopImgView.setOnClickListener(null);
    shopImgView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
