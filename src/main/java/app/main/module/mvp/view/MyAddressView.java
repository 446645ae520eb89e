/*
 * View contract for the address list: it shows loaded addresses and hears about address changes.
 */
package app.main.module.mvp.view;

import com.JALTANEX.kabayijia.bean.response.AddressBean;

import java.util.List;

/**
 * desc   : 收货地址列表
 */
public interface MyAddressView {

    void onAddressChanged();

    void showAddresses(List<AddressBean> list);
}
