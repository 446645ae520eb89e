/*
 * Callbacks that show order and payment info and a DatumBean list, along with a message and a
 * loading start/stop pair.
 */
package app.college.view;

import com.JALTANEX.kabayijia.bean.response.DatumBean;
import com.JALTANEX.kabayijia.bean.response.OrderAndPayInfoBean;

import java.util.List;

/**
 * desc   : 个人信息
 */
public interface ProfileView {

    void showOrder(OrderAndPayInfoBean orderInfo);

    void showDatumList(List<DatumBean> datumBeans);

    void showMessage(String msg);

    void showLoading();

    void hideLoading();
}
