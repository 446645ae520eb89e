/*
 * Shows a provider's diagnosis orders in four status tabs, with paging, filters and per-order
 * actions, backed by DiagnoseOrderPresenter. Loading is a chain: onFirstVisible loads provider
 * info; if the provider has a name and non-zero coordinates, the presenter loads the provider
 * services. onProvidersLoaded then builds the service chips and queries orders, and onOrdersLoaded
 * fills the adapter. The fields pageIndex, orderStatus, startDate, endDate and providerCode are
 * shared state that every query reads, and handlers that start a new list reset pageIndex to 1
 * because onOrdersLoaded replaces the list only on page 1. The search, time and type filters are
 * shown only on the finished tab and are tracked by the selected state of their TextViews, which
 * onRefresh and onLoadMore read to repeat the same query.
 */
package com.JALTANEX.kabayijia.ui.diagnose;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.JALTANEX.kabayijia.R;
import com.JALTANEX.kabayijia.adapter.DiagnoseOrderAdapter;
import com.JALTANEX.kabayijia.bean.response.DIagnoseProviderBean;
import com.JALTANEX.kabayijia.bean.response.DiagnoseOrderBean;
import com.JALTANEX.kabayijia.bean.response.ProviderServiceBean;
import com.JALTANEX.kabayijia.mvp.presenter.DiagnoseOrderPresenter;
import com.JALTANEX.kabayijia.mvp.view.DiagnoseOrderView;
import com.JALTANEX.kabayijia.ui.web.KaKaWebActivity;
import com.JALTANEX.kabayijia.widget.SearchHeadView;
import com.JALTANEX.kabayijia.widget.WrapLayout;
import com.JALTANEX.kabayijia.widget.dialog.DiagnosticResultDialog;
import com.JALTANEX.kabayijia.widget.dialog.EvaluationDialog;
import com.JALTANEX.kabayijia.widget.dialog.VipPermissionDialog;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import app.log.ToastUtils;
import app.base.fragment.MvpFragment;
import app.log.DateUtils;
import app.log.Logger;
import com.talnelio.lib_common.utils.RxBus.RxBus;
import com.talnelio.lib_common.utils.RxBus.Subscribe;
import app.ui.decoration.DividerItemDecoration;
import app.ui.dialog.BaseDialog;
import app.ui.dialog.LoadingDialog;

import java.util.Collections;
import java.util.List;

/**
 * 消业诊断
 */
