/*
 * Confirmation dialog for exchanging a goods item for K coins. It shows the item's coin price and
 * checks it against the locally stored K-coin balance on confirm. If that passes, it builds the
 * exchange request from the activity's goods type, goods ID and coin quantity plus the stored user
 * ID, and subscribes on the io scheduler. The result goes to a GoodsCategoryObserver wrapping the
 * presenter, and the subscriber is tracked in the presenter's disposables.
 */
package app.kcenter.listeners;

import android.content.Context;
import android.widget.ImageView;

import com.JALTANEX.kabayijia.R;
import com.JALTANEX.kabayijia.ui.kcenter.GoodsInfoActivity;

import app.log.SpUtils;
import app.net.callback.ResultSubscriber;
import app.api.ShopRepository;
import app.network.ServiceHolder;
import app.presenter.GoodsCategoryObserver;
import app.presenter.GoodsPresenter;
import app.recycler.CommonUtils;
import app.ui.dialog.BaseDialog;
import app.ui.dialog.DialogHolder;
import app.ui.dialog.LoadingDialog;
import app.util.UiUtils;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

/**
 * 兑换商品确认弹窗
 */

public class GoodsExchangeConfirmDialog extends BaseDialog {

    private final GoodsInfoActivity activity;

    public GoodsExchangeConfirmDialog(GoodsInfoActivity activity, Context context, int message) {
        super(context, message, com.talnelio.lib_common.R.style.dialog);
        this.activity = activity;
    }

    @Override
    public void convert(DialogHolder holder) {
        ImageView iv_vip_icon = (ImageView) holder.getView(R.id.iv_vip_icon);
        iv_vip_icon.setImageResource(R.mipmap.icon_notarize);
        holder.setText(R.id.tv_message, activity.getString(R.string.goods_exchange_price_affirm, GoodsInfoActivity.getGoodsInfo(activity).getCoinqty()));
        holder.setText(R.id.tv_dredge, R.string.confirm);

        holder.setOnClickListener(R.id.tv_cancel, v -> {
            dismiss();
        });
        holder.setOnClickListener(R.id.tv_dredge, v -> {
            // Balance check: with a price of 50 coins and a stored balance of 30, the toast shows
            // and the dialog stays open. A missing balance reads as 0, so any positive price
            // fails.
            if (GoodsInfoActivity.getGoodsInfo(activity).getCoinqty() > SpUtils.getInt("user_k_coin_number", 0)) {
                UiUtils.showToast(R.string.goods_coin_insufficient);
                return;
            }
            // The dialog closes and the loading indicator appears only after the balance check
            // passes.
            dismiss();
            LoadingDialog.show(activity);
            GoodsPresenter presenter = GoodsInfoActivity.getPresenterObject(activity);
            int goodsType = GoodsInfoActivity.getGoodsType(activity);
            String goodsId = GoodsInfoActivity.getGoodsId(activity);
            int coinqty = GoodsInfoActivity.getGoodsInfo(activity).getCoinqty();
            ServiceHolder rxManager = presenter.rxManager;
            ShopRepository serviceHolder = ShopRepository.getInstance();
            ResultSubscriber subscriber = new ResultSubscriber<>(new GoodsCategoryObserver(presenter));
            // 组装兑换请求参数
            serviceHolder.params = new HashMap<>();
            serviceHolder.params.put("resType", goodsType);
            serviceHolder.params.put("resID", goodsId);
            serviceHolder.params.put("kcoinQty", coinqty);
            serviceHolder.params.put("memberID", SpUtils.getString("user_id"));
            CommonUtils.subscribe(serviceHolder.apiService.getExchangeResult(serviceHolder.params).subscribeOn(Schedulers.io()), subscriber);
            // The subscriber is added to the presenter's disposables so it is tracked together
            // with the presenter's other subscriptions.
            rxManager.disposables.add(subscriber);
        });
    }
}
