/*
 * Binds the topic fragment's content field, image grid, choose-photo text and tag container from
 * the inflated layout, and gives the choose-photo view a click listener. unbind nulls those
 * fields, removes the listener and throws if called a second time.
 */
package com.JALTANEX.kabayijia.ui.community;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.JALTANEX.kabayijia.R;
import com.JALTANEX.kabayijia.widget.WrapLayout;

import app.community.dialog.EditTopicPickClickListener;

public class EditTopicFragment_ViewBinding implements Unbinder {
    public EditTopicFragment target;

    /**
     * Kept so unbind can remove its click listener.
     */
    public View viewChoosePhoto;

    public EditTopicFragment_ViewBinding(final EditTopicFragment target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws when the id is missing or the view has another type.
        target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
        // Found once because it is both a bound field and a click target.
        view = Utils.findRequiredView(source, R.id.tv_choose_photo, "field 'tvChoosePhoto' and method 'choosePhoto'");
        target.tvChoosePhoto = Utils.castView(view, R.id.tv_choose_photo, "field 'tvChoosePhoto'", TextView.class);
        viewChoosePhoto = view;
        view.setOnClickListener(new EditTopicPickClickListener(this, target));
        target.rvPhoto = Utils.findRequiredViewAsType(source, R.id.rv_photo, "field 'rvPhoto'", RecyclerView.class);
        target.wrapLayout = Utils.findRequiredViewAsType(source, R.id.wly_lyt_warp, "field 'wrapLayout'", WrapLayout.class);
    }

    @Override
    public void unbind() {
        EditTopicFragment target = this.target;
        // A second call finds target null and throws IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etContent = null;
        target.tvChoosePhoto = null;
        target.rvPhoto = null;
        target.wrapLayout = null;

        // Removing the listener stops the view from reaching the fragment through it.
        viewChoosePhoto.setOnClickListener(null);
        viewChoosePhoto = null;
    }
}
