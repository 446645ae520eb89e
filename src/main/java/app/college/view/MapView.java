package app.college.view;

/**
 * desc   : 地图
 */
public interface MapView {
}
