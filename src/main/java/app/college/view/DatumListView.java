/*
 * Callbacks for a DatumBean list screen, with text messages and a showLoading/hideLoading pair but
 * no empty-state callback.
 */
package app.college.view;

import com.JALTANEX.kabayijia.bean.response.DatumBean;

import java.util.List;

/**
 * desc   : 资料
 */
public interface DatumListView {

    /**
     * 显示列表
     */
    void showDatumList(List<DatumBean> datumBeans);

    void showMessage(String msg);

    void showLoading();

    void hideLoading();
}
