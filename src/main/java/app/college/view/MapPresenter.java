package app.college.view;

import app.base.presenter.Presenter;

/**
 * desc   : 地图
 */
public abstract class MapPresenter extends Presenter<MapView> {
}
