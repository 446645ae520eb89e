/*
 * Asks the user to confirm removing the course on the course description screen from the
 * collection. Cancel just closes the dialog. Confirm closes it, shows the loading dialog and reads
 * the collection ID from the activity's current course. It then calls
 * ShopRepository.cancelCollection with a subscriber that wraps an OrderResetObserver over the
 * activity's OrderPresenter, and adds that subscriber to the presenter's service holder
 * subscriptions.
 */
package app.college.ui;

import android.content.Context;
import android.widget.ImageView;

import com.JALTANEX.kabayijia.ui.college.CourseDescriptionActivity;
import com.talnelio.lib_common.R;

import app.api.ShopRepository;
import app.network.ServiceHolder;
import app.net.callback.ResultSubscriber;
import app.presenter.OrderPresenter;
import app.presenter.OrderResetObserver;
import app.ui.dialog.BaseDialog;
import app.ui.dialog.DialogHolder;
import app.ui.dialog.LoadingDialog;

/**
 * 取消课程收藏
 */

public class CourseCollectionDialog extends BaseDialog {
    /**
     * Serves as the loading dialog's context and, through static accessors, as the source of the
     * presenter and the course.
     */
    public final CourseDescriptionActivity activity;

    public CourseCollectionDialog(CourseDescriptionActivity activity, Context context, int dialogResId) {
        super(context, dialogResId, R.style.dialog);
        this.activity = activity;
    }

    @Override
    public void convert(DialogHolder holder) {
        ((ImageView) holder.getView(com.JALTANEX.kabayijia.R.id.iv_vip_icon)).setImageResource(com.JALTANEX.kabayijia.R.mipmap.icon_notarize);
        holder.setTextRes(com.JALTANEX.kabayijia.R.id.tv_message, com.JALTANEX.kabayijia.R.string.member_want_to_cancel_collection);
        holder.setTextRes(com.JALTANEX.kabayijia.R.id.tv_dredge, com.JALTANEX.kabayijia.R.string.confirm);

        holder.setOnClickListener(com.JALTANEX.kabayijia.R.id.tv_cancel, v -> {
            dismiss();
        });
        //取消收藏
        holder.setOnClickListener(com.JALTANEX.kabayijia.R.id.tv_dredge, v -> {
            dismiss();
            LoadingDialog.show(activity);
            OrderPresenter presenter = CourseDescriptionActivity.getPresenterForShare(activity);
            // The course must already be loaded, since its collection ID is read here and passed
            // to cancelCollection as it is.
            String collectionID = CourseDescriptionActivity.getCourse(activity).getCollectionID();
            ServiceHolder serviceHolder = presenter.serviceHolder;
            ShopRepository repository = ShopRepository.getInstance();
            ResultSubscriber subscriber = new ResultSubscriber<>(new OrderResetObserver(presenter));
            repository.cancelCollection(collectionID, subscriber);
            serviceHolder.subscriptions.add(subscriber);
        });
    }
}
