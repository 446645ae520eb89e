/*
 * Callback contract with one method that receives the position of a selected page.
 */
package banner.listener;

public interface OnPageChangeListener {
    void onPageSelected(int position);
}
