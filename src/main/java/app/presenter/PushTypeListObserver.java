/*
 * Passes a List result, unchanged and untyped, to showPushMessages on the view reached through its
 * ListCallbackHolder owner; a non-null result that is not a List fails the cast.
 */
package app.presenter;

import app.college.view.PushListView;
import app.net.callback.ResultCallback;

import java.util.List;

public class PushTypeListObserver extends ResultCallback {
    public final ListCallbackHolder owner;

    /* 构造函数，用于初始化并关联外部类实例。 */
    public PushTypeListObserver(ListCallbackHolder holder) {
        this.owner = holder;
    }

    /* 处理数据操作成功后的结果。 */
    @Override
    public void onSuccess(Object result) {
        List list = (List)result;
        this.owner.view.showPushMessages(list);
    }
}
