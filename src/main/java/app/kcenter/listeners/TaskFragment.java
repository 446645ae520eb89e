/*
 * Drives the K-coin task screen: it signs the user in when first shown, fills the sign-in record
 * list and coin counts, and handles the banner and the post, browse and share task buttons. Each
 * task click sets taskType and asks SignInPresenter for coin rules. The later result goes to
 * showTaskResult, which reads taskType to pick the button to update, so the field must still hold
 * the clicked task when the result arrives. The coin total is written to SpUtils under
 * "user_k_coin_number" and read back in onInvisible. A LoadingDialog is shown before each request
 * and dismissed in updateSignIn or showTaskResult.
 */
package app.kcenter.listeners;

import app.util.UiUtils;
import android.annotation.SuppressLint;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.JALTANEX.kabayijia.R;
import com.JALTANEX.kabayijia.adapter.SignInRecordAdapter;
import com.JALTANEX.kabayijia.bean.response.SignInRecordBean;
import com.JALTANEX.kabayijia.bean.response.SigninBean;
import com.JALTANEX.kabayijia.bean.response.TopicwheelImgBean;
import com.JALTANEX.kabayijia.ui.college.CourseDescriptionActivity;
import com.JALTANEX.kabayijia.ui.college.VideoDetailActivity;
import com.JALTANEX.kabayijia.ui.datum.DatumSubordinateActivity;
import com.JALTANEX.kabayijia.ui.datum.DatumWebInfoActivity;
import com.JALTANEX.kabayijia.ui.kcenter.ExchangeMaterialActivity;
import com.JALTANEX.kabayijia.ui.kcenter.ExchangeRecordActivity;
import com.JALTANEX.kabayijia.ui.kcenter.KCenterActivity;
import com.JALTANEX.kabayijia.ui.main.MainActivity;
import com.JALTANEX.kabayijia.ui.web.KaKaWebActivity;
import com.youth.banner.Banner;

import app.presenter.SignInPresenter;
import app.presenter.SignInTaskCallback;
import app.college.view.LoginView;
import app.api.ShopRepository;
import app.network.ServiceHolder;
import app.base.fragment.MvpFragment;
import app.base.presenter.Presenter;
import app.net.callback.ResultSubscriber;
import app.log.DateUtils;
import app.log.Logger;
import app.log.SpUtils;
import app.log.ToastUtils;
import app.ui.dialog.BaseDialog;
import app.ui.dialog.LoadingDialog;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import java.util.HashMap;
import java.util.List;
import io.reactivex.schedulers.Schedulers;
import app.recycler.CommonUtils;

/**
 * K币获取方式
 */
public class TaskFragment extends MvpFragment implements LoginView, View.OnClickListener {

    /**
     * Carousel whose taps go to itemClickListener, which reads bannerImages by the tapped
     * position.
     */
    public Banner                  bannerView;
    public TextView                coinText;
    public TextView                signInHintText;
    public TextView           signDaysText;
    public TextView           nextCoinText;
    public TextView                signInButton;
    public TextView          readTaskButton;
    public TextView              readGoButton;
    public TextView          shareTaskButton;
    public TextView              shareGoButton;
    //发布话题
    public TextView          postTaskButton;
    public TextView              postGoButton;
    public TextView          taskHeaderText;
    public TextView          taskTitleText;
    public TextView          taskDescText;
    public TextView             taskCountText;
    public TextView rewardText;
    public TextView signInButtonText;
    public TextView shareTaskText;

    /**
     * One entry per sign-in day, 0-based; updateSignIn reads index getSignDays(), so the list
     * needs more entries than the day count.
     */
    public List<SignInRecordBean> signInRecords;
    public SignInRecordAdapter    signInAdapter;
    /**
     * Banner data; itemClickListener ignores taps while this is null or empty.
     */
    public List<TopicwheelImgBean> bannerImages;
    /**
     * Null until updateSignIn shows the success dialog, then holds the most recent one.
     */
    public BaseDialog signInDialog;
    /**
     * Set by the task click handlers to 4 (post), 2 (browse) or 3 (share) and read by
     * showTaskResult.
     */
    public int taskType;
    /**
     * Built once by onShareClick and reused on later clicks.
     */
    public BaseDialog shareDialog;

    /**
     * Static accessor for signInDialog, which returns null before any success dialog has been
     * shown.
     */
    public static BaseDialog getSignInDialog(TaskFragment fragment) {
        return fragment.signInDialog;
    }

    @Override
    public Presenter createPresenter() {
        return new SignInPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_task;
    }

