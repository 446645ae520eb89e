/*
 * Turns a search response into one flat list for display. The result's document, video and fault
 * maps are each walked by key. Each key gives a header row, up to ten numbered item rows and, for
 * longer lists, a "more" row, and the ten items shown are removed from the map's list. The list
 * and result are stored on the presenter before the view receives the list.
 */
package app.presenter;

import app.college.view.ProductSearchView;
import app.net.callback.ResultCallback;
import app.recycler.CommonUtils;
import com.JALTANEX.kabayijia.bean.response.DatumBean;
import com.JALTANEX.kabayijia.bean.response.SearchListBean;
import com.JALTANEX.kabayijia.bean.response.SearchResultBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

@SuppressWarnings("unchecked")
public class SearchResultObserver extends ResultCallback {

    public final SearchCollectionPresenter presenter;

    public SearchResultObserver(SearchCollectionPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object data) {
        // The result and the new list are each stored in two presenter fields, so searchData and
        // searchItems refer to the same objects as searchResult and searchList.
        presenter.searchResult = (SearchResultBean) data;
        presenter.searchData = presenter.searchResult;
        presenter.searchList = new ArrayList<>();
        presenter.searchItems = presenter.searchList;
        // Every key becomes a header row built with true and the key name, and its items follow
        // directly below it.
        for (String moduleType : presenter.searchResult.getMapDoc().keySet()) {
            presenter.searchList.add(new SearchListBean(true, moduleType));
            List<DatumBean> docList = presenter.searchResult.getMapDoc().get(moduleType);
            int cnt;
            // Rows are capped at ten per key; a key that maps to null makes requireNonNull throw
            // NullPointerException.
            if (Objects.requireNonNull(presenter.searchResult.getMapDoc().get(moduleType)).size() > 10) {
                cnt = 10;
            } else {
                cnt = Objects.requireNonNull(presenter.searchResult.getMapDoc().get(moduleType)).size();
            }
            for (int i = 0; i < cnt; i++) {
                // setItemLable numbers the rows from 1, so the labels are 1 to cnt.
                Objects.requireNonNull(docList).get(i).setItemLable(i + 1);
                presenter.searchList.add(new SearchListBean(docList.get(i), 0));
            }
            // Example: 13 documents give a header, items labelled 1 to 10, a "more" row of type 1,
            // and the map list is cut to its last 3 entries because subList(0, 10).clear() removes
            // the first ten.
            if (Objects.requireNonNull(presenter.searchResult.getMapDoc().get(moduleType)).size() > 10) {
                presenter.searchList.add(new SearchListBean(null, 1, moduleType));
                Objects.requireNonNull(presenter.searchResult.getMapDoc().get(moduleType)).subList(0, 10).clear();
            }
        }
        for (String dataType : presenter.searchResult.getMapVideo().keySet()) {
            presenter.searchList.add(new SearchListBean(true, dataType));
            int cnt;
            // Video lists are read through CommonUtils.getVideoMapValue and cast to a raw List;
            // each element is cast to DatumBean below.
            if (((List) CommonUtils.getVideoMapValue(presenter.searchResult,dataType)).size() > 10) {
                cnt = 10;
            } else {
                cnt = ((List) CommonUtils.getVideoMapValue(presenter.searchResult,dataType)).size();
            }
            for (int i =0; i<cnt;i++){
                DatumBean datumBean = (DatumBean) ((List) CommonUtils.getVideoMapValue(presenter.searchResult,dataType)).get(i);
                datumBean.setItemLable(i+1);
                presenter.searchList.add(new SearchListBean(datumBean,0));
            }
            if (((List) CommonUtils.getVideoMapValue(presenter.searchResult,dataType)).size() > 10) {
                // Video "more" rows use type 2, and the ten items shown are removed from the list
                // in the same way as for documents.
                presenter.searchList.add(new SearchListBean(null, 2, dataType));
                ((List) CommonUtils.getVideoMapValue(presenter.searchResult,dataType)).subList(0, 10).clear();
            }
        }
        // Fault lists follow the same pattern through getFaultMapValue, and their "more" rows use
        // type 3.
        for (String faultType :presenter.searchResult.getMapFault().keySet()){
            presenter.searchList.add(new SearchListBean(true,faultType));
            int cnt;
            if (((List) CommonUtils.getFaultMapValue(presenter.searchResult,faultType)).size() > 10) {
                cnt = 10;
            } else {
                cnt = ((List) CommonUtils.getFaultMapValue(presenter.searchResult,faultType)).size();
            }
            for (int i =0; i<cnt;i++){
                DatumBean datumBean = (DatumBean) ((List) CommonUtils.getFaultMapValue(presenter.searchResult,faultType)).get(i);
                datumBean.setItemLable(i+1);
                presenter.searchList.add(new SearchListBean(datumBean,0));
            }
            if (((List) CommonUtils.getFaultMapValue(presenter.searchResult,faultType)).size() > 10) {
                presenter.searchList.add(new SearchListBean(null, 3, faultType));
                ((List) CommonUtils.getFaultMapValue(presenter.searchResult,faultType)).subList(0, 10).clear();
            }

        }
        // The view gets the list only after all three maps are processed, so the order is
        // documents, then videos, then faults.
        presenter.view.showSearchResults(presenter.searchList);

    }
}
