/*
 * Callbacks for a collect screen: the collected MineCollectBean list, a separate DatumProductBean
 * recommendation list, an empty state, messages and a loading start/stop pair.
 */
package app.college.view;

import com.JALTANEX.kabayijia.bean.response.DatumProductBean;
import com.JALTANEX.kabayijia.bean.response.MineCollectBean;

import java.util.List;

/**
 * desc   : 收藏
 */
public interface CollectView {

    /**
     * 显示列表
     */
    void showCollects(List<MineCollectBean> data);

    /**
     * 新品推荐
     */
    void showProducts(List<DatumProductBean> datumProducts);

    void showEmpty();

    void showMessage(String msg);

    void showLoading();

    void hideLoading();
}
