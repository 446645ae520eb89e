/*
 * Callbacks for buying goods: a GoodsInfoBean detail, an OrderAndPayInfoBean order, a text
 * message, and argument-free cancel and failure signals.
 */
package app.college.view;

import com.JALTANEX.kabayijia.bean.response.GoodsInfoBean;
import com.JALTANEX.kabayijia.bean.response.OrderAndPayInfoBean;

/**
 * desc   : 获取商品详情
 */
public interface PurchaseView {

    void showGoodsDetail(GoodsInfoBean goodsInfoBean);

    void showOrder(OrderAndPayInfoBean orderAndPayInfoBean);

    void showMessage(String msg);

    /**
     * 取消支付
     */
    void onCancel();

    void onFailure();
}
