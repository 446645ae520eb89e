/*
 * Forwards a successful Boolean result onto RxBus under code 1026; the presenter passed to the
 * constructor is not kept.
 */
package app.presenter;

import app.net.callback.ResultCallback;

import com.talnelio.lib_common.utils.RxBus.RxBus;

public class BusEventObserver extends ResultCallback<Boolean> {

    public BusEventObserver(ConsultQuestionPresenter presenter) {

    }

    @Override
    public void onSuccess(Boolean data) {
        RxBus.get().send(1026, data);
    }

}
