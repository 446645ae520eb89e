/*
 * Shows the linked account for the wx or qq platform and lets the user unlink it. start passes the
 * platform code as the "make" extra, and readIntentData stores it in platform. initView then picks
 * the title, logo and cached nickname from that code. Tapping unbind shows a loading dialog and
 * calls bindThirdParty with the code, and clearData closes the dialog, reports success and ends
 * the screen.
 */
package com.JALTANEX.kabayijia.ui.member;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.JALTANEX.kabayijia.R;
import com.talnelio.lib_common.base.activity.BaseMVPActivity;
import com.talnelio.lib_common.widget.TitleBarView;

import app.college.view.ResetView;
import app.presenter.AttentionPresenter;
import app.presenter.UserMemberObserver;
import app.util.UiUtils;
import app.net.callback.ResultSubscriber;
import app.network.ServiceHolder;
import app.api.ShopRepository;
import app.ui.dialog.LoadingDialog;
import app.log.SpUtils;

public class UnbindActivity extends BaseMVPActivity<AttentionPresenter> implements ResetView {

    @BindView(R.id.titleBarView)
    public TitleBarView titleBarView;
    @BindView(R.id.iv_logo)
    public ImageView ivLogo;
    @BindView(R.id.tv_nickname)
    public TextView tvNickname;
    public String platform;

    public static void start(Activity activity,String make) {
        Intent intent = new Intent(activity, UnbindActivity.class);
        intent.putExtra("make", make);
        activity.startActivity(intent);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // TextUtils.equals accepts null, so a missing extra (platform null) or any code other than
        // "1" falls into the qq branch.
        if (TextUtils.equals(platform,"1")) {
            titleBarView.setTitle(getString(R.string.setup_wx_bind));
            ivLogo.setImageResource(R.mipmap.icon_wx);
            // The nickname is set only when the value cached under "wx_nickname" is non-empty;
            // otherwise the layout's default text stays.
            if (!TextUtils.isEmpty(SpUtils.getString("wx_nickname")))
                tvNickname.setText(SpUtils.getString("wx_nickname"));
        } else {
            titleBarView.setTitle(getString(R.string.setup_qq_bind));
            ivLogo.setImageResource(R.mipmap.icon_qq);
            if (!TextUtils.isEmpty(SpUtils.getString("qq_nickname")))
                tvNickname.setText(SpUtils.getString("qq_nickname"));
        }
    }

    @Override
    public void readIntentData() {
        super.readIntentData();
        // platform is read here and used by both initView and unbind; if the extra is absent it
        // stays null.
        platform = getIntent().getStringExtra("make");
    }

    @OnClick(R.id.tv_unbind)
    public void unbind() {
        // The dialog stays up until clearData dismisses it.
        LoadingDialog.show(this);
        ServiceHolder serviceHolder = presenter.serviceHolder;
        ShopRepository repository = ShopRepository.getInstance();
        ResultSubscriber subscriber = new ResultSubscriber<>(new UserMemberObserver(presenter));
        // The only value supplied is the platform code; both remaining arguments are null.
        repository.bindThirdParty(platform, null, null, subscriber);
        // The subscriber is added to the presenter's serviceHolder.disposables next to its other
        // requests.
        serviceHolder.disposables.add(subscriber);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_unbind;
    }

    @Override
    public AttentionPresenter createPresenter() {
        return new AttentionPresenter();
    }

    @Override
    public void clearData() {
        // Dismisses the dialog opened in unbind and shows the success text, then finishes so the
        // user returns to the previous screen.
        LoadingDialog.dismiss();
        UiUtils.showRes(R.string.setup_unbind_success);
        finish();
    }
}
