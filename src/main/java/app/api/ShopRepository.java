package app.api;

import android.text.TextUtils;

import com.JALTANEX.kabayijia.bean.request.RequestCollectionBean;
import com.JALTANEX.kabayijia.bean.request.RequestVideoBean;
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

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Builds the request parameters for the shop and community calls and passes each request to the
 * caller's ResultSubscriber. All methods share one params map, so each call must build and send
 * its request before the next method clears the map.
 */
public class ShopRepository {
    public static ShopRepository instance;
    public Map<String, Object> params = new HashMap<>();
    public ApiService api;

    /**
     * Creates the shared instance lazily. The second null check inside the lock stops two threads
     * that both saw null from each creating an instance.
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
     * The ApiService proxy is created once per repository, so every method below sends through it.
     */
    public ShopRepository() {
        api= ApiClient.getInstance("http://m.example/").retrofit.a(ApiService.class);
    }

    //分类查询
    public f.a.b.b_2 searchProducts(String keyword, String parentId, ResultSubscriber<List<DatumProductBean>> callback) {
        // Clear the map first so keys from the previous request are not sent with this one. For
        // example, a "keyword" from an earlier search would otherwise still be there.
        params.clear();
        if (!TextUtils.isEmpty(keyword))
            params.put("keyword", keyword);
        if (!TextUtils.isEmpty(parentId))
            params.put("parentId", parentId);
        else
            params.put("parentId", 0);
        api.findVideoCatalogs(params)
                .b(f.a.g.b_2.a())
                .a(f.a.a.a.b_2.a())
                .a(callback);
        // Every method returns the same subscriber it was given, not a new object.
        return callback;
    }

    // 上报点击或点赞
    public f.a.b.b_2 reportAction(String id, String actionType, String docType, ResultSubscriber<String> callback) {
        params.clear();
        params.put("id", id);
        params.put("actionType", actionType);
        params.put("docType", docType);
        api.updateClickOrLike(params)
                .b(f.a.g.b_2.a())
                .a(f.a.a.a.b_2.a())
                .a(callback);
        return callback;
    }

    // 删除视频评论
    public f.a.b.b_2 reportVideoComment(String commentId, ResultSubscriber<String> callback) {
        params.clear();
        // This needs a stored "user_info". If none is saved, Objects.requireNonNull throws
        // NullPointerException here and no request is sent. The same holds for every method below
        // that reads "user_info".
        params.put("memberid", ((UserInfoBean) Objects.requireNonNull(SpUtils.getObject("user_info"))).getMemberid());
        params.put("commentID", commentId);
        api.deleteVideoComment(params)
                .b(f.a.g.b_2.a())
                .a(f.a.a.a.b_2.a())
                .a(callback);
        return callback;
    }

    public f.a.b.b_2 getConfig(String keyValue, ResultSubscriber<String> callback) {
        params.clear();
        params.put("keyvalue", keyValue);
        api.getValidateCode(params)
                .b(f.a.g.b_2.a())
                .a(f.a.a.a.b_2.a())
                .a(callback);
        return callback;
    }

    public f.a.b.b_2 getUserInfo(String id, ResultSubscriber<UserInfoBean> callback) {
        params.clear();
        params.put("id", id);
        api.getUserInfo(params)
                .b(f.a.g.b_2.a())
                .a(f.a.a.a.b_2.a())
                .a(callback);
        return callback;
    }

    /**
     * 发送手机验证码并验证
     * @param mobile 移动号码
     * @param validateCode 验证码
     */
    public f.a.b.b_2 verifyMobile(String keyValue, String mobile, String validateCode, ResultSubscriber<String> callback) {
        params.clear();
        params.put("keyvalue", keyValue);
        params.put("mobil", mobile);
        params.put("validatecode", validateCode);
        api.sendSms(params)
                .b(f.a.g.b_2.a())
                .a(f.a.a.a.b_2.a())
                .a(callback);
        return callback;
    }

    /**
     * This call takes no parameters and leaves the shared params map as it is.
     */
    public f.a.b.b_2 isLoggedIn(ResultSubscriber<Boolean> callback) {
        api.isReadProblem()
                .b(f.a.g.b_2.a())
                .a(f.a.a.a.b_2.a())
                .a(callback);
        return callback;
    }

