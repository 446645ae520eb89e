/*
 * Ties a presenter's lifetime to the fragment. The presenter is created and attached once the
 * activity is created; on destroy, its disposables are disposed and its view is cleared.
 */
package app.base.fragment;

import android.os.Bundle;

import app.base.presenter.Presenter;

public abstract class MvpFragment<T extends Presenter> extends BaseFragment {

    public  T presenter;



    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // A presenter left from an earlier onActivityCreated has its disposables disposed and its
        // view detached before it is replaced.
        if(null!=presenter){
            presenter.requestHelper.client.dispose();
            presenter.view = null;
        }
        presenter=createPresenter();
        if(null!=presenter){
             presenter.view = this;
             presenter.onViewAttached();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if(null!=presenter){
            presenter.requestHelper.client.dispose();
            presenter.view = null;
        }

    }

    /**
     * Subclasses override this to supply their presenter; null means none.
     */
    public  T createPresenter(){
        return null;
    }
}
