/*
 * Looks up views in the dialog's content view by id and sets text or click listeners on them;
 * BaseDialog passes one to each bind hook.
 */
package app.ui.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.StringRes;

/**
 * View holder over a dialog's content view.
 */
public class DialogHolder {
    private final View contentView;

    public DialogHolder(View contentView) {
        this.contentView = contentView;
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(@IdRes int id) {
        // The cast is unchecked, so a wrong expected type fails with ClassCastException where the
        // caller assigns it; a missing id gives null, and the setters below then throw
        // NullPointerException.
        return (T) contentView.findViewById(id);
    }

    public <T extends View> T findView(@IdRes int id) {
        return getView(id);
    }

    public void setText(@IdRes int id, CharSequence text) {
        ((TextView) getView(id)).setText(text);
    }

    /**
     * An int argument picks this overload and is read as a string resource id, not as text.
     */
    public void setText(@IdRes int id, @StringRes int resId) {
        ((TextView) getView(id)).setText(resId);
    }

    public void setTextRes(@IdRes int id, @StringRes int resId) {
        setText(id, resId);
    }

    public void setTextResource(@IdRes int id, @StringRes int resId) {
        setText(id, resId);
    }

    public void setOnClickListener(@IdRes int id, View.OnClickListener listener) {
        getView(id).setOnClickListener(listener);
    }

    public void setOnClick(@IdRes int id, View.OnClickListener listener) {
        setOnClickListener(id, listener);
    }
}
