/*
 * Callbacks a category screen receives: a list of DatumBean items, a list of DatumProductBean
 * products, an empty state, text messages and loading start and stop.
 */
package app.college.view;

import com.JALTANEX.kabayijia.bean.response.DatumBean;
import com.JALTANEX.kabayijia.bean.response.DatumProductBean;

import java.util.List;

/**
 * desc   : 类目
 */
public interface CategoryView {

    void showDatumList(List<DatumBean> datumBeans);

    void showEmpty();

    void showProducts(List<DatumProductBean> datumProducts);

    void showMessage(String msg);

    void showLoading();

    void hideLoading();
}
