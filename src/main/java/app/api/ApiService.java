package app.api;

import com.JALTANEX.kabayijia.bean.request.RequestAddPostComment;
import com.JALTANEX.kabayijia.bean.request.RequestCaseBean;
import com.JALTANEX.kabayijia.bean.request.RequestCollectionBean;
import com.JALTANEX.kabayijia.bean.request.RequestExchangegoods;
import com.JALTANEX.kabayijia.bean.request.RequestPageBean;
import com.JALTANEX.kabayijia.bean.request.RequestQuestionBean;
import com.JALTANEX.kabayijia.bean.request.RequestQuestionPostBean;
import com.JALTANEX.kabayijia.bean.request.RequestTopicBean;
import com.JALTANEX.kabayijia.bean.request.RequestUpdataAddress;
import com.JALTANEX.kabayijia.bean.request.RequestVideoBean;
import com.JALTANEX.kabayijia.bean.response.AttentionBean;
import com.JALTANEX.kabayijia.bean.response.BannerListBean;
import com.JALTANEX.kabayijia.bean.response.CoinRuleBean;
import com.JALTANEX.kabayijia.bean.response.CommunityPostBean;
import com.JALTANEX.kabayijia.bean.response.DatumBean;
import com.JALTANEX.kabayijia.bean.response.DatumProductBean;
import com.JALTANEX.kabayijia.bean.response.ExchangeDataBean;
import com.JALTANEX.kabayijia.bean.response.FaultCodeInfoBean;
import com.JALTANEX.kabayijia.bean.response.GasketInfoBean;
import com.JALTANEX.kabayijia.bean.response.GoodsInfoBean;
import com.JALTANEX.kabayijia.bean.response.HomePageBean;
import com.JALTANEX.kabayijia.bean.response.KCoinRecordBean;
import com.JALTANEX.kabayijia.bean.response.LoginSucceedBean;
import com.JALTANEX.kabayijia.bean.response.MaterialGoodsTypeBean;
import com.JALTANEX.kabayijia.bean.response.MemberInteresteBean;
import com.JALTANEX.kabayijia.bean.response.MessageBean;
import com.JALTANEX.kabayijia.bean.response.MineCollectBean;
import com.JALTANEX.kabayijia.bean.response.MineDomainBean;
import com.JALTANEX.kabayijia.bean.response.MinePurchasedBean;
import com.JALTANEX.kabayijia.bean.response.OrderAndPayInfoBean;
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
import com.JALTANEX.kabayijia.bean.response.VipInfoBean;
import com.talnelio.lib_common.http.HttpResult;

import f.a.f_2;

import java.util.List;
import java.util.Map;

import k.c.a_2;
import k.c.d_2;
import k.c.e_2;
import k.c.m;

public interface ApiService {

    /**
     * 登录
     */
    @e_2
    @m("uaa/oauth/token")
    f_2<String> requestOAuthToken(@d_2 Map<String, Object> hashMap);

    /**
     * 用户登录(手机和验证码)
     */
    @e_2
    @m("userinfo/userserver/loginByAppSms")
    f_2<HttpResult<LoginSucceedBean>> loginByAppSms(@d_2 Map<String, Object> hashMap);

    /**
     * 用户登录(手机和密码)
     */
    @e_2
    @m("userinfo/userserver/loginApp")
    f_2<HttpResult<LoginSucceedBean>> loginApp(@d_2 Map<String, Object> hashMap);

    /**
     * QQ绑定已注册账号
     */
    @e_2
    @m("userinfo/userserver/qqRelevanceLogin")
    f_2<HttpResult<LoginSucceedBean>> bindQqLogin(@d_2 Map<String, Object> bindQqLogin);

    /**
     * qq或微信号注册为qq或微信用户
     */
    @e_2
    @m("userinfo/userserver/registerUserByWeixinAndQQ")
    f_2<HttpResult<LoginSucceedBean>> registerByWeixinAndQq(@d_2 Map<String, Object> registerByWeixinAndQq);

