/*
 * Declares a class with no fields, so Gson parsing into it keeps nothing.
 */
package com.JALTANEX.kabayijia.bean.response;

public class LiveClassTypeBean{
}