public class DiagnoseMainFragment extends MvpFragment<DiagnoseOrderPresenter> implements DiagnoseOrderView, OnRefreshLoadMoreListener {
    @BindView(R.id.layout_smarerefresh)
    public SmartRefreshLayout smarerefresh;
    @BindView(R.id.rv)
    public RecyclerView mRecyclerView;
    @BindView(R.id.tv_order_pending)
    public TextView tvOrderPending;
    @BindView(R.id.tv_order_served)
    public TextView tvOrderServed;
    @BindView(R.id.tv_order_confirmed)
    public TextView tvOrderConfirmed;
    @BindView(R.id.tv_order_finished)
    public TextView tvOrderFinished;
    @BindView(R.id.tv_subscript)
    public TextView tvSubscript;
    @BindView(R.id.tv_message)
    public TextView tvEessage;
    @BindView(R.id.tv_feedback)
    public TextView tvFeedback;
    @BindView(R.id.distance)
    public TextView distance;
    @BindView(R.id.search)
    public TextView search;
    @BindView(R.id.time)
    public TextView time;
    @BindView(R.id.type)
    public TextView type;
    @BindView(R.id.start_time)
    public TextView startTime;
    @BindView(R.id.end_time)
    public TextView endTime;
    @BindView(R.id.vSearch)
    public SearchHeadView vSearch;
    @BindView(R.id.condition)
    public ConstraintLayout condition;
    @BindView(R.id.time_condition)
    public LinearLayout timeCondition;
    @BindView(R.id.type_condition)
    public LinearLayout typeCondition;
    @BindView(R.id.needImproveInfo)
    public RelativeLayout needImproveInfo;
    @BindView(R.id.wly_lyt_warp)
    public WrapLayout wrapLayout;
    @BindView(R.id.net_error)
    public ConstraintLayout netError;
    @BindView(R.id.add_store)
    public ConstraintLayout addAtore;
    @BindView(R.id.join)
    public ConstraintLayout join;
    /**
     * Captured from tvSubscript in initView; each tab handler rewrites startToStart and endToEnd
     * so the underline sits under the chosen tab, so initView must run before any tab click.
     */
    public ConstraintLayout.LayoutParams subscriptLayoutParams;
    /**
     * pageIndex is 1-based. pageSize also detects the last page: a response with fewer rows than
     * 10 marks no more data.
     */
    public int pageIndex = 1, pageSize = 10;
    /**
     * The list last given to the adapter: page 1 replaces it with the response and later pages
     * append into it. It is null until the first load, and sortDistance skips sorting while it is
     * null.
     */
    public List<DiagnoseOrderBean> orders;
    /**
     * Set by onProvidersLoaded and handed to the adapter through setServiceList on each first
     * page.
     */
    public List<ProviderServiceBean> providers;
    /**
     * Records the adapter position of the last child-view click, written before the click is
     * dispatched by view id.
     */
    public int clickedPosition;
    public DiagnoseOrderAdapter orderAdapter;
    /**
     * 订单状态，对应待处理、已服务、已确认、已完成四个标签：1、2、4、5
     */
    public int orderStatus = 1;
    /**
     * Built lazily by whichever of startTime or endTime runs first, then reused; its single
     * callback serves both fields.
     */
    public TimePickerView datePicker;
    /**
     * The two dates stay null until picked, and are passed as they are. Queries without a service
     * filter pass the string "0", and a chip click replaces that value.
     */
    public String startDate, endDate, providerCode = "0";
    /**
     * Set just before the picker is shown, so the shared callback knows whether to write startDate
     * or endDate.
     */
    public boolean pickingStartTime;
    /**
     * Obtained in initView; hideSoftKeyboard does nothing while it is still null.
     */
    public InputMethodManager inputMethodManager;

    @OnClick(R.id.more)
    public void moreLab() {
        KaKaWebActivity.start(getActivity(), getString(R.string.diagnose_fcar), "http://203.0.113.10:8080/about/");
    }

    /**
     * 加入门店
     */
    @OnClick(R.id.joinBtn)
    public void bindProvider() {
        DiagnoseScanSNActivity.start(activity);
    }

    /**
     * 跳转门店
     */
    @OnClick(R.id.iv_store)
    public void toStore() {
        MineDiagnoseActivity.start(activity);
    }

    /**
     * Tapping the dimmed condition overlay closes it and clears all three filter selections, so a
     * later refresh on the finished tab falls back to the unfiltered query.
     */
    @OnClick(R.id.condition)
    public void condition(View view) {
        hideSoftKeyboard(view);
        condition.setVisibility(View.GONE);
        search.setSelected(false);
        time.setSelected(false);
        type.setSelected(false);
    }

    /**
     * Queries the first page with the picked date range and passes status 5, the finished tab,
     * because only that tab's handler makes the time filter visible. Either date may still be null
     * here.
     */
    @OnClick(R.id.time_ok)
    public void timeConfirm() {
        LoadingDialog.showLoading(context);
        pageIndex = 1;
        presenter.queryOrders(null, "0", 5, pageIndex, pageSize, startDate, endDate);
    }

    /**
     * Queries the first page of finished orders for the chosen service; providerCode stays "0" if
     * no chip was tapped.
     */
    @OnClick(R.id.type_ok)
    public void typeConfirm() {
        LoadingDialog.showLoading(context);
        pageIndex = 1;
        presenter.queryOrders(null, providerCode, 5, pageIndex, pageSize, null, null);
    }

