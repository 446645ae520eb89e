package app.college.view;

/**
 * desc   : Order View
 */
public interface OrderView {

}
