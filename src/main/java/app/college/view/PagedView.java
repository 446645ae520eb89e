/*
 * Receives one PageBean page of DatumBean items, plus empty-state, message and loading start/stop
 * callbacks.
 */
package app.college.view;

import com.JALTANEX.kabayijia.bean.response.DatumBean;
import com.JALTANEX.kabayijia.bean.response.PageBean;

/**
 * desc   : 分页
 */
public interface PagedView {

    void showPage(PageBean<DatumBean> pages);

    void showEmpty();

    void showMessage(String msg);

    void showLoading();

    void hideLoading();

}
