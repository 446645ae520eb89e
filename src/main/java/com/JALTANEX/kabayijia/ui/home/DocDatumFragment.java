/*
 * Builds the document home tab: a refreshable, paged list of recommended documents whose header
 * holds a carousel, a four-column grid of document types and a questions entry. Its HomeView
 * callbacks fill the screen: showHomePage sets up the header and replaces or appends list rows
 * depending on pageIndex, and showProducts fills the type grid. onFirstVisible sends a token
 * refresh request, and onFinish loads a topic page and requests an upload token. clickedPosition
 * links a collect tap to the later showMessage, showLoading and hideLoading callbacks. Every row
 * redraw adds 1 to the data index because the header takes adapter position 0.
 */
package com.JALTANEX.kabayijia.ui.home;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.JALTANEX.kabayijia.R;
import com.JALTANEX.kabayijia.adapter.DatumProductListAdapter;
import com.JALTANEX.kabayijia.adapter.RecommendDatumAdapter;
import com.JALTANEX.kabayijia.bean.response.DatumProductBean;
import com.JALTANEX.kabayijia.bean.response.HomePageBean;
import com.JALTANEX.kabayijia.ui.college.CourseDescriptionActivity;
import com.JALTANEX.kabayijia.ui.college.VideoDetailActivity;
import com.JALTANEX.kabayijia.ui.consult.ConsultActivity;
import com.JALTANEX.kabayijia.ui.datum.DatumListActivity;
import com.JALTANEX.kabayijia.ui.datum.DatumSubordinateActivity;
import com.JALTANEX.kabayijia.ui.datum.DatumWebInfoActivity;
import com.JALTANEX.kabayijia.ui.datum.FaultCodeInfoActivity;
import com.JALTANEX.kabayijia.ui.datum.GasketAdjustActivity;
import com.JALTANEX.kabayijia.ui.kcenter.ExchangeMaterialActivity;
import com.JALTANEX.kabayijia.ui.kcenter.KCenterActivity;
import com.JALTANEX.kabayijia.ui.web.KaKaWebActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

import androidx.core.content.ContextCompat;
import app.base.fragment.MvpFragment;
import app.base.presenter.Presenter;
import app.net.callback.ResultSubscriber;
import app.net.callback.StringSubscriber;
import app.log.Logger;
import app.log.SpUtils;
import app.ui.decoration.DividerItemDecoration;
import app.ui.decoration.GridLineDecoration;
import app.ui.dialog.BaseDialog;
import app.ui.dialog.LoadingDialog;
import app.presenter.HomeTopicPresenter;
import app.presenter.TokenObserver;
import app.presenter.UploadTokenObserver;
import app.college.view.HomeView;
import app.api.ShopRepository;
import app.network.ServiceHolder;
import app.home.listeners.DocCollectionDialog;
import app.home.listeners.DocVipDialog;
import app.support.ui.TopicBannerImageLoader;
import app.recycler.CommonUtils;
import app.util.UiUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;

