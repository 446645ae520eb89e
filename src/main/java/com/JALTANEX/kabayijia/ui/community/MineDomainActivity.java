/*
 * Shows a member's community profile: a header with name, mark labels and counters, plus a
 * ViewPager of list pages chosen through the counter tabs. The page set depends on whether
 * memberId from the start intent equals the stored user_id. The own profile gets posts, replies,
 * two AttentionFragment lists and harvest; anyone else gets posts, replies and harvest, plus a
 * follow button. MinePostFragment hands profile data back through onDomainLoaded, which fills the
 * header and writes straight into harvestFragment's views. Follow toggles reuse the post
 * fragment's presenter, and an RxBus subscription held between initView and onDestroy keeps the
 * following count current.
 */
package com.JALTANEX.kabayijia.ui.community;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.JALTANEX.kabayijia.R;
import com.JALTANEX.kabayijia.bean.response.MineDomainBean;
import com.talnelio.lib_common.base.activity.BaseActivity;
import com.talnelio.lib_common.utils.RxBus.RxBus;
import com.talnelio.lib_common.utils.RxBus.Subscribe;
import com.talnelio.lib_common.widget.TitleBarView;

import app.adapter.FragmentListPagerAdapter;
import app.api.ShopRepository;
import app.presenter.MinePostAttentionCallback;
import app.presenter.MinePostPresenter;
import app.presenter.MinePostUnattentionCallback;
import app.network.ServiceHolder;
import app.net.callback.ResultSubscriber;
import app.log.SpUtils;
import app.ui.dialog.LoadingDialog;

import java.util.ArrayList;
import java.util.List;

public class MineDomainActivity extends BaseActivity implements ViewPager.OnPageChangeListener, MinePostFragment.PostCallback {

    @BindView(R.id.ll_post_count)
    public LinearLayout llPostCount;
    @BindView(R.id.tv_post_count)
    public TextView tvPostCount;
    @BindView(R.id.tx_post_count)
    public TextView txPostCount;
    @BindView(R.id.ll_answer_count)
    public LinearLayout llAnswerCount;
    @BindView(R.id.tv_answer_count)
    public TextView tvAnswerCount;
    @BindView(R.id.tx_answer_count)
    public TextView txAnswerCount;
    @BindView(R.id.ll_mine_attention)
    public LinearLayout llMineAttention;
    @BindView(R.id.tv_mine_attention)
    public TextView tvMineAttention;
    @BindView(R.id.tx_mine_attention)
    public TextView txMineAttention;
    @BindView(R.id.ll_attention_me)
    public LinearLayout llAttentionMe;
    @BindView(R.id.tv_attention_me)
    public TextView tvAttentionMe;
    @BindView(R.id.tx_attention_me)
    public TextView txAttentionMe;
    @BindView(R.id.titleBarView)
    public TitleBarView titleBarView;
    @BindView(R.id.ll_mine_harvest)
    public LinearLayout llMineHarvest;
    @BindView(R.id.viewpager)
    public ViewPager viewpager;
    @BindView(R.id.tx_mine_harvest)
    public TextView txMineHarvest;
    @BindView(R.id.tv_mine_harvest)
    public TextView tvMineHarvest;
    @BindView(R.id.iv_head)
    public ImageView ivHead;
    @BindView(R.id.iv_topic_sign)
    public ImageView ivTopicSign;
    @BindView(R.id.tv_topic_sign)
    public TextView tvTopicSign;
    @BindView(R.id.tv_name)
    public TextView tvName;
    @BindView(R.id.iv_attention)
    public ImageView ivAttention;
    @BindView(R.id.iv_case_sign)
    public ImageView ivCaseSign;
    @BindView(R.id.tv_case_sign)
    public TextView tvCaseSign;
    @BindView(R.id.iv_question_sign)
    public ImageView ivQuestionSign;
    @BindView(R.id.tv_question_sign)
    public TextView tvQuestionSign;
    /**
     * Order matters because selectFragment and onPageSelected address pages by index: posts at 0,
     * replies at 1, and harvest last.
     */
    public List<Fragment> fragments = new ArrayList<>();
    public MineHarvestFragment harvestFragment;
    /**
     * Compared with the stored user_id in initView, selectFragment and onPageSelected to choose
     * between the own-profile layout and the other-member layout.
     */
    public String memberId;
    public MinePostFragment postFragment;

    /**
     * The memberID extra is what initData reads into memberId.
     */
    public static void start(Activity activity, String memberId) {
        Intent intent = new Intent(activity, MineDomainActivity.class);
        intent.putExtra("memberID", memberId);
        activity.startActivity(intent);
    }

