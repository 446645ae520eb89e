/*
 * ButterKnife binding for the message screen: it looks up each required view by id, stores most of
 * them in the activity's fields, and attaches click listeners for the favorite share, moments
 * share and like buttons. The three clickable views are also kept here so unbind can detach their
 * listeners after clearing the activity fields. An absent view, or one of the wrong type, makes
 * the constructor throw with the field name in the message.
 */
package com.JALTANEX.kabayijia.ui.member;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.JALTANEX.kabayijia.R;
import com.talnelio.lib_common.widget.TitleBarView;

import app.member.ui.FavoriteClickListener;
import app.member.ui.LikeClickListener;
import app.member.ui.MomentsShareClickListener;

public class MessageWebActivity_ViewBinding implements Unbinder {

    public MessageWebActivity target;

    public View wxFavoriteView;

    public View wxMomentsView;

    public View likeView;

    public MessageWebActivity_ViewBinding(MessageWebActivity target, View source) {
        this.target = target;
        target.titleBarView = Utils.findRequiredViewAsType(source, R.id.titleBarView, "field 'titleBarView'", TitleBarView.class);
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
        // cl_content, and v_tab further down, are only checked for presence; no field receives
        // them.
        Utils.findRequiredViewAsType(source, R.id.cl_content, "field 'clContent'", ConstraintLayout.class);
        target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
        target.llShare = Utils.findRequiredViewAsType(source, R.id.ll_share, "field 'llShare'", LinearLayout.class);
        View temp = Utils.findRequiredView(source, R.id.tv_wx_favorite, "field 'tvWxFavorite' and method 'shareFavorite'");
        // The favorite and moments views are type-checked as TextView but kept only as plain View
        // references here, since the activity has no fields for them.
        Utils.castView(temp, R.id.tv_wx_favorite, "field 'tvWxFavorite'", TextView.class);
        wxFavoriteView = temp;
        // Each click listener receives both this binding and the target activity.
        temp.setOnClickListener(new FavoriteClickListener(this, target));
        temp = Utils.findRequiredView(source, R.id.tv_wx_moments, "field 'tvWxMoments' and method 'shareMoments'");
        Utils.castView(temp, R.id.tv_wx_moments, "field 'tvWxMoments'", TextView.class);
        wxMomentsView = temp;
        temp.setOnClickListener(new MomentsShareClickListener(this, target));
        temp = Utils.findRequiredView(source, R.id.tv_like, "field 'tvLike' and method 'like'");
        // tvLike is both assigned to the activity and kept as likeView so its listener can be
        // detached later.
        target.tvLike = Utils.castView(temp, R.id.tv_like, "field 'tvLike'", TextView.class);
        likeView = temp;
        temp.setOnClickListener(new LikeClickListener(this, target));
        target.tvWebTitle = Utils.findRequiredViewAsType(source, R.id.tv_web_title, "field 'tvWebTitle'", TextView.class);
        target.tvAuditor = Utils.findRequiredViewAsType(source, R.id.tv_auditor, "field 'tvAuditor'", TextView.class);
        target.tvPushTime = Utils.findRequiredViewAsType(source, R.id.tv_push_time, "field 'tvPushTime'", TextView.class);
        target.tvRead = Utils.findRequiredViewAsType(source, R.id.tv_read, "field 'tvRead'", TextView.class);
        Utils.findRequiredView(source, R.id.v_tab, "field 'vTab'");
    }

    @Override
    public void unbind() {
        MessageWebActivity target = this.target;
        if (target == null) {
            // Calling unbind twice throws, because the first call cleared target.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.titleBarView = null;
        target.scrollView = null;
        target.webView = null;
        target.llShare = null;
        target.tvLike = null;
        target.tvWebTitle = null;
        target.tvAuditor = null;
        target.tvPushTime = null;
        target.tvRead = null;

        // Listeners are detached after the activity fields are cleared; a second unbind never
        // reaches this point because of the check above.
        wxFavoriteView.setOnClickListener(null);
        wxFavoriteView = null;
        wxMomentsView.setOnClickListener(null);
        wxMomentsView = null;
        likeView.setOnClickListener(null);
        likeView = null;
    }
}
