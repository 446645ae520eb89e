/*
 * Receives ShareSDK callbacks for the Wechat share started from DatumWebInfoShareDialog and closes
 * that dialog on every outcome. Only a completed share also calls deleteFavorite, on the presenter
 * obtained through getPresenter.
 */
package app.datum.listeners;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.JALTANEX.kabayijia.ui.datum.DatumWebInfoActivity;

import app.presenter.FavoritePresenter;

import java.util.HashMap;

public class ShareFriendsListener implements PlatformActionListener {

  public final DatumWebInfoShareDialog dialog;

  public ShareFriendsListener(DatumWebInfoShareDialog paramDatumWebInfoShareDialog) {
    this.dialog = paramDatumWebInfoShareDialog;
  }

  @Override
  public void onCancel(Platform paramPlatform, int paramInt) {
    this.dialog.dismissDialog();
  }

  @Override
  public void onComplete(Platform paramPlatform, int paramInt, HashMap paramHashMap) {
    this.dialog.dismissDialog();
    // Passes the activity's document id, the literal "2" and the resource type converted to a
    // string.
    DatumWebInfoActivity.getPresenter(dialog.activity).deleteFavorite(DatumWebInfoActivity.getId(dialog.activity), "2", String.valueOf(DatumWebInfoActivity.getResourceType(dialog.activity)));
  }

  @Override
  public void onError(Platform paramPlatform, int paramInt, Throwable paramThrowable) {
    this.dialog.dismissDialog();
  }
}
