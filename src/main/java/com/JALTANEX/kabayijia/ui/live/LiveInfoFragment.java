/*
 * Deprecated fragment whose only behaviour is naming fragment_live_info as its layout.
 */
package com.JALTANEX.kabayijia.ui.live;

import com.JALTANEX.kabayijia.R;

import app.base.fragment.BaseFragment;

@Deprecated
public class LiveInfoFragment extends BaseFragment{
    @Override
    public int getLayoutId() {
        return R.layout.fragment_live_info;
    }
}