public class DocDatumFragment extends MvpFragment  implements HomeView,
        OnRefreshLoadMoreListener {


    @BindView(R.id.layout_smarerefresh)
    public SmartRefreshLayout smarerefresh;
    @BindView(R.id.rv)
    public RecyclerView rvDocRecommend;
    public Banner banner;
    public RecommendDatumAdapter recommendAdapter;
    public DatumProductListAdapter docTypeAdapter;
    public TextView replyStatusText;
    /**
     * Current page, starting at 1. On page 1 showHomePage replaces the rows and onLoaded finishes
     * the refresh indicator; higher pages append rows and finish load-more instead.
     */
    public int pageIndex = 1;
    /**
     * Rows per page; a page with fewer rows marks the list as having no more data.
     */
    public int pageSize = 10;
    public HomePageBean homePage;
    public BaseDialog vipDialog;
    public BaseDialog collectDialog;
    /**
     * Data index, without the header offset, of the last collect tap. showMessage, showLoading and
     * hideLoading all update this row, so they act on whichever row was tapped last (row 0 before
     * any tap).
     */
    public int clickedPosition;
    /**
     * Copied from HomePageBean.isProblem in showHomePage; the questions entry opens
     * ConsultActivity with 1 when true and 0 otherwise.
     */
    public boolean hasQuestions = false;

    /**
     * Static accessors that return the fragment's fields to callers that hold only a fragment
     * reference; this one and getParentActivity return the same activity.
     */
    public static Activity getAttachedActivity(DocDatumFragment fragment) {
        return fragment.activity;
    }

    public static Activity getParentActivity(DocDatumFragment fragment) {
        return fragment.activity;
    }

    public static Presenter getPresenter(DocDatumFragment fragment) {
        return fragment.presenter;
    }

    public static RecommendDatumAdapter getRecommendAdapter(DocDatumFragment fragment) {
        return fragment.recommendAdapter;
    }

    public static int getClickedPosition(DocDatumFragment fragment) {
        return fragment.clickedPosition;
    }
    @Override
    public void onLoaded() {
        LoadingDialog.dismiss();
        if (pageIndex == 1) {
            smarerefresh.finishRefresh();
        } else {
            smarerefresh.finishLoadMore();
        }
    }
    @Override
    public void onFinish() {
        ((HomeTopicPresenter) presenter).loadTopicList(pageIndex, pageSize, 0);
        // The upload token request is subscribed on the IO scheduler and its subscriber is added
        // to the presenter's rxManager disposables with the other subscriptions; the result goes
        // to UploadTokenObserver.
        HomeTopicPresenter homePresenter = (HomeTopicPresenter) presenter;
        ServiceHolder rxManager = homePresenter.rxManager;
        ShopRepository serviceHolder = ShopRepository.getInstance();
        ResultSubscriber subscriber = new ResultSubscriber<>(new UploadTokenObserver(homePresenter));
        CommonUtils.subscribe(serviceHolder.api.getUploadToken().subscribeOn(Schedulers.io()), subscriber);
        rxManager.disposables.add(subscriber);
    }

    @Override
    public void onFirstVisible() {
        Logger.error("首次可见");
        // showHomePage and onLoaded dismiss this dialog.
        LoadingDialog.show(context);
        // Refresh the access token with the stored refresh token
        HomeTopicPresenter homePresenter = (HomeTopicPresenter) presenter;
        ServiceHolder rxManager = homePresenter.rxManager;
        ShopRepository serviceHolder = ShopRepository.getInstance();
        StringSubscriber subscriber = new StringSubscriber(new TokenObserver(homePresenter));
        // params is a field of the shared ShopRepository instance, so a new map is put in place
        // before the refresh-token grant fields are added; the token comes from SpUtils and the
        // string reply goes to TokenObserver.
        serviceHolder.params = new HashMap<>();
        serviceHolder.params.put("refresh_token", SpUtils.getString("refresh_token"));
        serviceHolder.params.put("grant_type", "refresh_token");
        CommonUtils.subscribe(serviceHolder.api.refreshToken(serviceHolder.params).subscribeOn(Schedulers.io()), subscriber);
        rxManager.disposables.add(subscriber);
    }

    @Override
    public Presenter createPresenter() {
        return new HomeTopicPresenter();
    }

    @Override
    public void initViews(View root) {
        smarerefresh.setOnRefreshLoadMoreListener(this);

        rvDocRecommend.setHasFixedSize(true);
        rvDocRecommend.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        // 10 dp transparent gaps between recommended rows.
        rvDocRecommend.addItemDecoration(new DividerItemDecoration(ContextCompat.getColor(context, R.color.transparent), UiUtils.dp2px(10.0F)));

        recommendAdapter = new RecommendDatumAdapter();
        recommendAdapter.bindToRecyclerView(rvDocRecommend);
        // Inflated without a parent and later added as the recommend adapter's header, which moves
        // every recommended row down by one adapter position.
        View docTopView = View.inflate(context, R.layout.view_home_doc_top, null);

        banner = docTopView.findViewById(R.id.banner);

        RecyclerView recyclerView = docTopView.findViewById(R.id.rv_doc_type);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new GridLayoutManager(context, 4));
        recyclerView.addItemDecoration(new GridLineDecoration(context, UiUtils.dp2px(6.0F), R.color.transparent));

        docTypeAdapter = new DatumProductListAdapter(R.layout.item_datum_type);
        docTypeAdapter.bindToRecyclerView(recyclerView);
        docTypeAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The eighth cell opens the full list of document types
            if (position == 7) {
                // showProducts puts a "more" bean at index 7 when more than eight types arrive.
                // With exactly eight types, the real eighth type is also routed here.
                AllDatumTypeActivity.start(activity, getString(R.string.home_textual_graphic_datum), 0);
            } else {
                // Other cells route as in AllDatumTypeActivity's document mode: isChild 0 opens
                // the gasket screen for docType 6 or the document list otherwise; a non-zero
                // isChild opens the subordinate screen with 0 for documents.
                if (docTypeAdapter.getData().get(position).getIsChild() == 0) {
                    if (docTypeAdapter.getData().get(position).getDocType() == 6) {
                        GasketAdjustActivity.start(activity);
                    } else {
                        DatumListActivity.start(activity, docTypeAdapter.getData().get(position).getCatalogName(), docTypeAdapter.getData().get(position).getDocCatalogID(), docTypeAdapter.getData().get(position).getDocType());
                    }
                } else {
                    DatumSubordinateActivity.start(activity, docTypeAdapter.getData().get(position).getCatalogName(), docTypeAdapter.getData().get(position).getDocCatalogID(), docTypeAdapter.getData().get(position).getShowType(), 0);
                }
            }
        });

        ConstraintLayout clAnswersQuestions = docTopView.findViewById(R.id.cl_answers_questions);
        clAnswersQuestions.setOnClickListener(v-> {
            if (hasQuestions) {
                ConsultActivity.start(activity, 1);
            } else {
                ConsultActivity.start(activity, 0);
            }
        });
        replyStatusText = docTopView.findViewById(R.id.tv_is_reply);
        recommendAdapter.addHeaderView(docTopView);

        recommendAdapter.setOnItemClickListener((adapter, view, position) -> {
            // isView above 0 lets the row open; otherwise the VIP permission dialog is shown.
            // Resource type 1 opens the fault code screen and every other type opens the web
            // detail screen.
            if (recommendAdapter.getData().get(position).getIsView() > 0) {
                if (recommendAdapter.getData().get(position).getResourceType() == 1) {
                    FaultCodeInfoActivity
                            .launch(activity, recommendAdapter.getData().get(position).getInfoid(), recommendAdapter.getData().get(position).getResourceType());
                } else {
                    String hardwareUrl = new StringBuilder("http://m.datum.example/app/jq/imglist.html?path=")
                            .append(recommendAdapter.getData().get(position).getImg())
                            .append("&pages=")
                            .append(recommendAdapter.getData().get(position).getFreepages())
                            .toString();
                    // Resource type 0 uses the image-list page built above from the row's image
                    // path and free page count; any other type uses the row's content as the URL.
                    String webUrl = recommendAdapter.getData().get(position).getResourceType() == 0 ? hardwareUrl : recommendAdapter.getData().get(position).getContent();
                    DatumWebInfoActivity.launchWithDetails(activity,recommendAdapter.getData().get(position).getInfoid(),
                            recommendAdapter.getData().get(position).getCatalogName(),
                            recommendAdapter.getData().get(position).getTitle(),
                            recommendAdapter.getData().get(position).getCollectionID(),
                            recommendAdapter.getData().get(position).getResourceType(),
                            webUrl);
                    // The view count is raised locally and the row is redrawn at position + 1
                    // because of the header; for example, data index 3 is adapter position 4.
                    recommendAdapter.getData().get(position).setViewcount(recommendAdapter.getData().get(position).getViewcount() + 1);
                    recommendAdapter.notifyItemChanged(position+1);
                }
            } else {
                // Created on the first denied tap and reused afterwards; on creation, show runs
                // before init and touches outside the dialog are ignored.
                if (vipDialog == null) {
                    vipDialog = new DocVipDialog(this, activity, R.layout.dialog_vip_permission);
                    vipDialog.show();
                    vipDialog.init();
                    vipDialog.dialog.setCanceledOnTouchOutside(false);
                } else {
                    vipDialog.show();
                }
            }
        });

        recommendAdapter.setOnItemChildClickListener((ba, vie, pos) -> {
            if (vie.getId() == R.id.tv_collect) {
                clickedPosition = pos;
                // An empty collection ID means the row is not collected yet: the add request is
                // sent and the row is marked "1" at once. showMessage later writes the given ID,
                // while showLoading and hideLoading reset it to empty. A row that already has an
                // ID opens the collection dialog instead, which is created once and reused.
                if (TextUtils.isEmpty(recommendAdapter.getData().get(pos).getCollectionID())) {
                    ((HomeTopicPresenter) presenter).addCollection(recommendAdapter.getData().get(pos).getTitle(), recommendAdapter.getData().get(pos).getResourceType() + "", recommendAdapter.getData().get(pos).getInfoid());
                    recommendAdapter.getData().get(pos).setCollectionID("1");
                    recommendAdapter.notifyItemChanged(pos + 1);
                } else {
                    if (collectDialog == null) {
                        collectDialog = new DocCollectionDialog(this, activity, R.layout.dialog_vip_permission);
                        collectDialog.show();
                        collectDialog.init();
                        collectDialog.dialog.setCanceledOnTouchOutside(false);
                    } else {
                        collectDialog.show();
                    }
                }
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_refreshandload_recyclerview;
    }

    @Override
    public void hideLoading() {
        // Clears the collection ID of the row at clickedPosition and redraws it, allowing for the
        // header offset.
        recommendAdapter.getData().get(clickedPosition).setCollectionID("");
        recommendAdapter.notifyItemChanged(clickedPosition + 1);
    }

    // Pull to refresh
    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // Resetting to page 1 makes showHomePage replace the rows and onLoaded finish the refresh
        // indicator.
        pageIndex = 1;
        ((HomeTopicPresenter) presenter).loadDefault();
        ((HomeTopicPresenter) presenter).loadTopicList(pageIndex, pageSize, 0);
    }

    @Override
    public void showProducts(List<DatumProductBean> data) {
        // A null or empty list leaves the current grid unchanged.
        if (data == null || data.size() == 0) {
            return;
        }
        // More than eight types are cut to seven in the passed list itself, and a "more" bean that
        // has only a catalog name is added, giving eight cells in two rows of four. For example,
        // 12 types become 7 types plus "more"; exactly eight types are shown unchanged.
        if (data.size() > 8) {
            while (data.size() > 7) {
                data.remove(data.size() - 1);
            }
            DatumProductBean more = new DatumProductBean();
            more.setCatalogName(getString(R.string.more));
            data.add(more);
        }
        docTypeAdapter.setNewData(data);
    }

    @Override
    public void showHomePage(HomePageBean data) {
        // A null page only dismisses the dialog and returns before any refresh or load-more
        // indicator is finished.
        LoadingDialog.dismiss();
        if (data == null) {
            return;
        }
        homePage = data;
        if (pageIndex == 1) {
            smarerefresh.finishRefresh(0);
            // The carousel is set up only when images exist, with a 3000 ms autoplay delay and
            // carouselClickListener handling taps.
            if (data.getCarousel() != null && data.getCarousel().size() > 0) {
                banner.setBannerStyle(1)
                        .setIndicatorGravity(6)
                        .isAutoPlay(true)
                        .setViewPagerIsScroll(true)
                        .setDelayTime(3000)
                        .setImageLoader(new TopicBannerImageLoader())
                        .setImages(data.getCarousel())
                        .setOnBannerListener(carouselClickListener)
                        .start();
            }
            if (data.getDocInfo() != null) {
                recommendAdapter.setNewData(data.getDocInfo().getRows());
                // Replacing the rows clears the no-more-data flag; the check at the end sets it
                // again for a short page.
                smarerefresh.setNoMoreData(false);
            }
            hasQuestions = data.isProblem();
            if (data.isProblem()) {
                replyStatusText.setTextColor(ContextCompat.getColor(context, R.color.selected_text_color));
                replyStatusText.setText(getString(R.string.home_have_reply));
            } else {
                replyStatusText.setTextColor(ContextCompat.getColor(context, R.color.white));
                replyStatusText.setText(getString(R.string.home_no_reply));
            }
            ((HomeTopicPresenter) presenter).loadDefault();
        } else {
            smarerefresh.finishLoadMore();
            if (data.getDocInfo() != null) {
                recommendAdapter.addData(data.getDocInfo().getRows());
            }
        }
        // A page shorter than pageSize ends paging. With pageSize 10, a page of 6 rows sets no
        // more data, while a page of exactly 10 rows leaves load-more enabled even if nothing
        // follows.
        if (data.getDocInfo() != null && data.getDocInfo().getRows().size() < pageSize) {
            smarerefresh.setNoMoreData(true);
        }
    }

    @Override
    public void showMessage(String collectionId) {
        LoadingDialog.dismiss();
        // Stores the given collection ID on the row at clickedPosition, replacing the "1" set when
        // it was tapped, and redraws that row.
        recommendAdapter.getData().get(clickedPosition).setCollectionID(collectionId);
        recommendAdapter.notifyItemChanged(clickedPosition + 1);
    }

    @Override
    public void showLoading() {
        // Dismisses the dialog and, like hideLoading, clears the collected mark on the last tapped
        // row.
        LoadingDialog.dismiss();
        recommendAdapter.getData().get(clickedPosition).setCollectionID("");
        recommendAdapter.notifyItemChanged(clickedPosition + 1);
    }

    // Load the next page
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The page number is advanced before the request, so showHomePage appends the rows and
        // onLoaded finishes load-more.
        pageIndex++;
        ((HomeTopicPresenter) presenter).loadTopicList(pageIndex, pageSize, 0);
    }

    public final com.youth.banner.listener.OnBannerListener carouselClickListener = index -> {
        // Ignores taps when no carousel is loaded, and ignores items whose intype is 2.
        if (homePage == null || homePage.getCarousel() == null || homePage.getCarousel().size() <= 0) {
            return;
        }
        if (homePage.getCarousel().get(index).getIntype() == 2) {
            return;
        }
        // The content type picks the screen, and incontent is passed to it.
        // DatumSubordinateActivity gets show type 1 with 0 for documents (case 2) or 1 for videos
        // (case 4); type 5 and any value not listed do nothing.
        switch (homePage.getCarousel().get(index).getIncontenttype()) {
            case 0:
                KaKaWebActivity.start(activity, getString(R.string.setup_register_protocol), homePage.getCarousel().get(index).getIncontent());
                break;
            case 1:
                DatumWebInfoActivity.launch(activity, homePage.getCarousel().get(index).getIncontent(), 0);
                break;
            case 2:
                DatumSubordinateActivity.start(activity, "", homePage.getCarousel().get(index).getIncontent(), 1, 0);
                break;
            case 3:
                VideoDetailActivity.start(activity, homePage.getCarousel().get(index).getIncontent(), null);
                break;
            case 4:
                DatumSubordinateActivity.start(activity, "", homePage.getCarousel().get(index).getIncontent(), 1, 1);
                break;
            case 6:
                CourseDescriptionActivity.start(activity, homePage.getCarousel().get(index).getIncontent());
                break;
            case 7:
                KCenterActivity.start(activity);
                break;
            case 8: //兑换资料
                ExchangeMaterialActivity.start(activity);
                break;
        }
    };
}
