package app.college.view;

import app.base.presenter.Presenter;

/**
 * desc   : 专家
 */
public abstract class ExpertPresenter extends Presenter<ExpertView> {
}
