/*
 * Declares the app's server endpoints as a Retrofit service interface, with one method per
 * relative POST path, and Retrofit generates the implementation. The Retrofit instance that
 * creates it supplies the base URL, the converters that read and write bodies, and the RxJava 2
 * adapter that turns each call into an Observable. A request carries form fields taken from a map,
 * a request object as the body, or nothing at all. Most replies are parsed into HttpResult around
 * the declared payload type. Each Observable is cold: no request goes out until subscription, and
 * every subscription sends its own request.
 */
package app.api;

import com.JALTANEX.kabayijia.bean.request.RequestAddPostComment;
import com.JALTANEX.kabayijia.bean.request.RequestCaseBean;
import com.JALTANEX.kabayijia.bean.request.RequestCollectionBean;
import com.JALTANEX.kabayijia.bean.request.RequestExchangegoods;
import com.JALTANEX.kabayijia.bean.request.RequestGoodEvaluation;
import com.JALTANEX.kabayijia.bean.request.RequestGoodsOrder;
import com.JALTANEX.kabayijia.bean.request.RequestPageBean;
import com.JALTANEX.kabayijia.bean.request.RequestQuestionBean;
import com.JALTANEX.kabayijia.bean.request.RequestQuestionPostBean;
import com.JALTANEX.kabayijia.bean.request.RequestTopicBean;
import com.JALTANEX.kabayijia.bean.request.RequestUpdataAddress;
import com.JALTANEX.kabayijia.bean.request.RequestVideoBean;
import com.JALTANEX.kabayijia.bean.response.AddressBean;
import com.JALTANEX.kabayijia.bean.response.AttentionBean;
import com.JALTANEX.kabayijia.bean.response.BannerListBean;
import com.JALTANEX.kabayijia.bean.response.CoinRuleBean;
import com.JALTANEX.kabayijia.bean.response.CommunityPostBean;
import com.JALTANEX.kabayijia.bean.response.DIagnoseProviderBean;
import com.JALTANEX.kabayijia.bean.response.DatumBean;
import com.JALTANEX.kabayijia.bean.response.DatumProductBean;
import com.JALTANEX.kabayijia.bean.response.DiagnoseStatisticData;
import com.JALTANEX.kabayijia.bean.response.DiagnoseCommentBean;
import com.JALTANEX.kabayijia.bean.response.DiagnoseCustomerCarInfoBean;
import com.JALTANEX.kabayijia.bean.response.DiagnoseOrderBean;
import com.JALTANEX.kabayijia.bean.response.DiagnosePadBean;
import com.JALTANEX.kabayijia.bean.response.DiagnoseUserBean;
import com.JALTANEX.kabayijia.bean.response.ProviderServiceBean;
import com.JALTANEX.kabayijia.bean.response.ExchangeDataBean;
import com.JALTANEX.kabayijia.bean.response.FaultCodeInfoBean;
import com.JALTANEX.kabayijia.bean.response.GasketInfoBean;
import com.JALTANEX.kabayijia.bean.response.GoodOrderInfoBean;
import com.JALTANEX.kabayijia.bean.response.GoodReviewsBean;
import com.JALTANEX.kabayijia.bean.response.GoodsInfoBean;
import com.JALTANEX.kabayijia.bean.response.GoodsTypeBean;
import com.JALTANEX.kabayijia.bean.response.HomePageBean;
import com.JALTANEX.kabayijia.bean.response.KCoinRecordBean;
import com.JALTANEX.kabayijia.bean.response.LiveBannerDataBean;
import com.JALTANEX.kabayijia.bean.response.LiveRoomInfoBean;
import com.JALTANEX.kabayijia.bean.response.LoginSucceedBean;
import com.JALTANEX.kabayijia.bean.response.MaterialGoodsTypeBean;
import com.JALTANEX.kabayijia.bean.response.MemberInteresteBean;
import com.JALTANEX.kabayijia.bean.response.MessageBean;
import com.JALTANEX.kabayijia.bean.response.MineCollectBean;
import com.JALTANEX.kabayijia.bean.response.MineDomainBean;
import com.JALTANEX.kabayijia.bean.response.MinePurchasedBean;
import com.JALTANEX.kabayijia.bean.response.OrderAndPayInfoBean;
import com.JALTANEX.kabayijia.bean.response.PadJoinOrderPayInfoBean;
import com.JALTANEX.kabayijia.bean.response.PageBean;
import com.JALTANEX.kabayijia.bean.response.ProvidersBean;
import com.JALTANEX.kabayijia.bean.response.PushMessageTypeBean;
import com.JALTANEX.kabayijia.bean.response.QuestionAnswerInfoBean;
import com.JALTANEX.kabayijia.bean.response.SearchResultBean;
import com.JALTANEX.kabayijia.bean.response.SigninBean;
import com.JALTANEX.kabayijia.bean.response.TaskInfoBean;
import com.JALTANEX.kabayijia.bean.response.TopicBean;
import com.JALTANEX.kabayijia.bean.response.UserInfoBean;
import com.JALTANEX.kabayijia.bean.response.VideoCommentBean;
import com.JALTANEX.kabayijia.bean.response.VideoListBean;
import com.JALTANEX.kabayijia.bean.response.VipInfoBean;
import com.talnelio.lib_common.http.HttpResult;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Paths have no leading slash, so Retrofit resolves them against the base URL's own path; a base
 * ending in /api/ turns uaa/oauth/token into /api/uaa/oauth/token. Several paths are bound more
 * than once. material/matching/findOne backs getFaultCodeInfo, setResourceFlag and getDatumInfo
 * with three different result types, and community/sqTopic/showSqTopic backs getTopicList and
 * showSqTopicList. The same reply is parsed into whichever type the called method declares. Only
 * refreshToken asks for a bare String reply instead of an HttpResult, and getUploadToken fixes its
 * query parameter inside the path literal.
 */
