package app.college.view;

/**
 * desc   : 礼品
 */
public interface GiftView {

}
