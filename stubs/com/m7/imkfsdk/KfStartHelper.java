// Stand-in for the 7moor online-service SDK (com.m7.imkfsdk): starts a chat with the service desk.
// No service desk can be reached: starting a chat opens the local session in IMChatManager and, as
// the SDK does, its chat screen (chat.ChatActivity), which says so.
package com.m7.imkfsdk;

import android.app.ActivityThread;
import android.app.Application;
import android.content.Intent;

import com.m7.imkfsdk.chat.ChatActivity;
import com.moor.imkf.IMChatManager;

public class KfStartHelper {

    private static final KfStartHelper INSTANCE = new KfStartHelper();

    private Object imageLoader;

    public static KfStartHelper getInstance() {
        return INSTANCE;
    }

    /** The loader the chat screen shows pictures with. */
    public void setImageLoader(Object imageLoader) {
        this.imageLoader = imageLoader;
    }

    public void initSdkChat(String accessId, String userName, String userId) {
        IMChatManager.getInstance().init(accessId, userName, userId);
        Application app = ActivityThread.currentApplication();
        if (app != null) app.startActivity(new Intent(app, ChatActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
