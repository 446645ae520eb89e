/*
 * Declares an app-package subclass of the JPush JCommonService that adds no behaviour of its own.
 */
package com.JALTANEX.kabayijia.service;

import cn.jpush.android.service.JCommonService;

public class PushService extends JCommonService {
}
