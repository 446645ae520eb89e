package com.JALTANEX.kabayijia.mvp.view;

import com.JALTANEX.kabayijia.bean.response.DIagnoseProviderBean;
import com.JALTANEX.kabayijia.bean.response.DiagnoseOrderBean;
import com.JALTANEX.kabayijia.bean.response.ProviderServiceBean;

import java.util.List;

/**
 * Diagnose orders view. The order list screen and the order detail screen name the same callbacks
 * differently; each callback the presenter makes is the list screen's name, which hands over to
 * the detail screen's name unless overridden.
 */
public interface DiagnoseOrderView {

    default void showNetworkError() {
        onRequestFailed();
    }

    default void hideNetworkError() {
        onNoMoreData();
    }

    default void onProviderInfoLoaded(DIagnoseProviderBean data) {
        showProvider(data);
    }

    default void onProvidersLoaded(List<ProviderServiceBean> providers) {
        showProviderServices(providers);
    }

    default void onOrderSelected(DiagnoseOrderBean data) {
        showOrderDetail(data);
    }

    default void onOrdersLoaded(List<DiagnoseOrderBean> data) {
        showOrderList(data);
    }

    void onOrderReceived();

    default void loadOrders() {
        onOrderChanged();
    }

    default void onRequestFailed() {
    }

    default void onNoMoreData() {
    }

    default void showProvider(DIagnoseProviderBean data) {
    }

    default void showProviderServices(List<ProviderServiceBean> list) {
    }

    default void showOrderDetail(DiagnoseOrderBean data) {
    }

    default void showOrderList(List<DiagnoseOrderBean> list) {
    }

    default void onOrderChanged() {
    }
}
