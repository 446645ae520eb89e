package app.college.view;

/**
 * desc   : Activity View
 */
public interface ActivityView {
}
