package app.college.view;

/**
 * desc   : Reset View
 */
public interface ResetView {
    /**
     * This is the only callback; it takes no arguments and returns nothing.
     */
    void clearData();
}
