/*
 * Shows one course's detail page. The course id from the launching intent is loaded through the
 * presenter, and showDatumList fills the header and both pages of a two-page pager whose underline
 * indicator follows the scroll. Buying opens a pay-type dialog; when an order arrives, showOrder
 * runs Alipay on a single worker thread or hands WeChat to the presenter, and an RxBus event with
 * code 1003 reloads the course after payment. Collect state lives in the course's collection id,
 * which the presenter callbacks set or clear. Static accessors let dialogs and click listeners
 * elsewhere read the course, the presenter and the pay type.
 */
package com.JALTANEX.kabayijia.ui.college;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.JALTANEX.kabayijia.R;
import com.JALTANEX.kabayijia.bean.response.DatumBean;
import com.JALTANEX.kabayijia.bean.response.OrderAndPayInfoBean;
import com.JALTANEX.kabayijia.bean.response.UserInfoBean;
import com.JALTANEX.kabayijia.ui.member.MemberInterestsActivity;
import com.JALTANEX.kabayijia.ui.member.PaySuccessActivity;
import com.alipay.sdk.app.PayTask;
import com.talnelio.lib_common.base.activity.BaseMVPActivity;
import com.talnelio.lib_common.utils.RxBus.RxBus;
import com.talnelio.lib_common.utils.RxBus.Subscribe;
import com.talnelio.lib_common.utils.RxBus.ThreadMode;