    /**
     * 获取vip信息
     */
    public f.a.b.b_2 getVipInfo(ResultSubscriber<VipInfoBean> callback) {
        params.clear();
        // The level sent is always 1, whatever the caller needs.
        params.put("vipLevel", 1);
        api.getVipInfo(params)
                .b(f.a.g.b_2.a())
                .a(f.a.a.a.b_2.a())
                .a(callback);
        return callback;
    }


    public f.a.b.b_2 followUser(String attentionId, ResultSubscriber<String> callback) {
        params.clear();
        params.put("attentionID", attentionId);
        api.deleteMemberAttention(params)
                .b(f.a.g.b_2.a())
                .a(f.a.a.a.b_2.a())
                .a(callback);
        return callback;
    }
    /**
     * 根据父id查询所有子分类
     * @param parentId 父id 顶层是0
     */
    public f.a.b.b_2 searchProductsByCategory(String keyword, String parentId, ResultSubscriber<List<DatumProductBean>> callback) {
        params.clear();
        if (!TextUtils.isEmpty(keyword))
            params.put("keyword", keyword);
        if (!TextUtils.isEmpty(parentId))
            params.put("parentId", parentId);
        else
            params.put("parentId", 0);
        api.findCatalogChildren(params)
                .b(f.a.g.b_2.a())
                .a(f.a.a.a.b_2.a())
                .a(callback);
        return callback;
    }

    /**
     * 删除收藏
     */
    public f.a.b.b_2 cancelCollection(String id, ResultSubscriber<String> callback) {
        params.clear();
        params.put("id", id);
        api.deleteMemberCollection(params)
                .b(f.a.g.b_2.a())
                .a(f.a.a.a.b_2.a())
                .a(callback);
        return callback;
    }
    /**
     * 第三方登录绑定账号
     * @param type 微信1 qq2
     */
    public f.a.b.b_2 bindThirdParty(String type, String openId, String nickname, ResultSubscriber<String> callback) {
        params.clear();
        params.put("memberid", ((UserInfoBean) Objects.requireNonNull(SpUtils.getObject("user_info"))).getMemberid());
        if (TextUtils.equals(type, "1")&&!TextUtils.isEmpty(openId))
            params.put("wxunionid", openId);
        if (TextUtils.equals(type, "2")&&!TextUtils.isEmpty(openId))
            params.put("qqopenid", openId);
        params.put("make", type);
        if (!TextUtils.isEmpty(nickname))
            params.put("nickname", nickname);
        api.setQqOrWxCall(params)
                .b(f.a.g.b_2.a())
                .a(f.a.a.a.b_2.a())
                .a(callback);
        return callback;
    }
    //购买vip
    public f.a.b.b_2 createVipOrder(int vipPriceId, int vipLevelId, double vipPrice,int payType, ResultSubscriber<OrderAndPayInfoBean> callback) {
        params.clear();
        // "user_info" is read again for each field. Both reads must find a stored user, or the
        // first one throws before the request is built.
        params.put("memberID", ((UserInfoBean) Objects.requireNonNull(SpUtils.getObject("user_info"))).getMemberid());
        params.put("memberAccount", ((UserInfoBean) Objects.requireNonNull(SpUtils.getObject("user_info"))).getMemberaccount());
        params.put("vipPriceId", vipPriceId);//VIP套餐主键Id
        params.put("viplevelid", vipLevelId);//VIP等级id
        params.put("vipPrice", vipPrice);
        params.put("payType", payType);
        api.getPayDataByType(params)
                .b(f.a.g.b_2.a())
                .a(f.a.a.a.b_2.a())
                .a(callback);
        return callback;
    }
    //购买资源
    public f.a.b.b_2 createResourceOrder(String resId, double payAmt, double totalAmt, int payType, ResultSubscriber<OrderAndPayInfoBean> callback) {
        params.clear();
        params.put("memberID", ((UserInfoBean) Objects.requireNonNull(SpUtils.getObject("user_info"))).getMemberid());
        params.put("memberAccount", ((UserInfoBean) Objects.requireNonNull(SpUtils.getObject("user_info"))).getMemberaccount());
        // The VIP level comes from the level last saved in "user_info", not from the caller.
        params.put("viplevelid", ((UserInfoBean) Objects.requireNonNull(SpUtils.getObject("user_info"))).getLevel());//VIP等级id
        // Resource orders are always sent with resType 1.
        params.put("resType", 1);
        params.put("resID", resId);
        params.put("totalAmt", totalAmt);//总价格
        params.put("payAmt", payAmt);//支付金额
        params.put("payType", payType);
        api.getMaterialPayData(params)
                .b(f.a.g.b_2.a())
                .a(f.a.a.a.b_2.a())
                .a(callback);
        return callback;
    }

