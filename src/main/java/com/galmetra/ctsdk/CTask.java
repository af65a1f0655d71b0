/*
 * Keeps the CT task SDK's settings in one shared instance, whose setters are called in a chain
 * before build(). build() needs a context, a media id and a media user id. It then initialises
 * BaseApp, marks the SDK initialized and calls the listener's success; any failure is logged and
 * goes to error instead. The getters hand the stored values back to the rest of the SDK.
 */
package com.galmetra.ctsdk;

import android.content.Context;

import com.galmetra.ctlib.common.BaseApp;
import com.galmetra.ctlib.common.util.FSLogcat;

/**
 * Set-up of the CT task SDK: the media's ids, the user (id, avatar, nickname), the channel, and
 * whether it runs against production. build() starts it and reports the outcome.
 */
public class CTask {
    /**
     * Created when the class loads; every getInstance call returns this same object, so settings
     * made anywhere are shared.
     */
    private static final CTask INSTANCE = new CTask();

    private boolean debug;
    private boolean crashOpen;
    /**
     * Production is assumed until setProduction(false) is called.
     */
    private boolean production = true;
    private Context context;
    private String channelId;
    private String mediaId;
    private String mediaUid;
    private String avatar;
    private String nickName;
    private boolean initialized;

    public static CTask getInstance() {
        return INSTANCE;
    }

    public CTask setDEBUG(boolean debug) {
        this.debug = debug;
        // Also switches the shared log's debug lines at once, even before build is called.
        FSLogcat.DEBUG = debug;
        return this;
    }

    public CTask setCrashOpen(boolean crashOpen) {
        this.crashOpen = crashOpen;
        return this;
    }

    public CTask setContext(Context context) {
        this.context = context;
        return this;
    }

    public CTask setProduction(boolean production) {
        this.production = production;
        return this;
    }

    public CTask setChannelId(String channelId) {
        this.channelId = channelId;
        return this;
    }

    public CTask setMediaId(String mediaId) {
        this.mediaId = mediaId;
        return this;
    }

    public CTask setMediaUid(String mediaUid) {
        this.mediaUid = mediaUid;
        return this;
    }

    public CTask setAvatar(String avatar) {
        this.avatar = avatar;
        return this;
    }

    public CTask setNickName(String nickName) {
        this.nickName = nickName;
        return this;
    }

    /**
     * Starts the SDK: it needs a context and the media's ids; without them the listener gets an
     * error.
     */
    public void build(InitListener listener) {
        try {
            if (context == null) throw new IllegalStateException("CTask: no context");
            // Only null ids are refused; an empty string passes this check.
            if (mediaId == null || mediaUid == null) throw new IllegalStateException("CTask: no media id or user id");
            BaseApp.init(context);
            // Set only after BaseApp.init returns without throwing, so a first build that fails
            // leaves isInitialized false.
            initialized = true;
        } catch (Throwable e) {
            FSLogcat.e("CTask", e);
            if (listener != null) listener.error(e);
            return;
        }
        // Success is called outside the try, so an exception thrown by the listener itself is not
        // turned into an error call.
        if (listener != null) listener.success();
    }

    public boolean isInitialized() {
        return initialized;
    }

    public boolean isDebug() {
        return debug;
    }

    public boolean isProduction() {
        return production;
    }

    public String getChannelId() {
        return channelId;
    }

    public String getMediaId() {
        return mediaId;
    }

    public String getMediaUid() {
        return mediaUid;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getNickName() {
        return nickName;
    }
}
