/*
 * Shows the paid amount and the payment method after a payment, taking both from the starting
 * intent, and closes when the complete button is tapped.
 */
package com.JALTANEX.kabayijia.ui.member;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.JALTANEX.kabayijia.R;
import com.talnelio.lib_common.base.activity.BaseActivity;

import app.log.PriceFormatter;

/**
 * 付款页面
 */
public class PaySuccessActivity extends BaseActivity {

    @BindView(R.id.tv_pay_money)
    public TextView tvPayMoney;
    @BindView(R.id.tv_pay_type)
    public TextView tvPayType;

    public double money;
    public int type;

    @Override
    public int getLayoutId() {
        return R.layout.activity_pay_success;
    }

    @Override
    public void initData() {
        // Missing extras fall back to an amount of 0 and type 1. The keys must match the ones
        // written by start.
        money = getIntent().getDoubleExtra("money", 0);
        type = getIntent().getIntExtra("type", 1);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // 1: Alipay, 2: WeChat Pay
        if (type == 1) {
            // PriceFormatter formats the amount, and the result is inserted into the money string.
            tvPayMoney.setText(getString(R.string.money, PriceFormatter.format(money)));
            tvPayType.setText(getString(R.string.member_pay_type, getString(R.string.member_pay_alipay)));
        } else if (type == 2) {
            tvPayMoney.setText(getString(R.string.money, PriceFormatter.format(money)));
            tvPayType.setText(getString(R.string.member_pay_type, getString(R.string.member_pay_weixin)));
        }
    }

    public static void start(Activity activity, double money, int type) {
        Intent intent = new Intent(activity, PaySuccessActivity.class);
        intent.putExtra("money", money);
        intent.putExtra("type", type);
        activity.startActivity(intent);
    }

    @OnClick(R.id.bt_complete)
    public void complete() {
        finish();
    }
}
