/*
 * Turns screen-level arguments into request bodies for a Retrofit ApiService, starts each call on
 * the RxJava io scheduler and delivers results on the Android main thread to the ResultSubscriber
 * passed in. Each request method builds a key/value map or passes a request bean straight through,
 * calls one ApiService endpoint, subscribes the callback, and returns that same callback as the
 * Disposable. Several methods read the logged-in user from SpUtils under "user_info" or "user_id",
 * so those must be stored before such calls. Callers share one repository through getInstance, and
 * the params field is shared by every method on it.
 */
package app.api;

import android.text.TextUtils;

import com.JALTANEX.kabayijia.bean.request.RequestCollectionBean;
import com.JALTANEX.kabayijia.bean.request.RequestVideoBean;
import com.JALTANEX.kabayijia.bean.response.DIagnoseProviderBean;
import com.JALTANEX.kabayijia.bean.response.DatumProductBean;
import com.JALTANEX.kabayijia.bean.response.ExchangeDataBean;
import com.JALTANEX.kabayijia.bean.response.OrderAndPayInfoBean;
import com.JALTANEX.kabayijia.bean.response.PageBean;
import com.JALTANEX.kabayijia.bean.response.PushMessageTypeBean;
import com.JALTANEX.kabayijia.bean.response.UserInfoBean;
import com.JALTANEX.kabayijia.bean.response.VideoCommentBean;
import com.JALTANEX.kabayijia.bean.response.VipInfoBean;

import app.log.SpUtils;
import app.network.ApiClient;
import app.net.callback.ResultSubscriber;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Builds the request parameters for the shop and community calls and passes each request to the
 * caller's ResultSubscriber. Each method fills a new params map, so a request that is still
 * waiting to be built keeps its own parameters when the next method runs.
 */
public class ShopRepository {
    /**
     * Holds the repository handed out by getInstance and stays null until the first call.
     */
    public static ShopRepository instance;
    /**
     * Working map for the request being built; isLoggedIn, addCollection, uploadVideo and
     * requestProvider send no map and leave whatever it holds untouched.
     */
    public Map<String, Object> params = new HashMap<>();
    /**
     * All three ApiService fields point to the same Retrofit proxy created in the constructor, and
     * only api is used by the methods here.
     */
    public ApiService api;
    public ApiService apiService;
    public ApiService service;

    /**
     * The outer null test skips the lock once the instance exists, and the inner test inside the
     * synchronized block stops two threads that both saw null from each building a repository.
     */
    public static ShopRepository getInstance() {
        if (instance == null) {
            synchronized (ShopRepository.class) {
                if (instance == null) {
                    instance = new ShopRepository();
                }
            }
        }
        return instance;
    }

    /**
     * Builds the ApiService implementation from ApiClient's Retrofit object; the constructor is
     * public, so code can still create repositories besides the shared one.
     */
    public ShopRepository() {
        api= ApiClient.getInstance("https://m.example/").retrofit.create(ApiService.class);
        apiService = api;
        service = api;
    }

    //分类查询
    public Disposable searchProducts(String keyword, String parentId, ResultSubscriber<List<DatumProductBean>> callback) {
        // Start a new map so keys from the previous request are not sent with this one. For
        // example, a "keyword" from an earlier search would otherwise still be there.
        params = new HashMap<>();
        // A null or empty keyword is left out instead of being sent blank, and a missing parentId
        // falls back to the Integer 0 while a given one stays a String, so searchProducts(null,
        // "", cb) sends only {parentId=0}.
        if (!TextUtils.isEmpty(keyword))
            params.put("keyword", keyword);
        if (!TextUtils.isEmpty(parentId))
            params.put("parentId", parentId);
        else
            params.put("parentId", 0);
        // The request goes to findVideoCatalogs; subscribeOn moves the network work to the io pool
        // and observeOn hands results back to the main thread so the subscriber can update views.
        api.findVideoCatalogs(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback);
        // The subscriber doubles as the returned Disposable, so the caller can keep it and dispose
        // it later, for example when its screen closes.
        return callback;
    }

    // 上报点击或点赞
    public Disposable reportAction(String id, String actionType, String docType, ResultSubscriber<String> callback) {
        params = new HashMap<>();
        // All three values are put even when null, since HashMap accepts null values; how a null
        // is sent then depends on the ApiService endpoint.
        params.put("id", id);
        params.put("actionType", actionType);
        params.put("docType", docType);
        api.updateClickOrLike(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback);
        return callback;
    }

    // 删除视频评论
    public Disposable reportVideoComment(String commentId, ResultSubscriber<String> callback) {
        params = new HashMap<>();
        // Reads the stored user under "user_info"; requireNonNull throws a NullPointerException
        // before any request is made when none is stored, so this must only run after the user has
        // been saved.
        params.put("memberid", ((UserInfoBean) Objects.requireNonNull(SpUtils.getObject("user_info"))).getMemberid());
        params.put("commentID", commentId);
        api.deleteVideoComment(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback);
        return callback;
    }

