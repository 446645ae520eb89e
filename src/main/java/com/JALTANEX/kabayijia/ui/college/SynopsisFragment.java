/*
 * The synopsis page of the course pager. Its layout has one text view, which
 * CourseDescriptionActivity fills directly with the course content once the course loads.
 */
package com.JALTANEX.kabayijia.ui.college;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.JALTANEX.kabayijia.R;

import app.base.fragment.BaseFragment;

public class SynopsisFragment extends BaseFragment {

    @BindView(R.id.tv_content)  TextView tvContent;

    @Override
    public void initView(View view) { }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_synopsis;
    }
}
