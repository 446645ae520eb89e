/*
 * Receives the page returned for CoinRecordPresenter.loadCoinRecords and passes only its rows list
 * to the owner's view.
 */
package app.presenter;

import app.net.callback.ResultCallback;
import com.JALTANEX.kabayijia.bean.response.PageBean;
import com.JALTANEX.kabayijia.ui.kcenter.KCoinRecordFragment;

import java.util.List;

public class CoinRecordObserver extends ResultCallback {
    public final CoinRecordPresenter owner;

    /* 构造函数，用于初始化并关联外部类实例。 */
    public CoinRecordObserver(CoinRecordPresenter presenter) {
        this.owner = presenter;
    }

    /* 处理数据操作成功后的结果。 */
    @Override
    public void onSuccess(Object result) {
        PageBean page = (PageBean)result;
        // The view is read as Object and cast to KCoinRecordFragment, so a view of any other type
        // throws ClassCastException here.
        Object view = this.owner.view;
        List rows = page.getRows();
        ((KCoinRecordFragment) view).showRecordList(rows);
    }

    /* 忽略错误，不显示提示。 */
    @Override
    public void showToast(String message) {
    }
}