public interface ApiService {

    /**
     * 登录
     */
    @FormUrlEncoded
    @POST("uaa/oauth/token")
    Observable<String> refreshToken(@FieldMap Map<String, Object> hashMap);

    /**
     * 用户登录(手机和验证码)
     */
    @FormUrlEncoded
    @POST("userinfo/userserver/loginByAppSms")
    Observable<HttpResult<LoginSucceedBean>> loginBySmsCode(@FieldMap Map<String, Object> hashMap);

    /**
     * 用户登录(手机和密码)
     */
    @FormUrlEncoded
    @POST("userinfo/userserver/loginApp")
    Observable<HttpResult<LoginSucceedBean>> loginByPassword(@FieldMap Map<String, Object> hashMap);

    /**
     * QQ绑定已注册账号
     */
    @FormUrlEncoded
    @POST("userinfo/userserver/qqRelevanceLogin")
    Observable<HttpResult<LoginSucceedBean>> loginByQQ(@FieldMap Map<String, Object> bindQqLogin);

    /**
     * qq或微信号注册为qq或微信用户
     */
    @FormUrlEncoded
    @POST("userinfo/userserver/registerUserByWeixinAndQQ")
    Observable<HttpResult<LoginSucceedBean>> bindPhone(@FieldMap Map<String, Object> registerByWeixinAndQq);

    /**
     * 第三方登录已注册的用户可以用于绑定微信信息
     */
    @FormUrlEncoded
    @POST("userinfo/userserver/weixinRelevanceLogin")
    Observable<HttpResult<LoginSucceedBean>> loginByWeChat(@FieldMap Map<String, Object> bindWeixinLogin);

    /**
     * 手机号注册为用户
     */
    @FormUrlEncoded
    @POST("userinfo/userserver/registerUserByAppPhone")
    Observable<HttpResult<LoginSucceedBean>> register(@FieldMap Map<String, Object> registerByAppPhone);

    /**
     * 获取短信验证码
     */
    @FormUrlEncoded
    @POST("userinfo/sms/getValidateCode")
    Observable<HttpResult<String>> getValidateCode(@FieldMap Map<String, Object> hashMap);

    /**
     * 忘记密码
     */
    @FormUrlEncoded
    @POST("userinfo/userserver/forgotPassword")
    Observable<HttpResult<String>> resetPassword(@FieldMap Map<String, Object> forgotPassword);

    /**
     * 校验SN
     */
    @FormUrlEncoded
    @POST("userinfo/userserver/isSn")
    Observable<HttpResult<String>> checkSn(@FieldMap Map<String, Object> checkSn);

    /**
     * 获取用户信息
     */
    @FormUrlEncoded
    @POST("userinfo/userserver/get")
    Observable<HttpResult<UserInfoBean>> getUserInfo(@FieldMap Map<String, Object> userInfo);

    /**
     * 保存用户信息
     */
    @FormUrlEncoded
    @POST("userinfo/userserver/saveMemberinfo")
    Observable<HttpResult<String>> updateMemberInfo(@FieldMap Map<String, Object> saveMemberinfo);

    /**
     * 更换手机号
     */
    @FormUrlEncoded
    @POST("userinfo/userserver/updatePhone")
    Observable<HttpResult<String>> updatePhone(@FieldMap Map<String, Object> updatePhone);

    /**
     * 发送短信
     */
    @FormUrlEncoded
    @POST("userinfo/sms/sendSms")
    Observable<HttpResult<String>> sendSms(@FieldMap Map<String, Object> sendSms);

    /**
     * In a form-encoded method the map's entries become the request body as URL-encoded name=value
     * fields. Values are turned into text by the string converter, which by default is toString,
     * so a map holding key k mapped to Integer 3 sends k=3. Retrofit rejects a null key or a null
     * value in the map with IllegalArgumentException while building the request, so callers must
     * leave absent fields out rather than put null. The reply carries only a String payload inside
     * HttpResult.
     */
    @FormUrlEncoded
    @POST("userinfo/userserver/setOrCallQQOrWx")
    Observable<HttpResult<String>> setQqOrWxCall(@FieldMap Map<String, Object> setOrCallQqOrWx);

