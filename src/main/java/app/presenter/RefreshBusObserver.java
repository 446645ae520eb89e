/*
 * Broadcasts the Boolean result of QuestionPresenter.loadQuestionTypes on RxBus under code 1026;
 * the presenter passed in is not stored.
 */
package app.presenter;

import app.net.callback.ResultCallback;
import com.talnelio.lib_common.utils.RxBus.RxBus;

public class RefreshBusObserver extends ResultCallback {
    public RefreshBusObserver(QuestionPresenter presenter) {
    }

    /* 处理数据操作成功后的结果。 */
    @Override
    public void onSuccess(Object result) {
        Boolean flag = (Boolean)result;
        RxBus.get().send(1026, flag);
    }
}