    /**
     * Does nothing when intype is 2; otherwise picks the screen from incontenttype: 0 opens a web
     * page titled with the register-protocol string, 1 web info, 2 and 4 the subordinate list
     * (last argument 0 or 1), 3 video, 6 course, 7 K-coin center, 8 exchange. Type 5 and unknown
     * types fall to default and are ignored.
     */
    public final com.youth.banner.listener.OnBannerListener itemClickListener = position -> {

        if (bannerImages != null && bannerImages.size() > 0
                && bannerImages.get(position).getIntype() != 2) // 2：无跳转
            switch (bannerImages.get(position).getIncontenttype()) {
                case 0:
                    KaKaWebActivity.start(activity, getString(R.string.setup_register_protocol), bannerImages.get(position).getIncontent());
                    break;
                case 1:
                    DatumWebInfoActivity.launch(activity, bannerImages.get(position).getIncontent(), 0);
                    break;
                case 2:
                    DatumSubordinateActivity.start(activity, "", bannerImages.get(position).getIncontent(), 1, 0);
                    break;
                case 3:
                    VideoDetailActivity.start(activity, bannerImages.get(position).getIncontent(), null);
                    break;
                case 4:
                    DatumSubordinateActivity.start(activity, "", bannerImages.get(position).getIncontent(), 1, 1);
                    break;
                case 6:  //课程介绍
                    CourseDescriptionActivity.start(activity, bannerImages.get(position).getIncontent());
                    break;
                case 7:  //K币中心
                    KCenterActivity.start(activity);
                    break;
                case 8:  //兑换
                    ExchangeMaterialActivity.start(activity);
                    break;
                default:
                    break;
            }
    };

    /**
     * The rules result comes back later, so taskType is set first; a second task click before the
     * result arrives overwrites it.
     */
    public void onPostTaskClick(View view) {  //发帖

        LoadingDialog.show(context);
        taskType = 4;
        ((SignInPresenter) presenter).loadCoinRules(taskType);
    }

    /**
     * All three "go" handlers open MainActivity at position 1 and finish the host activity,
     * leaving the task screen.
     */
    public void onPostGoClick(View view) {  //去发帖
        MainActivity.launchAtPosition(activity, 1);
        activity.finish();
    }

    public void onReadTaskClick(View view) {   //浏览列表
        LoadingDialog.show(context);
         taskType = 2;

        ((SignInPresenter) presenter).loadCoinRules(taskType);
    }

    public void onReadGoClick(View view) {    //去浏览列表
        MainActivity.launchAtPosition(activity, 1);
        activity.finish();
    }

    public void onShareTaskClick(View view) {     //分享文章
       LoadingDialog.show(context);
        taskType = 3;

        ((SignInPresenter) presenter).loadCoinRules(taskType);
    }

    public void onShareGoClick(View view) {   //去分享文章
        MainActivity.launchAtPosition(activity, 1);
        activity.finish();
    }

    public void onShareClick(View view) {
        IWXAPI wxApi = UiUtils.createWxApi(activity, null);

        // When isWXAppInstalled() returns false, only the sys_no_wx toast is shown and no dialog opens.
        if (!wxApi.isWXAppInstalled()) {
            ToastUtils.show(getString(R.string.sys_no_wx));
        } else {
          // The first share opens a full-width dialog pinned to the bottom that closes on an
          // outside touch; later clicks reshow that same instance with those settings.
          if (shareDialog==null){
                BaseDialog d = new ShareDialog(this, activity, R.layout.dialog_share);
                d.show();
                d.fullWidth();
                d.window.setGravity(Gravity.BOTTOM);
                d.dialog.setCanceledOnTouchOutside(true);
                shareDialog=d;
            }else {
              shareDialog.show();
          }
        }

    }

    @Override
    public void onFirstVisible() {
        Logger.error("首次可见");

        LoadingDialog.show(context);
        // 签到请求
        SignInPresenter signInPresenter = (SignInPresenter) presenter;
        ServiceHolder rxManager = signInPresenter.rxManager;
        ShopRepository holder = ShopRepository.getInstance();
        ResultSubscriber subscriber = new ResultSubscriber<>(new SignInTaskCallback(signInPresenter));
        // params lives on the object from getInstance(), so it is replaced with a new map holding
        // only signfrom=0 before this request.
        holder.params = new HashMap<>();
        holder.params.put("signfrom", 0);
        CommonUtils.subscribe(holder.service.signIn(holder.params).subscribeOn(Schedulers.io()), subscriber);
        rxManager.disposables.add(subscriber);
    }

    @Override
    public void onInvisible() {
        Logger.error("不可见");
        if (coinText != null)
            coinText.setText(String.valueOf(SpUtils.getInt("user_k_coin_number", 0)));
    }

    /**
     * Given this fragment; updateSignIn sends it message 0 one second after the sign-in success
     * dialog opens.
     */
    @SuppressLint("HandlerLeak")
    public Handler delayHandler = new ResultHandler(this);


