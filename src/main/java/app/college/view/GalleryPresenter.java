package app.college.view;

import app.base.presenter.Presenter;

/**
 * 轮播图
 */
public abstract class GalleryPresenter extends Presenter<GalleryView> {

}
