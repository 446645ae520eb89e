package app.presenter;

import app.main.core.mvp.contract.FaultCodePresenter;

/**
 * Adds nothing to FaultCodePresenter. StringCallback takes it as its presenter type.
 */
public class CarModelRequest extends FaultCodePresenter {
}
