/* Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer, not served): the callbacks of a player,
 * in the order a play gives them: start prepared, prepared, then auto complete at the end. */
package com.shuyu.gsyvideoplayer.listener;

public interface VideoAllCallBack {

    void onStartPrepared(String url, Object... objects);

    void onPrepared(String url, Object... objects);

    void onAutoComplete(String url, Object... objects);
}
