/*
 * Builds the sign-in and task panel once task info arrives. It first turns the coin rules held by
 * the view's presenter into static settings on SignInPresenter and a list of daily sign-in coin
 * amounts; when there are no rules it does nothing. Otherwise it inflates the panel, binds its
 * views, spaces the horizontal day list, starts the banner, writes the progress and award texts,
 * and sets each task button. Last, it requests the sign-in status for SigninCallback. The layout
 * and text code read the static settings that parser writes, so parsing must come first.
 */
package app.presenter;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.ViewStub;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.JALTANEX.kabayijia.R;
import com.JALTANEX.kabayijia.adapter.SignInRecordAdapter;
import com.JALTANEX.kabayijia.bean.response.CoinRuleBean;
import com.JALTANEX.kabayijia.bean.response.SignInRecordBean;
import com.JALTANEX.kabayijia.bean.response.TaskInfoBean;

import app.api.ShopRepository;
import app.kcenter.listeners.TaskFragment;
import app.log.SpUtils;
import app.net.callback.ResultCallback;
import app.net.callback.ResultSubscriber;
import app.recycler.CommonUtils;
import app.support.ui.TopicBannerImageLoader;
import app.ui.decoration.DividerItemDecoration;
import app.util.UiUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import io.reactivex.schedulers.Schedulers;

public class SignInInfoCallback extends ResultCallback {

    public final SignInPresenter parent;

    public SignInInfoCallback(SignInPresenter parent) {
        this.parent = parent;
    }