    /**
     * 查询轮播图
     */
    @FormUrlEncoded
    @POST("business/topic/queryTopicwheelByLocation")
    Observable<HttpResult<BannerListBean>> queryTopicWheelByLocation(@FieldMap Map<String, Object> topicWheelByLocation);

    /**
     * 我的收藏
     */
    @POST("userinfo/memberController/queryCollectData")
    Observable<HttpResult<PageBean<MineCollectBean>>> getCollections(@Body RequestCollectionBean body);


    /**
     * 添加收藏
     */
    @POST("userinfo/memberController/addMemberCollection")
    Observable<HttpResult<String>> addMemberCollection(@Body RequestCollectionBean body);


    /**
     * 删除收藏
     */
    @FormUrlEncoded
    @POST("userinfo/memberController/delMemberCollection")
    Observable<HttpResult<String>> deleteMemberCollection(@FieldMap Map<String, Object> deleteMemberCollection);

    /**
     * 按类型获取支付信息
     */
    @FormUrlEncoded
    @POST("userinfo/AppPayController/getPayDateByType")
    Observable<HttpResult<OrderAndPayInfoBean>> getPayDataByType(@FieldMap Map<String, Object> payDataByType);

    /**
     * 查询K币
     */
    @FormUrlEncoded
    @POST("kcoin/mydata/coin")
    Observable<HttpResult<SigninBean>> getCoinRules(@FieldMap Map<String, Object> coinData);

    /**
     * 签到
     */
    @FormUrlEncoded
    @POST("kcoin/signin/daysign")
    Observable<HttpResult<SigninBean>> signInStatus(@FieldMap Map<String, Object> signInDaily);

    /**
     * Calling this only builds a cold Observable; the POST is sent when it is subscribed, and
     * subscribing twice posts twice. With the body-typed Observable that the RxJava 2 adapter
     * produces, a reply outside the 2xx range arrives through onError as an HttpException and a
     * network failure as an IOException. The TaskInfoBean payload is therefore seen only for
     * successful replies.
     */
    @FormUrlEncoded
    @POST("kcoin/cointask/taskinfo")
    Observable<HttpResult<TaskInfoBean>> getTaskInfo(@FieldMap Map<String, Object> taskInfo);

    /**
     * 创建请求故障问题
     */
    @POST("problem/addProblem/createAddProblem")
    Observable<HttpResult<String>> createQuestion(@Body RequestQuestionBean body);

    @POST("problem/problemFaild/addProblemFaild")
    Observable<HttpResult<String>> sendQuestion(@Body RequestQuestionBean body);

    /**
     * 懂车圈--查询已关注的人
     */
    @FormUrlEncoded
    @POST("community/website/findMemberattentionList")
    Observable<HttpResult<PageBean<AttentionBean>>> getAttentionList(@FieldMap Map<String, Object> findMemberAttentionList);

    /**
     * 学习进度编辑接口
     */
    @FormUrlEncoded
    @POST("material/videoProgress/editVideoProgress")
    Observable<HttpResult<String>> editVideoProgress(@FieldMap Map<String, Object> editVideoProgress);

    /**
     * 查看故障问题应答信息
     */
    @FormUrlEncoded
    @POST("material/matching/findOne")
    Observable<HttpResult<FaultCodeInfoBean>> getFaultCodeInfo(@FieldMap Map<String, Object> findFaultCodeInfo);

    /**
     * 懂车圈--关注单个人
     */
    @FormUrlEncoded
    @POST("community/memberattention/addMeberattention")
    Observable<HttpResult<String>> addMemberAttention(@FieldMap Map<String, Object> addMeberattention);

    /**
     * 懂车圈--取消已关注的人
     */
    @FormUrlEncoded
    @POST("community/memberattention/delMeberattention")
    Observable<HttpResult<String>> deleteMemberAttention(@FieldMap Map<String, Object> delMeberattention);

    /**
     * 个人空间
     */
    @FormUrlEncoded
    @POST("community/website/HomePage")
    Observable<HttpResult<MineDomainBean>> getMemberPosts(@FieldMap Map<String, Object> homePage);

    /**
     * 视频评论接口
     */
    @POST("material/videoInfoComment/addVideoInfoComment")
    Observable<HttpResult<String>> addVideoInfoComment(@Body RequestVideoBean body);

    /**
     * Retrofit hands the converter the full generic return type, here
     * HttpResult<PageBean<VideoCommentBean>>, so the reply is parsed into nested typed objects
     * without casts. Changing any type argument changes what the converter builds, and the new
     * type must match the reply's shape. The other paged lists in this interface use the same
     * nesting, while endpoints such as getCatalogList declare a plain List instead.
     */
    @FormUrlEncoded
    @POST("material/videoInfoComment/showVideoComment")
    Observable<HttpResult<PageBean<VideoCommentBean>>> showVideoComments(@FieldMap Map<String, Object> showVideoComment);