    /**
     * Sets the flag before showing the picker, so a confirmed date goes to startDate and its
     * label, formatted with DateUtils.DATE_FORMAT.
     */
    @OnClick(R.id.start_time)
    public void startTime() {
        pickingStartTime = true;
        if (datePicker == null)
            datePicker = new TimePickerBuilder(activity, (date, v) -> {
                if (pickingStartTime) {
                    startDate = DateUtils.format(date, DateUtils.DATE_FORMAT);
                    startTime.setText(startDate);
                } else {
                    endDate = DateUtils.format(date, DateUtils.DATE_FORMAT);
                    endTime.setText(endDate);
                }
            }).setTextColorCenter(getResources().getColor(R.color.marked_text_color))
                    .setTextColorOut(getResources().getColor(R.color.marked_text_color))
                    .build();
        datePicker.show();
    }

    /**
     * Clears the flag so the shared callback writes endDate; the builder below runs only if
     * startTime has not already built the picker.
     */
    @OnClick(R.id.end_time)
    public void endTime() {
        pickingStartTime = false;
        if (datePicker == null)
            datePicker = new TimePickerBuilder(activity, (date, v) -> {
                if (pickingStartTime) {
                    startDate = DateUtils.format(date, DateUtils.DATE_FORMAT);
                    startTime.setText(startDate);
                } else {
                    endDate = DateUtils.format(date, DateUtils.DATE_FORMAT);
                    endTime.setText(endDate);
                }
            }).setTextColorCenter(getResources().getColor(R.color.marked_text_color))
                    .setTextColorOut(getResources().getColor(R.color.marked_text_color))
                    .build();
        datePicker.show();
    }

    /**
     * Opens the overlay with only the type panel. Because the type TextView is marked selected,
     * onRefresh and onLoadMore reuse providerCode.
     */
    @OnClick(R.id.type)
    public void sortType(View view) {
        hideSoftKeyboard(view);
        condition.setVisibility(View.VISIBLE);
        vSearch.setVisibility(View.GONE);
        timeCondition.setVisibility(View.GONE);
        typeCondition.setVisibility(View.VISIBLE);
        search.setSelected(false);
        time.setSelected(false);
        type.setSelected(true);
    }

    /**
     * Opens the overlay with only the time panel; the selected time TextView makes refresh and
     * paging reuse startDate and endDate.
     */
    @OnClick(R.id.time)
    public void sortTime(View view) {
        hideSoftKeyboard(view);
        condition.setVisibility(View.VISIBLE);
        vSearch.setVisibility(View.GONE);
        timeCondition.setVisibility(View.VISIBLE);
        typeCondition.setVisibility(View.GONE);
        search.setSelected(false);
        time.setSelected(true);
        type.setSelected(false);
    }

    /**
     * Shows the search box inside the overlay. Unlike the time and type handlers, this one does
     * not hide the soft keyboard.
     */
    @OnClick(R.id.search)
    public void sortSearch() {
        condition.setVisibility(View.VISIBLE);
        vSearch.setVisibility(View.VISIBLE);
        timeCondition.setVisibility(View.GONE);
        typeCondition.setVisibility(View.GONE);
        search.setSelected(true);
        time.setSelected(false);
        type.setSelected(false);
    }

    /**
     * Toggles distance order: when selected, orders are sorted descending, so distances 3, 1, 2
     * become 3, 2, 1; when unselected they are sorted ascending, 1, 2, 3. The sort works in place
     * on the loaded pages only, and replaceData redraws them.
     */
    @OnClick(R.id.distance)
    public void sortDistance() {
        distance.setSelected(!distance.isSelected());
        if (orders != null) {
            if (distance.isSelected())
                Collections.sort(orders, (o1, o2) -> o1.getDistance() > o2.getDistance() ? -1 : o1.getDistance() < o2.getDistance() ? 1 : 0);
            else
                Collections.sort(orders, (o1, o2) -> o1.getDistance() < o2.getDistance() ? -1 : o1.getDistance() > o2.getDistance() ? 1 : 0);
            orderAdapter.replaceData(orders);
        }
    }

