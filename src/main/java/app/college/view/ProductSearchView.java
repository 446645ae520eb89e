/*
 * Callbacks for search results as SearchListBean entries and for a separate DatumProductBean
 * product list, with loading and message signals.
 */
package app.college.view;

import com.JALTANEX.kabayijia.bean.response.DatumProductBean;
import com.JALTANEX.kabayijia.bean.response.SearchListBean;

import java.util.List;

public interface ProductSearchView {

    void showSearchResults(List<SearchListBean> searchResults);

    void showProducts(List<DatumProductBean> products);

    void showLoading();

    void hideLoading();

    void showMessage(String msg);
}
