/*
 * Runs a keyword search over resources, optionally narrowed by a catalog picked from a horizontal
 * list, and offers press-and-hold voice input. initData asks the server for the catalogs and the
 * presenter's observer passes them to showProducts, which puts an "all" entry first and may show a
 * one-time guide. search() turns the text, resType and catalogId into request parameters, and
 * results come back through showSearchResults into searchList, the list the result adapter
 * displays. Row clicks open a detail screen or a permission dialog, and child clicks either expand
 * a "show more" group or toggle collection. clickedPosition marks the row that the collection
 * callbacks (showLoading, hideLoading, showMessage and RxBus events 1010/1011) later update.
 */
package com.JALTANEX.kabayijia.ui.search;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.JALTANEX.kabayijia.R;
import com.JALTANEX.kabayijia.adapter.CatalogAdapter;
import com.JALTANEX.kabayijia.adapter.SearchListAdapter;
import com.JALTANEX.kabayijia.bean.response.DatumBean;
import com.JALTANEX.kabayijia.bean.response.DatumProductBean;
import com.JALTANEX.kabayijia.bean.response.SearchListBean;
import com.JALTANEX.kabayijia.ui.college.CourseDescriptionActivity;
import com.JALTANEX.kabayijia.ui.college.VideoDetailActivity;
import com.JALTANEX.kabayijia.ui.datum.DatumWebInfoActivity;
import com.JALTANEX.kabayijia.ui.datum.FaultCodeInfoActivity;
import com.JALTANEX.kabayijia.widget.SearchHeadView;
import com.iflytek.cloud.InitListener;
import com.iflytek.cloud.RecognizerListener;
import com.iflytek.cloud.SpeechRecognizer;
import com.iflytek.cloud.SpeechUtility;
import com.talnelio.lib_common.base.activity.BaseMVPActivity;
import com.talnelio.lib_common.utils.RxBus.RxBus;
import com.talnelio.lib_common.utils.RxBus.Subscribe;

import app.base.presenter.Presenter;
import app.network.ServiceHolder;
import app.net.callback.ResultSubscriber;
import app.log.Logger;
import app.log.SpUtils;
import com.lib.common.utils.image.GlideRequest;
import app.ui.decoration.DividerItemDecoration;
import app.ui.dialog.BaseDialog;
import app.ui.dialog.LoadingDialog;
import app.api.ShopRepository;
import app.college.view.ProductSearchView;
import app.presenter.SearchResultObserver;
import app.presenter.SearchListObserver;
import app.presenter.SearchCollectionPresenter;
import app.search.ui.internal.CancelCollectionDialog;
import app.search.ui.internal.EmptySearchDialogListener;
import app.search.ui.internal.SearchInterestsDialog;
import app.search.ui.internal.VoiceInputListener;
import app.search.ui.internal.VoiceSearchHandler;
import app.client.core.widget.guide.GuideBuilder;
import app.client.core.widget.guide.GuideHelper;
import app.client.core.widget.guide.GuideStep;
import app.recycler.CommonUtils;
import app.util.UiUtils;

import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import io.reactivex.schedulers.Schedulers;

/**
 * 搜索界面
 */
