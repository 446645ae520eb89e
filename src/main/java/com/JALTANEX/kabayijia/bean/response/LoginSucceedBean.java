/*
 * Login response carrying the user id, the access and refresh tokens and a type code. One value of
 * that code, -5, is documented on the field.
 */
package com.JALTANEX.kabayijia.bean.response;

/**
 * 登录结果
 */
public class LoginSucceedBean {

    public String id;
    public String access_token;
    public String refresh_token;
    /**
     * -5: 第三方账号未绑定手机号
     */
    public int type;

    public String getId() {
        return id;
    }

    public String getAccess_token() {
        return access_token;
    }

    public String getRefresh_token() {
        return refresh_token;
    }

    public int getType() {
        return type;
    }
}
