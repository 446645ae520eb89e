/*
 * Shows a community post inside an embedded web page and handles the native actions that page asks
 * for: comment and reply dialogs, Wechat sharing, joining a post, opening a member profile, and
 * attaching up to three images. initData builds the page URL from the intent extras and stored
 * login values, and initView loads it in AgentWeb, exposes a JsBridge named "android" and
 * registers with RxBus. Page actions arrive as RxBus events by code, and the handlers set replyId
 * and postType before opening a dialog. Images are uploaded through a shared UploadManager, and
 * the reply is submitted once every chosen image has uploaded. When a submit succeeds, the dialog
 * state is cleared and the page's updatePostComment JS function is called so it reloads its
 * comments.
 */
package com.JALTANEX.kabayijia.ui.community;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.JALTANEX.kabayijia.R;
import com.hm.library.image_selector.MultiImageSelectorActivity;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.DefaultWebClient;
import com.qiniu.android.common.FixedZone;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UploadManager;
import com.talnelio.lib_common.base.activity.BaseMVPActivity;
import com.talnelio.lib_common.utils.RxBus.RxBus;
import com.talnelio.lib_common.utils.RxBus.Subscribe;
import com.talnelio.lib_common.utils.RxBus.ThreadMode;
import com.talnelio.lib_common.widget.TitleBarView;

import app.log.SpUtils;
import app.network.ApiClient;
import app.log.ToastUtils;
import app.log.image.ImageLoader;
import app.ui.dialog.BaseDialog;
import app.ui.dialog.LoadingDialog;
import app.jsbridge.JsBridge;
import app.presenter.CommentPresenter;
import app.college.view.PayView;
import app.community.dialog.CommentDialog;
import app.community.dialog.CommentInputDialog;
import app.community.dialog.PostDetailsPrimaryShareListener;
import app.community.dialog.PostDetailsSecondaryShareListener;
import app.community.dialog.PostDetailsWebViewClient;
import app.util.UiUtils;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import app.recycler.CommonUtils;

import java.util.ArrayList;

/**
 * 帖子详情
 */
public class PostDetailsActivity extends BaseMVPActivity<CommentPresenter> implements PayView {

    @BindView(R.id.titleBarView)
    public TitleBarView titleBarView;
    @BindView(R.id.ll_webview)
    public LinearLayout llWebview;

    /**
     * Starts as the intent's "postType" extra, but the reply handlers overwrite it with 0 or 1,
     * and that value is then sent to addReply.
     */
    public int postType;
    public String postTypeName;
    public int postId;
    public String url;

    /**
     * Both dialogs are built on first use and reused afterwards, so text typed in one stays there
     * between showings until a success callback clears it.
     */
    public BaseDialog commentDialog, answerDialog;

    /**
     * An empty or null path means that image slot is unused; the upload handler counts only
     * non-empty paths.
     */
    public String firstImagePath, secondImagePath, thirdImagePath;
    public EditText commentInput;
    public ImageView firstImage, secondImage, thirdImage, firstImageDelete, secondImageDelete, thirdImageDelete;

    public String title;
    /**
     * Read back by the upload handler with its last character removed before it is sent, so it
     * must end with one extra trailing character whenever images were uploaded.
     */
    public String uploadedKeys;
    public UpCompletionHandler upCompletionHandler;
    /**
     * Counts successful uploads for the current reply; it is reset only when the manager is first
     * built and in onAnswerSuccess.
     */
    public int uploadedCount;
    public UploadManager uploadManager;
    public String replyId;
    public AgentWeb mAgentWeb;
    public WebView webView;
    /**
     * Created when the field is initialised, so it already holds this activity before initView
     * passes it to AgentWeb.
     */
    public WebViewClient webViewClient = new PostDetailsWebViewClient(this);

    @Override
    public int getLayoutId() {
        return R.layout.activity_post_details;
    }