    @FormUrlEncoded
    @POST("material/videoInfoComment/delVideoComment")
    Observable<HttpResult<String>> deleteVideoComment(@FieldMap Map<String, Object> delVideoComment);

    /**
     * 懂车圈--拉去个人自己的帖子
     */
    @FormUrlEncoded
    @POST("community/posting/showPosting")
    Observable<HttpResult<PageBean<CommunityPostBean>>> getTopicPosts(@FieldMap Map<String, Object> showPosting);

    /**
     * 点赞
     */
    @FormUrlEncoded
    @POST("community/postLike/addPostLike")
    Observable<HttpResult<String>> addPostLike(@FieldMap Map<String, Object> addPostLike);

    /**
     * 热门--问答
     */
    @FormUrlEncoded
    @POST("community/postRequest/showPostRequest")
    Observable<HttpResult<PageBean<CommunityPostBean>>> searchPost(@FieldMap Map<String, Object> showPostRequest);

    /**
     * getTopicPosts, searchPost, getFanList and this method read different community paths yet all
     * parse into PageBean<CommunityPostBean>, so a single handler typed on that result can take
     * any of them. This form map goes to community/postcase/showPostCase, while setIssue posts to
     * community/postcase/addPostCase with a RequestCaseBean body.
     */
    @FormUrlEncoded
    @POST("community/postcase/showPostCase")
    Observable<HttpResult<PageBean<CommunityPostBean>>> getCarKindPosts(@FieldMap Map<String, Object> showPostCase);

    /**
     * 懂车圈--查询全部话题
     */
    @FormUrlEncoded
    @POST("community/sqTopic/showSqTopic")
    Observable<HttpResult<PageBean<TopicBean>>> getTopicList(@FieldMap Map<String, Object> showSqTopic);

    /**
     * 懂车圈--查询全部话题(与 showSqTopic 相同的接口)
     */
    @FormUrlEncoded
    @POST("community/sqTopic/showSqTopic")
    Observable<HttpResult<PageBean<TopicBean>>> showSqTopicList(@FieldMap Map<String, Object> showSqTopic);

    /**
     * 问题评论
     */
    @POST("community/postrequestreply/createPostrequestreply")
    Observable<HttpResult<String>> addPostProblem(@Body RequestAddPostComment body);

    /**
     * addPostProblem and this method share the RequestAddPostComment body type but post it to
     * different routes, postrequestreply/createPostrequestreply and postComment/addPostComment.
     * The same object shape is sent either way; only the method called decides where it goes. Both
     * return just a String payload.
     */
    @POST("community/postComment/addPostComment")
    Observable<HttpResult<String>> addPostComment(@Body RequestAddPostComment body);

    /**
     * 懂车圈--发布帖子
     */
    @POST("community/posting/addPosting")
    Observable<HttpResult<String>> postTopic(@Body RequestTopicBean body);

    /**
     * 获取七牛上传token
     */
    @POST("material/qiniu/getUploadToken?bucketName=kbyj-online")
    Observable<HttpResult<String>> getUploadToken();

    /**
     * 搜索接口
     */
    @FormUrlEncoded
    @POST("material/doc/getMaterialByNewSearch")
    Observable<HttpResult<SearchResultBean>> search(@FieldMap Map<String, Object> getMaterialByNewSearch);

    /**
     * 查询垫片信息
     */
    @FormUrlEncoded
    @POST("material/shim/findOne")
    Observable<HttpResult<GasketInfoBean>> getGasketInfo(@FieldMap Map<String, Object> findOne);

    /**
     * 推荐帖子
     */
    @FormUrlEncoded
    @POST("community/postrecommend/findPostRecommend")
    Observable<HttpResult<PageBean<CommunityPostBean>>> getFanList(@FieldMap Map<String, Object> findPostRecommend);

    /**
     * 懂车圈-- 帖子转发
     */
    @FormUrlEncoded
    @POST("community/postForward/addSqPostForward")
    Observable<HttpResult<String>> forwardPost(@FieldMap Map<String, Object> addSqPostForward);

    /**
     * 积分规则
     */
    @FormUrlEncoded
    @POST("kcoin/signin/showCoinrule")
    Observable<HttpResult<List<CoinRuleBean>>> signIn(@FieldMap Map<String, Object> showCoinRule);

    /**
     * K币兑换记录
     */
    @FormUrlEncoded
    @POST("kcoin/kcoinExchanage/KcoinExchangeLog")
    Observable<HttpResult<PageBean<GoodsInfoBean>>> getRecords(@FieldMap Map<String, Object> KcoinExchangeLog);

    /**
     * 积分兑换--- 商品查询
     */
    @FormUrlEncoded
    @POST("kcoin/kcoinExchanage/findOne")
    Observable<HttpResult<GoodsInfoBean>> getGoodsInfo(@FieldMap Map<String, Object> findOne);

