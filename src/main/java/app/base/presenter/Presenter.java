/*
 * Base presenter holding its view and one ServiceHolder. Every holder field starts out referring
 * to that same instance, so disposing through any of them disposes all.
 */
package app.base.presenter;

import app.network.ServiceHolder;

public abstract class Presenter<V> {

    public V view;


    public ServiceHolder requestHelper = new ServiceHolder();
    public ServiceHolder serviceHolder = requestHelper;
    public ServiceHolder rxManager = requestHelper;
    public ServiceHolder requestManager = requestHelper;
    public ServiceHolder subscriptionManager = requestHelper;
    public ServiceHolder model = requestHelper;
    public ServiceHolder apiModel = requestHelper;


    public void onViewAttached(){

    }

}
