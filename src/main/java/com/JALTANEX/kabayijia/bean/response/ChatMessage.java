/*
 * Models one chat-room message and tells a multi-type list adapter which layout to use for it.
 * getItemType compares the sender id with the value SpUtils returns for the key user_id. It gives
 * TYPE_SEND_TEXT on a match and TYPE_RECEIVE_TEXT otherwise. msgtype is a String holding codes
 * such as TEXT_MESSAGE and plays no part in that choice.
 */
package com.JALTANEX.kabayijia.bean.response;

import android.text.TextUtils;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import app.log.SpUtils;

public class ChatMessage implements MultiItemEntity {


    /**
     * These int codes are adapter view types, kept apart from the String msgtype codes below.
     */
    public static final int TYPE_SEND_TEXT = 1;// 文本消息
    public static final int TYPE_RECEIVE_TEXT = 2;// 文本消息

    public static final String JOIN_ROOM_MESSAGE = "10"; // 加入聊天室的消息
    public static final String TEXT_MESSAGE = "0"; // 普通消息
    public static final String BANNED_POST_MESSAGE = "30"; // 禁言消息

    public static final String LIFT_BAN_MESSAGE = "31"; // 解除禁言消息


    public String headImg;
    public int isofficial;//	发送者是否是官方账号
    public int liverecid;
    public String msg;//	消息信息
    public String msgtype;//	消息类型
    public String srcid;//	人员id
    public String srcname;//	用户名

    public String getHeadImg() {
        return headImg;
    }

    public int getIsofficial() {
        return isofficial;
    }

    public int getLiverecid() {
        return liverecid;
    }

    public String getMsg() {
        return msg;
    }

    public String getMsgtype() {
        return msgtype;
    }

    public String getSrcid() {
        return srcid;
    }

    public String getSrcname() {
        return srcname;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    public void setIsofficial(int isofficial) {
        this.isofficial = isofficial;
    }

    public void setLiverecid(int liverecid) {
        this.liverecid = liverecid;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setMsgtype(String msgtype) {
        this.msgtype = msgtype;
    }

    public void setSrcid(String srcid) {
        this.srcid = srcid;
    }

    public void setSrcname(String srcname) {
        this.srcname = srcname;
    }

    @Override
    public int getItemType() {
        // TextUtils.equals treats two nulls as equal, so a message with a null srcid counts as
        // sent if SpUtils also yields null; a null on only one side gives TYPE_RECEIVE_TEXT.
        return TextUtils.equals(srcid, SpUtils.get("user_id")) ? TYPE_SEND_TEXT : TYPE_RECEIVE_TEXT;
    }

}