    /**
     * Path segments are sent exactly as written, case included. The kcoin/kcoinExchanage prefix
     * shared with getRecords and getGoodsInfo, and the capitalised KcoinExchangeLog segment, must
     * therefore stay identical to the server's routes, or the request goes to another URL. This
     * reply is an ExchangeDataBean, not the GoodsInfoBean that the sibling lookups return.
     */
    @FormUrlEncoded
    @POST("kcoin/kcoinExchanage/findGoodsCoin")
    Observable<HttpResult<ExchangeDataBean>> findGoodsCoin(@FieldMap Map<String, Object> findGoodsCoin);

    /**
     * Pages of KCoinRecordBean come from the coinSpendlog route. getRecords differs: it lists
     * exchanges as pages of GoodsInfoBean, so the two histories cannot share one parsing type.
     * Every request parameter travels in the form map, since no other parameter is declared.
     */
    @FormUrlEncoded
    @POST("kcoin/coinSpendlog/findKcoinDetail")
    Observable<HttpResult<PageBean<KCoinRecordBean>>> getNumerRecord(@FieldMap Map<String, Object> findKcoinDetail);

    /**
     * 消息管理类型
     */
    @FormUrlEncoded
    @POST("pushmsg/pushType/pushTypeList")
    Observable<HttpResult<List<PushMessageTypeBean>>> getPushTypeList(@FieldMap Map<String, Object> pushTypeList);

    /**
     * 消息管理消息分类列表
     */
    @FormUrlEncoded
    @POST("pushmsg/push/getPushList")
    Observable<HttpResult<PageBean<MessageBean>>> getContents(@FieldMap Map<String, Object> userId);

    /**
     * 消息管理的详情
     */
    @FormUrlEncoded
    @POST("pushmsg/push/findOne")
    Observable<HttpResult<MessageBean>> getMessageDetail(@FieldMap Map<String, Object> id);

    /**
     * 视频列表
     */
    @FormUrlEncoded
    @POST("material/video/getVideolist")
    Observable<HttpResult<PageBean<DatumBean>>> getCatalogPage(@FieldMap Map<String, Object> klevel);

    /**
     * getCatalogPage, getDocumentList, getLiveVideos and this search all return
     * PageBean<DatumBean>. searchVideos and getRefundReasons return a bare List<DatumBean>, and
     * getDatumInfo returns a single DatumBean. The container type in each declaration must match
     * the JSON the route sends for parsing to succeed; a parsing failure reaches the subscriber
     * through onError.
     */
    @FormUrlEncoded
    @POST("material/video/getVideolistBySearch")
    Observable<HttpResult<PageBean<DatumBean>>> searchVideoList(@FieldMap Map<String, Object> getVideolistBySearch);

    /**
     * 懂车圈-- 动态提问
     */
    @POST("problem/problemOther/addProblemOther")
    Observable<HttpResult<String>> addProblemOther(@Body RequestQuestionBean body);

    /**
     * 懂车圈--- 修具故障
     */
    @POST("problem/problemFixPart/addProbleFixPart")
    Observable<HttpResult<String>> getQuestionDetail(@Body RequestQuestionBean body);

    /**
     * 懂车圈--- 案例故障
     */
    @POST("community/postcase/addPostCase")
    Observable<HttpResult<String>> setIssue(@Body RequestCaseBean body);

    /**
     * 懂车圈--- 请求帮助
     */
    @POST("community/postRequest/addPostRequest")
    Observable<HttpResult<String>> postQuestion(@Body RequestQuestionPostBean body);

    /**
     * 是否有源动态(处理解决方案)
     */
    @POST("problem/problemFaild/isReadProblem")
    Observable<HttpResult<Boolean>> isReadProblem();

    /**
     * 懂车圈--问题详情
     */
    @FormUrlEncoded
    @POST("problem/problemFaild/findOne")
    Observable<HttpResult<QuestionAnswerInfoBean>> getPaper(@FieldMap Map<String, Object> findOne);

    /**
     * 懂车圈--工单动态列表
     */
    @FormUrlEncoded
    @POST("problem/problemFaild/findProblemList")
    Observable<HttpResult<PageBean<QuestionAnswerInfoBean>>> getProblems(@FieldMap Map<String, Object> findProblemList);

    /**
     * 懂车圈--工单动态已完结
     */
    @FormUrlEncoded
    @POST("problem/addProblem/shutProblem")
    Observable<HttpResult<String>> evaluateQuestion(@FieldMap Map<String, Object> findOne);

    /**
     * 积分兑换组件无词条兑换
     */
    @FormUrlEncoded
    @POST("kcoin/exchange/res")
    Observable<HttpResult<String>> getExchangeResult(@FieldMap Map<String, Object> res);


    /**
     * 资讯资料库
     */
    @POST("userinfo/memberController/queryNewDataColumn")
    Observable<HttpResult<List<DatumProductBean>>> getProductCatalog();

    /**
     * 视频轮播图
     */
    @FormUrlEncoded
    @POST("material/video/findRecommendVideo")
    Observable<HttpResult<List<DatumBean>>> searchVideos(@FieldMap Map<String, Object> findRecommendVideo);

