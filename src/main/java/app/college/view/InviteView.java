package app.college.view;

/**
 * desc   : 邀请码
 */
public interface InviteView {
}
