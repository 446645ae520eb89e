/*
 * Holder for one API response; getters return the fields as set, and isSuccess checks only code
 * against 200, ignoring msg and data.
 */
package com.talnelio.lib_common.http;

/**
 * 接口返回的统一结构 {"code":..,"msg":..,"data":..}
 */
public class HttpResult<T> {
    public static final int SUCCESS = 200;

    public int code;
    public String msg;
    public T data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }

    public boolean isSuccess() {
        return code == SUCCESS;
    }
}
