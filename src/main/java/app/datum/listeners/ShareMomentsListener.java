/*
 * Receives ShareSDK callbacks for the WechatMoments share started from DatumWebInfoShareDialog and
 * closes that dialog on cancel, error or completion. On completion it also calls deleteFavorite,
 * on the presenter obtained through getPresenter2.
 */
package app.datum.listeners;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.JALTANEX.kabayijia.ui.datum.DatumWebInfoActivity;

import app.presenter.FavoritePresenter;

import java.util.HashMap;

public class ShareMomentsListener implements PlatformActionListener {

  public final DatumWebInfoShareDialog dialog;

  public ShareMomentsListener(DatumWebInfoShareDialog paramDatumWebInfoShareDialog) {
    this.dialog = paramDatumWebInfoShareDialog;
  }

  @Override
  public void onCancel(Platform paramPlatform, int paramInt) {
    this.dialog.dismissDialog();
  }

  @Override
  public void onComplete(Platform paramPlatform, int paramInt, HashMap paramHashMap) {
    this.dialog.dismissDialog();
    // The arguments are the activity's document id, the literal "2" and the resource type as a
    // string, the same values ShareFriendsListener sends.
    DatumWebInfoActivity.getPresenter2(dialog.activity).deleteFavorite(DatumWebInfoActivity.getId(dialog.activity), "2", String.valueOf(DatumWebInfoActivity.getResourceType(dialog.activity)));
  }

  @Override
  public void onError(Platform paramPlatform, int paramInt, Throwable paramThrowable) {
    this.dialog.dismissDialog();
  }
}
