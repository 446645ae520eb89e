/*
 * Single callback that receives a list of GoodsInfoBean goods.
 */
package app.college.view;

import com.JALTANEX.kabayijia.bean.response.GoodsInfoBean;

import java.util.List;

// 商品列表接口
public interface GoodsListView {
    void showGoods(List<GoodsInfoBean> goods);
}
