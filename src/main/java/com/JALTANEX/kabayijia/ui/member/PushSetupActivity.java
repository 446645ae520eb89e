/*
 * Lists the push message types from the server and lets the user switch each one on or off as a
 * push tag. Enabled tags are kept in the "push_tag" preference and every tag seen so far in
 * "push_tag_all", both as runs of "&tag&" entries. showPushMessages merges newly seen tags into
 * both. A row click adds or removes one tag in the preference and registers or deletes it with
 * XGPushManager.
 */
package com.JALTANEX.kabayijia.ui.member;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.JALTANEX.kabayijia.R;
import com.JALTANEX.kabayijia.adapter.PushMessageTypeAdapter;
import com.JALTANEX.kabayijia.bean.response.PushMessageTypeBean;
import com.tencent.android.tpush.XGPushManager;
import com.talnelio.lib_common.base.activity.BaseMVPActivity;

import app.api.ShopRepository;
import app.network.ServiceHolder;
import app.net.callback.ResultSubscriber;
import app.log.SpUtils;
import app.ui.decoration.DividerItemDecoration;
import app.college.view.PushListView;
import app.presenter.ListCallbackHolder;
import app.presenter.PushTypeListObserver;
import app.recycler.CommonUtils;

import java.util.List;

/**
 * 推送设置
 */
public class PushSetupActivity extends BaseMVPActivity<ListCallbackHolder> implements PushListView {

    @BindView(R.id.rv)
    public RecyclerView rvPushMessageType;

    public PushMessageTypeAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_push_setup;
    }

    @Override
    public void initData() {
        super.initData();
        // The subscriber is added to RequestManager before it subscribes to the service
        // observable. Results go through PushTypeListObserver to this presenter.
        ListCallbackHolder presenter = this.presenter;
        ServiceHolder serviceHolder = presenter.serviceHolder;
        ShopRepository requestManager = ShopRepository.getInstance();
        ResultSubscriber subscriber = new ResultSubscriber<>(new PushTypeListObserver(presenter));
        requestManager.getPushMessageTypes(subscriber);
        // Keeps the subscriber in the disposables of the presenter's service holder, together with
        // the other requests held there.
        serviceHolder.disposables.add(subscriber);
    }

    @Override
    public ListCallbackHolder createPresenter() {
        return new ListCallbackHolder();
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        CommonUtils.setLinearLayout(this, RecyclerView.VERTICAL, false, rvPushMessageType);
        rvPushMessageType.addItemDecoration(new DividerItemDecoration(androidx.core.content.ContextCompat.getColor(this, R.color.division_line),
                2));
        rvPushMessageType.setHasFixedSize(true);
        adapter = new PushMessageTypeAdapter();
        adapter.bindToRecyclerView(rvPushMessageType);


        // toggles the tag: stored tags are kept as "&tag&" entries
        adapter.setOnItemChildClickListener((adapter1, view, position) -> {
            // The tag is wrapped in & on both sides before the search, as in "&news&", so "news"
            // does not match inside "&newsletter&".
            String pushTags = SpUtils.getString("push_tag");
            if (TextUtils.indexOf(pushTags, CommonUtils.newBuilderOf("&")
                    .append(adapter.getData().get(position).getPushTag())
                    .append("&")
                    .toString()) == -1) {
                // If the tag is absent, its entry is appended to the stored string and the tag is
                // registered with the push service.
                SpUtils.putString("push_tag", CommonUtils.buildStringPair(pushTags, "&")
                        .append(adapter.getData().get(position).getPushTag())
                        .append("&")
                        .toString());
                XGPushManager.setTag(PushSetupActivity.this,
                        adapter.getData().get(position).getPushTag());
            } else {
                // If the tag is present, its "&tag&" entry is cut out of the stored string and the
                // tag is deleted from the push service.
                SpUtils.putString("push_tag",
                        pushTags.replace(CommonUtils.newBuilderOf("&")
                                .append(adapter.getData().get(position).getPushTag())
                                .append("&")
                                .toString(), ""));
                XGPushManager.deleteTag(PushSetupActivity.this,
                        adapter.getData().get(position).getPushTag());
            }
        });
    }

    public static void start(Activity context) {
        Intent starter = new Intent(context, PushSetupActivity.class);
        context.startActivity(starter);
    }

    @Override
    public void showPushMessages(List<PushMessageTypeBean> messageTypeBeans) {
        // A null list leaves both preferences and the adapter untouched.
        if (messageTypeBeans != null) {
            String tags = SpUtils.getString("push_tag_all");
            String tag = "";
            // A missing preference becomes an empty string, so the searches and appends below
            // start from nothing.
            if (tags == null) {
                tags = "";
            } else {
                tags = SpUtils.getString("push_tag_all");
            }
            if (SpUtils.getString("push_tag") != null) {
                tag = SpUtils.getString("push_tag");
            }
            // tags not seen before are added to both the known and the enabled tags
            for (PushMessageTypeBean bean : messageTypeBeans) {
                // Tags already in push_tag_all keep whatever state the user chose, so a tag
                // switched off stays off. Only unseen tags, such as a new "sale" tag, are added to
                // push_tag by default.
                if (TextUtils.indexOf(tags, CommonUtils.newBuilderOf("&")
                        .append(bean.getPushTag())
                        .append("&")
                        .toString()) == -1) {
                    tags = CommonUtils.buildStringPair(tags, "&")
                            .append(bean.getPushTag())
                            .append("&")
                            .toString();
                    tag = CommonUtils.buildStringPair(tag, "&")
                            .append(bean.getPushTag())
                            .append("&")
                            .toString();
                }
            }
            // Both merged strings are saved before the rows are shown.
            SpUtils.putString("push_tag_all", tags);
            SpUtils.putString("push_tag", tag);
            adapter.setNewData(messageTypeBeans);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Reports each pause to XGPushManager as the activity stopping.
        XGPushManager.onActivityStoped(PushSetupActivity.this);
    }
}
