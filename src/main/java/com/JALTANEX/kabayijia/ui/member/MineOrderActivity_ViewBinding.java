/*
 * Connects MineOrderActivity's view fields to the inflated layout, attaches a click listener to
 * each of the five status tabs, and undoes both in unbind. The constructor looks up each required
 * id in source, casts it to the field's type and stores it on target. Each tab view is also kept
 * in a field here so that unbind can remove its listener. unbind may run only once, because a
 * second call finds target null and throws IllegalStateException.
 */
package com.JALTANEX.kabayijia.ui.member;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.JALTANEX.kabayijia.R;
import com.JALTANEX.kabayijia.widget.SearchHeadView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.main.module.ui.member.MineOrderAllClickListener;
import app.main.module.ui.member.MineOrderPendingPaymentClickListener;
import app.main.module.ui.member.MineOrderPendingShipClickListener;
import app.main.module.ui.member.MineOrderPendingReceiptClickListener;
import app.main.module.ui.member.MineOrderPendingEvaluationClickListener;

public class MineOrderActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound. unbind clears it first, so a repeated call is detected.
     */
    public MineOrderActivity target;

    /**
     * These tab views are held only so unbind can detach their listeners.
     */
    public View tvAllView;
    public View tvPendingPaymentView;
    public View tvPendingShipView;
    public View tvPendingReceiptView;
    public View tvPendingEvaluationView;

    public MineOrderActivity_ViewBinding(MineOrderActivity target, View source) {
        this.target = target;

        // A required lookup fails with an error naming the field if the id is absent or of another
        // type, so the layout must contain search, layout_smarerefresh and rv.
        target.search = Utils.findRequiredViewAsType(source, R.id.search, "field 'search'", SearchHeadView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.layout_smarerefresh, "field 'mRefreshLayout'", SmartRefreshLayout.class);
        target.rvOrderList = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rvOrderList'", RecyclerView.class);
        // For each tab, one lookup serves both the field and the listener, and the description
        // string names both for error messages. Each listener is given this binding and the target
        // activity.
        View view;
        view = Utils.findRequiredView(source, R.id.tv_all, "field 'tvAll' and method 'chick'");
        target.tvAll = Utils.castView(view, R.id.tv_all, "field 'tvAll'", TextView.class);
        tvAllView = view;
        view.setOnClickListener(new MineOrderAllClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.tv_pending_payment, "field 'tvPendingPayment' and method 'chick'");
        target.tvPendingPayment = Utils.castView(view, R.id.tv_pending_payment, "field 'tvPendingPayment'", TextView.class);
        tvPendingPaymentView = view;
        view.setOnClickListener(new MineOrderPendingPaymentClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.tv_pending_ship, "field 'tvPendingShip' and method 'chick'");
        target.tvPendingShip = Utils.castView(view, R.id.tv_pending_ship, "field 'tvPendingShip'", TextView.class);
        tvPendingShipView = view;
        view.setOnClickListener(new MineOrderPendingShipClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.tv_pending_receipt, "field 'tvPendingReceipt' and method 'chick'");
        target.tvPendingReceipt = Utils.castView(view, R.id.tv_pending_receipt, "field 'tvPendingReceipt'", TextView.class);
        tvPendingReceiptView = view;
        view.setOnClickListener(new MineOrderPendingReceiptClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.tv_pending_evaluation, "field 'tvPendingEvaluation' and method 'chick'");
        target.tvPendingEvaluation = Utils.castView(view, R.id.tv_pending_evaluation, "field 'tvPendingEvaluation'", TextView.class);
        tvPendingEvaluationView = view;
        view.setOnClickListener(new MineOrderPendingEvaluationClickListener(this, target));
    }

    @Override
    public void unbind() {
        MineOrderActivity target = this.target;
        // Guards against a second unbind.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls the activity's view fields so it stops referencing the views once unbound.
        target.search = null;
        target.mRefreshLayout = null;
        target.rvOrderList = null;
        target.tvAll = null;
        target.tvPendingPayment = null;
        target.tvPendingShip = null;
        target.tvPendingReceipt = null;
        target.tvPendingEvaluation = null;

        // Each listener was given this binding and the target, so listeners are detached before
        // the stored views are dropped.
        tvAllView.setOnClickListener(null);
        tvAllView = null;
        tvPendingPaymentView.setOnClickListener(null);
        tvPendingPaymentView = null;
        tvPendingShipView.setOnClickListener(null);
        tvPendingShipView = null;
        tvPendingReceiptView.setOnClickListener(null);
        tvPendingReceiptView = null;
        tvPendingEvaluationView.setOnClickListener(null);
        tvPendingEvaluationView = null;
    }
}
