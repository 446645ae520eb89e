/*
 * Binds the views of the diagnose main fragment's layout to the fragment's fields and attaches
 * click listeners, in the manner of ButterKnife's generated bindings. The constructor looks up
 * each required view in the source view and, where the fragment keeps a field, casts it and
 * assigns it. Each click is wrapped in a listener object that receives both this binding and the
 * fragment. Every view that gets a listener is also held in a field of this binding, so unbind can
 * detach it later. unbind clears the fragment's view fields, removes every listener and drops the
 * fragment reference, and it may run only once.
 */
package com.JALTANEX.kabayijia.ui.diagnose;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.JALTANEX.kabayijia.R;
import com.JALTANEX.kabayijia.widget.SearchHeadView;
import com.JALTANEX.kabayijia.widget.WrapLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.client.core.ui.diagnose.ConditionClickListener;
import app.client.core.ui.diagnose.StartTimeClickListener;
import app.client.core.ui.diagnose.EndTimeClickListener;
import app.client.core.ui.diagnose.NeedImproveClickListener;
import app.client.core.ui.diagnose.StoreClickListener;
import app.client.core.ui.diagnose.TimeConfirmClickListener;
import app.client.core.ui.diagnose.TypeConfirmClickListener;
import app.client.core.ui.diagnose.MoreLabClickListener;
import app.client.core.ui.diagnose.BindProviderClickListener;
import app.client.core.ui.diagnose.ToBindProviderClickListener;
import app.client.core.ui.diagnose.SelectPendingClickListener;
import app.client.core.ui.diagnose.SelectServedClickListener;
import app.client.core.ui.diagnose.SelectConfirmedClickListener;
import app.client.core.ui.diagnose.SelectFinishedClickListener;
import app.client.core.ui.diagnose.RefreshClickListener;
import app.client.core.ui.diagnose.SortDistanceClickListener;
import app.client.core.ui.diagnose.SortSearchClickListener;
import app.client.core.ui.diagnose.SortTimeClickListener;
import app.client.core.ui.diagnose.SortTypeClickListener;

/**
 * Holds the fragment plus one reference per clickable view. These references exist so unbind can
 * remove the listeners, including on views such as the store icon that the fragment never stores
 * itself.
 */
