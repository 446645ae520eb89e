/*
 * Empty subclass of ProviderPresenter; ListCallback holds one to reach its view.
 */
package app.presenter;

import app.college.view.ProviderPresenter;

public class ListRequest extends ProviderPresenter {
}
