package app.presenter;

import app.api.ShopRepository;
import app.college.view.SettingPresenter;
import app.log.SpUtils;
import app.net.callback.ResultSubscriber;

public class CoinRecordPresenter extends SettingPresenter {
    public void loadCoinRecords(int page, int rows) {
        ShopRepository repository = ShopRepository.getInstance();
        ResultSubscriber subscriber = new ResultSubscriber(new CoinRecordObserver(this));
        // Cleared first; memberid is read from the stored user_id, not passed in. Example: page 1,
        // rows 20 sends page, rows and memberid only.
        repository.params.clear();
        repository.params.put("page", page);
        repository.params.put("rows", rows);
        repository.params.put("memberid", SpUtils.getString("user_id"));
        d.c.a.a.a_2.a(repository.api.getNumerRecord(repository.params).b(f.a.g.b_2.a()), subscriber);
        this.requestHelper.disposables.add(subscriber);
    }
}
