/*
 * Hands the rows of a successful page result to the catalog presenter's view, which shows them as
 * a datum list.
 */
package app.presenter;

import app.net.callback.ResultCallback;

import com.JALTANEX.kabayijia.bean.response.PageBean;

import app.college.view.DatumListView;

public class CatalogPageObserver extends ResultCallback<PageBean> {

    public final CatalogPresenter presenter;

    public CatalogPageObserver(CatalogPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(PageBean data) {
        // Only getRows is read; every other PageBean field is dropped.
        presenter.view.showDatumList(data.getRows());
    }

}
