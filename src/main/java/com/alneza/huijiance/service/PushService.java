/*
 * Empty subclass of JPush's JCommonService; it inherits all behavior unchanged.
 */
package com.alneza.huijiance.service;

import cn.jpush.android.service.JCommonService;

public class PushService extends JCommonService {
}