    @Override
    public void initData() {
        memberId = getIntent().getStringExtra("memberID");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_mine_domain;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // The post page gets the member id and this activity as its callback through fields. The
        // reply page gets the id in arguments under memberID, the key MineAnswerFragment.initView
        // reads.
        postFragment = new MinePostFragment();
        postFragment.callback = this;
        postFragment.memberId = memberId;
        fragments.add(postFragment);
        Fragment answerFragment = new MineAnswerFragment();

        Bundle bundle3 = new Bundle();
        bundle3.putString("memberID", memberId);
        answerFragment.setArguments(bundle3);
        fragments.add(answerFragment);
        // For another member, the header is relabelled in the third person, the two following tabs
        // are hidden because their pages are never created, and the follow button is shown.
        if (!TextUtils.equals(memberId, SpUtils.get("user_id"))) {
            titleBarView.setTitle(getString(R.string.community_he_domain));
            txPostCount.setText(getString(R.string.community_he_post));
            txAnswerCount.setText(getString(R.string.community_he_answer));
            txMineAttention.setText(getString(R.string.community_he_attention));
            txAttentionMe.setText(getString(R.string.community_attention_he));
            txMineHarvest.setText(getString(R.string.community_he_harvest));
            llMineAttention.setVisibility(View.GONE);
            llAttentionMe.setVisibility(View.GONE);
            ivAttention.setVisibility(View.VISIBLE);
        } else {
            // On the own profile only, AttentionFragment pages of type 0 and 1 fill indices 2 and
            // 3, matching the ll_mine_attention and ll_attention_me tabs.
            Fragment attentionFragment = new AttentionFragment();
            Bundle bundle1 = new Bundle();
            bundle1.putString("memberID", memberId);
            bundle1.putInt("type", 0);
            attentionFragment.setArguments(bundle1);
            fragments.add(attentionFragment);

            Fragment attentionedFragment = new AttentionFragment();
            Bundle bundle2 = new Bundle();
            bundle2.putString("memberID", memberId);
            bundle2.putInt("type", 1);
            attentionedFragment.setArguments(bundle2);
            fragments.add(attentionedFragment);
        }
        // Harvest lands at index 4 on the own profile and at index 2 for others.
        harvestFragment = new MineHarvestFragment();
        fragments.add(harvestFragment);
        FragmentListPagerAdapter adapter = new FragmentListPagerAdapter(getSupportFragmentManager(), fragments);
        viewpager.addOnPageChangeListener(this);
        viewpager.setAdapter(adapter);
        // A limit equal to the page count keeps every created page instead of releasing off-screen
        // ones, including the harvest page that onDomainLoaded writes into.
        viewpager.setOffscreenPageLimit(fragments.size());
        viewpager.setCurrentItem(0);
        llPostCount.setSelected(true);
        // Registration lets refreshAttentionNumber receive events; onDestroy unregisters it.
        RxBus.get().register(this);
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onDomainLoaded(MineDomainBean domainBean) {
        // A memberFrom of 3 swaps the avatar for the official logo and puts the service sign in
        // the topic slot. The mark loop below is skipped in that case, so the service label is not
        // overwritten.
        if (domainBean.getCounts().getMemberFrom() == 3) {
            ivHead.setImageResource(R.mipmap.icon_official_logo);
            ivTopicSign.setVisibility(View.VISIBLE);
            ivTopicSign.setImageResource(R.mipmap.icon_service_sign);
            tvTopicSign.setText(getString(R.string.community_customer_service));
        }
        tvName.setText(domainBean.getCounts().getNickname());
        if (domainBean.getMarkRule() != null && domainBean.getCounts().getMemberFrom() != 3) {
            for (MineDomainBean.MarkRule mark : domainBean.getMarkRule()) {//标签
                // Types 0, 1 and 2 reveal the topic, question and case labels with the mark name,
                // and other types are ignored. A later mark of the same type overwrites an earlier
                // one.
                switch (mark.getMarkType()) {
                    case 0:
                        ivTopicSign.setVisibility(View.VISIBLE);
                        tvTopicSign.setText(mark.getMarkName());
                        break;
                    case 1:
                        ivQuestionSign.setVisibility(View.VISIBLE);
                        tvQuestionSign.setText(mark.getMarkName());
                        break;
                    case 2:
                        ivCaseSign.setVisibility(View.VISIBLE);
                        tvCaseSign.setText(mark.getMarkName());
                        break;
                    default:
                        break;
                }
            }
        }
        tvPostCount.setText(domainBean.getCounts().getTotalPost() + "");
        tvAnswerCount.setText(domainBean.getCounts().getTotalReply() + "");
        tvMineAttention.setText(domainBean.getCounts().getMyAttention() + "");
        tvAttentionMe.setText(domainBean.getCounts().getAttentionMe() + "");
        // The harvest figure combines likes, recommendations, comments received and replies, the
        // same four counters the harvest page lists one by one.
        tvMineHarvest.setText(domainBean.getCounts().getTotalLike() + domainBean.getCounts().getTotalRecommend()
                + domainBean.getCounts().getTotalGetComment() + domainBean.getCounts().getTotalReply() + "");

        // The selected state stands for "already following", and setAttention inverts it to choose
        // between follow and unfollow.
        if (TextUtils.isEmpty(domainBean.getAttentionID())) {//未关注
            ivAttention.setSelected(false);
        } else {//已经关注
            ivAttention.setSelected(true);
        }
        // Mirrors the data into the harvest page. The medal area is hidden for memberFrom 3, the
        // no-medal hint disappears when any mark exists, and each known mark type shows its name
        // and how it is obtained.
        if (harvestFragment != null) {
            harvestFragment.domainBean = domainBean;
            if (domainBean.getCounts().getMemberFrom() == 3) {
                harvestFragment.clMedal.setVisibility(View.GONE);
            }
            if (domainBean.getMarkRule() != null) {
                if (domainBean.getMarkRule().size() > 0) {
                    harvestFragment.tvCommunityNoMedal.setVisibility(View.GONE);
                }
                for (MineDomainBean.MarkRule mark : domainBean.getMarkRule()) {
                    switch (mark.getMarkType()) {
                        case 0:
                            harvestFragment.ivTopicSign.setVisibility(View.VISIBLE);
                            harvestFragment.tvTopicSign.setText(mark.getMarkName());
                            harvestFragment.tvTopicSignExplain.setVisibility(View.VISIBLE);
                            harvestFragment.tvTopicSignExplain.setText(mark.getGetCondition());
                            break;
                        case 1:
                            harvestFragment.ivQuestionSign.setVisibility(View.VISIBLE);
                            harvestFragment.tvQuestionSign.setText(mark.getMarkName());
                            harvestFragment.tvQuestionSignExplain.setVisibility(View.VISIBLE);
                            harvestFragment.tvQuestionSignExplain.setText(mark.getGetCondition());
                            break;
                        case 2:
                            harvestFragment.ivCaseSign.setVisibility(View.VISIBLE);
                            harvestFragment.tvCaseSign.setText(mark.getMarkName());
                            harvestFragment.tvCaseSignExplain.setVisibility(View.VISIBLE);
                            harvestFragment.tvCaseSignExplain.setText(mark.getGetCondition());
                            break;
                        default:
                            break;
                    }
                }
            }
            // Each count is formatted with the times string through the harvest fragment's
            // resources.
            harvestFragment.tvPraiseCount.setText(harvestFragment.getString(R.string.times, domainBean.getCounts().getTotalLike()));
            harvestFragment.tvRecommendCount.setText(harvestFragment.getString(R.string.times, domainBean.getCounts().getTotalRecommend()));
            harvestFragment.tvCommentCount.setText(harvestFragment.getString(R.string.times, domainBean.getCounts().getTotalGetComment()));
            harvestFragment.tvAnswerCount.setText(harvestFragment.getString(R.string.times, domainBean.getCounts().getTotalReply()));
        }
    }

    @Override
    public void onAttentionChanged(boolean isAttention) {
        ivAttention.setSelected(isAttention);
    }

    @OnClick({R.id.ll_post_count, R.id.ll_answer_count, R.id.ll_mine_attention, R.id.ll_attention_me, R.id.ll_mine_harvest})
    public void selectFragment(View view) {
        // Tabs map to fixed page indices. The harvest tab is 2 for another member's three pages
        // and 4 for the own five. The two following tabs are visible, and so clickable, only on
        // the own profile.
        switch (view.getId()) {
            case R.id.ll_post_count://我的帖子
                viewpager.setCurrentItem(0);
                break;
            case R.id.ll_answer_count://我的回复
                viewpager.setCurrentItem(1);
                break;
            case R.id.ll_mine_attention://我的关注
                viewpager.setCurrentItem(2);
                break;
            case R.id.ll_attention_me://关注我的
                viewpager.setCurrentItem(3);
                break;
            case R.id.ll_mine_harvest://我的收获
                if (!TextUtils.equals(memberId, SpUtils.get("user_id"))) {
                    viewpager.setCurrentItem(2);
                } else {
                    viewpager.setCurrentItem(4);
                }

                break;
            default:
                break;
        }
    }

    // 通过帖子页的presenter关注或取消关注该用户
    @OnClick(R.id.iv_attention)
    public void setAttention() {
        // The button's selected state mirrors the current follow status, so its inverse is the
        // action to perform.
        boolean attention = !ivAttention.isSelected();
        LoadingDialog.show(postFragment.activity);
        // Following sends the post fragment's memberId, while unfollowing sends the attentionId
        // the post fragment holds.
        if (attention) {
            MinePostPresenter presenter = (MinePostPresenter) postFragment.presenter;
            String postMemberId = postFragment.memberId;
            ServiceHolder serviceHolder = presenter.serviceHolder;
            ShopRepository repository = ShopRepository.getInstance();
            ResultSubscriber subscriber = new ResultSubscriber<>(new MinePostAttentionCallback(presenter));
            repository.followMember(postMemberId, subscriber);
            // The subscriber joins the post presenter's disposables, grouping this request with
            // that presenter's own subscriptions.
            serviceHolder.disposables.add(subscriber);
        } else {
            MinePostPresenter presenter = (MinePostPresenter) postFragment.presenter;
            String attentionId = postFragment.attentionId;
            ServiceHolder serviceHolder = presenter.serviceHolder;
            ShopRepository repository = ShopRepository.getInstance();
            ResultSubscriber subscriber = new ResultSubscriber<>(new MinePostUnattentionCallback(presenter));
            repository.unfollowUser(attentionId, subscriber);
            serviceHolder.disposables.add(subscriber);
        }
    }

    /**
     * Scroll progress is unused; only onPageSelected updates the tabs.
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Highlights exactly one tab for the selected page, so swipes and tab clicks end in the
        // same state. Another member uses the three-page map (0 posts, 1 replies, 2 harvest); the
        // own profile uses the five-page map.
        if (!TextUtils.equals(memberId, SpUtils.get("user_id"))) {// 当前用户Id不是登陆用户Id，显示他人相关UI
            switch (position) {
                case 0:
                    llPostCount.setSelected(true);
                    llAnswerCount.setSelected(false);
                    llMineHarvest.setSelected(false);
                    break;
                case 1:
                    llPostCount.setSelected(false);
                    llAnswerCount.setSelected(true);
                    llMineHarvest.setSelected(false);

                    break;
                case 2:
                    llPostCount.setSelected(false);
                    llAnswerCount.setSelected(false);
                    llMineHarvest.setSelected(true);
                    break;
                default:
                    break;
            }
        } else {
            switch (position) {
                case 0://我的帖子
                    llPostCount.setSelected(true);
                    llAnswerCount.setSelected(false);
                    llMineAttention.setSelected(false);
                    llAttentionMe.setSelected(false);
                    llMineHarvest.setSelected(false);
                    break;
                case 1://我的回复
                    llPostCount.setSelected(false);
                    llAnswerCount.setSelected(true);
                    llMineAttention.setSelected(false);
                    llAttentionMe.setSelected(false);
                    llMineHarvest.setSelected(false);

                    break;
                case 2://我的关注
                    llPostCount.setSelected(false);
                    llAnswerCount.setSelected(false);
                    llMineAttention.setSelected(true);
                    llAttentionMe.setSelected(false);
                    llMineHarvest.setSelected(false);
                    break;
                case 3://关注我的
                    llPostCount.setSelected(false);
                    llAnswerCount.setSelected(false);
                    llMineAttention.setSelected(false);
                    llAttentionMe.setSelected(true);
                    llMineHarvest.setSelected(false);
                    break;
                case 4://我的收获
                    llPostCount.setSelected(false);
                    llAnswerCount.setSelected(false);
                    llMineAttention.setSelected(false);
                    llAttentionMe.setSelected(false);
                    llMineHarvest.setSelected(true);
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering stops RxBus from delivering 1027 events to the destroyed activity.
        RxBus.get().unRegister(this);
    }

    /**
     * An event with code 1027 carries the new following count as text and replaces the header
     * counter directly.
     */
    @Subscribe(code = 1027)
    public void refreshAttentionNumber(String num) {
        tvMineAttention.setText(num);
    }


}
