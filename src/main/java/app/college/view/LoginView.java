/*
 * Empty interface; the login view contract adds no callbacks.
 */
package app.college.view;

public interface LoginView {

}