    /**
     * 第三方登录已注册的用户可以用于绑定微信信息
     */
    @e_2
    @m("userinfo/userserver/weixinRelevanceLogin")
    f_2<HttpResult<LoginSucceedBean>> bindWeixinLogin(@d_2 Map<String, Object> bindWeixinLogin);

    /**
     * 手机号注册为用户
     */
    @e_2
    @m("userinfo/userserver/registerUserByAppPhone")
    f_2<HttpResult<LoginSucceedBean>> registerByAppPhone(@d_2 Map<String, Object> registerByAppPhone);

    /**
     * 获取短信验证码
     */
    @e_2
    @m("userinfo/sms/getValidateCode")
    f_2<HttpResult<String>> getValidateCode(@d_2 Map<String, Object> hashMap);

    /**
     * 忘记密码
     */
    @e_2
    @m("userinfo/userserver/forgotPassword")
    f_2<HttpResult<String>> forgotPassword(@d_2 Map<String, Object> forgotPassword);

    /**
     * 校验SN
     */
    @e_2
    @m("userinfo/userserver/isSn")
    f_2<HttpResult<String>> checkSn(@d_2 Map<String, Object> checkSn);

    /**
     * 获取用户信息
     */
    @e_2
    @m("userinfo/userserver/get")
    f_2<HttpResult<UserInfoBean>> getUserInfo(@d_2 Map<String, Object> userInfo);

    /**
     * 保存用户信息
     */
    @e_2
    @m("userinfo/userserver/saveMemberinfo")
    f_2<HttpResult<String>> saveMemberInfo(@d_2 Map<String, Object> saveMemberinfo);

    /**
     * 更换手机号
     */
    @e_2
    @m("userinfo/userserver/updatePhone")
    f_2<HttpResult<String>> updatePhone(@d_2 Map<String, Object> updatePhone);

    /**
     * 发送短信
     */
    @e_2
    @m("userinfo/sms/sendSms")
    f_2<HttpResult<String>> sendSms(@d_2 Map<String, Object> sendSms);

    /**
     * One path covers both QQ and Wx. All fields come from the caller's map, and the result is a
     * plain String.
     */
    @e_2
    @m("userinfo/userserver/setOrCallQQOrWx")
    f_2<HttpResult<String>> setOrCallQqOrWx(@d_2 Map<String, Object> setOrCallQqOrWx);

    /**
     * 查询轮播图
     */
    @e_2
    @m("business/topic/queryTopicwheelByLocation")
    f_2<HttpResult<BannerListBean>> queryTopicWheelByLocation(@d_2 Map<String, Object> topicWheelByLocation);

    /**
     * 我的收藏
     */
    @m("userinfo/memberController/queryCollectData")
    f_2<HttpResult<PageBean<MineCollectBean>>> getCollectData(@a_2 RequestCollectionBean body);


    /**
     * 添加收藏
     */
    @m("userinfo/memberController/addMemberCollection")
    f_2<HttpResult<String>> addMemberCollection(@a_2 RequestCollectionBean body);


    /**
     * 删除收藏
     */
    @e_2
    @m("userinfo/memberController/delMemberCollection")
    f_2<HttpResult<String>> deleteMemberCollection(@d_2 Map<String, Object> deleteMemberCollection);

    /**
     * 按类型获取支付信息
     */
    @e_2
    @m("userinfo/AppPayController/getPayDateByType")
    f_2<HttpResult<OrderAndPayInfoBean>> getPayDataByType(@d_2 Map<String, Object> payDataByType);

    /**
     * 查询K币
     */
    @e_2
    @m("kcoin/mydata/coin")
    f_2<HttpResult<SigninBean>> getCoinData(@d_2 Map<String, Object> coinData);

    /**
     * 签到
     */
    @e_2
    @m("kcoin/signin/daysign")
    f_2<HttpResult<SigninBean>> signInDaily(@d_2 Map<String, Object> signInDaily);

    /**
     * Returns a single TaskInfoBean rather than a PageBean, unlike the list calls around it.
     */
    @e_2
    @m("kcoin/cointask/taskinfo")
    f_2<HttpResult<TaskInfoBean>> getTaskInfo(@d_2 Map<String, Object> taskInfo);

