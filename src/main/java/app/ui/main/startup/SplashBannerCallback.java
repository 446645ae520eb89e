/*
 * Decides where the splash screen goes after the banner request. A non-empty image list opens the
 * ad screen with the first image path and next action 2; a null result or empty list opens the
 * main screen with next action 1. Every path finishes the splash activity.
 */
package app.ui.main.startup;

import com.JALTANEX.kabayijia.bean.response.BannerListBean;
import com.JALTANEX.kabayijia.ui.main.AdvertisingActivity;
import com.JALTANEX.kabayijia.ui.main.MainActivity;
import com.JALTANEX.kabayijia.ui.main.SplashActivity;

import app.net.callback.ResultCallback;

/** 闪屏页广告页回调 */
public class SplashBannerCallback extends ResultCallback {
    public final SplashActivity activity;

    public SplashBannerCallback(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
  public void onSuccess(Object result) {
    BannerListBean info = (BannerListBean) result;
    if (null != info) {
      if (null == info.getLstTopicwheelimgs() || info.getLstTopicwheelimgs().size() == 0) {
          MainActivity.launch(activity);
          SplashActivity.setNextAction(activity, 1);
          activity.finish();
      } else {
          AdvertisingActivity.start(activity, info.getLstTopicwheelimgs().get(0).getImgpath());
        SplashActivity.setNextAction(activity, 2);
        activity.finish();
      }
    } else {
        MainActivity.launch(activity);
        SplashActivity.setNextAction(activity, 1);
        activity.finish();
    }
  }

  @Override
  public void showToast(String msg) {
    // An error message from the request still routes to the main screen after the toast, so a
    // failed banner load does not leave the user on the splash.
    super.showToast(msg);
      MainActivity.launch(activity);
      SplashActivity.setNextAction(activity, 1);
      activity.finish();
  }
}
