package app.college.view;

import app.base.presenter.Presenter;

/**
 * desc   : 扫一扫
 */
public abstract class ScanPresenter extends Presenter<ScanView> {
}
