/*
 * Shows the result after an exchange: start passes an amount of money, a coin count and a payment
 * type as extras; initData reads them with defaults 0, 0 and 1; initViews builds a styled summary
 * in tvPayMoney. The summary includes the money and the payment method only when money is above 0,
 * and tvPayType shows the coin balance read from SpUtils.
 */
package com.JALTANEX.kabayijia.ui.kcenter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.JALTANEX.kabayijia.R;
import com.talnelio.lib_common.base.activity.BaseActivity;

import app.util.UiUtils;
import app.log.PriceFormatter;
import app.log.SpUtils;
import app.log.SpanBuilder;

public class ExchangeSuccessActivity extends BaseActivity {

    @BindView(R.id.tv_pay_money)
    public TextView tvPayMoney;
    @BindView(R.id.tv_pay_type)
    public TextView tvPayType;
    public double money;
    public int coin;
    public int payType;

    /**
     * The extra keys "money", "coin" and "type" must match those read in initData.
     */
    public static void start(Activity activity, double money, int coin, int type) {
        Intent intent = new Intent (activity, ExchangeSuccessActivity.class);
        intent.putExtra ("money", money);
        intent.putExtra ("coin", coin);
        intent.putExtra ("type", type);
        activity.startActivity (intent);
    }

    @Override
    public void initData() {
        money = getIntent().getDoubleExtra("money", 0);
        coin = getIntent().getIntExtra("coin", 0);
        // A missing type defaults to 1, which picks the Alipay label.
        payType = getIntent().getIntExtra("type", 1);
    }

    @OnClick(R.id.bt_complete)
    public void complete() {
        finish();
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // With money above 0, the text combines the paid amount and the coins; otherwise only the
        // coins are shown.
        if (money > 0) {
            String payWay = "";
            // Any payType other than 1 or 2 leaves payWay empty, so the last line holds only a
            // newline.
            switch (payType) {
                case 1:
                    payWay = getString(R.string.member_pay_type, getString(R.string.member_pay_alipay));
                    break;
                case 2:
                    payWay = getString(R.string.member_pay_type, getString(R.string.member_pay_weixin));
                    break;
            }
            SpanBuilder spanBuilder = UiUtils.createSpanBuilder("");
            String surplus = new StringBuilder().append(getString (R.string.goods_exchange_used)).append(" ").toString();
            // Each segment is set up by assigning text, colour and size after an apply() call;
            // applyTo then writes the built text to tvPayMoney.
            spanBuilder.apply();
            spanBuilder.text = surplus;
            String doneMoney = new StringBuilder().append(PriceFormatter.format(money)).append(getString(R.string.yuan)).toString();
            spanBuilder.apply();
            spanBuilder.text = doneMoney;
            spanBuilder.foregroundColor = androidx.core.content.ContextCompat.getColor(this, R.color.selected_text_color);
            // The amount and the coin count are drawn at 1.5 times the base size; the " + "
            // between them is coloured but not enlarged.
            spanBuilder.relativeSize = 1.5f;
            spanBuilder.apply();
            spanBuilder.text = " + ";
            spanBuilder.foregroundColor = androidx.core.content.ContextCompat.getColor(this, R.color.selected_text_color);
            String virtual = getString(R.string.kcenter_coin, coin);
            spanBuilder.apply();
            spanBuilder.text = virtual;
            spanBuilder.foregroundColor = androidx.core.content.ContextCompat.getColor(this, R.color.selected_text_color);
            spanBuilder.relativeSize = 1.5f;
            String describe = new StringBuilder().append("\n")
                    .append(getString(R.string.goods_exchange_success_explain))
                    .toString();
            spanBuilder.apply();
            spanBuilder.text = describe;
            spanBuilder.apply();
            spanBuilder.text = "\n" + payWay;
            spanBuilder.applyTo (tvPayMoney);
        } else {
            SpanBuilder spanBuilder = UiUtils.createSpanBuilder("");
            String surplus = new StringBuilder().append(getString (R.string.goods_exchange_used)).append(" ").toString();
            spanBuilder.apply();
            spanBuilder.text = surplus;
            String virtual = getString(R.string.kcenter_coin, coin);
            spanBuilder.apply();
            spanBuilder.text = virtual;
            spanBuilder.foregroundColor = androidx.core.content.ContextCompat.getColor(this, R.color.selected_text_color);
            spanBuilder.relativeSize = 1.5f;
            String describe = new StringBuilder().append("\n")
                    .append(getString(R.string.goods_exchange_success_explain))
                    .toString();
            spanBuilder.apply();
            spanBuilder.text = describe;
            spanBuilder.applyTo (tvPayMoney);
        }

        // Reads the remaining coin count from SpUtils under "user_k_coin_number", defaulting to 0.
        tvPayType.setText (getString (R.string.goods_surplus_coin, SpUtils.getInt("user_k_coin_number", 0)));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_exchange_success;
    }
}
