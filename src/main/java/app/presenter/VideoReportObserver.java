/*
 * Keeps no reference to its VideoDetailPresenter, so on success it casts the result to String and
 * updates no view.
 */
package app.presenter;

import app.net.callback.ResultCallback;

public class VideoReportObserver extends ResultCallback {
    public VideoReportObserver(VideoDetailPresenter presenter) {
    }

    /* 处理数据操作成功后的结果。 */
    @Override
    public void onSuccess(Object result) {
        String message = (String)result;
    }
}
