package com.JALTANEX.kabayijia.ui.datum;

import app.base.fragment.MvpFragment;
import app.college.view.ShareView;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * 文件描述：汽车资料库
 */
public class DatumFragment extends MvpFragment<Object> implements ShareView, OnRefreshListener {
}
