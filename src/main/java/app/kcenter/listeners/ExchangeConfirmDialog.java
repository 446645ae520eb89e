/*
 * Confirm dialog shown before a K-coin exchange: it repeats the receive address cached in
 * user_info and lets the user either refill the address or place the order. Confirming first
 * checks the coin balance, then fills the activity's exchange request from the goods info, the buy
 * count and the cached user info, and posts it through ShopRepository. The dialog holder is handed
 * to the activity, and the result is subscribed on the io scheduler while the presenter keeps the
 * subscriber.
 */
package app.kcenter.listeners;

import android.content.Context;
import android.widget.ImageView;

import com.JALTANEX.kabayijia.R;
import com.JALTANEX.kabayijia.bean.request.RequestExchangegoods;
import com.JALTANEX.kabayijia.bean.response.UserInfoBean;
import com.JALTANEX.kabayijia.ui.kcenter.GoodsInfoActivity;

import app.api.ShopRepository;
import app.network.ServiceHolder;
import app.presenter.GoodsSearchObserver;
import app.presenter.GoodsPresenter;
import app.ui.dialog.BaseDialog;
import app.ui.dialog.DialogHolder;
import app.ui.dialog.LoadingDialog;
import app.net.callback.ResultSubscriber;
import app.log.SpUtils;
import app.recycler.CommonUtils;
import app.util.UiUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import io.reactivex.schedulers.Schedulers;

/**
 * K币兑换确认dialog
 */
public class ExchangeConfirmDialog extends BaseDialog {

    public final GoodsInfoActivity activity;

    public ExchangeConfirmDialog(GoodsInfoActivity activity, Context context, int theme) {
        super(context, theme, com.talnelio.lib_common.R.style.dialog);
        this.activity = activity;
    }