    /**
     * 视频目录文章
     */
    @FormUrlEncoded
    @POST("material/videocatalog/findVideoCatalogList")
    Observable<HttpResult<List<DatumProductBean>>> findVideoCatalogs(@FieldMap Map<String, Object> videoCatalogList);

    /**
     * This method and findVideoCatalogs differ only in the last path segment, getVideoCatalogList
     * versus findVideoCatalogList. Both parse a plain List<DatumProductBean>, as do
     * findCatalogChildren and the parameterless getProductCatalog. None of these four declares a
     * PageBean, so their results come back as one unpaged list.
     */
    @FormUrlEncoded
    @POST("material/videocatalog/getVideoCatalogList")
    Observable<HttpResult<List<DatumProductBean>>> getCatalogList(@FieldMap Map<String, Object> getVideoCatalogList);

    /**
     * 目录子项
     */
    @FormUrlEncoded
    @POST("material/catalog/findCatalogChild")
    Observable<HttpResult<List<DatumProductBean>>> findCatalogChildren(@FieldMap Map<String, Object> findCatalogChild);

    /**
     * 故障查找数据
     */
    @FormUrlEncoded
    @POST("material/matching/showMatching")
    Observable<HttpResult<PageBean<DatumBean>>> getDocumentList(@FieldMap Map<String, Object> showMatching);

    /**
     * 数据库故障信息
     */
    @FormUrlEncoded
    @POST("material/matching/findOne")
    Observable<HttpResult<DatumBean>> setResourceFlag(@FieldMap Map<String, Object> findOne);

    /**
     * 点赞
     */
    @FormUrlEncoded
    @POST("material/doc/callLike")
    Observable<HttpResult<String>> cancelLike(@FieldMap Map<String, Object> callLike);

    /**
     * Post likes are added with addPostLike and removed with this method, both under
     * community/postLike. cancelLike targets material/doc/callLike and updateClickOrLike targets
     * material/doc/updateClickOrLike, so likes on community posts and on material documents go to
     * separate routes. All four take form fields and return only a String payload.
     */
    @FormUrlEncoded
    @POST("community/postLike/cancelPostLike")
    Observable<HttpResult<String>> cancelPostLike(@FieldMap Map<String, Object> cancelPostLike);

    /**
     * 更新点击数或点赞数
     */
    @FormUrlEncoded
    @POST("material/doc/updateClickOrLike")
    Observable<HttpResult<String>> updateClickOrLike(@FieldMap Map<String, Object> updateClickOrLike);

    /**
     * 合集视频
     */
    @FormUrlEncoded
    @POST("material/video/findSeries")
    Observable<HttpResult<List<DatumBean>>> getRefundReasons(@FieldMap Map<String, Object> findSeries);

    /**
     * 查询供应商
     */
    @POST("material/shim/findProvider")
    Observable<HttpResult<List<ProvidersBean>>> getProviders();

    /**
     * 会员权益
     */
    @POST("userinfo/privilege/showPrivilege")
    Observable<HttpResult<List<MemberInteresteBean>>> getMemberInterests();

    /**
     * 会员特权
     */
    @FormUrlEncoded
    @POST("userinfo/vip/getVipInfo")
    Observable<HttpResult<VipInfoBean>> getVipInfo(@FieldMap Map<String, Object> getVipInfo);

    /**
     * 首页展示课程
     */
    @FormUrlEncoded
    @POST("material/homePage/showHomePage")
    Observable<HttpResult<HomePageBean>> getTopicIndex(@FieldMap Map<String, Object> showHomePage);

    /**
     * 商品订单支付
     */
    @FormUrlEncoded
    @POST("material/goodsorder/pay")
    Observable<HttpResult<OrderAndPayInfoBean>> getOrderPayInfo(@FieldMap Map<String, Object> payGoodsOrder);

    /**
     * 兑换商品
     */
    @POST("material/goodsorder/exchangegoods")
    Observable<HttpResult<String>> exchangeGoods(@Body RequestExchangegoods body);

    /**
     * There are two updateAddress overloads: this one sends a RequestUpdataAddress to
     * material/address/editClientAddress, and the other sends an AddressBean to
     * material/address/updateAddress. Java picks the overload from the argument's static type at
     * compile time, so a variable typed as AddressBean reaches the other route. A bare null
     * argument does not compile, because it fits both. Retrofit parses each Method object
     * separately, so the shared name causes no clash at runtime.
     */
    @POST("material/address/editClientAddress")
    Observable<HttpResult<String>> updateAddress(@Body RequestUpdataAddress body);

    /**
     * 查询资料详情
     */
    @FormUrlEncoded
    @POST("material/matching/findOne")
    Observable<HttpResult<DatumBean>> getDatumInfo(@FieldMap Map<String, Object> improve);

    /**
     * 取消支付
     */
    @FormUrlEncoded
    @POST("material/goodsorder/cancelPay")
    Observable<HttpResult<String>> cancelGoodsOrder(@FieldMap Map<String, Object> cancelPay);