    /**
     * 创建请求故障问题
     */
    @m("problem/addProblem/createAddProblem")
    f_2<HttpResult<String>> createAddProblem(@a_2 RequestQuestionBean body);

    /**
     * Sends the same RequestQuestionBean as createAddProblem, addProblemOther and
     * addProblemFixPart, and only the path differs, so a field added to the bean reaches all four
     * requests.
     */
    @m("problem/problemFaild/addProblemFaild")
    f_2<HttpResult<String>> addProblemFailed(@a_2 RequestQuestionBean body);

    /**
     * 懂车圈--查询已关注的人
     */
    @e_2
    @m("community/website/findMemberattentionList")
    f_2<HttpResult<PageBean<AttentionBean>>> findMemberAttentionList(@d_2 Map<String, Object> findMemberAttentionList);

    /**
     * 学习进度编辑接口
     */
    @e_2
    @m("material/videoProgress/editVideoProgress")
    f_2<HttpResult<String>> editVideoProgress(@d_2 Map<String, Object> editVideoProgress);

    /**
     * 查看故障问题应答信息
     */
    @e_2
    @m("material/matching/findOne")
    f_2<HttpResult<FaultCodeInfoBean>> findFaultCodeInfo(@d_2 Map<String, Object> findFaultCodeInfo);

    /**
     * 懂车圈--关注单个人
     */
    @e_2
    @m("community/memberattention/addMeberattention")
    f_2<HttpResult<String>> addMemberAttention(@d_2 Map<String, Object> addMeberattention);

    /**
     * 懂车圈--取消已关注的人
     */
    @e_2
    @m("community/memberattention/delMeberattention")
    f_2<HttpResult<String>> deleteMemberAttention(@d_2 Map<String, Object> delMeberattention);

    /**
     * 个人空间
     */
    @e_2
    @m("community/website/HomePage")
    f_2<HttpResult<MineDomainBean>> getWebsiteHomePage(@d_2 Map<String, Object> homePage);

    /**
     * 视频评论接口
     */
    @m("material/videoInfoComment/addVideoInfoComment")
    f_2<HttpResult<String>> addVideoInfoComment(@a_2 RequestVideoBean body);

    /**
     * The map is the only parameter, so any paging values for this PageBean of VideoCommentBean
     * must travel in it.
     */
    @e_2
    @m("material/videoInfoComment/showVideoComment")
    f_2<HttpResult<PageBean<VideoCommentBean>>> showVideoComments(@d_2 Map<String, Object> showVideoComment);

    /**
     * Only a String payload comes back, so no updated comment page arrives with the deletion.
     */
    @e_2
    @m("material/videoInfoComment/delVideoComment")
    f_2<HttpResult<String>> deleteVideoComment(@d_2 Map<String, Object> delVideoComment);

    /**
     * 懂车圈--拉去个人自己的帖子
     */
    @e_2
    @m("community/posting/showPosting")
    f_2<HttpResult<PageBean<CommunityPostBean>>> showPostingPage(@d_2 Map<String, Object> showPosting);

    /**
     * 点赞
     */
    @e_2
    @m("community/postLike/addPostLike")
    f_2<HttpResult<String>> addPostLike(@d_2 Map<String, Object> addPostLike);

    /**
     * 热门--问答
     */
    @e_2
    @m("community/postRequest/showPostRequest")
    f_2<HttpResult<PageBean<CommunityPostBean>>> showPostRequest(@d_2 Map<String, Object> showPostRequest);

    /**
     * showPostingPage, showPostRequest, showPostCase and findPostRecommend all return PageBean of
     * CommunityPostBean, so a change to that bean affects all four.
     */
    @e_2
    @m("community/postcase/showPostCase")
    f_2<HttpResult<PageBean<CommunityPostBean>>> showPostCase(@d_2 Map<String, Object> showPostCase);

