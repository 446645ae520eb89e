package com.JALTANEX.kabayijia.ui.member;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.JALTANEX.kabayijia.bean.response.LoginSucceedBean;
import com.JALTANEX.kabayijia.ui.ServerRule;

import org.robolectric.Robolectric;

import java.util.HashMap;
import java.util.Map;

import app.api.ShopRepository;
import app.log.SpUtils;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Logs in the way the login screen stores a login; opens started screens and list rows. */
final class MemberLogin {
    static void as(String phone, String password) {
        Map<String, Object> params = new HashMap<>();
        params.put("memberaccount", phone);
        params.put("password", password);
        ShopRepository repository = ShopRepository.getInstance();
        LoginSucceedBean login = repository.api.loginByPassword(params).blockingFirst().getData();
        SpUtils.putBoolean("is_login", true);
        SpUtils.putString("access_token", login.getAccess_token());
        SpUtils.putString("refresh_token", login.getRefresh_token());
        Map<String, Object> user = new HashMap<>();
        user.put("id", login.getId());
        SpUtils.putString("user_id", login.getId());
        SpUtils.putObject(repository.api.getUserInfo(user).blockingFirst().getData(), "user_info");
    }

    static String toast() {
        return app.log.ToastUtils.textView == null ? "" : ServerRule.toast();
    }

    static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        ServerRule.idle();
        return activity;
    }

    static View row(RecyclerView rv, int position) {
        rv.setItemAnimator(null);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 1080, 4000);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }
}
