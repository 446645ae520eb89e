package app.college.view;

/**
 * 设置接口
 */
public interface SettingView {
}
