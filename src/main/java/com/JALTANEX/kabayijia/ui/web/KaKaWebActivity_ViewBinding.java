/*
 * Fills KaKaWebActivity's two view fields from the inflated layout and nulls them on unbind. A
 * second unbind throws.
 */
package com.JALTANEX.kabayijia.ui.web;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.JALTANEX.kabayijia.R;
import com.talnelio.lib_common.widget.TitleBarView;

public class KaKaWebActivity_ViewBinding implements Unbinder {

    public KaKaWebActivity target;

    public KaKaWebActivity_ViewBinding(KaKaWebActivity target, View source) {
        this.target = target;
        // findRequiredViewAsType fails if the id is missing or the view is not of the given class.
        // The quoted field name appears only in that failure message.
        target.titleBarView = Utils.findRequiredViewAsType(source, R.id.titleBarView, "field 'titleBarView'", TitleBarView.class);
        target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    }

    @Override
    public void unbind() {
        KaKaWebActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Nulling the fields drops the activity's references to its views once the bindings are
        // cleared.
        target.titleBarView = null;
        target.webView = null;
    }
}
