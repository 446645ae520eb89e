/*
 * Holds the integer event codes that tag RxBus messages across the app, one constant per kind of
 * event. Senders post under a code and receivers pick out the events they want by that same
 * number. The Chinese comment above each constant names its event. These are only number
 * constants, so the class keeps no state and has no methods to call.
 */
package com.talnelio.lib_common.utils.RxBus;

/**
 * The values run from 1001 to 1028 with no gaps and no repeats. The permission result uses the
 * literal 99, outside this range, so the two cannot clash. A new event should take a fresh number,
 * for example 1029. Reusing a value already listed here, or 99, would let one kind of event reach
 * the receivers of another.
 */
public class RxBusConstant {
    /**
     * 注册成功
     */
    public static final int REGISTER_SUCCESS = 1001;
    /**
     * 密钥过期+账号在其他设备登录
     */
    public static final int TOKEN_LOSE_EFFICACY = 1002;
    /**
     * 支付成功
     */
    public static final int PAY_SUCCESS = 1003;
    /**
     * 提交升级材料成功
     */
    public static final int UPGRADE_SUCCESS = 1004;
    /**
     * 更新视频（百分比）
     */
    public static final int UPDATE_VIDEO_PROGRESS = 1005;
    /**
     * 跳转到会员中心
     */
    public static final int GOTO_MEMBER_FRAGMENT = 1006;
    /**
     * 加载视频
     */
    public static final int LOADING_VIDEO = 1007;
    /**
     * 即将接收推送消息
     */
    public static final int RECEIVER_MESSAGE = 1008;
    /**
     * 更新问答的点赞，评论，
     */
    public static final int UPDATE_CLICK_OR_LIKE = 1009;
    /**
     * 取消收藏（文章）
     */
    public static final int CANCEL_COLLECTION = 1010;
    /**
     * 收藏（文章）
     */
    public static final int COLLECTION = 1011;
    /**
     * 关闭主页面
     */
    public static final int FINISH_MAINACTIVITY = 1012;
    /**
     * 刷新网路收藏数量
     */
    public static final int REFRESH_COLLECTION = 1013;
    /**
     * 点击转发给微信朋友
     */
    public static final int WECHATFRIENDSHIP = 1014;
    /**
     * 点击转发给朋友圈
     */
    public static final int WECHATFRIENDS = 1015;
    /**
     * 文章---添加评论
     */
    public static final int ADDCOMMENT = 1016;
    /**
     * 添加问题的评论
     */
    public static final int ADDPOSTREPLYANSWER= 1017;
    /**
     * 添加答案的评论
     */
    public static final int ADDPOSTREPLYQUESTION = 1018;
    /**
     * 上传视频完成
     */
    public static final int JOINPOST = 1019;
    /**
     * 添加评论完成
     */
    public static final int ADDANSWER= 1020;

    /**
     * 跳转到个人中心
     */
    public static final int GOPERSONALCENTER = 1021;
    /**
     * 跳转到到关注
     */
    public static final int ATTENTION = 1022;
    /**
     * 跳转到取消关注
     */
    public static final int CANCEL_ATTENTION = 1023;
    /**
     * 跳转到到支付
     */
    public static final int TO_PAY = 1024;
    /**
     * 评论成功
     */
    public static final int PUT_QUESTIONS_COMPLETE = 1025;
    /**
     * 有新的回复
     */
    public static final int IS_NEW_REPLAY = 1026;
    /**
     * 刷新网络关注列表人数
     */
    public static final int REFRESH_ATTENTION_NUMBER = 1027;
    /**
     * 刷新主列表
     */
    public static final int REFRESH = 1028;

}