    /**
     * 添加收藏
     */
    public f.a.b.b_2 addCollection(RequestCollectionBean collection, ResultSubscriber<String> callback) {
        // The bean is sent as given. The shared params map is neither used nor cleared.
        api.addMemberCollection(collection)
                .b(f.a.g.b_2.a())
                .a(f.a.a.a.b_2.a())
                .a(callback);
        return callback;
    }

    /**
     * 取视频评论
     * @param videoInfoId 视频id
     * @param page pageindex
     * @param rows pagesize
     */
    public f.a.b.b_2 getVideoComments(String videoInfoId, int page, int rows, ResultSubscriber<PageBean<VideoCommentBean>> callback) {
        params.clear();
        params.put("memberid", ((UserInfoBean) Objects.requireNonNull(SpUtils.getObject("user_info"))).getMemberid());
        params.put("videoinfoid", videoInfoId);
        params.put("page", page);
        params.put("rows", rows);
        api.showVideoComments(params)
                .b(f.a.g.b_2.a())
                .a(f.a.a.a.b_2.a())
                .a(callback);
        return callback;
    }

    //上传视频
    public f.a.b.b_2 uploadVideo(RequestVideoBean video, ResultSubscriber<String>callback) {
        api.addVideoInfoComment(video)
                .b(f.a.g.b_2.a())
                .a(f.a.a.a.b_2.a())
                .a(callback);
        return callback;
    }

    public f.a.b.b_2 getPushMessageTypes(ResultSubscriber<List<PushMessageTypeBean>> callback) {
        params.clear();
        // The column id is the fixed string "3", not an int.
        params.put("clumnIds", "3");
        api.getPushTypeList(params)
                .b(f.a.g.b_2.a())
                .a(f.a.a.a.b_2.a())
                .a(callback);
        return callback;
    }

    /**
     * 金币兑换
     */
    public f.a.b.b_2 getExchangeData(int type, String param2, String param3, int page, int rows, ResultSubscriber<ExchangeDataBean> callback) {
        params.clear();
        params.put("type", type);
        // param1 is always the stored "user_id". param2 and param3 are sent only when they are
        // non-empty.
        params.put("param1", SpUtils.getString("user_id"));
        if (!TextUtils.isEmpty(param2))
            params.put("param2", param2);
        if (!TextUtils.isEmpty(param3))
            params.put("param3", param3);
        params.put("page", page);
        params.put("rows", rows);
        api.findGoodsCoin(params)
                .b(f.a.g.b_2.a())
                .a(f.a.a.a.b_2.a())
                .a(callback);
        return callback;
    }
    /**
     * 帖子点赞
     */
    public f.a.b.b_2 likePost(int postId, int postType, int isLike, String postMemberId, ResultSubscriber<String> callback) {
        params.clear();
        // memberID comes from the stored "user_id" string, but nickName needs the "user_info"
        // object. If that object is missing, the call throws before anything is sent.
        params.put("memberID", SpUtils.getString("user_id"));
        params.put("postID", postId);
        params.put("postType", postType);
        params.put("nickName", ((UserInfoBean) Objects.requireNonNull(SpUtils.getObject("user_info"))).getNickname());
        params.put("isLike", isLike);
        params.put("postMemberID", postMemberId);
        api.addPostLike(params)
                .b(f.a.g.b_2.a())
                .a(f.a.a.a.b_2.a())
                .a(callback);
        return callback;
    }

    public f.a.b.b_2 getPostDetail(int postId, int postType, ResultSubscriber<String> callback) {
        params.clear();
        params.put("postID", postId);
        params.put("postType", postType);
        api.cancelPostLike(params)
                .b(f.a.g.b_2.a())
                .a(f.a.a.a.b_2.a())
                .a(callback);
        return callback;
    }
    /**
     * 关注用户
     */
    public f.a.b.b_2 followMember(String toMemberId, ResultSubscriber<String> callback) {
        params.clear();
        params.put("memberID", SpUtils.getString("user_id"));
        params.put("toMemberID", toMemberId);
        api.addMemberAttention(params)
                .b(f.a.g.b_2.a())
                .a(f.a.a.a.b_2.a())
                .a(callback);
        return callback;
    }
}
