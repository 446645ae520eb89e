/*
 * Callback for ProfileRequest: on success the view, cast to FreeUpgradeVipFragment, gets
 * submitSuccess, so the presenter must be attached to that fragment.
 */
package app.presenter;

import app.net.callback.ResultCallback;
import app.member.ui.FreeUpgradeVipFragment;

public class ProfileLoadCallback extends ResultCallback {
    public final ProfileRequest presenter;

    public ProfileLoadCallback(ProfileRequest requestPresenter) {
        presenter = requestPresenter;
    }

    @Override
    public void onSuccess(Object data) {
        String msg = (String) data;
        ((FreeUpgradeVipFragment) presenter.view).submitSuccess();
    }
}
