/*
 * Loads paged document lists and adds resources to the user's collection through the
 * ShopRepository singleton, routing the replies to PageObserver or DocumentCollectionObserver.
 * Every subscriber is added to the inherited requestHelper's disposables.
 */
package app.presenter;

import android.text.TextUtils;

import app.api.ShopRepository;
import app.college.view.PagedPresenter;
import app.log.SpUtils;
import app.net.callback.ResultSubscriber;
import com.JALTANEX.kabayijia.bean.request.RequestCollectionBean;
import com.JALTANEX.kabayijia.bean.response.UserInfoBean;

import java.util.HashMap;
import java.util.Objects;
import io.reactivex.schedulers.Schedulers;
import app.recycler.CommonUtils;

public class DocumentPresenter extends PagedPresenter {
    public void loadDocuments(String catalogId, int page, int rows, int docType, String keyword) {
        ShopRepository repository = ShopRepository.getInstance();
        ResultSubscriber subscriber = new ResultSubscriber(new PageObserver(this));
        repository.params = new HashMap<>();
        // A null or empty catalogId or keyword is left out of the map instead of being sent blank;
        // for example, loadDocuments(null, 1, 10, 0, "") sends only page, rows and docType.
        if (!TextUtils.isEmpty(catalogId)) {
            repository.params.put("docCatalogID", catalogId);
        }

        if (!TextUtils.isEmpty(keyword)) {
            repository.params.put("keyword", keyword);
        }

        repository.params.put("page", page);
        repository.params.put("rows", rows);
        repository.params.put("docType", docType);
        CommonUtils.subscribe(repository.api.getDocumentList(repository.params).subscribeOn(Schedulers.io()), subscriber);
        this.requestHelper.disposables.add(subscriber);
    }

    public void addCollection(String title, String desc, String memberid) {
        RequestCollectionBean bean = new RequestCollectionBean();
        // The member id comes from the user_info object in SpUtils; requireNonNull throws
        // NullPointerException when nothing is stored there, before any request is built.
        bean.setMemberID(((UserInfoBean) Objects.requireNonNull(SpUtils.getObject("user_info"))).getMemberid());
        bean.setResID(memberid);
        bean.setResName(title);
        bean.setResType(desc);
        ShopRepository repository = ShopRepository.getInstance();
        ResultSubscriber subscriber = new ResultSubscriber(new DocumentCollectionObserver(this));
        repository.addCollection(bean, subscriber);
        this.requestHelper.disposables.add(subscriber);
    }
}