    @Override
    public void initData() {
        super.initData();
        postTypeName = null;
        // The switch maps 0, 1 and 2 to names and leaves any other value null, so only an unknown
        // type opens the topic page. For example, type 0 gives "topic", and the article URL is
        // used with postType=topic.
        postType = getIntent().getIntExtra("postType", 0);
        switch (postType) {
            case 0:
                postTypeName = "topic";
                break;
            case 1:
                postTypeName = "answer";//回答
                break;
            case 2:
                postTypeName = "case";//案例
                break;
            default:
                break;
        }

        // Defaults to -1 when the extra is missing, and -1 is then written into the URL as the id.
        postId = getIntent().getIntExtra("id", -1);
        mPostMemberId = getIntent().getStringExtra("postMemberID");

        if (TextUtils.isEmpty(postTypeName)) {
            // Placeholders are filled by plain string replacement. With postId 42, "$topicID$"
            // becomes "42", and the stored user id and access token are filled in the same way.
            url = "https://m.community.example/app/#/topictDetail?topicID=$topicID$&app=android&memberID=$memberID$&token=bearer$token$".replace("$topicID$", String.valueOf(postId)).replace("$memberID$", SpUtils.getString("user_id")).replace("$token$", SpUtils.getString("access_token"));

        } else {
            url = "https://m.community.example/app/#/articleDetail?articleId=$articleId$&postType=$postType$&app=android&memberID=$memberID$&token=bearer$token$".replace("$articleId$", String.valueOf(postId)).replace("$postType$", postTypeName).replace("$memberID$", SpUtils.getString("user_id")).replace("$token$", SpUtils.getString("access_token"));
        }
    }

    public String mPostMemberId;

    @Override
    @SuppressLint("SetJavaScriptEnabled")
    public void initView(Bundle state) {
        webView = new WebView(this);
        webView.setBackgroundColor(ContextCompat.getColor(this, R.color.theme_color));

        // go() starts loading the page here, so the WebSettings calls below run after the load has
        // begun.
        mAgentWeb = AgentWeb.with(this)//传入Activity
                .setAgentWebParent(llWebview, new LinearLayout.LayoutParams(-1, -1))//传入AgentWeb 的父控件 ，如果父控件为 RelativeLayout ， 那么第二参数需要传入 RelativeLayout.LayoutParams
                .useDefaultIndicator()// 使用默认的进度条
                .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
                .setWebViewClient(webViewClient)
                .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.DISALLOW)//不允许打开其他应用
                .setWebView(webView)
                .createAgentWeb()
                .ready()
                .go(ApiClient.resolve(url));

        //开启javascript设置
        mAgentWeb.getAgentWebSettings().getWebSettings().setJavaScriptEnabled(true);
        //支持屏幕缩放
        mAgentWeb.getAgentWebSettings().getWebSettings().setSupportZoom(true);
        //启用内置缩放
        mAgentWeb.getAgentWebSettings().getWebSettings().setBuiltInZoomControls(true);
        //不显示webview缩放按钮
        mAgentWeb.getAgentWebSettings().getWebSettings().setDisplayZoomControls(false);


        if (mAgentWeb != null) {
            // The page calls native code through the JS object name "android", and JsBridge
            // receives both AgentWeb and this activity.
            mAgentWeb.getJsInterfaceHolder().addJavaObject("android", new JsBridge(mAgentWeb, this));
        }

