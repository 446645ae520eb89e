/*
 * Two list callbacks: goods type entries as MaterialGoodsTypeBean and goods as GoodsInfoBean; the
 * interface sets no order between them.
 */
package app.college.view;

import com.JALTANEX.kabayijia.bean.response.GoodsInfoBean;
import com.JALTANEX.kabayijia.bean.response.MaterialGoodsTypeBean;

import java.util.List;

/**
 * desc   : Goods View
 */
public interface GoodsView {

    void showGoodsTypes(List<MaterialGoodsTypeBean> materialGoodsTypeBeans);

    void showGoods(List<GoodsInfoBean> goodsInfoBeans);
}
