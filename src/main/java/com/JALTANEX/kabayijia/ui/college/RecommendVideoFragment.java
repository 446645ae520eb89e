package com.JALTANEX.kabayijia.ui.college;

import app.base.fragment.MvpFragment;
import app.college.view.DialogView;

/**
 * Adds no members beyond its base class and DialogView.
 */
public class RecommendVideoFragment extends MvpFragment<Object> implements DialogView {
}