    public Disposable getConfig(String keyValue, ResultSubscriber<String> callback) {
        params = new HashMap<>();
        // The key travels as "keyvalue" to getValidateCode, the same key name verifyMobile uses,
        // and the answer arrives as a plain string.
        params.put("keyvalue", keyValue);
        api.getValidateCode(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback);
        return callback;
    }

    public Disposable getUserInfo(String id, ResultSubscriber<UserInfoBean> callback) {
        params = new HashMap<>();
        params.put("id", id);
        api.getUserInfo(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback);
        return callback;
    }

    /**
     * 发送手机验证码并验证
     * @param mobile 移动号码
     * @param validateCode 验证码
     */
    public Disposable verifyMobile(String keyValue, String mobile, String validateCode, ResultSubscriber<String> callback) {
        params = new HashMap<>();
        params.put("keyvalue", keyValue);
        // The endpoint receives the number under the key "mobil", so the key must stay spelled
        // this way for the server to find it.
        params.put("mobil", mobile);
        params.put("validatecode", validateCode);
        api.sendSms(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback);
        return callback;
    }

    public Disposable isLoggedIn(ResultSubscriber<Boolean> callback) {
        // Takes no parameters; the Boolean result comes from the isReadProblem endpoint.
        api.isReadProblem()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback);
        return callback;
    }

    /**
     * 获取vip信息
     */
    public Disposable getVipInfo(ResultSubscriber<VipInfoBean> callback) {
        params = new HashMap<>();
        // The level is fixed at 1, so the request is the same for every user.
        params.put("vipLevel", 1);
        api.getVipInfo(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback);
        return callback;
    }


    public Disposable unfollowUser(String attentionId, ResultSubscriber<String> callback) {
        params = new HashMap<>();
        params.put("attentionID", attentionId);
        api.deleteMemberAttention(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback);
        return callback;
    }
    /**
     * 根据父id查询所有子分类
     * @param parentId 父id 顶层是0
     */
    public Disposable searchProductsByCategory(String keyword, String parentId, ResultSubscriber<List<DatumProductBean>> callback) {
        params = new HashMap<>();
        // Same parameter rules as searchProducts but sent to findCatalogChildren: ("abc", "12")
        // sends {keyword=abc, parentId="12"}, while (null, null) sends {parentId=0}.
        if (!TextUtils.isEmpty(keyword))
            params.put("keyword", keyword);
        if (!TextUtils.isEmpty(parentId))
            params.put("parentId", parentId);
        else
            params.put("parentId", 0);
        api.findCatalogChildren(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback);
        return callback;
    }

    /**
     * 删除收藏
     */
    public Disposable cancelCollection(String id, ResultSubscriber<String> callback) {
        params = new HashMap<>();
        params.put("id", id);
        api.deleteMemberCollection(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback);
        return callback;
    }
    /**
     * 第三方登录绑定账号
     * @param type 微信1 qq2
     */
    public Disposable bindThirdParty(String type, String openId, String nickname, ResultSubscriber<String> callback) {
        params = new HashMap<>();
        params.put("memberid", ((UserInfoBean) Objects.requireNonNull(SpUtils.getObject("user_info"))).getMemberid());
        // The open id is filed under a key chosen by type: "1" fills wxunionid and "2" fills
        // qqopenid, while any other type or an empty openId sends neither; make always carries the
        // raw type, so type "3" sends memberid, make and perhaps nickname.
        if (TextUtils.equals(type, "1")&&!TextUtils.isEmpty(openId))
            params.put("wxunionid", openId);
        if (TextUtils.equals(type, "2")&&!TextUtils.isEmpty(openId))
            params.put("qqopenid", openId);
        params.put("make", type);
        if (!TextUtils.isEmpty(nickname))
            params.put("nickname", nickname);
        api.setQqOrWxCall(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback);
        return callback;
    }
    //购买vip
    public Disposable createVipOrder(int vipPriceId, int vipLevelId, double vipPrice,int payType, ResultSubscriber<OrderAndPayInfoBean> callback) {
        params = new HashMap<>();
        // The stored user is read twice, once for the id and once for the account, and each read
        // goes through requireNonNull, so a missing user stops the order before any request.
        params.put("memberID", ((UserInfoBean) Objects.requireNonNull(SpUtils.getObject("user_info"))).getMemberid());
        params.put("memberAccount", ((UserInfoBean) Objects.requireNonNull(SpUtils.getObject("user_info"))).getMemberaccount());
        params.put("vipPriceId", vipPriceId);//VIP套餐主键Id
        params.put("viplevelid", vipLevelId);//VIP等级id
        params.put("vipPrice", vipPrice);
        params.put("payType", payType);
        api.getPayDataByType(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback);
        return callback;
    }
    //购买资源
    public Disposable createResourceOrder(String resId, double payAmt, double totalAmt, int payType, ResultSubscriber<OrderAndPayInfoBean> callback) {
        params = new HashMap<>();
        params.put("memberID", ((UserInfoBean) Objects.requireNonNull(SpUtils.getObject("user_info"))).getMemberid());
        params.put("memberAccount", ((UserInfoBean) Objects.requireNonNull(SpUtils.getObject("user_info"))).getMemberaccount());
        // The level comes from the stored user rather than from an argument, and resType is fixed
        // at 1; callers pass payAmt before totalAmt, and both are sent as Double values.
        params.put("viplevelid", ((UserInfoBean) Objects.requireNonNull(SpUtils.getObject("user_info"))).getLevel());//VIP等级id
        params.put("resType", 1);
        params.put("resID", resId);
        params.put("totalAmt", totalAmt);//总价格
        params.put("payAmt", payAmt);//支付金额
        params.put("payType", payType);
        api.getMaterialPayData(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback);
        return callback;
    }

    /**
     * 添加收藏
     */
    public Disposable addCollection(RequestCollectionBean collection, ResultSubscriber<String> callback) {
        // The collection bean itself becomes the request body, so params is neither reset nor
        // read.
        api.addMemberCollection(collection)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback);
        return callback;
    }

    /**
     * 取视频评论
     * @param videoInfoId 视频id
     * @param page pageindex
     * @param rows pagesize
     */
    public Disposable getVideoComments(String videoInfoId, int page, int rows, ResultSubscriber<PageBean<VideoCommentBean>> callback) {
        params = new HashMap<>();
        // Like the other user_info reads, this throws before the request if no user is stored;
        // page and rows are sent exactly as the caller gives them.
        params.put("memberid", ((UserInfoBean) Objects.requireNonNull(SpUtils.getObject("user_info"))).getMemberid());
        params.put("videoinfoid", videoInfoId);
        params.put("page", page);
        params.put("rows", rows);
        api.showVideoComments(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback);
        return callback;
    }

    //上传视频
    public Disposable uploadVideo(RequestVideoBean video, ResultSubscriber<String>callback) {
        // The video bean is sent as-is to addVideoInfoComment with no map.
        api.addVideoInfoComment(video)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback);
        return callback;
    }

    public Disposable getPushMessageTypes(ResultSubscriber<List<PushMessageTypeBean>> callback) {
        params = new HashMap<>();
        // clumnIds is always the string "3", so every call asks for the same list.
        params.put("clumnIds", "3");
        api.getPushTypeList(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback);
        return callback;
    }

    /**
     * 金币兑换
     */
    public Disposable getExchangeData(int type, String param2, String param3, int page, int rows, ResultSubscriber<ExchangeDataBean> callback) {
        params = new HashMap<>();
        params.put("type", type);
        // param1 is always the stored "user_id" string, while param2 and param3 are sent only when
        // non-empty; (2, "", "x", 1, 20) sends type=2, param1, param3=x, page=1 and rows=20.
        params.put("param1", SpUtils.getString("user_id"));
        if (!TextUtils.isEmpty(param2))
            params.put("param2", param2);
        if (!TextUtils.isEmpty(param3))
            params.put("param3", param3);
        params.put("page", page);
        params.put("rows", rows);
        api.findGoodsCoin(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback);
        return callback;
    }
    /**
     * 帖子点赞
     */
    public Disposable likePost(int postId, int postType, int isLike, String postMemberId, ResultSubscriber<String> callback) {
        params = new HashMap<>();
        // The member id comes from the "user_id" string but the nickname from the "user_info"
        // object, so both must be stored, and a missing user_info throws before the request.
        params.put("memberID", SpUtils.getString("user_id"));
        params.put("postID", postId);
        params.put("postType", postType);
        params.put("nickName", ((UserInfoBean) Objects.requireNonNull(SpUtils.getObject("user_info"))).getNickname());
        params.put("isLike", isLike);
        params.put("postMemberID", postMemberId);
        api.addPostLike(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback);
        return callback;
    }

    public Disposable cancelPostLike(int postId, int postType, ResultSubscriber<String> callback) {
        params = new HashMap<>();
        // Sends only the post id and type, without any member id.
        params.put("postID", postId);
        params.put("postType", postType);
        api.cancelPostLike(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback);
        return callback;
    }
    /**
     * 关注用户
     */
    public Disposable followMember(String toMemberId, ResultSubscriber<String> callback) {
        params = new HashMap<>();
        // The id comes from SpUtils.getString without a requireNonNull check, so whatever that
        // call returns is sent as memberID.
        params.put("memberID", SpUtils.getString("user_id"));
        params.put("toMemberID", toMemberId);
        api.addMemberAttention(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback);
        return callback;
    }

    /**
     * 诊断服务商
     */
    public Disposable requestProvider(ResultSubscriber<List<DIagnoseProviderBean>> callback) {
        // Takes no parameters; the provider list comes straight from getDiagnoseProviders.
        api.getDiagnoseProviders()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback);
        return callback;
    }
}