    /**
     * 懂车圈--查询全部话题
     */
    @e_2
    @m("community/sqTopic/showSqTopic")
    f_2<HttpResult<PageBean<TopicBean>>> showSqTopic(@d_2 Map<String, Object> showSqTopic);

    /**
     * 懂车圈--查询全部话题(与 showSqTopic 相同的接口)
     */
    @e_2
    @m("community/sqTopic/showSqTopic")
    f_2<HttpResult<PageBean<TopicBean>>> showSqTopicList(@d_2 Map<String, Object> showSqTopic);

    /**
     * 问题评论
     */
    @m("community/postrequestreply/createPostrequestreply")
    f_2<HttpResult<String>> createPostRequestReply(@a_2 RequestAddPostComment body);

    /**
     * Takes the same RequestAddPostComment as createPostRequestReply but posts to the postComment
     * path instead of postrequestreply.
     */
    @m("community/postComment/addPostComment")
    f_2<HttpResult<String>> addPostComment(@a_2 RequestAddPostComment body);

    /**
     * 懂车圈--发布帖子
     */
    @m("community/posting/addPosting")
    f_2<HttpResult<String>> addPosting(@a_2 RequestTopicBean body);

    /**
     * 获取七牛上传token
     */
    @m("material/qiniu/getUploadToken?bucketName=kbyj-online")
    f_2<HttpResult<String>> getUploadToken();

    /**
     * 搜索接口
     */
    @e_2
    @m("material/doc/getMaterialByNewSearch")
    f_2<HttpResult<SearchResultBean>> searchMaterials(@d_2 Map<String, Object> getMaterialByNewSearch);

    /**
     * 查询垫片信息
     */
    @e_2
    @m("material/shim/findOne")
    f_2<HttpResult<GasketInfoBean>> findShimInfo(@d_2 Map<String, Object> findOne);

    /**
     * 推荐帖子
     */
    @e_2
    @m("community/postrecommend/findPostRecommend")
    f_2<HttpResult<PageBean<CommunityPostBean>>> findPostRecommend(@d_2 Map<String, Object> findPostRecommend);

    /**
     * 懂车圈-- 帖子转发
     */
    @e_2
    @m("community/postForward/addSqPostForward")
    f_2<HttpResult<String>> addSqPostForward(@d_2 Map<String, Object> addSqPostForward);

    /**
     * 积分规则
     */
    @e_2
    @m("kcoin/signin/showCoinrule")
    f_2<HttpResult<List<CoinRuleBean>>> showCoinRules(@d_2 Map<String, Object> showCoinRule);

    /**
     * K币兑换记录
     */
    @e_2
    @m("kcoin/kcoinExchanage/KcoinExchangeLog")
    f_2<HttpResult<PageBean<GoodsInfoBean>>> getKcoinExchangeLogs(@d_2 Map<String, Object> KcoinExchangeLog);

    /**
     * 积分兑换--- 商品查询
     */
    @e_2
    @m("kcoin/kcoinExchanage/findOne")
    f_2<HttpResult<GoodsInfoBean>> findGoodsInfo(@d_2 Map<String, Object> findOne);

    /**
     * Shares the kcoinExchanage prefix with findGoodsInfo but returns ExchangeDataBean instead of
     * GoodsInfoBean.
     */
    @e_2
    @m("kcoin/kcoinExchanage/findGoodsCoin")
    f_2<HttpResult<ExchangeDataBean>> findGoodsCoin(@d_2 Map<String, Object> findGoodsCoin);

    /**
     * Pages KCoinRecordBean, while getKcoinExchangeLogs on another path pages GoodsInfoBean.
     */
    @e_2
    @m("kcoin/coinSpendlog/findKcoinDetail")
    f_2<HttpResult<PageBean<KCoinRecordBean>>> findKcoinDetail(@d_2 Map<String, Object> findKcoinDetail);

    /**
     * 消息管理类型
     */
    @e_2
    @m("pushmsg/pushType/pushTypeList")
    f_2<HttpResult<List<PushMessageTypeBean>>> getPushTypeList(@d_2 Map<String, Object> pushTypeList);

