package app.base.presenter;

import app.network.ServiceHolder;

public abstract class Presenter<V> {

    public V view;


    /**
     * Each presenter creates its own ServiceHolder when constructed.
     */
    public ServiceHolder requestHelper = new ServiceHolder();


    public void onViewAttached(){

    }

}