        // Registering lets the @Subscribe methods below receive bus events, and onDestroy
        // unregisters this activity again.
        RxBus.get().register(this);
    }

    /**
     * The first event builds the dialog and shows it before initViews, so its window exists when
     * gravity and touch-outside are set; later events only show it again.
     */
    @Subscribe(code = 1016)
    public void addComment() {
        if (commentDialog == null) {
            commentDialog = new CommentInputDialog(this, this, R.layout.dialog_comment);
            commentDialog.show();
            commentDialog.initViews();
            commentDialog.window.setGravity(Gravity.BOTTOM);
            commentDialog.dialog.setCanceledOnTouchOutside(false);
        } else {
            commentDialog.show();
        }
    }

    /**
     * Builds the answer dialog on first use, keeps it bottom-anchored and stops a tap outside from
     * closing it; later calls just show it again.
     */
    public final void showAnswerDialog() {
        if (answerDialog == null) {
            answerDialog = new CommentDialog(this, this, R.layout.dialog_answer);
            answerDialog.initViews();
            answerDialog.show();
            answerDialog.window.setGravity(Gravity.BOTTOM);
            answerDialog.dialog.setCanceledOnTouchOutside(false);
        } else {
            answerDialog.show();
        }
    }

    //回复楼主
    @Subscribe(code = 1020, threadMode = ThreadMode.MAIN)
    public void addAnswer() {
        // Uses replyId "0" with postType 0 for a reply to the post itself; 1017 and 1018 instead
        // take the replyId from the event.
        replyId = "0";
        postType = 0;
        showAnswerDialog();
    }

    //回复评论
    @Subscribe(code = 1017, threadMode = ThreadMode.MAIN)
    public void addPostReplyAnswer(String replyId) {
        this.replyId = replyId;
        postType = 0;
        showAnswerDialog();
    }

    //回复问题
    @Subscribe(code = 1018, threadMode = ThreadMode.MAIN)
    public void addPostReplyQuestion(String replyId) {
        this.replyId = replyId;
        postType = 1;
        showAnswerDialog();
    }

    @Subscribe(code = 1019, threadMode = ThreadMode.MAIN)
    public void joinPost() {
        EditPostActivity.start(this, postId);
    }

    /**
     * Shares a plain link to the post without the login token through the Wechat platform, using
     * the app icon as the image and the title set via setTitle. When Wechat is not installed it
     * only shows a toast.
     */
    @Subscribe(code = 1015)
    public void wechatFriends() {
        if (UiUtils.createWxApi(this, null).isWXAppInstalled()) {
            Platform.ShareParams sp = new Platform.ShareParams();
            sp.setShareType(Platform.SHARE_WEBPAGE);
            sp.setTitle(title);
            sp.setText(getString(R.string.community_activity));
            Bitmap icon = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher, new BitmapFactory.Options());
            sp.setImageData(icon);
            String url;
            if (TextUtils.isEmpty(postTypeName)) {
                url = "http://m.community.example/app/?sharePage=topictDetail&topicID=" + postId;
            } else {
                url = "http://m.community.example/app/?sharePage=articleDetail&articleId=" + postId + "&postType=" + postTypeName;
            }
            sp.setUrl(url);
            Platform account = ShareSDK.getPlatform(Wechat.NAME);
            account.setPlatformActionListener(new PostDetailsSecondaryShareListener(this));
            account.share(sp);
        } else {
            ToastUtils.show(getString(R.string.sys_no_wx));
        }

    }

    /**
     * Same as wechatFriends, but it shares to WechatMoments and uses the primary share listener.
     */
    @Subscribe(code = 1014)
    public void wechatFriendShip() {
        if (UiUtils.createWxApi(this, null).isWXAppInstalled()) {
            Platform.ShareParams sp = new Platform.ShareParams();
            sp.setShareType(Platform.SHARE_WEBPAGE);
            sp.setTitle(title);
            sp.setText(getString(R.string.community_activity));
            Bitmap icon = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher, new BitmapFactory.Options());
            sp.setImageData(icon);
            String url;
            if (TextUtils.isEmpty(postTypeName)) {
                url = "http://m.community.example/app/?sharePage=topictDetail&topicID=" + postId;
            } else {
                url = "http://m.community.example/app/?sharePage=articleDetail&articleId=" + postId + "&postType=" + postTypeName;
            }
            sp.setUrl(url);
            Platform account = ShareSDK.getPlatform(WechatMoments.NAME);
            account.setPlatformActionListener(new PostDetailsPrimaryShareListener(this));
            account.share(sp);
        } else {
            ToastUtils.show(getString(R.string.sys_no_wx));
        }

    }

    //进入个人中心
    @Subscribe(code = 1021, threadMode = ThreadMode.MAIN)
    public void goPersonalCenter(String memberId) {
        MineDomainActivity.start(this, memberId);
    }

    /**
     * The request code is returned in onActivityResult and chooses the image slot: 111 is the
     * first, 112 the second and 113 the third.
     */
    public final void openImageSelector(int code) {
        Intent intent = new Intent(this, MultiImageSelectorActivity.class);
        intent.putExtra("back_res_id", R.mipmap.icon_back);
        intent.putExtra("title_bg_color", R.color.black);
        intent.putExtra("show_camera", true);
        intent.putExtra("select_count_mode", 0);
        intent.putExtra("is_crop", false);
        startActivityForResult(intent, code);
    }

    @Override
    public CommentPresenter createPresenter() {
        return new CommentPresenter();
    }

    /**
     * Clears the shared commentInput and asks the page to reload its comments. It assumes
     * commentDialog has already been built.
     */
    @Override
    public void onCommentSuccess() {
        LoadingDialog.dismissLoading();
        commentDialog.dismiss();
        commentInput.setText("");
        mAgentWeb.getJsAccessEntrace().quickCallJs("updatePostComment");
    }

    @Override
    public void onAnswerSuccess() {
        LoadingDialog.dismissLoading();
        answerDialog.dismiss();
        commentInput.setText("");
        firstImagePath = "";
        secondImagePath = "";
        thirdImagePath = "";
        firstImage.setVisibility(View.GONE);
        firstImageDelete.setVisibility(View.GONE);
        secondImage.setVisibility(View.GONE);
        secondImageDelete.setVisibility(View.GONE);
        // The third image is not hidden: it goes back to the add-photo icon with CENTER scaling,
        // so it becomes the add button again.
        thirdImage.setScaleType(ImageView.ScaleType.CENTER);
        thirdImage.setImageResource(R.mipmap.icon_add_photo);
        thirdImageDelete.setVisibility(View.GONE);
        // The upload state is reset here so the next reply counts its uploads from zero.
        uploadedKeys = "";
        uploadedCount = 0;

        mAgentWeb.getJsAccessEntrace().quickCallJs("updatePostComment");

    }

    /**
     * Builds the upload manager and its completion handler only once; later calls leave the
     * existing state alone.
     */
    public void initUploadManager() {
        if (uploadManager == null) {
            Configuration config = CommonUtils.buildUploadConfig(512 * 1024, 1024 * 1024, 10, true, 60)
                    .zone(FixedZone.zone0)
                    .build();
            uploadManager = new UploadManager(config, 3);
            uploadedKeys = "";
            uploadedCount = 0;
            // 所有已选图片上传完成后再提交回复
            upCompletionHandler = (key, info, response) -> {
                if (info.isOK()) {
                    uploadedCount++;
                    // Compares the success count with the number of slots that hold a path. For
                    // example, with the first and second images chosen, the second success makes
                    // the count 2, which equals 1+1+0, so the reply is submitted once.
                    if (uploadedCount == ((TextUtils.isEmpty(firstImagePath) ? 0 : 1) + (TextUtils.isEmpty(secondImagePath) ? 0 : 1) + (TextUtils.isEmpty(thirdImagePath) ? 0 : 1))) {
                        presenter.addReply(postType, postId, CommonUtils.getTrimmedText(commentInput), uploadedKeys.substring(0, uploadedKeys.length() - 1), replyId);
                    }
                } else {
                    // On a failed upload the count is left unchanged, the loading dialog is closed
                    // and a toast is shown.
                    LoadingDialog.dismissLoading();
                    UiUtils.showToast("提交失败");
                }
            };
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            // Only RESULT_OK results with data are handled, and only the first selected path is
            // used for each slot.
            if (data == null) return;
            ArrayList<String> paths;
            switch (requestCode) {
                case 111:
                    paths = data.getStringArrayListExtra("select_result");
                    if (paths != null && paths.size() != 0) {
                        firstImagePath = paths.get(0);
                        firstImage.setVisibility(View.VISIBLE);
                        firstImageDelete.setVisibility(View.VISIBLE);
                        ImageLoader.load(this, firstImage, firstImagePath, 5);
                    }
                    break;
                case 112:
                    paths = data.getStringArrayListExtra("select_result");
                    if (paths == null || paths.size() == 0) return;
                    secondImagePath = paths.get(0);
                    secondImage.setVisibility(View.VISIBLE);
                    secondImageDelete.setVisibility(View.VISIBLE);
                    ImageLoader.load(this, secondImage, secondImagePath, 5);
                    break;
                case 113:
                    paths = data.getStringArrayListExtra("select_result");
                    if (paths == null || paths.size() == 0) return;
                    thirdImagePath = paths.get(0);
                    thirdImage.setVisibility(View.VISIBLE);
                    // Selecting a third image switches it from the CENTER scaling of the add icon
                    // to CENTER_CROP.
                    thirdImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    thirdImageDelete.setVisibility(View.VISIBLE);
                    ImageLoader.load(this, thirdImage, thirdImagePath, 5);
                    break;
            }
        }
    }

    /**
     * Puts in the extras that initData reads back: "postType", "id" and "postMemberID".
     */
    public static void open(Activity context, int postType, int postId, String memberId) {
        Intent intent = new Intent(context, PostDetailsActivity.class);
        intent.putExtra("postType", postType);
        intent.putExtra("id", postId);
        intent.putExtra("postMemberID", memberId);
        context.startActivity(intent);
    }

    @Override
    public void onPause() {
        // The web view lifecycle is forwarded before super for pause, resume and destroy.
        mAgentWeb.getWebLifeCycle().onPause();
        super.onPause();

    }

    @Override
    public void onResume() {
        mAgentWeb.getWebLifeCycle().onResume();
        super.onResume();

    }

    @Override
    public void onDestroy() {
        mAgentWeb.getWebLifeCycle().onDestroy();
        super.onDestroy();
        RxBus.get().unRegister(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // AgentWeb handles the key first, for example back navigation inside the page; the
        // activity sees the key only when AgentWeb does not use it.
        if (mAgentWeb.handleKeyEvent(keyCode, event)) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * These static accessors let helper classes such as the dialogs, share listeners and web
     * client read and write this activity's fields. The five presenter getters all return the same
     * presenter.
     */
    public static CommentPresenter getPresenter(PostDetailsActivity activity) {
        return activity.presenter;
    }

    public static CommentPresenter getPresenterForAnswer(PostDetailsActivity activity) {
        return activity.presenter;
    }

    public static CommentPresenter getPresenterForComment(PostDetailsActivity activity) {
        return activity.presenter;
    }

    public static CommentPresenter getPresenterForImages(PostDetailsActivity activity) {
        return activity.presenter;
    }

    public static CommentPresenter getPresenterForUpload(PostDetailsActivity activity) {
        return activity.presenter;
    }

    public static int getPostType(PostDetailsActivity activity) {
        return activity.postType;
    }

    public static int getPostId(PostDetailsActivity activity) {
        return activity.postId;
    }

    public static String getPostMemberId(PostDetailsActivity activity) {
        return activity.mPostMemberId;
    }

    public static String getReplyId(PostDetailsActivity activity) {
        return activity.replyId;
    }

    public static WebView getWebView(PostDetailsActivity activity) {
        return activity.webView;
    }

    public static void setTitle(PostDetailsActivity activity, String title) {
        activity.title = title;
    }

    public static EditText getCommentInput(PostDetailsActivity activity) {
        return activity.commentInput;
    }

    public static void setCommentInput(PostDetailsActivity activity, EditText commentInput) {
        activity.commentInput = commentInput;
    }

    public static String getFirstImagePath(PostDetailsActivity activity) {
        return activity.firstImagePath;
    }

    public static void setFirstImagePath(PostDetailsActivity activity, String path) {
        activity.firstImagePath = path;
    }

    public static String getSecondImagePath(PostDetailsActivity activity) {
        return activity.secondImagePath;
    }

    public static void setSecondImagePath(PostDetailsActivity activity, String path) {
        activity.secondImagePath = path;
    }

    public static String getThirdImagePath(PostDetailsActivity activity) {
        return activity.thirdImagePath;
    }

    public static void setThirdImagePath(PostDetailsActivity activity, String path) {
        activity.thirdImagePath = path;
    }

    public static ImageView getFirstImage(PostDetailsActivity activity) {
        return activity.firstImage;
    }

    public static void setFirstImage(PostDetailsActivity activity, ImageView image) {
        activity.firstImage = image;
    }

    public static ImageView getSecondImage(PostDetailsActivity activity) {
        return activity.secondImage;
    }

    public static void setSecondImage(PostDetailsActivity activity, ImageView image) {
        activity.secondImage = image;
    }

    public static ImageView getThirdImage(PostDetailsActivity activity) {
        return activity.thirdImage;
    }

    public static void setThirdImage(PostDetailsActivity activity, ImageView image) {
        activity.thirdImage = image;
    }

    public static ImageView getFirstImageDelete(PostDetailsActivity activity) {
        return activity.firstImageDelete;
    }

    public static void setFirstImageDelete(PostDetailsActivity activity, ImageView image) {
        activity.firstImageDelete = image;
    }

    public static ImageView getSecondImageDelete(PostDetailsActivity activity) {
        return activity.secondImageDelete;
    }

    public static void setSecondImageDelete(PostDetailsActivity activity, ImageView image) {
        activity.secondImageDelete = image;
    }

    public static ImageView getThirdImageDelete(PostDetailsActivity activity) {
        return activity.thirdImageDelete;
    }

    public static void setThirdImageDelete(PostDetailsActivity activity, ImageView image) {
        activity.thirdImageDelete = image;
    }

    public static String getUploadedKeys(PostDetailsActivity activity) {
        return activity.uploadedKeys;
    }

    public static void setUploadedKeys(PostDetailsActivity activity, String uploadedKeys) {
        activity.uploadedKeys = uploadedKeys;
    }

    /**
     * Delegates to the instance method, so this call also builds the manager only once.
     */
    public static void initUploadManager(PostDetailsActivity activity) {
        activity.initUploadManager();
    }

    public static UploadManager getUploadManager(PostDetailsActivity activity) {
        return activity.uploadManager;
    }

    public static UpCompletionHandler getUpCompletionHandler(PostDetailsActivity activity) {
        return activity.upCompletionHandler;
    }

    public static void pickImages(PostDetailsActivity activity, int code) {
        activity.openImageSelector(code);
    }
}