    @Override
    public void onSuccess(Object data) {
        TaskInfoBean taskInfoBean = (TaskInfoBean) data;
        // The presenter's view must be a TaskFragment, and that view's presenter must be a
        // SignInPresenter; the rules are read from there, not from parent.
        TaskFragment mView = (TaskFragment) parent.view;
        // parser returns null only when the presenter holds no coin rules; the check below then
        // skips all UI work and the status request.
        mView.signInRecords = parser(((SignInPresenter) mView.presenter).coinRules);

        if (mView.signInRecords != null) {
            ((ViewStub) mView.rootView.findViewById(R.id.viewstub)).inflate();
            mView.bannerView = mView.rootView.findViewById(R.id.banner);
            mView.coinText = mView.rootView.findViewById(R.id.tv_mine_k_coin_number);
            // The coin count comes from preferences and defaults to 0 when nothing is stored.
            mView.coinText.setText(String.valueOf(SpUtils.getInt("user_k_coin_number", 0)));
            mView.rootView.findViewById(R.id.tv_k_coin_record).setOnClickListener(v -> mView.onExchangeRecordClick(v));
            mView.signDaysText = mView.rootView.findViewById(R.id.tv_signin);
            mView.nextCoinText = mView.rootView.findViewById(R.id.tv_signin_next);
            mView.signInHintText = mView.rootView.findViewById(R.id.tv_posting_times);
            mView.taskHeaderText = mView.rootView.findViewById(R.id.tv_posting_task_award);
            mView.taskTitleText = mView.rootView.findViewById(R.id.tv_browse_times);
            mView.taskDescText = mView.rootView.findViewById(R.id.tv_browse_task_award);
            mView.taskCountText = mView.rootView.findViewById(R.id.tv_share_times);
            mView.rewardText = mView.rootView.findViewById(R.id.tv_share_task_award);
            mView.signInButtonText = mView.rootView.findViewById(R.id.tv_invite_times);
            mView.shareTaskText = mView.rootView.findViewById(R.id.tv_invite_award);

            mView.postTaskButton = mView.rootView.findViewById(R.id.tv_todo_task_posting);
            mView.readTaskButton = mView.rootView.findViewById(R.id.tv_todo_task_browse);
            mView.shareTaskButton = mView.rootView.findViewById(R.id.tv_todo_task_share);
            mView.signInButton = mView.rootView.findViewById(R.id.tv_todo_task_invite);
            RecyclerView rvSignIn = mView.rootView.findViewById(R.id.rv_signin);
            rvSignIn.setHasFixedSize(true);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mView.context, LinearLayoutManager.HORIZONTAL, false);
            rvSignIn.setLayoutManager(linearLayoutManager);

            int pWidth = UiUtils.getScreenWidth(mView.context) - UiUtils.dp(24.0f);
            // co is the gap between day items: the width left after signInDays items of
            // UiUtils.dp(30.0f) each, split over the signInDays - 1 spaces between them. For
            // example, with pWidth 1008, 7 days and UiUtils.dp(30.0f) giving 90, co is (1008 -
            // 630) / 6 = 63. If the items are wider than pWidth, co is negative. A day count of 1
            // makes the divisor 0, and this integer division throws ArithmeticException.
            int co = (pWidth - UiUtils.dp(30.0f) * SignInPresenter.signInDays) / (SignInPresenter.signInDays - 1);
            DividerItemDecoration itemDecoration = new DividerItemDecoration(
                    ContextCompat.getColor(mView.context, R.color.selected_text_color), co, UiUtils.dp(39.5f), UiUtils.dp(14.5f));
            itemDecoration.includeLast = false;
            rvSignIn.addItemDecoration(itemDecoration);
            mView.signInAdapter = new SignInRecordAdapter();
            mView.signInAdapter.bindToRecyclerView(rvSignIn);

            mView.bannerImages = taskInfoBean.getTopicwheelImg();
            mView.bannerView.setBannerStyle(1)
                    .setIndicatorGravity(6)
                    .isAutoPlay(true)
                    .setViewPagerIsScroll(true)
                    .setDelayTime(3000)
                    .setImageLoader(new TopicBannerImageLoader())
                    .setImages(taskInfoBean.getTopicwheelImg())
                    .setOnBannerListener(mView.itemClickListener)
                    .start();

            // Each progress text formats a count from taskInfoBean and the required times parsed
            // from the rules into kcenter_task_complete, then colors only the character at index
            // 3. The formatted text must be at least 4 characters long, or setSpan throws
            // IndexOutOfBoundsException.
            SpannableStringBuilder ssbSignIn = new SpannableStringBuilder(mView.getString(R.string.kcenter_task_complete, taskInfoBean.getTaskPost(), SignInPresenter.postTaskTimes));
            ForegroundColorSpan colorSignIn = new ForegroundColorSpan(ContextCompat.getColor(mView.context, R.color.marked_text_color));
            ssbSignIn.setSpan(colorSignIn, 3, 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            mView.signInHintText.setText(ssbSignIn);
            // Award texts show only the parsed award amount; the invite one below uses
            // kcenter_task_award2 instead.
            mView.taskHeaderText.setText(mView.getString(R.string.kcenter_task_award, SignInPresenter.postTaskAward));
            SpannableStringBuilder ssbComplete = new SpannableStringBuilder(mView.getString(R.string.kcenter_task_complete, taskInfoBean.getTaskRead(), SignInPresenter.browseTaskTimes));
            ForegroundColorSpan colorComplete = new ForegroundColorSpan(ContextCompat.getColor(mView.context, R.color.marked_text_color));
            ssbComplete.setSpan(colorComplete, 3, 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            mView.taskTitleText.setText(ssbComplete);
            mView.taskDescText.setText(mView.getString(R.string.kcenter_task_award, SignInPresenter.browseTaskAward));
            SpannableStringBuilder ssbEntrust = new SpannableStringBuilder(mView.getString(R.string.kcenter_task_complete, taskInfoBean.getTaskShare(), SignInPresenter.shareTaskTimes));
            ForegroundColorSpan colorEntrust = new ForegroundColorSpan(ContextCompat.getColor(mView.context, R.color.marked_text_color));
            ssbEntrust.setSpan(colorEntrust, 3, 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            mView.taskCountText.setText(ssbEntrust);
            mView.rewardText.setText(mView.getString(R.string.kcenter_task_award, SignInPresenter.shareTaskAward));
            SpannableStringBuilder ssbInvite = new SpannableStringBuilder(mView.getString(R.string.kcenter_task_complete, taskInfoBean.getTaskInvite(), SignInPresenter.inviteTaskTimes));
            ForegroundColorSpan colorInvite = new ForegroundColorSpan(ContextCompat.getColor(mView.context, R.color.marked_text_color));
            ssbInvite.setSpan(colorInvite, 3, 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            mView.signInButtonText.setText(ssbInvite);
            mView.shareTaskText.setText(mView.getString(R.string.kcenter_task_award2, SignInPresenter.inviteTaskAward));

            // One adapter entry per sign-in day, with the coin amounts that parser computed.
            mView.signInAdapter.setNewData(mView.signInRecords);

            // Each task button takes one of three states, checked in order. An unclaimed count
            // above 0 gives a claim button; otherwise a count below the required times gives a go
            // button; otherwise the button is marked completed, disabled and left without a
            // listener. For example, getTaskPostUnget() 0, getTaskPost() 2 and postTaskTimes 3
            // give the go state.
            if (taskInfoBean.getTaskPostUnget() > 0) {
                mView.postTaskButton.setBackgroundResource(R.drawable.shape_20r_yello_bg);
                mView.postTaskButton.setText(R.string.kcenter_get_award);
                mView.postTaskButton.setOnClickListener(v -> mView.onPostTaskClick(v));
            } else if (taskInfoBean.getTaskPost() < SignInPresenter.postTaskTimes) {
                mView.postTaskButton.setBackgroundResource(R.drawable.shape_20r_marked_bg);
                mView.postTaskButton.setText(R.string.kcenter_todo_task);
                mView.postTaskButton.setOnClickListener(v -> mView.onPostGoClick(v));
            } else {
                mView.postTaskButton.setBackgroundResource(R.drawable.shape_20r_gray_bg);
                mView.postTaskButton.setText(R.string.completed);
                mView.postTaskButton.setEnabled(false);
            }

            // Same three-state rule for the read button, compared with browseTaskTimes.
            if (taskInfoBean.getTaskReadUnget() > 0) {
                mView.readTaskButton.setBackgroundResource(R.drawable.shape_20r_yello_bg);
                mView.readTaskButton.setText(R.string.kcenter_get_award);
                mView.readTaskButton.setOnClickListener(v -> mView.onReadTaskClick(v));
            } else if (taskInfoBean.getTaskRead() < SignInPresenter.browseTaskTimes) {
                mView.readTaskButton.setBackgroundResource(R.drawable.shape_20r_marked_bg);
                mView.readTaskButton.setText(R.string.kcenter_todo_task);
                mView.readTaskButton.setOnClickListener(v -> mView.onReadGoClick(v));
            } else {
                mView.readTaskButton.setBackgroundResource(R.drawable.shape_20r_gray_bg);
                mView.readTaskButton.setText(R.string.completed);
                mView.readTaskButton.setEnabled(false);
            }

            // Same three-state rule for the share button, compared with shareTaskTimes.
            if (taskInfoBean.getTaskShareUnget() > 0) {
                mView.shareTaskButton.setBackgroundResource(R.drawable.shape_20r_yello_bg);
                mView.shareTaskButton.setText(R.string.kcenter_get_award);
                mView.shareTaskButton.setOnClickListener(v -> mView.onShareTaskClick(v));
            } else if (taskInfoBean.getTaskShare() < SignInPresenter.shareTaskTimes) {
                mView.shareTaskButton.setBackgroundResource(R.drawable.shape_20r_marked_bg);
                mView.shareTaskButton.setText(R.string.kcenter_todo_task);
                mView.shareTaskButton.setOnClickListener(v -> mView.onShareGoClick(v));
            } else {
                mView.shareTaskButton.setBackgroundResource(R.drawable.shape_20r_gray_bg);
                mView.shareTaskButton.setText(R.string.completed);
                mView.shareTaskButton.setEnabled(false);
            }

            // This button always gets onShareClick; unlike the three above, no count decides its
            // state.
            mView.signInButton.setOnClickListener(v -> mView.onShareClick(v));
            // The status request is registered with the view's presenter, so it is disposed along
            // with that presenter's other requests.
            SignInPresenter presenter = (SignInPresenter) mView.presenter;
            ShopRepository repository = ShopRepository.getInstance();
            ResultSubscriber subscriber = new ResultSubscriber<>(new SigninCallback(presenter));
            // A fresh map replaces the shared repository params, so no keys from the task info
            // request are sent with the status request.
            repository.params = new HashMap<>();
            repository.params.put("signfrom", 0);
            repository.params.put("memberid", SpUtils.getString("user_id"));
            CommonUtils.subscribe(repository.apiService.signInStatus(repository.params).subscribeOn(Schedulers.io()), subscriber);
            presenter.requestHelper.disposables.add(subscriber);
        }
    }

    /**
     * 解析签到业务规则
     *
     * @param coinRuleList 业务规则
     * @return 签到日历数据
     */
    private List<SignInRecordBean> parser(List<CoinRuleBean> coinRuleList) {
        // A null list yields null, which onSuccess treats as nothing to show. An empty list skips
        // the loop and still builds the days from the current static values.
        if (coinRuleList == null)
            return null;

        // Any failure ends the loop early, such as a non-numeric part, fewer comma parts than are
        // read, or a null rule code in the switch. Fields already set keep their values, and the
        // day list is still built.
        try {
            // The values go into static fields on SignInPresenter, which are shared by every
            // instance and kept between calls; if a code appears twice, the later entry wins.
            for (CoinRuleBean coinRuleBean : coinRuleList) {
                String[] strings;
                // Only codes 02, 03, 05, 07 and 08 are read; rules with any other code are
                // skipped.
                switch (coinRuleBean.getRulecode()) {
                    case "02"://签到规则
                        // Code 02 holds three comma-separated integers in the order base coin,
                        // coin step, day count; for example, 5,1,7 sets base 5, step 1 and 7 days.
                        strings = coinRuleBean.getCoinqty().split(",");
                        SignInPresenter.signInBaseCoin = Integer.parseInt(strings[0]);
                        SignInPresenter.signInCoinStep = Integer.parseInt(strings[1]);
                        SignInPresenter.signInDays = Integer.parseInt(strings[2]);
                        break;
                    case "03"://发帖任务
                        // Each task code holds two integers, award then times; for example, 10,3
                        // sets award 10 and times 3.
                        strings = coinRuleBean.getCoinqty().split(",");
                        SignInPresenter.postTaskAward = Integer.parseInt(strings[0]);
                        SignInPresenter.postTaskTimes = Integer.parseInt(strings[1]);
                        break;
                    case "05"://分享任务
                        strings = coinRuleBean.getCoinqty().split(",");
                        SignInPresenter.shareTaskAward = Integer.parseInt(strings[0]);
                        SignInPresenter.shareTaskTimes = Integer.parseInt(strings[1]);
                        break;
                    case "07"://浏览任务
                        strings = coinRuleBean.getCoinqty().split(",");
                        SignInPresenter.browseTaskAward = Integer.parseInt(strings[0]);
                        SignInPresenter.browseTaskTimes = Integer.parseInt(strings[1]);
                        break;
                    case "08"://邀请任务
                        strings = coinRuleBean.getCoinqty().split(",");
                        SignInPresenter.inviteTaskAward = Integer.parseInt(strings[0]);
                        SignInPresenter.inviteTaskTimes = Integer.parseInt(strings[1]);
                        break;
                }
            }
        } catch (Exception e) {
            // keep the rules parsed so far
        }

        // Day j earns signInBaseCoin + j * signInCoinStep, so base 5, step 1 and 7 days give 5, 6,
        // ..., 11. A day count of 0 or less gives an empty list rather than null, so the panel is
        // still built.
        List<SignInRecordBean> signInRecordBeans = new ArrayList<>();
        for (int j = 0; j < SignInPresenter.signInDays; j++) {
            SignInRecordBean signInRecordBean = new SignInRecordBean();
            signInRecordBean.setCoinNumber(SignInPresenter.signInBaseCoin + j * SignInPresenter.signInCoinStep);
            signInRecordBeans.add(signInRecordBean);
        }

        return signInRecordBeans;
    }
}