    /**
     * 购买商品支付
     */
    @FormUrlEncoded
    @POST("material/AppPayController/getPayDateByType")
    Observable<HttpResult<OrderAndPayInfoBean>> getMaterialPayData(@FieldMap Map<String, Object> getGoodsDateByType);

    /**
     * K币商品类型
     */
    @POST("kcoin/goodscointype/findCoinType")
    Observable<HttpResult<List<MaterialGoodsTypeBean>>> listMaterialGoodsTypes();

    /**
     * 购买记录
     */
    @POST("material/resorder/getMemberBuyData")
    Observable<HttpResult<PageBean<MinePurchasedBean>>> getPurchasedList(@Body RequestPageBean requestPageBean);

    /**
     * 商城商品类型
     */
    @POST("material/goodstype/findGoodsType")
    Observable<HttpResult<List<GoodsTypeBean>>> getGoodsTypes();

    /**
     * 商品相关视频
     */
    @FormUrlEncoded
    @POST("material/goods/findGoodsVideo")
    Observable<HttpResult<List<VideoListBean>>> getGoodsVideos(@FieldMap Map<String, Object> findGoodsVideo);

    /**
     * 商城下单
     */
    @POST("material/goodsorder/createGoodsOrder")
    Observable<HttpResult<GoodOrderInfoBean>> createGoodsOrder(@Body RequestGoodsOrder body);

    /**
     * 确认收货
     */
    @FormUrlEncoded
    @POST("material/goodsorder/confirmReceipt")
    Observable<HttpResult<String>> confirmReceipt(@FieldMap Map<String, Object> confirmReceipt);

    /**
     * 新增收货地址
     */
    @POST("material/address/addAddress")
    Observable<HttpResult<AddressBean>> addAddress(@Body AddressBean body);

    /**
     * 修改收货地址
     */
    @POST("material/address/updateAddress")
    Observable<HttpResult<String>> updateAddress(@Body AddressBean body);

    /**
     * 直播间状态
     */
    @FormUrlEncoded
    @POST("live/liveroom/checkLiveRoom")
    Observable<HttpResult<LiveRoomInfoBean>> checkLiveRoom(@FieldMap Map<String, Object> checkLiveRoom);

    /**
     * 刷新直播地址
     */
    @FormUrlEncoded
    @POST("live/liveroom/refreshLiveRoom")
    Observable<HttpResult<LiveRoomInfoBean>> refreshLiveRoom(@FieldMap Map<String, Object> refreshLiveRoom);

    /**
     * 直播间信息
     */
    @FormUrlEncoded
    @POST("live/liveroom/getLiveRoomInfo")
    Observable<HttpResult<LiveRoomInfoBean>> getLiveRoomInfo(@FieldMap Map<String, Object> getLiveRoomInfo);

    /**
     * 直播banner
     */
    @POST("live/liveroom/findLiveBanner")
    Observable<HttpResult<LiveBannerDataBean>> getLiveBanner();

    /**
     * 直播课堂推荐、回放及搜索
     */
    @FormUrlEncoded
    @POST("live/livevideo/findLiveVideoList")
    Observable<HttpResult<PageBean<DatumBean>>> getLiveVideos(@FieldMap Map<String, Object> getLiveVideos);

    /**
     * 购买直播
     */
    @FormUrlEncoded
    @POST("live/liveorder/createLiveOrder")
    Observable<HttpResult<OrderAndPayInfoBean>> createLiveOrder(@FieldMap Map<String, Object> createLiveOrder);

    /**
     * 诊断仪加盟校验
     */
    @FormUrlEncoded
    @POST("diagnose/pad/padJoinCheck")
    Observable<HttpResult<String>> padJoinCheck(@FieldMap Map<String, Object> padJoinCheck);

    /**
     * 诊断仪加盟下单
     */
    @FormUrlEncoded
    @POST("diagnose/pad/createPadJoinOrder")
    Observable<HttpResult<PadJoinOrderPayInfoBean>> createPadJoinOrder(@FieldMap Map<String, Object> createPadJoinOrder);

    /**
     * 诊断统计
     */
    @FormUrlEncoded
    @POST("diagnose/statistic/getDiagnoseStatistic")
    Observable<HttpResult<DiagnoseStatisticData>> getDiagnoseStatistic(@FieldMap Map<String, Object> getDiagnoseStatistic);

    /**
     * 诊断服务商
     */
    @POST("diagnose/provider/findProvider")
    Observable<HttpResult<List<DIagnoseProviderBean>>> getDiagnoseProviders();

    /**
     * 诊断订单列表
     */
    @FormUrlEncoded
    @POST("diagnose/order/findOrderList")
    Observable<HttpResult<List<DiagnoseOrderBean>>> getDiagnoseOrders(@FieldMap Map<String, Object> getDiagnoseOrders);

    /**
     * 诊断订单详情
     */
    @FormUrlEncoded
    @POST("diagnose/order/findOne")
    Observable<HttpResult<DiagnoseOrderBean>> getDiagnoseOrder(@FieldMap Map<String, Object> getDiagnoseOrder);