    /**
     * Ignored when the tab is already selected. Switches to status 5, moves the underline, hides
     * the distance toggle and shows the three filter buttons; unlike the other tabs it leaves the
     * overlay and filter selections as they are.
     */
    @OnClick(R.id.tv_order_finished)
    public void selectedFinished() {
        if (!tvOrderFinished.isSelected()) {
            orderStatus = 5;
            pageIndex = 1;
            tvOrderPending.setSelected(false);
            tvOrderServed.setSelected(false);
            tvOrderConfirmed.setSelected(false);
            tvOrderFinished.setSelected(true);
            subscriptLayoutParams.startToStart = R.id.tv_order_finished;
            subscriptLayoutParams.endToEnd = R.id.tv_order_finished;
            tvSubscript.setLayoutParams(subscriptLayoutParams);
            distance.setVisibility(View.GONE);
            search.setVisibility(View.VISIBLE);
            time.setVisibility(View.VISIBLE);
            type.setVisibility(View.VISIBLE);
            LoadingDialog.showLoading(context);
            presenter.queryOrders(null, "0", orderStatus, pageIndex, pageSize, null, null);
        }
    }

    /**
     * Switches to status 4, hides every filter control and clears their selections, so the
     * finished tab's filters start unselected when it is opened again.
     */
    @OnClick(R.id.tv_order_confirmed)
    public void selectedConfirmed() {
        if (!tvOrderConfirmed.isSelected()) {
            orderStatus = 4;
            pageIndex = 1;
            condition.setVisibility(View.GONE);
            tvOrderPending.setSelected(false);
            tvOrderServed.setSelected(false);
            tvOrderConfirmed.setSelected(true);
            tvOrderFinished.setSelected(false);
            subscriptLayoutParams.startToStart = R.id.tv_order_confirmed;
            subscriptLayoutParams.endToEnd = R.id.tv_order_confirmed;
            tvSubscript.setLayoutParams(subscriptLayoutParams);
            distance.setVisibility(View.GONE);
            search.setVisibility(View.GONE);
            time.setVisibility(View.GONE);
            type.setVisibility(View.GONE);
            search.setSelected(false);
            time.setSelected(false);
            type.setSelected(false);
            LoadingDialog.showLoading(context);
            presenter.queryOrders(null, "0", orderStatus, pageIndex, pageSize, null, null);
        }
    }

    /**
     * Switches to status 2 the same way. onOrderReceived also calls it so that the list moves to
     * the served tab after an order is accepted.
     */
    @OnClick(R.id.tv_order_served)
    public void selectedServed() {
        if (!tvOrderServed.isSelected()) {
            orderStatus = 2;
            pageIndex = 1;
            condition.setVisibility(View.GONE);
            tvOrderPending.setSelected(false);
            tvOrderServed.setSelected(true);
            tvOrderConfirmed.setSelected(false);
            tvOrderFinished.setSelected(false);
            subscriptLayoutParams.startToStart = R.id.tv_order_served;
            subscriptLayoutParams.endToEnd = R.id.tv_order_served;
            tvSubscript.setLayoutParams(subscriptLayoutParams);
            distance.setVisibility(View.GONE);
            search.setVisibility(View.GONE);
            time.setVisibility(View.GONE);
            type.setVisibility(View.GONE);
            search.setSelected(false);
            time.setSelected(false);
            type.setSelected(false);
            LoadingDialog.showLoading(context);
            presenter.queryOrders(null, "0", orderStatus, pageIndex, pageSize, null, null);
        }
    }

    /**
     * Switches to status 1, the only tab that shows the distance toggle. refreshOrder clears this
     * tab's selection first, so the guard below lets a forced reload through.
     */
    @OnClick(R.id.tv_order_pending)
    public void selectedPending() {
        if (!tvOrderPending.isSelected()) {
            orderStatus = 1;
            pageIndex = 1;
            condition.setVisibility(View.GONE);
            tvOrderPending.setSelected(true);
            tvOrderServed.setSelected(false);
            tvOrderConfirmed.setSelected(false);
            tvOrderFinished.setSelected(false);
            subscriptLayoutParams.startToStart = R.id.tv_order_pending;
            subscriptLayoutParams.endToEnd = R.id.tv_order_pending;
            tvSubscript.setLayoutParams(subscriptLayoutParams);
            distance.setVisibility(View.VISIBLE);
            search.setVisibility(View.GONE);
            time.setVisibility(View.GONE);
            type.setVisibility(View.GONE);
            search.setSelected(false);
            time.setSelected(false);
            type.setSelected(false);
            LoadingDialog.showLoading(context);
            presenter.queryOrders(null, "0", orderStatus, pageIndex, pageSize, null, null);
        }
    }