    /**
     * Dismisses the loader first, so a null bean still clears it while leaving the UI unchanged.
     */
    public void updateSignIn(boolean isShowSuccessDialog, SigninBean signInBean) {
        LoadingDialog.dismiss();
        if (signInBean == null)
            return;
        int day = 0;
        // i steps by one: day is the 1-based day of record i, and days is its offset from the
        // current sign-in day. With getSignDays() 3, records 0 and 1 get offsets -2 and -1 and are
        // marked signed, record 2 is labelled today, and record 3 gets offset +1 and is marked
        // unsigned.
        for (int i = 0; i < signInRecords.size(); i = day) {
            day = i + 1;
            int days = day - signInBean.getSignDays();
            if (day < signInBean.getSignDays()) {//小于签到天数
                signInRecords.get(i).setDate(DateUtils.formatShifted(DateUtils.monthDayPattern, 5, days));
                signInRecords.get(i).setSignIn(true);
            } else if (day == signInBean.getSignDays()) {//等于当前天数
                signInRecords.get(i).setDate(getString(R.string.kcenter_today));
                signInRecords.get(i).setSignIn(true);
            } else if (day > signInBean.getSignDays()) {//大于签到天数
                signInRecords.get(i).setDate(DateUtils.formatShifted(DateUtils.monthDayPattern, 5, days));
                signInRecords.get(i).setSignIn(false);
            }

        }
        SpannableStringBuilder signInDays = new SpannableStringBuilder(getString(
                R.string.kcenter_signin_days, signInBean.getSignDays()));
        // Colors the single character at index 5, so the formatted kcenter_signin_days text must
        // place the count there and be at least 6 characters long, or setSpan throws.
        signInDays.setSpan(new ForegroundColorSpan(androidx.core.content.ContextCompat.getColor(context, R.color.marked_text_color)), 5, 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        signDaysText.setText(signInDays);
        // Index getSignDays() is the record after today: with 3 days signed it reads index 3, the
        // fourth day. It throws if the list has no entry there.
        nextCoinText.setText(getString(R.string.kcenter_k_coin_next, signInRecords.get(signInBean.getSignDays()).getCoinNumber()));

        coinText.setText(String.valueOf(signInBean.getCoinQty()));

        // Saved so onInvisible can restore the same total without a request.
        SpUtils.putInt("user_k_coin_number", signInBean.getCoinQty());
        signInAdapter.replaceData(signInRecords);

        // Only this branch assigns signInDialog and schedules the delayed handler message.
        if (isShowSuccessDialog) {
            BaseDialog d = new BlankDialog(this, context, R.layout.dialog_signin_success);
            d.show();
            d.dialog.setCanceledOnTouchOutside(true);
            signInDialog = d;
            delayHandler.sendEmptyMessageDelayed(0, 1000);

        }
    }

    @Override
    public void onClick(View v) {

    }



    public void onExchangeRecordClick(View view) {
        ExchangeRecordActivity.start(activity);
    }

    /**
     * The bean is read without a null check. The coin total is updated and saved before the award
     * dialog opens; then taskType picks which button to change.
     */
    public void showTaskResult(SigninBean bean) {
        LoadingDialog.dismiss();
        // 更新K币数
        coinText.setText(String.valueOf(bean.getCoinQty()));
        SpUtils.putInt("user_k_coin_number", bean.getCoinQty());
        
        BaseDialog d = new AwardSuccessDialog(this, context, R.layout.dialog_signin_success);
        d.show();
        d.dialog.setCanceledOnTouchOutside(true);

        // A count below the presenter's limit leaves the button active, restyled as to-do, and its
        // new listener replaces the one that loaded rules, so further taps open MainActivity
        // instead. Reaching the limit greys the button and disables it.
        switch (taskType) {
            case 4:
                // 更新发帖任务状态
                if (bean.getPostCount() < SignInPresenter.postTaskTimes) {
                    postTaskButton.setBackgroundResource(R.drawable.shape_20r_marked_bg);
                    postTaskButton.setText(R.string.kcenter_todo_task);
                    postTaskButton.setOnClickListener(view -> {
                        MainActivity.launchAtPosition(activity, 1);
                        activity.finish();
                    });
                } else {
                    postTaskButton.setBackgroundResource(R.drawable.shape_20r_gray_bg);
                    postTaskButton.setText(R.string.completed);
                    postTaskButton.setEnabled(false);
                }
                break;

            case 2:
                // 更新浏览任务状态
                if (bean.getReadCount() < SignInPresenter.browseTaskTimes) {
                    readTaskButton.setBackgroundResource(R.drawable.shape_20r_marked_bg);
                    readTaskButton.setText(R.string.kcenter_todo_task);
                    readTaskButton.setOnClickListener(view -> {
                        MainActivity.launchAtPosition(activity, 1);
                        activity.finish();
                    });
                } else {
                    readTaskButton.setBackgroundResource(R.drawable.shape_20r_gray_bg);
                    readTaskButton.setText(R.string.completed);
                    readTaskButton.setEnabled(false);
                }
                break;
            case 3:
                // 更新分享任务状态
                if (bean.getShareCount() < SignInPresenter.shareTaskTimes) {
                    shareTaskButton.setBackgroundResource(R.drawable.shape_20r_marked_bg);
                    shareTaskButton.setText(R.string.kcenter_todo_task);
                    shareTaskButton.setOnClickListener(view -> {
                        MainActivity.launchAtPosition(activity, 1);
                        activity.finish();
                    });
                } else {
                    shareTaskButton.setBackgroundResource(R.drawable.shape_20r_gray_bg);
                    shareTaskButton.setText(R.string.completed);
                    shareTaskButton.setEnabled(false);
                }
                break;
            default:
                break;
        }
    }
}
