/*
 * Empty subclass of OrderPresenter; ProfileLoadCallback and ProfileSaveCallback hold it to reach
 * the view.
 */
package app.presenter;

import app.college.view.OrderPresenter;

public class ProfileRequest extends OrderPresenter {
}
