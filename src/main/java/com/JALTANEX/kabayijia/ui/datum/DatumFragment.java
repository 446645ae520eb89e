package com.JALTANEX.kabayijia.ui.datum;

import app.base.fragment.MvpFragment;
import app.college.view.ShareView;
import d.j.a.a.f.d_2;

/**
 * 文件描述：汽车资料库
 */
public class DatumFragment extends MvpFragment<Object> implements ShareView, d_2 {
}
