/*
 * Binds the question fragment's view fields to views in the inflated layout and wires click
 * listeners on the choose-photo text and the subtract and add views. The constructor fills the
 * target's fields and keeps the three clicked views; unbind reverses this by nulling the fields
 * and detaching the listeners, and may run only once per binding.
 */
package com.JALTANEX.kabayijia.ui.community;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.JALTANEX.kabayijia.R;
import com.JALTANEX.kabayijia.widget.ScrollEditText;

import app.community.dialog.EditQuestionPickClickListener;
import app.community.dialog.EditQuestionKCoinDecreaseClickListener;
import app.community.dialog.EditQuestionKCoinIncreaseClickListener;

public class EditQuestionFragment_ViewBinding implements Unbinder {
    public EditQuestionFragment target;

    /**
     * Kept so unbind can detach their click listeners.
     */
    public View viewChoosePhoto;
    public View viewSubtract;
    public View viewAdd;

    public EditQuestionFragment_ViewBinding(final EditQuestionFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws when a view is missing or of another type, so layout ids
        // and field types must match.
        target.etQuestionTitle = Utils.findRequiredViewAsType(source, R.id.et_question_title, "field 'etQuestionTitle'", EditText.class);
        target.etPhenomenon = Utils.findRequiredViewAsType(source, R.id.et_phenomenon, "field 'etPhenomenon'", ScrollEditText.class);
        target.etKCoin = Utils.findRequiredViewAsType(source, R.id.et_k_coin, "field 'etKCoin'", EditText.class);
        target.tvKCoinNumber = Utils.findRequiredViewAsType(source, R.id.tv_k_coin_number, "field 'tvKCoinNumber'", TextView.class);
        // This view is both a bound field and a click target, so it is found once and then cast.
        view = Utils.findRequiredView(source, R.id.tv_choose_photo, "field 'tvChoosePhoto' and method 'choosePhoto'");
        target.tvChoosePhoto = Utils.castView(view, R.id.tv_choose_photo, "field 'tvChoosePhoto'", TextView.class);
        viewChoosePhoto = view;
        // Each listener is given both the binding and the fragment.
        view.setOnClickListener(new EditQuestionPickClickListener(this, target));
        target.rvPhoto = Utils.findRequiredViewAsType(source, R.id.rv_photo, "field 'rvPhoto'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.iv_subtract, "method 'subtract'");
        viewSubtract = view;
        view.setOnClickListener(new EditQuestionKCoinDecreaseClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.iv_add, "method 'add'");
        viewAdd = view;
        view.setOnClickListener(new EditQuestionKCoinIncreaseClickListener(this, target));
    }

    @Override
    public void unbind() {
        // A second call finds target already null and throws IllegalStateException.
        EditQuestionFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etQuestionTitle = null;
        target.etPhenomenon = null;
        target.etKCoin = null;
        target.tvKCoinNumber = null;
        target.tvChoosePhoto = null;
        target.rvPhoto = null;

        // Listeners are removed so the views no longer reach the fragment through them.
        viewChoosePhoto.setOnClickListener(null);
        viewChoosePhoto = null;
        viewSubtract.setOnClickListener(null);
        viewSubtract = null;
        viewAdd.setOnClickListener(null);
        viewAdd = null;
    }
}
