/*
 * Gives the goods' related video list to the view's showRelatedVideos. On failure it dismisses the
 * loading dialog and then delegates to super.showToast for the message, so no loading indicator is
 * left behind.
 */
package modules.app.main.mvp.presenter;

import com.JALTANEX.kabayijia.bean.response.VideoListBean;

import java.util.List;

import app.net.callback.ResultCallback;
import app.ui.dialog.LoadingDialog;

/**
 * 商品相关视频
 */
public class GoodsVideosListener extends ResultCallback<List<VideoListBean>> {
    public final GoodsInfoPresenter presenter;

    public GoodsVideosListener(GoodsInfoPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(List<VideoListBean> data) {
        presenter.view.showRelatedVideos(data);
    }

    @Override
    public void showToast(String msg) {
        LoadingDialog.dismissLoading();
        super.showToast(msg);
    }
}
