/*
 * Connects the activity's title bar and web view container to views in the given root, and sets
 * them to null on unbind. Because target is cleared first, a second unbind throws
 * IllegalStateException.
 */
package com.JALTANEX.kabayijia.ui.community;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.JALTANEX.kabayijia.R;
import com.talnelio.lib_common.widget.TitleBarView;

public class PostDetailsActivity_ViewBinding implements Unbinder {
    public PostDetailsActivity target;

    public PostDetailsActivity_ViewBinding(PostDetailsActivity target, View source) {
        this.target = target;

        // A missing view or a view of the wrong type fails here, when the binding is created.
        target.titleBarView = Utils.findRequiredViewAsType(source, R.id.titleBarView, "field 'titleBarView'", TitleBarView.class);
        target.llWebview = Utils.findRequiredViewAsType(source, R.id.ll_webview, "field 'llWebview'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        PostDetailsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleBarView = null;
        target.llWebview = null;
    }
}
