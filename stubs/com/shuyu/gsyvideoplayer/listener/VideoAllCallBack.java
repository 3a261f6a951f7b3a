/* Stand-in for GSYVideoPlayer's VideoAllCallBack (the library isn't served here): the app only clears it (passes null), so no callbacks are declared. */
package com.shuyu.gsyvideoplayer.listener;

public interface VideoAllCallBack {
}
