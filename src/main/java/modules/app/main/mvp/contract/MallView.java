/*
 * Callbacks for the mall screen: a page of goods from MallPresenter.getGoodsList, and the goods
 * type list.
 */
package modules.app.main.mvp.contract;

import com.JALTANEX.kabayijia.bean.response.GoodsInfoBean;
import com.JALTANEX.kabayijia.bean.response.GoodsTypeBean;

import java.util.List;

/**
 * 商城
 */
public interface MallView {

    void showGoods(List<GoodsInfoBean> goods);

    void showGoodsTypes(List<GoodsTypeBean> goodsTypeList);
}
