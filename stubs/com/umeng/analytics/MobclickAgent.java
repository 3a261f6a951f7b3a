/* Stand-in for the Umeng analytics MobclickAgent (see UMConfigure's stand-in for why): the page-collection mode is kept in memory. */
package com.umeng.analytics;

public class MobclickAgent {
    public enum PageMode { AUTO, MANUAL, LEGACY_AUTO, LEGACY_MANUAL }

    private static PageMode pageMode = PageMode.AUTO;

    public static synchronized void setPageCollectionMode(PageMode mode) { if (mode != null) pageMode = mode; }

    public static synchronized PageMode getPageCollectionMode() { return pageMode; }
}