public class DiagnoseMainFragment_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared by unbind; a null value marks the bindings as already
     * cleared.
     */
    public DiagnoseMainFragment target;
    public View viewOrderPending;
    public View viewOrderServed;
    public View viewOrderConfirmed;
    public View viewOrderFinished;
    public View viewFeedback;
    public View viewDistance;
    public View viewSearch;
    public View viewTime;
    public View viewType;
    public View viewCondition;
    public View viewStartTime;
    public View viewEndTime;
    public View viewNeedImproveInfo;
    public View viewStore;
    public View viewTimeConfirm;
    public View viewTypeConfirm;
    public View viewMoreLab;
    public View viewJoinBtn;
    public View viewConfirm;

    /**
     * Utils.findRequiredView and findRequiredViewAsType throw if an id is missing from the source
     * layout, and castView throws on a wrong type, so the layout must contain every id below with
     * the expected class. The description strings only feed those error messages. Each clickable
     * field follows one pattern: find the view, cast it and assign it to the fragment, keep it in
     * this binding, then set its listener.
     */
    public DiagnoseMainFragment_ViewBinding(final DiagnoseMainFragment target, View source) {
        this.target = target;
        // The description names both the fragment field and the click method, so a failed lookup
        // reports both of them.
        View view = Utils.findRequiredView(source, R.id.tv_order_pending, "field 'tvOrderPending' and method 'selectedPending'");
        target.tvOrderPending = Utils.castView(view, R.id.tv_order_pending, "field 'tvOrderPending'", TextView.class);
        this.viewOrderPending = view;
        // Each clickable view gets its own listener object, built from this binding and the
        // fragment; the same pattern repeats for the other three order tabs.
        view.setOnClickListener(new SelectPendingClickListener(this, target));
        View view2 = Utils.findRequiredView(source, R.id.tv_order_served, "field 'tvOrderServed' and method 'selectedServed'");
        target.tvOrderServed = Utils.castView(view2, R.id.tv_order_served, "field 'tvOrderServed'", TextView.class);
        this.viewOrderServed = view2;
        view2.setOnClickListener(new SelectServedClickListener(this, target));
        View view3 = Utils.findRequiredView(source, R.id.tv_order_confirmed, "field 'tvOrderConfirmed' and method 'selectedConfirmed'");
        target.tvOrderConfirmed = Utils.castView(view3, R.id.tv_order_confirmed, "field 'tvOrderConfirmed'", TextView.class);
        this.viewOrderConfirmed = view3;
        view3.setOnClickListener(new SelectConfirmedClickListener(this, target));
        View view4 = Utils.findRequiredView(source, R.id.tv_order_finished, "field 'tvOrderFinished' and method 'selectedFinished'");
        target.tvOrderFinished = Utils.castView(view4, R.id.tv_order_finished, "field 'tvOrderFinished'", TextView.class);
        this.viewOrderFinished = view4;
        view4.setOnClickListener(new SelectFinishedClickListener(this, target));
        // Views from here that have no click behaviour are found and cast in a single call and are
        // kept only on the fragment.
        target.tvSubscript = Utils.findRequiredViewAsType(source, R.id.tv_subscript, "field 'tvSubscript'", TextView.class);
        target.addAtore = Utils.findRequiredViewAsType(source, R.id.add_store, "field 'addAtore'", ConstraintLayout.class);
        target.netError = Utils.findRequiredViewAsType(source, R.id.net_error, "field 'netError'", ConstraintLayout.class);
        target.join = Utils.findRequiredViewAsType(source, R.id.join, "field 'join'", ConstraintLayout.class);
        target.tvEessage = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'tvEessage'", TextView.class);
        // The description pairs the feedback text with the 'refresh' method, and this binding
        // keeps the view so its listener can be removed later.
        View view5 = Utils.findRequiredView(source, R.id.tv_feedback, "field 'tvFeedback' and method 'refresh'");
        target.tvFeedback = Utils.castView(view5, R.id.tv_feedback, "field 'tvFeedback'", TextView.class);
        this.viewFeedback = view5;
        view5.setOnClickListener(new RefreshClickListener(this, target));
        target.smarerefresh = Utils.findRequiredViewAsType(source, R.id.layout_smarerefresh, "field 'smarerefresh'", SmartRefreshLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRecyclerView'", RecyclerView.class);
        // The condition card is only checked for presence; it is not assigned to the fragment.
        Utils.findRequiredViewAsType(source, R.id.cv_condition, "field 'cvCondition'", ConstraintLayout.class);
        // The four sort controls (distance, search, time, type) each get their own listener class.
        // The condition container that follows is cast to ConstraintLayout rather than TextView,
        // so the fragment field must have that type.
        View view6 = Utils.findRequiredView(source, R.id.distance, "field 'distance' and method 'sortDistance'");
        target.distance = Utils.castView(view6, R.id.distance, "field 'distance'", TextView.class);
        this.viewDistance = view6;
        view6.setOnClickListener(new SortDistanceClickListener(this, target));
        View view7 = Utils.findRequiredView(source, R.id.search, "field 'search' and method 'sortSearch'");
        target.search = Utils.castView(view7, R.id.search, "field 'search'", TextView.class);
        this.viewSearch = view7;
        view7.setOnClickListener(new SortSearchClickListener(this, target));
        View view8 = Utils.findRequiredView(source, R.id.time, "field 'time' and method 'sortTime'");
        target.time = Utils.castView(view8, R.id.time, "field 'time'", TextView.class);
        this.viewTime = view8;
        view8.setOnClickListener(new SortTimeClickListener(this, target));
        View view9 = Utils.findRequiredView(source, R.id.type, "field 'type' and method 'sortType'");
        target.type = Utils.castView(view9, R.id.type, "field 'type'", TextView.class);
        this.viewType = view9;
        view9.setOnClickListener(new SortTypeClickListener(this, target));
        View view10 = Utils.findRequiredView(source, R.id.condition, "field 'condition' and method 'condition'");
        target.condition = Utils.castView(view10, R.id.condition, "field 'condition'", ConstraintLayout.class);
        this.viewCondition = view10;
        view10.setOnClickListener(new ConditionClickListener(this, target));
        // The search header and the two condition panels are custom or layout views that are
        // stored without any click handling.
        target.vSearch = Utils.findRequiredViewAsType(source, R.id.vSearch, "field 'vSearch'", SearchHeadView.class);
        target.timeCondition = Utils.findRequiredViewAsType(source, R.id.time_condition, "field 'timeCondition'", LinearLayout.class);
        target.typeCondition = Utils.findRequiredViewAsType(source, R.id.type_condition, "field 'typeCondition'", LinearLayout.class);
        View view11 = Utils.findRequiredView(source, R.id.start_time, "field 'startTime' and method 'startTime'");
        target.startTime = Utils.castView(view11, R.id.start_time, "field 'startTime'", TextView.class);
        this.viewStartTime = view11;
        view11.setOnClickListener(new StartTimeClickListener(this, target));
        View view12 = Utils.findRequiredView(source, R.id.end_time, "field 'endTime' and method 'endTime'");
        target.endTime = Utils.castView(view12, R.id.end_time, "field 'endTime'", TextView.class);
        this.viewEndTime = view12;
        view12.setOnClickListener(new EndTimeClickListener(this, target));
        target.wrapLayout = Utils.findRequiredViewAsType(source, R.id.wly_lyt_warp, "field 'wrapLayout'", WrapLayout.class);
        // The description names the method 'nothing'. The field is still cast to RelativeLayout
        // and given its own listener.
        View view13 = Utils.findRequiredView(source, R.id.needImproveInfo, "field 'needImproveInfo' and method 'nothing'");
        target.needImproveInfo = Utils.castView(view13, R.id.needImproveInfo, "field 'needImproveInfo'", RelativeLayout.class);
        this.viewNeedImproveInfo = view13;
        view13.setOnClickListener(new NeedImproveClickListener(this, target));
        // From here on the views carry only click methods: no fragment field is assigned, so the
        // binding's own field is the only reference this code keeps to them.
        View view14 = Utils.findRequiredView(source, R.id.iv_store, "method 'toStore'");
        this.viewStore = view14;
        view14.setOnClickListener(new StoreClickListener(this, target));
        View view15 = Utils.findRequiredView(source, R.id.time_confirm, "method 'timeConfirm'");
        this.viewTimeConfirm = view15;
        view15.setOnClickListener(new TimeConfirmClickListener(this, target));
        View view16 = Utils.findRequiredView(source, R.id.type_confirm, "method 'typeConfirm'");
        this.viewTypeConfirm = view16;
        view16.setOnClickListener(new TypeConfirmClickListener(this, target));
        View view17 = Utils.findRequiredView(source, R.id.moreLab, "method 'moreLab'");
        this.viewMoreLab = view17;
        view17.setOnClickListener(new MoreLabClickListener(this, target));
        View view18 = Utils.findRequiredView(source, R.id.joinBtn, "method 'bindProvider'");
        this.viewJoinBtn = view18;
        view18.setOnClickListener(new BindProviderClickListener(this, target));
        View view19 = Utils.findRequiredView(source, R.id.tv_confirm, "method 'toBindProvider'");
        this.viewConfirm = view19;
        view19.setOnClickListener(new ToBindProviderClickListener(this, target));
    }

    /**
     * A second call throws IllegalStateException, because the first call nulls target before it
     * clears anything else; that null check is the only guard.
     */
    @Override
    public void unbind() {
        DiagnoseMainFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulling target first makes a repeat call fail fast. The fragment's view fields are then
        // set to null so the fragment stops referring to the views it was bound to.
        this.target = null;
        target.tvOrderPending = null;
        target.tvOrderServed = null;
        target.tvOrderConfirmed = null;
        target.tvOrderFinished = null;
        target.tvSubscript = null;
        target.addAtore = null;
        target.netError = null;
        target.join = null;
        target.tvEessage = null;
        target.tvFeedback = null;
        target.smarerefresh = null;
        target.mRecyclerView = null;
        target.distance = null;
        target.search = null;
        target.time = null;
        target.type = null;
        target.condition = null;
        target.vSearch = null;
        target.timeCondition = null;
        target.typeCondition = null;
        target.startTime = null;
        target.endTime = null;
        target.wrapLayout = null;
        target.needImproveInfo = null;
        // Each listener is removed before its reference is dropped. This detaches the objects that
        // were built from this binding and the fragment from views that may outlive the binding.
        this.viewOrderPending.setOnClickListener(null);
        this.viewOrderPending = null;
        this.viewOrderServed.setOnClickListener(null);
        this.viewOrderServed = null;
        this.viewOrderConfirmed.setOnClickListener(null);
        this.viewOrderConfirmed = null;
        this.viewOrderFinished.setOnClickListener(null);
        this.viewOrderFinished = null;
        this.viewFeedback.setOnClickListener(null);
        this.viewFeedback = null;
        this.viewDistance.setOnClickListener(null);
        this.viewDistance = null;
        this.viewSearch.setOnClickListener(null);
        this.viewSearch = null;
        this.viewTime.setOnClickListener(null);
        this.viewTime = null;
        this.viewType.setOnClickListener(null);
        this.viewType = null;
        this.viewCondition.setOnClickListener(null);
        this.viewCondition = null;
        this.viewStartTime.setOnClickListener(null);
        this.viewStartTime = null;
        this.viewEndTime.setOnClickListener(null);
        this.viewEndTime = null;
        this.viewNeedImproveInfo.setOnClickListener(null);
        this.viewNeedImproveInfo = null;
        this.viewStore.setOnClickListener(null);
        this.viewStore = null;
        this.viewTimeConfirm.setOnClickListener(null);
        this.viewTimeConfirm = null;
        this.viewTypeConfirm.setOnClickListener(null);
        this.viewTypeConfirm = null;
        this.viewMoreLab.setOnClickListener(null);
        this.viewMoreLab = null;
        this.viewJoinBtn.setOnClickListener(null);
        this.viewJoinBtn = null;
        // After the last pair, every field of this binding is null and no listener set in the
        // constructor remains on its view.
        this.viewConfirm.setOnClickListener(null);
        this.viewConfirm = null;
    }
}
