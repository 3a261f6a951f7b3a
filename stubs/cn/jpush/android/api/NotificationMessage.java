/*
 * Stand-in for JPush's NotificationMessage (the SDK isn't served here): the fields of a tapped
 * notification; the app reads notificationExtras (a JSON string).
 */
package cn.jpush.android.api;

public class NotificationMessage {
    public String msgId;
    public String notificationTitle;
    public String notificationContent;
    public String notificationExtras;
}