public class SearchActivity extends BaseMVPActivity<SearchCollectionPresenter> implements ProductSearchView {
    @BindView(R.id.search)
    public SearchHeadView search;//搜索栏
    @BindView(R.id.rv_catalog)
    public RecyclerView catalogView;//目录列表展示
    @BindView(R.id.rv_search_result)
    public RecyclerView rvSearchResult;//搜索结果列表展示
    @BindView(R.id.yuying_gif)
    public ImageView yuyingGif;
    @BindView(R.id.cl_yuying)
    public ConstraintLayout clYuying;
    /**
     * Set by a catalog click and read by search(); when the chosen catalog has an empty id,
     * resType is blanked as well, so both filters are left out of the request.
     */
    public String catalogId;
    public String resType;
    public CatalogAdapter catalogAdapter;
    public SearchListAdapter searchAdapter;
    /**
     * After showProducts this holds the "all" entry at index 0 followed by the server's catalogs.
     */
    public List<DatumProductBean> catalogList;
    /**
     * Backs the result adapter; showSearchResults clears and refills this same list, while "show
     * more" replaces it with the presenter's searchItems list.
     */
    public List<SearchListBean> searchList;
    /**
     * Row index used by showLoading, hideLoading and showMessage; it is set by row clicks and
     * collect clicks, so those callbacks assume it still points at a row with a non-null bean.
     */
    public int clickedPosition;
    public InputMethodManager inputMethodManager;
    /**
     * Both dialogs are built on first use and reused on later clicks.
     */
    public BaseDialog resVipDialog;
    public BaseDialog collectVipDialog;
    public GuideHelper guideHelper;
    /**
     * 语音听写对象
     */
    public SpeechRecognizer speechRecognizer;
    /**
     * Only logs the initialization code returned by the recognizer.
     */
    public InitListener initListener = code -> Logger.debug("状态码：" + code);//语音听写初始化监听
    /**
     * 语音识别监听类
     */
    public RecognizerListener recognizerListener = new VoiceInputListener(this);
    /**
     * 语音输入是否按下
     */
    public boolean isRecording = false;
    /**
     * Created on the first press after the audio permission is granted; message 0 is the delayed
     * start of a voice session and is removed on release or destroy.
     */
    public Handler voiceHandler;

    /**
     * These static accessors let helper objects that hold a SearchActivity read its fields or run
     * search() through the activity reference.
     */
    public static int getClickedPosition(SearchActivity activity) {
        return activity.clickedPosition;
    }

    public static List<SearchListBean> getSearchList(SearchActivity activity) {
        return activity.searchList;
    }

    public static Presenter getPresenter(SearchActivity activity) {
        return activity.presenter;
    }

    public static void startSearch(SearchActivity activity) {
        activity.search();
    }

    public static SpeechRecognizer getSpeechRecognizer(SearchActivity activity) {
        return activity.speechRecognizer;
    }

    public static boolean isRecording(SearchActivity activity) {
        return activity.isRecording;
    }

    public static RecognizerListener getRecognizerListener(SearchActivity activity) {
        return activity.recognizerListener;
    }

