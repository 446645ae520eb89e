/*
 * Contract for the address editing screen: it exposes an InputMethodManager and receives the add,
 * update and delete success callbacks.
 */
package modules.app.main.mvp.view;

import android.view.inputmethod.InputMethodManager;

import com.JALTANEX.kabayijia.bean.response.AddressBean;

/**
 * desc   : 收货地址编辑
 */
public interface AddressView {

    InputMethodManager getInputMethodManager();

    void onAddSuccess(AddressBean addressBean);

    void onUpdateSuccess();

    void onDeleteSuccess();
}
