/*
 * Attaches a MemberFragment to its inflated layout under ButterKnife's Unbinder contract. The
 * constructor looks up eight views into the fragment's fields and puts click listeners on ten
 * more, and unbind() reverses both steps. Each clickable view is also kept in a field here so its
 * listener can be removed later. The fragment stays held as target until unbind, which may run
 * only once.
 */
package com.JALTANEX.kabayijia.ui.member;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.JALTANEX.kabayijia.R;

import app.member.ui.CoinRecordClickListener;
import app.member.ui.ExchangeRecordClickListener;
import app.member.ui.FreeUpgradeClickListener;
import app.member.ui.GotoInterestsClickListener;
import app.member.ui.KCenterClickListener;
import app.member.ui.MemberCommunityClickListener;
import app.member.ui.MineCollectClickListener;
import app.member.ui.MineMessageClickListener;
import app.member.ui.MinePurchasedClickListener;
import app.member.ui.SetupClickListener;

public class MemberFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind(), which uses it to detect a second call.
     */
    public MemberFragment target;

    /**
     * Click targets kept only so unbind() can detach their listeners.
     */
    public View freeUpgradeVipView;
    public View mineCollectView;
    public View minePurchasedView;
    public View mineMessageView;
    public View setupView;
    public View kCenterView;
    public View exchangeRecordView;
    public View coinRecordView;
    public View memberCommunityView;
    public View memberInterestsView;

    public MemberFragment_ViewBinding(MemberFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws, naming the field, when the id is absent or the view has
        // another type, so binding fails for a layout lacking any of these ids.
        target.ivVip1 = Utils.findRequiredViewAsType(source, R.id.iv_vip_1, "field 'ivVip1'", ImageView.class);
        target.ivVip2 = Utils.findRequiredViewAsType(source, R.id.iv_vip_2, "field 'ivVip2'", ImageView.class);
        target.ivVip3 = Utils.findRequiredViewAsType(source, R.id.iv_vip_3, "field 'ivVip3'", ImageView.class);
        target.tvVipName = Utils.findRequiredViewAsType(source, R.id.tv_vip_name, "field 'tvVipName'", TextView.class);
        target.tvVipTime = Utils.findRequiredViewAsType(source, R.id.tv_vip_time, "field 'tvVipTime'", TextView.class);
        target.clSet = Utils.findRequiredViewAsType(source, R.id.cl_set, "field 'clSet'", ConstraintLayout.class);
        target.rvVipPrice = Utils.findRequiredViewAsType(source, R.id.rv_vip_price, "field 'rvVipPrice'", RecyclerView.class);
        target.tvUnreadMessage = Utils.findRequiredViewAsType(source, R.id.tv_unread_message, "field 'tvUnreadMessage'", TextView.class);
        View view;
        // Each listener receives both this binding and the fragment; the view is stored before its
        // listener is set so unbind can reach it.
        view = Utils.findRequiredView(source, R.id.iv_purikura, "method 'gotoFreeUpgradeVip'");
        freeUpgradeVipView = view;
        view.setOnClickListener(new FreeUpgradeClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.tv_collect, "method 'gotoMineCollect'");
        mineCollectView = view;
        view.setOnClickListener(new MineCollectClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.tv_already_bought, "method 'gotoMinePurchased'");
        minePurchasedView = view;
        view.setOnClickListener(new MinePurchasedClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.tv_message, "method 'gotoMineMessage'");
        mineMessageView = view;
        view.setOnClickListener(new MineMessageClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.tv_setup, "method 'gotoSetup'");
        setupView = view;
        view.setOnClickListener(new SetupClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.tv_kcenter, "method 'gotoKCenter'");
        kCenterView = view;
        view.setOnClickListener(new KCenterClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.tv_exchange_record, "method 'gotoExchangeRecord'");
        exchangeRecordView = view;
        view.setOnClickListener(new ExchangeRecordClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.tv_coin_record, "method 'gotoCoinRecord'");
        coinRecordView = view;
        view.setOnClickListener(new CoinRecordClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.tv_member_community, "method 'gotoMemberCommunity'");
        memberCommunityView = view;
        view.setOnClickListener(new MemberCommunityClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.tv_member_interests, "method 'gotoMemberInterests'");
        memberInterestsView = view;
        view.setOnClickListener(new GotoInterestsClickListener(this, target));
    }

    @Override
    public void unbind() {
        MemberFragment target = this.target;
        // A second unbind throws, since the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls the fragment's view fields so it keeps no reference to the old view tree.
        target.ivVip1 = null;
        target.ivVip2 = null;
        target.ivVip3 = null;
        target.tvVipName = null;
        target.tvVipTime = null;
        target.clSet = null;
        target.rvVipPrice = null;
        target.tvUnreadMessage = null;

        // Each listener is detached before the view reference is dropped, so the views stop
        // holding listeners built with the fragment.
        freeUpgradeVipView.setOnClickListener(null);
        freeUpgradeVipView = null;
        mineCollectView.setOnClickListener(null);
        mineCollectView = null;
        minePurchasedView.setOnClickListener(null);
        minePurchasedView = null;
        mineMessageView.setOnClickListener(null);
        mineMessageView = null;
        setupView.setOnClickListener(null);
        setupView = null;
        kCenterView.setOnClickListener(null);
        kCenterView = null;
        exchangeRecordView.setOnClickListener(null);
        exchangeRecordView = null;
        coinRecordView.setOnClickListener(null);
        coinRecordView = null;
        memberCommunityView.setOnClickListener(null);
        memberCommunityView = null;
        memberInterestsView.setOnClickListener(null);
        memberInterestsView = null;
    }
}