    /**
     * 消息管理消息分类列表
     */
    @e_2
    @m("pushmsg/push/getPushList")
    f_2<HttpResult<PageBean<MessageBean>>> getPushList(@d_2 Map<String, Object> userId);

    /**
     * 消息管理的详情
     */
    @e_2
    @m("pushmsg/push/findOne")
    f_2<HttpResult<MessageBean>> findPushMessage(@d_2 Map<String, Object> id);

    /**
     * 视频列表
     */
    @e_2
    @m("material/video/getVideolist")
    f_2<HttpResult<PageBean<DatumBean>>> getVideoList(@d_2 Map<String, Object> klevel);

    /**
     * Returns the same PageBean of DatumBean as getVideoList; only the path and the map contents
     * differ.
     */
    @e_2
    @m("material/video/getVideolistBySearch")
    f_2<HttpResult<PageBean<DatumBean>>> searchVideoList(@d_2 Map<String, Object> getVideolistBySearch);

    /**
     * 懂车圈-- 动态提问
     */
    @m("problem/problemOther/addProblemOther")
    f_2<HttpResult<String>> addProblemOther(@a_2 RequestQuestionBean body);

    /**
     * 懂车圈--- 修具故障
     */
    @m("problem/problemFixPart/addProbleFixPart")
    f_2<HttpResult<String>> addProblemFixPart(@a_2 RequestQuestionBean body);

    /**
     * 懂车圈--- 案例故障
     */
    @m("community/postcase/addPostCase")
    f_2<HttpResult<String>> addPostCase(@a_2 RequestCaseBean body);

    /**
     * 懂车圈--- 请求帮助
     */
    @m("community/postRequest/addPostRequest")
    f_2<HttpResult<String>> addPostRequest(@a_2 RequestQuestionPostBean body);

    /**
     * 是否有源动态(处理解决方案)
     */
    @m("problem/problemFaild/isReadProblem")
    f_2<HttpResult<Boolean>> isReadProblem();

    /**
     * 懂车圈--问题详情
     */
    @e_2
    @m("problem/problemFaild/findOne")
    f_2<HttpResult<QuestionAnswerInfoBean>> findProblemInfo(@d_2 Map<String, Object> findOne);

    /**
     * 懂车圈--工单动态列表
     */
    @e_2
    @m("problem/problemFaild/findProblemList")
    f_2<HttpResult<PageBean<QuestionAnswerInfoBean>>> findProblemList(@d_2 Map<String, Object> findProblemList);

    /**
     * 懂车圈--工单动态已完结
     */
    @e_2
    @m("problem/addProblem/shutProblem")
    f_2<HttpResult<String>> shutProblem(@d_2 Map<String, Object> findOne);

    /**
     * 积分兑换组件无词条兑换
     */
    @e_2
    @m("kcoin/exchange/res")
    f_2<HttpResult<String>> getExchangeResult(@d_2 Map<String, Object> res);


    /**
     * 资讯资料库
     */
    @m("userinfo/memberController/queryNewDataColumn")
    f_2<HttpResult<List<DatumProductBean>>> getNewDataColumn();

    /**
     * 视频轮播图
     */
    @e_2
    @m("material/video/findRecommendVideo")
    f_2<HttpResult<List<DatumBean>>> findRecommendVideos(@d_2 Map<String, Object> findRecommendVideo);

    /**
     * 视频目录文章
     */
    @e_2
    @m("material/videocatalog/findVideoCatalogList")
    f_2<HttpResult<List<DatumProductBean>>> findVideoCatalogs(@d_2 Map<String, Object> videoCatalogList);

    /**
     * Shares the videocatalog prefix and result type with findVideoCatalogs, but the paths differ
     * (getVideoCatalogList against findVideoCatalogList), so the two are not interchangeable.
     */
    @e_2
    @m("material/videocatalog/getVideoCatalogList")
    f_2<HttpResult<List<DatumProductBean>>> getVideoCatalogList(@d_2 Map<String, Object> getVideoCatalogList);