    public static void start(Activity context) {
        Intent intent = new Intent(context, SearchActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_search;
    }

    @Override
    public boolean shouldShowTitleBar() {
        return false;
    }

    @Override
    public SearchCollectionPresenter createPresenter() {
        return new SearchCollectionPresenter();
    }

    /**
     * Both lists are created here so later callbacks can fill them, then the catalog request runs
     * on the io scheduler and its subscriber is added to the presenter's composite disposable.
     */
    @Override
    public void initData() {
        super.initData();
        catalogList = new ArrayList<>();
        searchList = new ArrayList<>();
        //请求资料目录
        SearchCollectionPresenter searchPresenter = presenter;
        ServiceHolder rxManager = searchPresenter.rxManager;
        ShopRepository apiManager = ShopRepository.getInstance();
        ResultSubscriber subscriber = new ResultSubscriber<>(new SearchListObserver(searchPresenter));
        CommonUtils.subscribe(apiManager.apiService.getProductCatalog().subscribeOn(Schedulers.io()), subscriber);
        rxManager.compositeDisposable.add(subscriber);
    }

    @SuppressLint({"ClickableViewAccessibility", "CheckResult", "HandlerLeak"})
    @Override
    public void initViews(Bundle savedInstanceState) {
        //键盘显示控制器
        inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        //搜索点击监听
        search.getBtSearch().setOnClickListener(view -> {
            search();
            hideKeyboard(view);
        });
        // A key listener receives both ACTION_DOWN and ACTION_UP; acting only on DOWN runs one
        // search per Enter press, and returning true consumes it.
        search.getEtSearchtext().setOnKeyListener((view, keyCode, event) -> {
            if (KeyEvent.KEYCODE_ENTER == keyCode && event.getAction() == KeyEvent.ACTION_DOWN) {
                //按下键盘回车键的时候执行的代码
                search();
                hideKeyboard(view);
                return true;
            }
            return false;
        });

        //加载本地Gif
        if (!isDestroyed()) {
            RequestOptions options = new RequestOptions()
                    .error(com.talnelio.lib_common.R.drawable.icon_error_img)
                    .priority(Priority.HIGH)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE);
            RequestManager requestManager = UiUtils.getRequestManager(this);
            Integer gifRes = R.mipmap.yuying_gif;
            GlideRequest<Drawable> drawableTypeRequest = (GlideRequest) requestManager
                    .asDrawable().load(gifRes);
            drawableTypeRequest.apply(options);
            drawableTypeRequest
                    .into(yuyingGif);
        }
        CommonUtils.setLinearLayout(this, RecyclerView.HORIZONTAL, false, catalogView);
        // A transparent 5 dp divider acts only as spacing between the horizontal catalog chips.
        DividerItemDecoration decoration = new DividerItemDecoration(androidx.core.content.ContextCompat.getColor(this, R.color.transparent),
                UiUtils.dpToPx(5.0F), 0, 0);
        catalogView.addItemDecoration(decoration);
        catalogView.setHasFixedSize(true);
        catalogView.setNestedScrollingEnabled(false);
        catalogAdapter = new CatalogAdapter();
        catalogAdapter.bindToRecyclerView(catalogView);
        catalogAdapter.setOnItemClickListener((adapter, view, position) -> {
            //点击隐藏键盘
            hideKeyboard(view);
            //设置点击位置item bean值
            catalogAdapter.setSelectedPosition(position);
            // The "all" entry built in showProducts carries only a name, so choosing it leaves
            // catalogId empty, blanks resType, and the next search sends the keyword alone.
            catalogId = catalogAdapter.getData().get(position).getCtalogID();
            resType = catalogAdapter.getData().get(position).getResType();
            if (TextUtils.isEmpty(catalogId)) {
                resType = "";
            }
            search();
        });
        CommonUtils.setLinearLayout(this, RecyclerView.VERTICAL, false, rvSearchResult);
        rvSearchResult.setHasFixedSize(true);
        rvSearchResult.setNestedScrollingEnabled(false);
        searchAdapter = new SearchListAdapter();
        searchAdapter.bindToRecyclerView(rvSearchResult);
        // clickedPosition is recorded before the guards, so it changes even when a header or a row
        // without a bean is tapped.
        searchAdapter.setOnItemClickListener((adapter, view, position) -> {
            clickedPosition = position;
            //条目点击的时候最后更新的位置
            if (searchList.get(position).isHeader) {
                return;
            }
            if (searchList.get(position).t == null) {
                return;
            }
            // Resource type 5 opens either the course page (when videoqty is above 1) or a single
            // video; the view count is bumped locally and only that row is redrawn.
            if (searchList.get(position).t.getResourceType() == 5) {
                if (searchList.get(position).t.getVideoqty() > 1) {
                    CourseDescriptionActivity.start(this, searchList.get(position).t.getInfoid());
                } else {
                    VideoDetailActivity.start(this, searchList.get(position).t.getInfoid(), searchList.get(position).t.getPath());
                }
                searchList.get(position).t.setViewcount(searchList.get(position).t.getViewcount() + 1);
                searchAdapter.notifyItemChanged(position);
            } else {
                //有权限
                if (searchList.get(position).t.getIsView() > 0) {
                    if (searchList.get(position).t.getResourceType() == 1) {
                        FaultCodeInfoActivity.launch(this,
                                searchList.get(position).t.getInfoid(),
                                searchList.get(position).t.getResourceType());
                    } else {
                        String urlImg = "http://m.docs.example/app/jq/imglist.html?path=" + searchList.get(position).t.getImg() + "&pages=" + searchList.get(position).t.getFreepages();
                        String urlContent;
                        if (searchList.get(position).t.getResourceType() == 0) {
                            urlContent = urlImg;
                        } else {
                            urlContent = searchList.get(position).t.getContent();
                        }
                        DatumWebInfoActivity.launchWithDetails(this,
                                searchList.get(position).t.getInfoid(),
                                searchList.get(position).t.getCatalogName(),
                                searchList.get(position).t.getTitle(),
                                searchList.get(position).t.getCollectionID(),
                                searchList.get(position).t.getResourceType(),
                                urlContent);
                    }
                    searchList.get(position).t.setViewcount(searchList.get(position).t.getViewcount() + 1);
                    searchAdapter.notifyItemChanged(position);
                } else {
                    //无权限弹出提示框
                    if (resVipDialog == null) {
                        // The first time, the dialog is shown, set up, and then made
                        // non-dismissable by outside touches; later clicks only show the same
                        // instance again.
                        resVipDialog = new SearchInterestsDialog(this, this, R.layout.dialog_vip_permission);
                        resVipDialog.show();
                        resVipDialog.setup();
                        resVipDialog.dialog.setCanceledOnTouchOutside(false);
                    } else {
                        resVipDialog.show();
                    }
                }
            }
        });
        searchAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                // Replaces the "more" row at position with up to 10 beans from that group,
                // labelled from the row above plus one. Example: with 23 remaining and a label of
                // 5 above, labels 6 to 15 are inserted, a new "more" row follows, and the first 10
                // are removed from the source, leaving 13; the next click does the same, leaving
                // 3; the click after that inserts those 3 with no further "more" row.
                case R.id.tv_show_more: {//查看更多,加载更多
                    SearchCollectionPresenter searchPresenter = presenter;
                    List<SearchListBean> items;
                    // If the presenter has no search data or no items, nothing is expanded, but
                    // searchList is still pointed at searchItems below.
                    if (searchPresenter.searchData != null && (items = searchPresenter.searchItems) != null
                            && items.size() != 0) {
                        int itemType = searchPresenter.searchItems.get(position).getItemType();
                        if (itemType == 1) {
                            String headName = searchPresenter.searchItems.get(position).getHeadName();
                            searchPresenter.searchItems.remove(position);
                            int count;
                            // Type 1 groups come from the document map keyed by the header name;
                            // since the map hands back the same list each time, clearing its first
                            // 10 makes the next expansion start after them.
                            if (Objects.requireNonNull(searchPresenter.searchData.getMapDoc().get(headName)).size() > 10) {
                                count = 10;
                            } else {
                                count = Objects.requireNonNull(searchPresenter.searchData.getMapDoc().get(headName)).size();
                            }
                            for (int index = 0; index < count; index++) {
                                DatumBean bean = Objects.requireNonNull(searchPresenter.searchData.getMapDoc().get(headName)).get(index);
                                // This reads the row just before the removed "more" row, so
                                // position - 1 has to be a data row with a non-null bean.
                                bean.setItemLable(searchPresenter.searchItems.get(position - 1).t.getItemLable() + 1 + index);
                                searchPresenter.searchItems.add(position + index, new SearchListBean(bean, 0));
                            }
                            if (Objects.requireNonNull(searchPresenter.searchData.getMapDoc().get(headName)).size() > 10) {
                                searchPresenter.searchItems.add(position + count, new SearchListBean(null, 1, headName));
                                Objects.requireNonNull(searchPresenter.searchData.getMapDoc().get(headName)).subList(0, 10).clear();
                            }
                        } else if (itemType == 2) {
                            // Types 2 and 3 follow the same steps as type 1, using the lists
                            // returned by the CommonUtils group lookups and writing the matching
                            // item type into any new "more" row.
                            String headName = searchPresenter.searchItems.get(position).getHeadName();
                            searchPresenter.searchItems.remove(position);
                            int count;
                            if (CommonUtils.findTypeTwoGroup(searchPresenter.searchData, headName).size() > 10) {
                                count = 10;
                            } else {
                                count = CommonUtils.findTypeTwoGroup(searchPresenter.searchData, headName).size();
                            }
                            for (int index = 0; index < count; index++) {
                                DatumBean bean = (DatumBean) (CommonUtils.findTypeTwoGroup(searchPresenter.searchData, headName)).get(index);
                                bean.setItemLable(searchPresenter.searchItems.get(position - 1).t.getItemLable() + 1 + index);
                                searchPresenter.searchItems.add(position + index, new SearchListBean(bean, 0));
                            }
                            if (CommonUtils.findTypeTwoGroup(searchPresenter.searchData, headName).size() > 10) {
                                searchPresenter.searchItems.add(position + count, new SearchListBean(null, 2, headName));
                                CommonUtils.findTypeTwoGroup(searchPresenter.searchData, headName).subList(0, 10).clear();
                            }
                        } else if (itemType == 3) {
                            String headName = searchPresenter.searchItems.get(position).getHeadName();
                            searchPresenter.searchItems.remove(position);
                            int count;
                            if (CommonUtils.findTypeThreeGroup(searchPresenter.searchData, headName).size() > 10) {
                                count = 10;
                            } else {
                                count = CommonUtils.findTypeThreeGroup(searchPresenter.searchData, headName).size();
                            }
                            for (int index = 0; index < count; index++) {
                                DatumBean bean = (DatumBean) (CommonUtils.findTypeThreeGroup(searchPresenter.searchData, headName)).get(index);
                                bean.setItemLable(searchPresenter.searchItems.get(position - 1).t.getItemLable() + 1 + index);
                                searchPresenter.searchItems.add(position + index, new SearchListBean(bean, 0));
                            }
                            if (CommonUtils.findTypeThreeGroup(searchPresenter.searchData, headName).size() > 10) {
                                searchPresenter.searchItems.add(position + count, new SearchListBean(null, 3, headName));
                                CommonUtils.findTypeThreeGroup(searchPresenter.searchData, headName).subList(0, 10).clear();
                            }
                        }
                    }
                    // From here on, searchList and the presenter's searchItems are the same list
                    // object.
                    searchList = searchPresenter.searchItems;
                    searchAdapter.replaceData(searchList);
                    break;
                }
                // An empty collection id counts as not collected: the request is sent and the row
                // shows as collected at once with "1", which showMessage later overwrites with the
                // id received from event 1011.
                case R.id.tv_collect://收藏
                    clickedPosition = position;
                    //如果没收藏
                    if (TextUtils.isEmpty(searchList.get(position).t.getCollectionID())) {
                        presenter.addCollection(searchList.get(position).t.getTitle(),
                                searchList.get(position).t.getResourceType() + "",
                                searchList.get(position).t.getInfoid());
                        searchList.get(position).t.setCollectionID("1");
                        searchAdapter.notifyItemChanged(position);
                    } else {
                        //取消收藏
                        if (collectVipDialog == null) {
                            collectVipDialog = new CancelCollectionDialog(this, this, R.layout.dialog_vip_permission);
                            collectVipDialog.show();
                            collectVipDialog.setup();
                            collectVipDialog.dialog.setCanceledOnTouchOutside(false);
                        } else {
                            collectVipDialog.show();
                        }
                    }
                    break;
            }
        });
        //初始化语音听写对象
        SpeechUtility.createUtility(SearchActivity.this, "appid=YOUR_IFLYTEK_APP_ID");
        speechRecognizer = SpeechRecognizer.createRecognizer(SearchActivity.this, initListener);
        //设置语音听写参数
        speechRecognizer.setParameter("result_type", "json");
        speechRecognizer.setParameter("engine_type", "cloud");
        speechRecognizer.setParameter("language", "zh_cn");
        speechRecognizer.setParameter("accent", "mandarin");
        speechRecognizer.setParameter("vad_bos", "4000");//设置语音前端点
        speechRecognizer.setParameter("vad_eos", "1000");//设置语音后端点
        speechRecognizer.setParameter("asr_ptt", "1");//设置标点符号
        //长按语音输入监听
        clYuying.setOnTouchListener((view, motionEvent) -> {
            // Pressing sets isRecording before asking for RECORD_AUDIO. Once permission is
            // granted while still pressed, message 0 is posted after 300 ms, and the handler is
            // created only once.
            if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                isRecording = true;
                //到底申请没申请权限
                RxPermissions rxPermissions = new RxPermissions(this);
                String[] perm = {Manifest.permission.RECORD_AUDIO,};
                // The permission result arrives asynchronously; if the finger is lifted first,
                // isRecording is already false and nothing is posted, and a denial without a
                // rationale prompt shows a toast instead.
                rxPermissions.requestEach(perm)
                        .subscribe(permission -> {
                            if (permission.granted) {
                                if (!isRecording) {
                                    return;
                                }
                                if (voiceHandler == null) {
                                    voiceHandler = new VoiceSearchHandler(this);
                                }
                                // The 300 ms delay means a quick tap removes this message on
                                // release before any listening starts.
                                voiceHandler.sendEmptyMessageDelayed(0, 300);
                            } else if (!permission.shouldShowRequestPermissionRationale) {
                                UiUtils.showToast(getString(R.string.sys_please_open_record_audio_permission));
                            }
                        });
            } else if (motionEvent.getAction() == MotionEvent.ACTION_UP
                    || motionEvent.getAction() == MotionEvent.ACTION_CANCEL) {
                // Release or cancel clears the flag, drops a pending start and hides the GIF; when
                // the recognizer never began listening, the press counts as too short and a toast
                // is shown.
                isRecording = false;
                if (voiceHandler != null) {
                    voiceHandler.removeMessages(0);
                }
                yuyingGif.setVisibility(View.GONE);
                //停止听写，时间过短则提示用户
                if (speechRecognizer.isListening()) {
                    speechRecognizer.stopListening();
                } else {
                    UiUtils.showToast(getString(R.string.sys_speak_time_too_short));
                }
            }
            // Consuming every event keeps this view receiving the ACTION_UP that stops recording.
            return true;
        });
        //注册RxBus
        RxBus.get().register(this);
    }

    /**
     * 搜索
     */
    public final void search() {
        // An empty box only shows a toast; otherwise a loading dialog opens, which
        // showSearchResults dismisses.
        if (TextUtils.isEmpty(search.getSearchTxt())) {
            UiUtils.showToast(getString(R.string.search_please_enter_keyword));
        } else {
            LoadingDialog.show(this);
            SearchCollectionPresenter searchPresenter = presenter;
            String keyword = search.getSearchTxt();
            String type = resType;
            String catalog = catalogId;
            ServiceHolder rxManager = searchPresenter.rxManager;
            ShopRepository apiManager = ShopRepository.getInstance();
            ResultSubscriber subscriber = new ResultSubscriber<>(new SearchResultObserver(searchPresenter));
            // A new map on each call stops filters from an earlier search from carrying over;
            // resType and catalogID are added only when non-empty.
            apiManager.params = new HashMap<>();
            apiManager.params.put("keyword", keyword);
            if (!TextUtils.isEmpty(type)) {
                apiManager.params.put("resType", type);
            }
            if (!TextUtils.isEmpty(catalog)) {
                apiManager.params.put("catalogID", catalog);
            }
            CommonUtils.subscribe(apiManager.apiService.search(apiManager.params).subscribeOn(Schedulers.io()), subscriber);
            rxManager.compositeDisposable.add(subscriber);
            searchAdapter.setKeyword(search.getSearchTxt());
        }
    }

    /**
     * 新手引导
     */
    public final void setupGuide() {
        // Highlights the catalog list in a guide that cannot be cancelled; its single step keyed
        // "first_show_search1" dismisses the guide through guideHelper, which the lambda reads
        // when it runs, after build() has set it.
        GuideBuilder builder = new GuideBuilder();
        //设置高亮目标
        builder.setTargetView(catalogView);
        builder.setRadius(150);
        //设置内间距
        builder.setPadding(10);
        //设置外间距
        builder.setMargin(15);
        //设置是否可取消
        builder.setCancelable(false);
        //添加目标消失后的回调
        builder.setDismissListener(new EmptySearchDialogListener(this));

        GuideStep step1 = new GuideStep("first_show_search1", () -> {
            if (guideHelper != null) {
                guideHelper.dismiss();
            }
        });
        builder.addStep(step1);
        guideHelper = builder.build();
        guideHelper.show(this);
    }

    /**
     * 取消收藏
     */
    @Subscribe(code = 1010)
    public void cancelCollection() {
        // Event 1010 goes through showLoading, which marks the row at clickedPosition as not
        // collected.
        showLoading();
    }

    /**
     * 收藏
     *
     * @param messageEvent 事件
     */
    @Subscribe(code = 1011)
    public void collection(String messageEvent) {
        // Event 1011 carries the collection id as a string, and showMessage stores it in the
        // current row.
        showMessage(messageEvent);
    }

    /**
     * Example: three server catalogs give a four-entry list, with the "all" entry at 0. The guide
     * flag is read and then set, so the guide is posted only while the flag is false, and it waits
     * for the catalog list to finish layout.
     */
    @Override
    public void showProducts(List<DatumProductBean> result) {
        DatumProductBean datumProductBean = new DatumProductBean();
        datumProductBean.setCatalogName(getString(R.string.all));
        catalogList.add(0, datumProductBean);
        catalogList.addAll(1, result);
        catalogAdapter.replaceData(catalogList);
        if (!SpUtils.getBoolean("first_show_search1", false)) {
            //等catalogView布局完成后再显示引导
            catalogView.post(this::setupGuide);
            SpUtils.putBoolean("first_show_search1", true);
        }
    }

    /**
     * The loading dialog from search() is closed first; an empty or null result sets the empty
     * view, and searchList stays the same object that was handed to the adapter.
     */
    @Override
    public void showSearchResults(List<SearchListBean> result) {
        LoadingDialog.dismiss();
        searchList.clear();
        if (result == null || result.size() == 0) {
            searchAdapter.setEmptyView(R.layout.view_empty_list, (ViewGroup) rvSearchResult.getParent());
        } else {
            searchList.addAll(result);
        }
        searchAdapter.replaceData(searchList);
    }

    /**
     * Despite the name, this closes the loading dialog and clears the collection id of the row at
     * clickedPosition, which shows it as not collected.
     */
    @Override
    public void showLoading() {
        LoadingDialog.dismiss();
        searchList.get(clickedPosition).t.setCollectionID("");
        searchAdapter.notifyItemChanged(clickedPosition);
    }

    /**
     * Does the same row update as showLoading but leaves the loading dialog alone.
     */
    @Override
    public void hideLoading() {
        searchList.get(clickedPosition).t.setCollectionID("");
        searchAdapter.notifyItemChanged(clickedPosition);
    }

    /**
     * The message is stored as the row's collection id, so any non-empty value shows the row as
     * collected.
     */
    @Override
    public void showMessage(String message) {
        Logger.debug(clickedPosition + message);
        searchList.get(clickedPosition).t.setCollectionID(message);
        searchAdapter.notifyItemChanged(clickedPosition);
    }

    /**
     * The keyboard is hidden through the token of the view that was passed in, and only when this
     * window has a focused view that has a token.
     */
    public void hideKeyboard(View view) {
        if (getCurrentFocus() != null && getCurrentFocus().getWindowToken() != null) {
            if (inputMethodManager != null) {
                inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(),
                        0);
            }
        }
    }

    /**
     * A start message that is still pending is removed so listening cannot begin after destroy;
     * the recognizer is cancelled before it is destroyed, and RxBus is unregistered to end the
     * register call made in initViews.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        //取消未处理的消息
        if (voiceHandler != null) {
            voiceHandler.removeMessages(0);
        }
        //销毁语音听写对象
        if (speechRecognizer != null) {
            speechRecognizer.cancel();
            speechRecognizer.destroy();
        }
        //卸载RxBus
        RxBus.get().unRegister(this);
    }
}
