/*
 * Empty subclass of FaultCodePresenter; StringCallback takes it as its constructor type.
 */
package app.presenter;

import app.college.view.FaultCodePresenter;

public class CarModelRequest extends FaultCodePresenter {
}
