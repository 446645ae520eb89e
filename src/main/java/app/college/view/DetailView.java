/*
 * Callbacks that show a single DatumBean, a text message, and loading start and stop.
 */
package app.college.view;

import com.JALTANEX.kabayijia.bean.response.DatumBean;

/**
 * desc   : 详情
 */
public interface DetailView {

    void showDatum(DatumBean datumBean);

    void showMessage(String msg);

    void showLoading();

    void hideLoading();
}
