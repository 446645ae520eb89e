/*
 * One callback that receives a list of DatumProductBean products to show.
 */
package app.college.view;

import com.JALTANEX.kabayijia.bean.response.DatumProductBean;

import java.util.List;

/**
 * desc   : 推荐
 */
public interface RecommendView {
    void showProducts(List<DatumProductBean> datumProducts);
}
