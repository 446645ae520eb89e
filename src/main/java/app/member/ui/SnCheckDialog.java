/*
 * Dialog where the user enters a device serial number for FreeUpgradeVipFragment and sends it for
 * checking. Commit rejects an empty field with a toast. Otherwise it shows a loading dialog and
 * posts the trimmed SN through ShopRepository's checkSn on the io scheduler, with a
 * ResultSubscriber wrapping ProfileSaveCallback for the fragment's ProfileRequest. Back closes
 * this dialog and shows the diagnostic-type dialog again; cancel only closes it.
 */
package app.member.ui;

import android.content.Context;
import android.widget.EditText;

import com.JALTANEX.kabayijia.R;

import app.recycler.CommonUtils;
import app.util.UiUtils;
import app.ui.dialog.BaseDialog;
import app.ui.dialog.DialogHolder;
import app.ui.dialog.LoadingDialog;
import app.presenter.ProfileRequest;
import app.presenter.ProfileSaveCallback;
import app.api.ShopRepository;
import app.network.ServiceHolder;
import app.net.callback.ResultSubscriber;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class SnCheckDialog extends BaseDialog {
    public final FreeUpgradeVipFragment fragment;

    public SnCheckDialog(FreeUpgradeVipFragment fragment, Context ctx, int dialog_auto) {
        super(ctx, dialog_auto, com.talnelio.lib_common.R.style.dialog);
        this.fragment = fragment;
    }

    @Override
    public void convertView(DialogHolder holder) {
        final EditText etSn = (EditText) holder.getView(R.id.et_sn);
        holder.setOnClickListener(R.id.iv_back, v -> {
            dismiss();
            FreeUpgradeVipFragment.getDiagnosticDialog(fragment).show();
        });
        holder.setOnClickListener(R.id.iv_clear, new ClearTextClickListener(etSn));
        holder.setOnClickListener(R.id.tv_cancel, v -> dismiss());
        // The dialog stays open while the check runs; the fragment's readSnFromDialog is what
        // reads this field and dismisses it.
        holder.setOnClickListener(R.id.tv_commit, v -> {
            if (CommonUtils.isTextEmpty(etSn)) {
                UiUtils.showToastRes(R.string.member_please_enter_diagnostic_sn);
                return;
            }
            LoadingDialog.show(FreeUpgradeVipFragment.getDialogContext(fragment));
            ProfileRequest request = (ProfileRequest) FreeUpgradeVipFragment.getPresenter(fragment);
            String sn = CommonUtils.getTrimmedText(etSn);
            ServiceHolder requestManager = request.requestManager;
            ShopRepository serviceHolder = ShopRepository.getInstance();
            ResultSubscriber subscriber = new ResultSubscriber<>(new ProfileSaveCallback(request));
            // A fresh map on the shared repository instance each time, so no SN from an earlier
            // attempt is carried over.
            serviceHolder.params = new HashMap<>();
            serviceHolder.params.put("sn", sn);
            CommonUtils.subscribe(serviceHolder.api.checkSn(serviceHolder.params).subscribeOn(Schedulers.io()), subscriber);
            requestManager.disposables.add(subscriber);
        });
    }
}
