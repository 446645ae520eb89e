/*
 * Declares an empty class with no fields, methods or behaviour.
 */
package com.JALTANEX.kabayijia.bean.response;

public class DocDatumInfoBean {
}
