/*
 * Receives the text for a graphic code, plus three argument-free status signals.
 */
package app.college.view;

/**
 * desc   : 扫一扫
 */
public interface ScanView {
    void showGraphicCode(String text);

    void onLoaded();

    void onLoginSuccess();

    void onAuthSucceeded();
}