import app.adapter.FragmentListPagerAdapter;
import app.college.view.ProfileView;
import app.presenter.OrderPresenter;
import app.college.ui.CoursePayDialog;
import app.college.ui.CourseShareDialog;
import app.college.ui.CourseCollectionDialog;
import app.util.UiUtils;
import app.jsbridge.PayResultHandler;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import app.log.image.ImageLoader;
import app.log.SpUtils;
import app.log.PriceFormatter;
import app.log.ToastUtils;
import app.ui.dialog.BaseDialog;
import app.ui.dialog.LoadingDialog;
import app.thread.NamedThreadFactory;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class CourseDescriptionActivity extends BaseMVPActivity<OrderPresenter> implements ProfileView, ViewPager.OnPageChangeListener {

    @BindView(R.id.iv_video)            ImageView ivVideo;
    @BindView(R.id.iv_vip_info_card)    ImageView iVipInfoCard;
    @BindView(R.id.tv_name)             TextView tvName;
    @BindView(R.id.tv_view_count)       TextView tvViewCount;
    @BindView(R.id.tv_catalogue)        TextView tvCatalogue;
    @BindView(R.id.tv_synopsis)         TextView tvSynopsis;
    @BindView(R.id.tv_buy)              TextView tvBuy;
    @BindView(R.id.tv_collect)          TextView tvCollect;
    @BindView(R.id.tv_subscript)        TextView tvSubscript;
    @BindView(R.id.tv_price)            TextView tvPrice;
    @BindView(R.id.tv_member_upgrade)   TextView tvMemberUpgrade;
    @BindView(R.id.viewPager)           ViewPager viewpager;

    /**
     * Page order fixes the indices used below: 0 is the synopsis page and 1 is the catalogue page.
     */
    private List<Fragment> fragments = new ArrayList<>();
    /**
     * Page last reported by onPageSelected; onPageScrolled compares it with the scroll position to
     * tell a forward swipe from a backward one.
     */
    private int currentPage;
    /**
     * Pixel width of one tab, set in initViews; the indicator's left margin is always measured in
     * multiples of it.
     */
    private int tabWidth;
    /**
     * True when the stored user's level is above 0; assigned in initData.
     */
    private boolean isVip;
    /**
     * Value 1 selects Alipay and 2 selects WeChat in showOrder; it is written from outside through
     * setPayType and passed on to PaySuccessActivity.
     */
    private int payType;
    private String courseId;
    /**
     * First item of the last loaded list; null until showDatumList receives a non-empty list.
     */
    private DatumBean course;
    private IWXAPI wxApi;
    private PayResultHandler payHandler;
    /**
     * Created on the first Alipay order and shut down in onDestroy.
     */
    private ExecutorService payExecutor;

    private SynopsisFragment synopsisFragment;
    private CatalogueFragment catalogueFragment;
    private BaseDialog payTypeDialog;
    private BaseDialog vipPermissionDialog;

    /**
     * The id extra is read back in initData as the course to load.
     */
    public static void start(Activity activity, String id) {
        Intent intent = new Intent(activity, CourseDescriptionActivity.class);
        intent.putExtra("id", id);
        activity.startActivity(intent);
    }

    /**
     * Same as the other start, plus an int flag extra.
     */
    public static void start(Activity activity, String id, int flag) {
        Intent intent = new Intent(activity, CourseDescriptionActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("flag", flag);
        activity.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_course_description;
    }

    @Override
    public OrderPresenter createPresenter() {
        return new OrderPresenter();
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        wxApi = UiUtils.getWxApi(this, null);
        // The fields keep direct references to the two pages so showDatumList can fill them.
        fragments.add(synopsisFragment = new SynopsisFragment());
        fragments.add(catalogueFragment = new CatalogueFragment());
        FragmentListPagerAdapter adapter = new FragmentListPagerAdapter(getSupportFragmentManager(), fragments);
        viewpager.setAdapter(adapter);

        tvSynopsis.setSelected(true);
        // Members do not see the upgrade card or the upgrade button.
        if(isVip) {
            iVipInfoCard.setVisibility(View.GONE);
            tvMemberUpgrade.setVisibility(View.GONE);
        }
        // One indicator step equals one tab, half the screen width.
        tabWidth = UiUtils.getScreenWidth(this) / 2;

        viewpager.addOnPageChangeListener(this);

        // Registration lets the @Subscribe methods receive codes 1024 and 1003; it is undone in
        // onDestroy.
        RxBus.get().register(this);
    }

    @Override
    public void initData() {
        super.initData();

        // requireNonNull throws NullPointerException if no user info is stored; any level above 0
        // counts as VIP.
        isVip = Objects.requireNonNull((UserInfoBean) SpUtils.get("user_info")).getLevel() > 0;

        courseId = getIntent().getStringExtra("id");
        // The loading dialog is dismissed again in showDatumList.
        LoadingDialog.show(this);
        presenter.loadByParentId(courseId);
    }

    @OnClick(R.id.tv_catalogue)
    public void showCatalogue() {
        if(viewpager.getCurrentItem() != 1) {
            viewpager.setCurrentItem(1);
        }
    }

    @OnClick(R.id.tv_synopsis)
    public void showSynopsis() {
        if(viewpager.getCurrentItem() != 0) {
            viewpager.setCurrentItem(0);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) { }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // Move the tab indicator along with the pager scroll
        ViewGroup.MarginLayoutParams layoutParams = (ConstraintLayout.LayoutParams) tvSubscript.getLayoutParams();
        // Forward swipe from the current page: with a 540 px tab, page 0 and offset 0.5, the
        // margin is 540 * 0.5 + 540 * 0 = 270.
        if(currentPage == position) {
            layoutParams.leftMargin = (int) (tabWidth / 1.0 / 1 * positionOffset + tabWidth / 1 * currentPage);
        } else if (currentPage > position) {
            layoutParams.leftMargin = (int) (tabWidth / 1.0 / 1 * (-(1f - positionOffset)) + tabWidth / 1 * currentPage);
        }
        tvSubscript.setLayoutParams(layoutParams);
    }

    @Override
    public void onPageSelected(int position) {
        if(position == 0) {
            tvSynopsis.setSelected(true);
            tvCatalogue.setSelected(false);
        } else {
            tvSynopsis.setSelected(false);
            tvCatalogue.setSelected(true);
        }
        // Stored after the tab state so the next onPageScrolled measures from the newly selected
        // page.
        currentPage = position;
    }

    @OnClick(R.id.tv_buy)
    public void buy() {
        choosePayType();
    }

    /**
     * Also reached by an RxBus event with code 1024. The dialog is built, laid out, pinned to the
     * bottom and made closable by an outside tap only once; later calls re-show the same instance.
     */
    @Subscribe(code = 1024)
    private void choosePayType() {
        if(payTypeDialog == null) {
            payTypeDialog = new CoursePayDialog(this, this, R.layout.dialog_selecte_paytype);
            payTypeDialog.show();
            payTypeDialog.initLayout();
            payTypeDialog.window.setGravity(Gravity.BOTTOM);
            payTypeDialog.dialog.setCanceledOnTouchOutside(true);
        } else {
            payTypeDialog.show();
        }
    }

    @OnClick(R.id.tv_collect)
    public void collect() {
        // Nothing can be collected before the first successful load.
        if(course == null) return;
        // An empty collection id means not collected yet, so the presenter adds the course.
        // Otherwise the collection dialog opens; it is built once and an outside tap does not
        // close it.
        if(TextUtils.isEmpty(course.getCollectionID())) {
            LoadingDialog.show(this);
            presenter.addCollection(course.getTitle(), String.valueOf(course.getResourceType()), course.getInfoid());
        } else {
            if(vipPermissionDialog == null) {
                vipPermissionDialog = new CourseCollectionDialog(this, this, R.layout.dialog_vip_permission);
                vipPermissionDialog.show();
                vipPermissionDialog.initContent();
                vipPermissionDialog.dialog.setCanceledOnTouchOutside(false);
            } else {
                vipPermissionDialog.show();
            }
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void showDatumList(List<DatumBean> list) {
        LoadingDialog.dismiss();
        // A null or empty result leaves the page as it was, with only the loading dialog removed.
        if(list == null || list.size() == 0) return;

        // Only the first item describes the course itself; the whole list goes to the catalogue
        // page.
        course = list.get(0);
        ImageLoader.load(this, ivVideo, list.get(0).getImg());
        tvName.setText(list.get(0).getTitle());
        tvViewCount.setText(getString(R.string.commercial_have_see) + list.get(0).getViewcount());
        // The buy button is hidden when the course is already viewable (isView 1) or free (price 0
        // or below).
        if(list.get(0).getIsView() == 1 || list.get(0).getPrice() <= 0) {
            tvBuy.setVisibility(View.GONE);
        } else {
            tvBuy.setVisibility(View.VISIBLE);
        }
        if(TextUtils.isEmpty(list.get(0).getCollectionID())) {
            tvCollect.setText(getString(R.string.member_collect));
            tvCollect.setSelected(false);
        } else {
            tvCollect.setText(getString(R.string.member_collected));
            tvCollect.setSelected(true);
        }
        // The price row is only made visible here, for any non-zero price.
        if(list.get(0).getPrice() != 0) {
            tvPrice.setVisibility(View.VISIBLE);
            tvPrice.setText(getString(R.string.commercial_activity_price, PriceFormatter.format(list.get(0).getPrice())));
        }

        // tvContent is written directly, so the synopsis page's view must already be bound when
        // the data arrives.
        synopsisFragment.tvContent.setText(list.get(0).getContent());
        catalogueFragment.showCatalogue(list);
    }

    @Override
    public void showLoading() {
        // This callback marks the course as not collected: it clears the collection id and resets
        // the button. course must already be loaded.
        LoadingDialog.dismiss();
        course.setCollectionID("");
        tvCollect.setText(getString(R.string.member_collect));
        tvCollect.setSelected(false);
    }
    @Override
    public void showMessage(String message) {
        LoadingDialog.dismiss();
        // The message is stored as the collection id, which switches the button to its collected
        // state and makes the next tap open the collection dialog.
        course.setCollectionID(message);
        tvCollect.setText(getString(R.string.member_collected));
        tvCollect.setSelected(true);
    }

    @Override
    public void hideLoading() { }

    @Override
    public void showOrder(OrderAndPayInfoBean orderAndPayInfoBean) {
        LoadingDialog.dismiss();
        // A payType other than 1 or 2 does nothing beyond dismissing the loading dialog.
        switch (payType) {
            case 1: // Alipay
                if(payHandler == null) {
                    payHandler = new PayResultHandler();
                }
                final String prePayin = orderAndPayInfoBean.getPrePayin();
                // payV2 blocks until the Alipay flow ends, so it runs on the worker thread and the
                // result map is posted to payHandler as Message.obj.
                Runnable runnable = () -> {
                    PayTask alipay = new PayTask(this);
                    Map<String, String> result = alipay.payV2(prePayin, true);
                    Message msg = new Message();
                    msg.obj = result;
                    payHandler.sendMessage(msg);
                };
                if(payExecutor == null) {
                    // One thread handles orders one at a time and up to 100 more wait in the
                    // queue; AbortPolicy rejects any beyond that with RejectedExecutionException.
                    payExecutor = new ThreadPoolExecutor(1, 1, 0, TimeUnit.MILLISECONDS,
                            new LinkedBlockingQueue<>(100), new NamedThreadFactory(), new ThreadPoolExecutor.AbortPolicy());
                }
                payExecutor.execute(runnable);
                break;
            case 2: // WeChat
                presenter.payWithWechat(wxApi, orderAndPayInfoBean);
                break;
        }
    }

    @Subscribe(code = 1003, threadMode = ThreadMode.MAIN)
    public void rxBusEvent() {
        // After a successful payment the catalogue is unlocked and the course reloaded. The
        // success screen gets the price of the course as loaded before this reload, because the
        // reload finishes later.
        catalogueFragment.unlocked = true;
        presenter.loadByParentId(courseId);
        PaySuccessActivity.start(this, course.getPrice(), payType);
    }

    @OnClick(R.id.tv_share)
    public void share() {
        // Sharing needs the WeChat app, so a fresh API handle is fetched just for the install
        // check.
        if(!UiUtils.getWxApi(this, null).isWXAppInstalled()) {
            ToastUtils.show(getString(R.string.sys_no_wx));
            return;
        }
        // Unlike the pay dialog, a new share dialog is built on every tap.
        BaseDialog shareDialog = new CourseShareDialog(this, this, R.layout.dialog_share);
        shareDialog.show();
        shareDialog.initLayout();
        shareDialog.window.setGravity(Gravity.BOTTOM);
        shareDialog.dialog.setCanceledOnTouchOutside(true);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering stops RxBus events from reaching this screen after it is destroyed;
        // shutdown lets queued payment tasks finish but accepts no new ones.
        RxBus.get().unRegister(this);
        if(payExecutor != null) {
            payExecutor.shutdown();
        }
    }

    @OnClick(R.id.tv_member_upgrade)
    public void memberUpgrade() {
        MemberInterestsActivity.start(this);
    }

    /**
     * Static accessors let helper classes outside this package read private state; all five
     * presenter getters return the same presenter.
     */
    public static DatumBean getCourse(CourseDescriptionActivity activity) {
        return activity.course;
    }

    public static int getPayType(CourseDescriptionActivity activity) {
        return activity.payType;
    }

    public static void setPayType(CourseDescriptionActivity activity, int payType) {
        activity.payType = payType;
    }

    public static OrderPresenter getPresenter(CourseDescriptionActivity activity) {
        return activity.presenter;
    }

    public static OrderPresenter getPresenterForBuy(CourseDescriptionActivity activity) {
        return activity.presenter;
    }

    public static OrderPresenter getPresenterForCollect(CourseDescriptionActivity activity) {
        return activity.presenter;
    }

    public static OrderPresenter getPresenterForPay(CourseDescriptionActivity activity) {
        return activity.presenter;
    }

    public static OrderPresenter getPresenterForShare(CourseDescriptionActivity activity) {
        return activity.presenter;
    }
}