    @Override
    public void bindView(DialogHolder holder) {
        GoodsInfoActivity.setMessageDialog(activity, holder);
        ((ImageView) holder.findView(R.id.iv_vip_icon)).setImageResource(R.mipmap.icon_notarize);
        // requireNonNull throws NullPointerException when no user_info object is cached, so
        // binding needs cached user_info.
        holder.setText(R.id.tv_message, activity.getString(R.string.goods_exchange_address_affirm, ((UserInfoBean) Objects.requireNonNull(SpUtils.getObject("user_info"))).getReceiveaddress()));
        holder.setText(R.id.tv_cancel, R.string.goods_fill_again);
        holder.setText(R.id.tv_dredge, R.string.confirm);
        // Cancel closes this dialog and hands control back to the activity's refillAddress.
        holder.setOnClickListener(R.id.tv_cancel, (v) -> {
            dismiss();
            GoodsInfoActivity.refillAddress(activity);
        });
        holder.setOnClickListener(R.id.tv_dredge, (v) -> {
            // Coins needed are buy count × per-item coinqty, checked against the cached balance,
            // which is 0 when none is stored. For example 3 × 50 = 150 against 120 shows the
            // toast, and the dialog stays open.
            if (GoodsInfoActivity.getBuyCount(activity) * GoodsInfoActivity.getGoodsInfo(activity).getCoinqty() > SpUtils.getInt("user_k_coin_number", 0)) {
                UiUtils.showToast(R.string.goods_coin_insufficient);
                return;
            }
            // The dialog closes and loading shows only after the balance check passes.
            dismiss();
            LoadingDialog.show(activity);
            // The exchange request is created once and reused; every field below is overwritten on
            // each confirm.
            if (GoodsInfoActivity.getExchangeRequest(activity) == null) {
                GoodsInfoActivity.setExchangeRequest(activity, new RequestExchangegoods());
            }
            // Pay money, totalamt and payamt all use buy count × unit price, so the header and the
            // detail line carry the same totals.
            GoodsInfoActivity.setPayMoney(activity, GoodsInfoActivity.getBuyCount(activity) * GoodsInfoActivity.getGoodsInfo(activity).getPrice());
            GoodsInfoActivity.getExchangeRequest(activity).setOrderfrom("0");
            GoodsInfoActivity.getExchangeRequest(activity).setMemberid(SpUtils.getString("user_id"));
            GoodsInfoActivity.getExchangeRequest(activity).setTotalamt(String.valueOf(GoodsInfoActivity.getBuyCount(activity) * GoodsInfoActivity.getGoodsInfo(activity).getPrice()));
            GoodsInfoActivity.getExchangeRequest(activity).setPayamt(String.valueOf(GoodsInfoActivity.getBuyCount(activity) * GoodsInfoActivity.getGoodsInfo(activity).getPrice()));
            GoodsInfoActivity.getExchangeRequest(activity).setCoinqty(String.valueOf(GoodsInfoActivity.getBuyCount(activity) * GoodsInfoActivity.getGoodsInfo(activity).getCoinqty()));
            // Address, receiver name and phone are read from cached user_info when the user
            // confirms, not taken from the text shown at bind time.
            GoodsInfoActivity.getExchangeRequest(activity).setReceiveaddress(((UserInfoBean) Objects.requireNonNull(SpUtils.getObject("user_info"))).getReceiveaddress());
            GoodsInfoActivity.getExchangeRequest(activity).setReceiver(((UserInfoBean) Objects.requireNonNull(SpUtils.getObject("user_info"))).getNickname());
            GoodsInfoActivity.getExchangeRequest(activity).setReceivetel(((UserInfoBean) Objects.requireNonNull(SpUtils.getObject("user_info"))).getPhone());
            // The order holds exactly one detail line: this goods item with the buy count as
            // quantity, its unit and original prices, and the line totals.
            List<RequestExchangegoods.Exchangegoods> list = new ArrayList<>();
            RequestExchangegoods.Exchangegoods exchangegoods = new RequestExchangegoods.Exchangegoods();
            exchangegoods.setCoinqty(String.valueOf(GoodsInfoActivity.getBuyCount(activity) * GoodsInfoActivity.getGoodsInfo(activity).getCoinqty()));
            exchangegoods.setGoodsid(String.valueOf(GoodsInfoActivity.getGoodsInfo(activity).getId()));
            exchangegoods.setGoodscatalogid("0");
            exchangegoods.setGoodsname(GoodsInfoActivity.getGoodsInfo(activity).getTitle());
            exchangegoods.setGoodsprice(String.valueOf(GoodsInfoActivity.getGoodsInfo(activity).getPrice()));
            exchangegoods.setPayamt(String.valueOf(GoodsInfoActivity.getBuyCount(activity) * GoodsInfoActivity.getGoodsInfo(activity).getPrice()));
            exchangegoods.setGoodsqty(String.valueOf(GoodsInfoActivity.getBuyCount(activity)));
            exchangegoods.setGoodsoldprice(String.valueOf(GoodsInfoActivity.getGoodsInfo(activity).getOrgprice()));
            list.add(exchangegoods);
            GoodsInfoActivity.getExchangeRequest(activity).setLstDetail(list);
            // 提交兑换请求，订阅结果并交由presenter统一管理
            GoodsPresenter presenter = GoodsInfoActivity.getPresenter(activity);
            RequestExchangegoods request = GoodsInfoActivity.getExchangeRequest(activity);
            ServiceHolder subscriptionManager = presenter.subscriptionManager;
            ShopRepository serviceHolder = ShopRepository.getInstance();
            // The result goes to GoodsSearchObserver, built with the same presenter whose
            // subscription manager keeps the subscriber.
            ResultSubscriber subscriber = new ResultSubscriber<>(new GoodsSearchObserver(presenter));
            // The exchange call is subscribed on the io scheduler, then kept in the presenter's
            // disposables.
            CommonUtils.subscribe(serviceHolder.api.exchangeGoods(request).subscribeOn(Schedulers.io()), subscriber);
            subscriptionManager.disposables.add(subscriber);
        });
    }
}
