/* Stand-in for CheckVersionLib's NotificationBuilder (the library is served only by JitPack): download-notification settings, kept only. */
package com.allenliu.versionchecklib.v2.builder;

public class NotificationBuilder {
    private boolean ringtone;
    private int icon;
    private String ticker, contentTitle, contentText;

    public static NotificationBuilder create() { return new NotificationBuilder(); }

    public NotificationBuilder setRingtone(boolean ringtone) { this.ringtone = ringtone; return this; }
    public NotificationBuilder setIcon(int icon) { this.icon = icon; return this; }
    public NotificationBuilder setTicker(String ticker) { this.ticker = ticker; return this; }
    public NotificationBuilder setContentTitle(String contentTitle) { this.contentTitle = contentTitle; return this; }
    public NotificationBuilder setContentText(String contentText) { this.contentText = contentText; return this; }
}
