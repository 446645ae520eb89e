package app.network;

import io.reactivex.disposables.CompositeDisposable;

public class ServiceHolder {

    public CompositeDisposable client;
    public CompositeDisposable disposables;
    public CompositeDisposable subscriptions;
    public CompositeDisposable compositeDisposable;

    /**
     * Each holder creates its own client, and MvpFragment.onDestroy calls dispose on it.
     */
    public ServiceHolder() {
        client = new CompositeDisposable();
        disposables = client;
        subscriptions = client;
        compositeDisposable = client;
    }

}