    /**
     * 加入门店
     */
    @OnClick(R.id.tv_confirm)
    public void toBindProvider() {
        // Opens BindProviderActivity with the hosting activity, cast to Activity.
        BindProviderActivity.start((Activity) getActivity());
    }

    /**
     * Wires the list, adapter and input listeners, and captures the underline params and the input
     * manager before any click can use them. RxBus registration comes last, and onDestroyView
     * undoes it.
     */
    @Override
    public void initView(View sourceView) {
        tvOrderPending.setSelected(true);
        smarerefresh.setOnRefreshLoadMoreListener(this);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        mRecyclerView.addItemDecoration(new DividerItemDecoration(ContextCompat.getColor(context, R.color.transparent), ToastUtils.dp2px(10)));
        orderAdapter = new DiagnoseOrderAdapter();
        orderAdapter.bindToRecyclerView(mRecyclerView);
        // Opens the detail screen for the bean at the tapped position in the adapter's current
        // data.
        orderAdapter.setOnItemClickListener((adapter, view, position) -> {
            DiagnoseOrderInfoActivity.start(getActivity(), orderAdapter.getData().get(position));
        });
        // Child clicks are dispatched by view id; ids without a case do nothing beyond recording
        // the position.
        orderAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            clickedPosition = position;
            switch (view.getId()) {
                case R.id.tv_receive_order:
                    LoadingDialog.showLoading(context);
                    // Accepts the order by its id; on success, onOrderReceived closes the loading
                    // dialog.
                    presenter.receiveOrder(orderAdapter.getData().get(position).getDiagnosisOrderId());
                    break;
                case R.id.tv_contact_owner:
                    // The dialog title is formatted with the applicant's phone, and the same phone
                    // is passed on as the number to use.
                    showVipPermissionDialog(getString(R.string.diagnose_customer_owner_contact, orderAdapter.getData().get(position).getApplyPhone()),
                            orderAdapter.getData().get(position).getApplyPhone());
                    break;
                case R.id.tv_customer_service:
                    showVipPermissionDialog(getString(R.string.diagnose_customer_service_contact), "10000000000");
                    break;
                case R.id.tv_order_compelete:
                    // The result and evaluation dialogs receive this fragment, and disabling
                    // touch-outside cancel after show keeps them open until handled inside.
                    BaseDialog resultDialog = new DiagnosticResultDialog(this, activity, R.layout.dialog_diagnostic_result);
                    resultDialog.init();
                    resultDialog.show();
                    resultDialog.dialog.setCanceledOnTouchOutside(false);
                    break;
                case R.id.tv_evaluation:
                    BaseDialog evaluationDialog = new EvaluationDialog(this, activity, R.layout.dialog_diagnose_evaluation);
                    evaluationDialog.init();
                    evaluationDialog.show();
                    evaluationDialog.dialog.setCanceledOnTouchOutside(false);
                    break;
            }
        });
        // The cast requires tvSubscript to sit directly in a ConstraintLayout.
        subscriptLayoutParams = (ConstraintLayout.LayoutParams) tvSubscript.getLayoutParams();
        inputMethodManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // An empty keyword only shows a toast; otherwise the search runs and the keyboard is
        // hidden.
        vSearch.getBtSearch().setOnClickListener(v -> {
            if (TextUtils.isEmpty(vSearch.getSearchTxt()))
                ToastUtils.showToast(getString(R.string.search_please_enter_keyword));
            else {
                searchOrders();
                hideSoftKeyboard(v);
            }
        });
        // Only the ACTION_DOWN of Enter triggers the search, so one key press runs it once.
        // Returning true consumes the key, while an empty keyword falls through and returns false.
        vSearch.getEtSearchtext().setOnKeyListener((v, keyCode, event) -> {
            if (KeyEvent.KEYCODE_ENTER == keyCode && event.getAction() == KeyEvent.ACTION_DOWN && !TextUtils.isEmpty(vSearch.getSearchTxt())) {
                searchOrders();
                hideSoftKeyboard(v);
                return true;
            }
            return false;
        });
        RxBus.get().register(this);
    }

    /**
     * Searches the current tab's first page by keyword, with no service or date filter.
     */
    public final void searchOrders() {
        LoadingDialog.showLoading(context);
        pageIndex = 1;
        presenter.queryOrders(vSearch.getSearchTxt(), "0", orderStatus, pageIndex, pageSize, null, null);
    }

    /**
     * Starts the loading chain. The loading dialog is dismissed later by onOrdersLoaded, by
     * hideNetworkError, or by onProviderInfoLoaded when the provider info is incomplete.
     */
    @Override
    public void onFirstVisible() {
        Logger.print("首次可见");
        LoadingDialog.showLoading(context);
        presenter.loadProviderInfo();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_diagnose_main;
    }

    /**
     * Closes the overlay when the fragment is hidden, but the filter buttons keep their selected
     * state.
     */
    @Override
    public void onInvisible() {
        Logger.print("不可见");
        condition.setVisibility(View.GONE);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        RxBus.get().unRegister(this);
    }

    /**
     * Shows the add_store container with the error panel instead of the join panel, and turns the
     * feedback button into a refresh button handled by refresh().
     */
    @Override
    public void showNetworkError() {
        addAtore.setVisibility(View.VISIBLE);
        netError.setVisibility(View.VISIBLE);
        join.setVisibility(View.GONE);
        tvEessage.setText(R.string.network_web_error);
        tvFeedback.setVisibility(View.VISIBLE);
        tvFeedback.setText(R.string.refresh);
    }

    /**
     * Restarts the whole chain from provider info, with the loading dialog shown.
     */
    @OnClick(R.id.tv_feedback)
    public void refresh() {
        LoadingDialog.showLoading(context);
        presenter.loadProviderInfo();
    }

    /**
     * Runs when an event with code 1032 is posted on RxBus; it reloads provider info without
     * showing the loading dialog.
     */
    @Subscribe(code = 1032)
    public void refreshProvider() {
        presenter.loadProviderInfo();
    }

    /**
     * For event code 1031, hides the improve-info overlay first and then reloads provider info.
     */
    @Subscribe(code = 1031)
    public void refreshProvider2() {
        needImproveInfo.setVisibility(View.GONE);
        presenter.loadProviderInfo();
    }

    /**
     * For event code 1004, reloads provider info.
     */
    @Subscribe(code = 1004)
    public void refreshProvider3() {
        presenter.loadProviderInfo();
    }

    /**
     * For event code 1033, clears the pending tab's selection so selectedPending's guard passes
     * and the pending list is always reloaded.
     */
    @Subscribe(code = 1033)
    public void refreshOrder() {
        tvOrderPending.setSelected(false);
        selectedPending();
    }

    /**
     * A provider counts as usable only with a non-empty provider field and both coordinates
     * non-zero. For example, lat 0 shows the improve-info overlay and ends the chain, so the
     * loading dialog is dismissed here; otherwise the dialog stays up while services and orders
     * load.
     */
    @Override
    public void onProviderInfoLoaded(DIagnoseProviderBean data) {
        addAtore.setVisibility(View.GONE);
        if (data == null || TextUtils.isEmpty(data.getProvider()) || data.getLng() == 0 || data.getLat() == 0) {
            LoadingDialog.dismissLoading();
            needImproveInfo.setVisibility(View.VISIBLE);
        } else {
            presenter.loadProviderServices();
            needImproveInfo.setVisibility(View.GONE);
        }
    }

    /**
     * Dismisses loading and restores the join panel in place of the error panel.
     */
    @Override
    public void hideNetworkError() {
        LoadingDialog.dismissLoading();
        addAtore.setVisibility(View.VISIBLE);
        join.setVisibility(View.VISIBLE);
        netError.setVisibility(View.GONE);
    }

    /**
     * Rebuilds one chip per service after clearing the layout, so child m matches providers entry
     * m. Tapping a chip only selects it; typeConfirm runs the query. Once the chips are built,
     * orders are queried with the current status and page.
     */
    @Override
    public void onProvidersLoaded(List<ProviderServiceBean> providers) {
        this.providers = providers;
        wrapLayout.removeAllViews();
        for (int i = 0; i < providers.size(); i++) {
            TextView ttextView = new TextView(context);
            ttextView.setText(providers.get(i).getSdName());
            ttextView.setPadding(ToastUtils.dp2px(15), ToastUtils.dp2px(8), ToastUtils.dp2px(15), ToastUtils.dp2px(8));
            ttextView.setTextSize(14);
            ttextView.setTextColor(ContextCompat.getColor(context, R.color.white));
            ttextView.setBackgroundResource(R.drawable.shape_5r_themedark_bg);
            // Copies the loop index into a final local so the click lambda can read it.
            final int position = i;
            ttextView.setOnClickListener(v -> {
                if (!ttextView.isSelected()) {
                    // Deselects every chip and resets its colour, so exactly one chip ends up
                    // selected.
                    for (int m = 0; m < providers.size(); m++) {
                        TextView childAt = (TextView) wrapLayout.getChildAt(m);
                        childAt.setSelected(false);
                        childAt.setTextColor(ContextCompat.getColor(context, R.color.white));
                    }
                    // Only tapping an unselected chip changes providerCode; tapping the selected
                    // chip leaves everything as it is.
                    providerCode = providers.get(position).getSdCode();
                    ttextView.setSelected(true);
                    ttextView.setTextColor(ContextCompat.getColor(context, R.color.selected_text_color));
                }
            });
            wrapLayout.addView(ttextView);
        }
        presenter.queryOrders(null, "0", orderStatus, pageIndex, pageSize, null, null);
    }

    @Override
    public void onOrderSelected(DiagnoseOrderBean data) {

    }

    /**
     * Restarts at page 1. On the finished tab it repeats whichever filter is selected, checking
     * search before time before type; other tabs use the plain query.
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        pageIndex = 1;
        if (orderStatus == 5) {
            if (search.isSelected()) {
                presenter.queryOrders(vSearch.getSearchTxt(), "0", orderStatus, pageIndex, pageSize, null, null);
            } else if (time.isSelected()) {
                presenter.queryOrders(null, "0", orderStatus, pageIndex, pageSize, startDate, endDate);
            } else if (type.isSelected()) {
                presenter.queryOrders(null, providerCode, orderStatus, pageIndex, pageSize, null, null);
            } else {
                presenter.queryOrders(null, "0", orderStatus, pageIndex, pageSize, null, null);
            }
        } else {
            presenter.queryOrders(null, "0", orderStatus, pageIndex, pageSize, null, null);
        }

    }

    /**
     * Increments pageIndex before querying, so onOrdersLoaded sees a page above 1 and appends; the
     * branch choice matches onRefresh.
     */
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        pageIndex++;
        if (orderStatus == 5) {
            if (search.isSelected()) {
                presenter.queryOrders(vSearch.getSearchTxt(), "0", orderStatus, pageIndex, pageSize, null, null);
            } else if (time.isSelected()) {
                presenter.queryOrders(null, "0", orderStatus, pageIndex, pageSize, startDate, endDate);
            } else if (type.isSelected()) {
                presenter.queryOrders(null, providerCode, orderStatus, pageIndex, pageSize, null, null);
            } else {
                presenter.queryOrders(null, "0", orderStatus, pageIndex, pageSize, null, null);
            }
        } else {
            presenter.queryOrders(null, "0", orderStatus, pageIndex, pageSize, null, null);
        }
    }

    /**
     * pageIndex decides between replacing the list (page 1) and appending to it (later pages).
     * Both paths close the loading dialog and overlay, and then check for a short page.
     */
    @Override
    public void onOrdersLoaded(List<DiagnoseOrderBean> data) {
        LoadingDialog.dismissLoading();
        condition.setVisibility(View.GONE);
        if (pageIndex == 1) {
            smarerefresh.finishRefresh();
            orders = data;
            // The empty view is attached to the RecyclerView's parent and restyled on every first
            // page, with its image lifted 120dp from the bottom.
            orderAdapter.setEmptyView(R.layout.view_empty_list, ((ViewGroup) mRecyclerView.getParent()));
            ImageView imageView = orderAdapter.getEmptyView().findViewById(R.id.im_empty);
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) imageView.getLayoutParams();
            layoutParams.setMargins(0, 0, 0, ToastUtils.dp2px(120));
            imageView.setImageResource(R.mipmap.no_collect_bg);
            imageView.setLayoutParams(layoutParams);
            TextView msg = orderAdapter.getEmptyView().findViewById(R.id.tv_message);
            msg.setText(getString(R.string.goods_no_exchange));

            if (orders != null) {
                if (orderStatus == 1)
                    Collections.sort(orders, (o1, o2) -> o1.getDistance() < o2.getDistance() ? -1 : 0);
                orderAdapter.setNewData(orders);
            }
            // Services are handed to the adapter on each first page, using whatever
            // onProvidersLoaded last stored.
            orderAdapter.setServiceList(providers);
            // Clears any earlier end-of-list state, because a first page starts a new list.
            smarerefresh.setNoMoreData(false);
        } else {
            smarerefresh.finishLoadMore();
            // Appends into the list kept from page 1, which the adapter then redraws whole.
            orders.addAll(data);
            if (orderStatus == 1)
                Collections.sort(orders, (o1, o2) -> o1.getDistance() < o2.getDistance() ? -1 : o1.getDistance() > o2.getDistance() ? 1 : 0);
            orderAdapter.replaceData(orders);
        }
        // A short page marks the end. For example, 7 rows with pageSize 10 stops loading more,
        // while exactly 10 rows needs one more request that returns fewer.
        if (data.size() < pageSize) {
            smarerefresh.setNoMoreData(true);
        }
    }

    @Override
    public DiagnoseOrderPresenter createPresenter() {
        return new DiagnoseOrderPresenter();
    }

    /**
     * Opens the permission dialog with the given title and number; tapping outside does not
     * dismiss it.
     */
    public final void showVipPermissionDialog(String title, String phoneNum) {
        BaseDialog dialog = new VipPermissionDialog(this, activity, R.layout.dialog_vip_permission, title, phoneNum);
        dialog.init();
        dialog.show();
        dialog.dialog.setCanceledOnTouchOutside(false);
    }

    /**
     * Switches to the served tab; coming from the pending tab, its guard passes and the served
     * list is queried.
     */
    @Override
    public void onOrderReceived() {
        LoadingDialog.dismissLoading();
        ToastUtils.showToast(getString(R.string.diagnose_order_received_success));
        selectedServed();
    }

    /**
     * Re-queries the current tab starting again from the first page.
     */
    @Override
    public void loadOrders() {
        // Unlike the tab handlers it shows no loading dialog, and it drops any search, date or
        // service filter.
        pageIndex = 1;
        presenter.queryOrders(null, "0", orderStatus, pageIndex, pageSize, null, null);
    }

    @OnClick(R.id.needImproveInfo)
    public void nothing() { //遮蔽点击底部事件

    }

    /**
     * 隐藏软键盘
     */
    public void hideSoftKeyboard(View view) {
        // Acts only when the activity has a focused view with a window token and the input manager
        // was obtained; the keyboard is hidden using the passed view's token.
        if (activity.getCurrentFocus() != null && activity.getCurrentFocus().getWindowToken() != null) {
            if (inputMethodManager != null)
                inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
