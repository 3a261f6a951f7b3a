/*
 * Stand-in for JPush's JPushMessageReceiver (the SDK isn't served here): a BroadcastReceiver
 * whose callbacks the app overrides. No push arrives on the JVM; a test delivers one by calling
 * onMessage / onNotifyMessageOpened on the app's receiver.
 */
package cn.jpush.android.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.NotificationMessage;

public abstract class JPushMessageReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) { }

    public void onMessage(Context context, CustomMessage customMessage) { }

    public void onNotifyMessageOpened(Context context, NotificationMessage notificationMessage) { }
}
