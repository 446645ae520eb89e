/*
 * Single callback delivering a list of DatumProductBean products to show.
 */
package app.college.view;

import com.JALTANEX.kabayijia.bean.response.DatumProductBean;

import java.util.List;

/**
 * 收藏
 */
public interface FavoriteView {
    void showProducts(List<DatumProductBean> products);
}