    /**
     * 接单
     */
    @FormUrlEncoded
    @POST("diagnose/order/receiveOrder")
    Observable<HttpResult<String>> receiveDiagnoseOrder(@FieldMap Map<String, Object> receiveDiagnoseOrder);

    /**
     * 完成诊断
     */
    @FormUrlEncoded
    @POST("diagnose/order/completeOrder")
    Observable<HttpResult<String>> completeDiagnoseOrder(@FieldMap Map<String, Object> completeDiagnoseOrder);

    /**
     * 评价车主
     */
    @FormUrlEncoded
    @POST("diagnose/order/evaluateOwner")
    Observable<HttpResult<String>> evaluateDiagnoseOrder(@FieldMap Map<String, Object> evaluateDiagnoseOrder);

    /**
     * 诊断服务类型
     */
    @POST("diagnose/provider/findServiceType")
    Observable<HttpResult<List<ProviderServiceBean>>> getDiagnoseServiceTypes();

    /**
     * 保存门店信息
     */
    @FormUrlEncoded
    @POST("diagnose/provider/saveProvider")
    Observable<HttpResult<DIagnoseProviderBean>> saveDiagnoseProvider(@FieldMap Map<String, Object> saveDiagnoseProvider);

    /**
     * 保存门店照片
     */
    @FormUrlEncoded
    @POST("diagnose/provider/saveShopImg")
    Observable<HttpResult<String>> saveShopImage(@FieldMap Map<String, Object> saveShopImage);

    /**
     * 门店设备
     */
    @FormUrlEncoded
    @POST("diagnose/pad/findPadList")
    Observable<HttpResult<List<DiagnosePadBean>>> getDiagnosePads(@FieldMap Map<String, Object> getDiagnosePads);

    /**
     * 门店人员
     */
    @FormUrlEncoded
    @POST("diagnose/provider/findUserList")
    Observable<HttpResult<List<DiagnoseUserBean>>> getDiagnoseUsers(@FieldMap Map<String, Object> getDiagnoseUsers);

    /**
     * 添加技师
     */
    @FormUrlEncoded
    @POST("diagnose/provider/addUser")
    Observable<HttpResult<String>> addDiagnoseUser(@FieldMap Map<String, Object> addDiagnoseUser);

    /**
     * 月度客户列表
     */
    @FormUrlEncoded
    @POST("diagnose/statistic/findCustomerList")
    Observable<HttpResult<List<DiagnoseCustomerCarInfoBean>>> getDiagnoseCustomers(@FieldMap Map<String, Object> getDiagnoseCustomers);

    /**
     * 门店评价
     */
    @FormUrlEncoded
    @POST("diagnose/comment/findCommentList")
    Observable<HttpResult<List<DiagnoseCommentBean>>> getDiagnoseComments(@FieldMap Map<String, Object> getDiagnoseComments);

    /**
     * 故障码反馈
     */
    @FormUrlEncoded
    @POST("material/faultcode/addFaultCodeFeedback")
    Observable<HttpResult<String>> addFaultCodeFeedback(@FieldMap Map<String, Object> addFaultCodeFeedback);

    /**
     * 商城商品列表
     */
    @FormUrlEncoded
    @POST("material/goods/findGoodsList")
    Observable<HttpResult<List<GoodsInfoBean>>> findGoodsList(@FieldMap Map<String, Object> findGoodsList);

    /**
     * 默认收货地址
     */
    @POST("material/address/findDefaultAddress")
    Observable<HttpResult<AddressBean>> findDefaultAddress();

    /**
     * 商城订单详情
     */
    @FormUrlEncoded
    @POST("material/goodsorder/findOrderInfo")
    Observable<HttpResult<GoodOrderInfoBean>> findOrderInfo(@FieldMap Map<String, Object> findOrderInfo);

    /**
     * 评价商城订单
     */
    @POST("material/goodscomment/addComment")
    Observable<HttpResult<String>> addComment(@Body RequestGoodEvaluation body);

    /**
     * 商品评价记录
     */
    @FormUrlEncoded
    @POST("material/goodscomment/findCommentList")
    Observable<HttpResult<List<GoodReviewsBean>>> findCommentList(@FieldMap Map<String, Object> findCommentList);

    /**
     * 我的商城订单
     */
    @FormUrlEncoded
    @POST("material/goodsorder/findOrderList")
    Observable<HttpResult<List<GoodOrderInfoBean>>> findOrderList(@FieldMap Map<String, Object> findOrderList);

    /**
     * 收货地址列表
     */
    @POST("material/address/findAddressList")
    Observable<HttpResult<List<AddressBean>>> findAddressList();

    /**
     * 删除收货地址
     */
    @FormUrlEncoded
    @POST("material/address/deleteAddress")
    Observable<HttpResult<String>> deleteAddress(@FieldMap Map<String, Object> deleteAddress);
}