    /**
     * 目录子项
     */
    @e_2
    @m("material/catalog/findCatalogChild")
    f_2<HttpResult<List<DatumProductBean>>> findCatalogChildren(@d_2 Map<String, Object> findCatalogChild);

    /**
     * 故障查找数据
     */
    @e_2
    @m("material/matching/showMatching")
    f_2<HttpResult<PageBean<DatumBean>>> showMatching(@d_2 Map<String, Object> showMatching);

    /**
     * 数据库故障信息
     */
    @e_2
    @m("material/matching/findOne")
    f_2<HttpResult<DatumBean>> findMatchingInfo(@d_2 Map<String, Object> findOne);

    /**
     * 点赞
     */
    @e_2
    @m("material/doc/callLike")
    f_2<HttpResult<String>> callLike(@d_2 Map<String, Object> callLike);

    /**
     * Counterpart to addPostLike on the same postLike prefix. callLike under material/doc is a
     * separate path.
     */
    @e_2
    @m("community/postLike/cancelPostLike")
    f_2<HttpResult<String>> cancelPostLike(@d_2 Map<String, Object> cancelPostLike);

    /**
     * 更新点击数或点赞数
     */
    @e_2
    @m("material/doc/updateClickOrLike")
    f_2<HttpResult<String>> updateClickOrLike(@d_2 Map<String, Object> updateClickOrLike);

    /**
     * 合集视频
     */
    @e_2
    @m("material/video/findSeries")
    f_2<HttpResult<List<DatumBean>>> findVideoSeries(@d_2 Map<String, Object> findSeries);

    /**
     * 查询供应商
     */
    @m("material/shim/findProvider")
    f_2<HttpResult<List<ProvidersBean>>> findProvider();

    /**
     * 会员权益
     */
    @m("userinfo/privilege/showPrivilege")
    f_2<HttpResult<List<MemberInteresteBean>>> showPrivileges();

    /**
     * 会员特权
     */
    @e_2
    @m("userinfo/vip/getVipInfo")
    f_2<HttpResult<VipInfoBean>> getVipInfo(@d_2 Map<String, Object> getVipInfo);

    /**
     * 首页展示课程
     */
    @e_2
    @m("material/homePage/showHomePage")
    f_2<HttpResult<HomePageBean>> showHomePage(@d_2 Map<String, Object> showHomePage);

    /**
     * 商品订单支付
     */
    @e_2
    @m("material/goodsorder/pay")
    f_2<HttpResult<OrderAndPayInfoBean>> payGoodsOrder(@d_2 Map<String, Object> payGoodsOrder);

    /**
     * 兑换商品
     */
    @m("material/goodsorder/exchangegoods")
    f_2<HttpResult<String>> exchangeGoods(@a_2 RequestExchangegoods body);

    /**
     * The address goes as one RequestUpdataAddress body, so no field here comes from a map.
     */
    @m("material/address/editClientAddress")
    f_2<HttpResult<String>> editClientAddress(@a_2 RequestUpdataAddress body);

    /**
     * 查询资料详情
     */
    @e_2
    @m("material/matching/findOne")
    f_2<HttpResult<DatumBean>> findInformationById(@d_2 Map<String, Object> improve);

    /**
     * 取消支付
     */
    @e_2
    @m("material/goodsorder/cancelPay")
    f_2<HttpResult<String>> cancelGoodsPay(@d_2 Map<String, Object> cancelPay);

    /**
     * 购买商品支付
     */
    @e_2
    @m("material/AppPayController/getPayDateByType")
    f_2<HttpResult<OrderAndPayInfoBean>> getMaterialPayData(@d_2 Map<String, Object> getGoodsDateByType);

    /**
     * K币商品类型
     */
    @m("kcoin/goodscointype/findCoinType")
    f_2<HttpResult<List<MaterialGoodsTypeBean>>> getCoinType();

    /**
     * 购买记录
     */
    @m("material/resorder/getMemberBuyData")
    f_2<HttpResult<PageBean<MinePurchasedBean>>> getMemberBuyData(@a_2 RequestPageBean requestPageBean);

}
