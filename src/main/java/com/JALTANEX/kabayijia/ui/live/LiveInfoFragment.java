package com.JALTANEX.kabayijia.ui.live;

import app.base.fragment.BaseFragment;

/**
 * Deprecated. It declares nothing of its own, so all behavior comes from BaseFragment.
 */
@Deprecated
public class LiveInfoFragment extends BaseFragment{
}
