package app.college.view;

/**
 * desc   : Cart View
 */
public interface CartView {

}
