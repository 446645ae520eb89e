/*
 * A fragment built on the MVP base with a generic presenter; its only task is supplying the
 * fragment_recommend_video layout.
 */
package com.JALTANEX.kabayijia.ui.college;

import com.JALTANEX.kabayijia.R;

import app.base.fragment.MvpFragment;
import app.base.presenter.Presenter;
import app.college.view.DialogView;

public class RecommendVideoFragment extends MvpFragment<Presenter> implements DialogView {

    @Override
    public int getLayoutId() {
        return R.layout.fragment_recommend_video;
    }
}
