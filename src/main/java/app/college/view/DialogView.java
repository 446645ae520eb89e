/*
 * Marker interface with no methods; implementing it adds no obligations.
 */
package app.college.view;

public interface DialogView {
}
