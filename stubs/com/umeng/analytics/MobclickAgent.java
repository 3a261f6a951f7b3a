/* Stand-in for the Umeng analytics MobclickAgent (see UMConfigure's stand-in for why): nothing is collected, so the page-collection mode has no effect. */
package com.umeng.analytics;

public class MobclickAgent {
    public enum PageMode { AUTO, MANUAL, LEGACY_AUTO, LEGACY_MANUAL }

    public static synchronized void setPageCollectionMode(PageMode mode) { }
}
