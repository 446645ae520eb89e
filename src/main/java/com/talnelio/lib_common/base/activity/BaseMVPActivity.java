/*
 * Adds a presenter to BaseActivity; presenter, mPresenter and searchHelper all hold the same
 * object, so subclasses may use any of the three names.
 */
package com.talnelio.lib_common.base.activity;

import android.os.Bundle;

import app.base.presenter.Presenter;

/**
 * BaseActivity with a presenter: created and attached before the hooks run, detached and its
 * requests disposed on destroy.
 */
public abstract class BaseMVPActivity<P extends Presenter> extends BaseActivity {

    public P presenter;
    public P mPresenter;
    public P searchHelper;

    public abstract Presenter createPresenter();

    @SuppressWarnings("unchecked")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate so the presenter already has its view when the layout hooks
        // call into it.
        presenter = (P) createPresenter();
        mPresenter = presenter;
        searchHelper = presenter;
        if (presenter != null) {
            presenter.view = this;
            presenter.onViewAttached();
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.requestHelper.client.dispose();
            // Clearing view drops the presenter's reference to the finished activity after its
            // requests are disposed.
            presenter.view = null;
        }
    }
}
