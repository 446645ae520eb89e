/*
 * Passes a DatumBean result to showDatum on the owning VideoDetailPresenter's view; a non-null
 * result of another type fails the cast before the view is reached.
 */
package app.presenter;

import app.net.callback.ResultCallback;
import com.JALTANEX.kabayijia.bean.response.DatumBean;

public class DatumObserver extends ResultCallback {
    public final VideoDetailPresenter owner;

    /* 构造函数，用于初始化并关联外部类实例。 */
    public DatumObserver(VideoDetailPresenter presenter) {
        this.owner = presenter;
    }

    /* 处理数据操作成功后的结果。 */
    @Override
    public void onSuccess(Object result) {
        DatumBean datum = (DatumBean)result;
        this.owner.view.showDatum(datum);
    }
}
