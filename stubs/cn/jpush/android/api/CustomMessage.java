/* Stand-in for JPush's CustomMessage (the SDK isn't served here): the fields of a custom message. */
package cn.jpush.android.api;

public class CustomMessage {
    public String messageId;
    public String title;
    public String message;
    public String extra;
}
