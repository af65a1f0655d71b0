// Stand-in for the 7moor online-service SDK (com.m7.imkfsdk): starts a chat with the service desk.
// No service desk can be reached: starting a chat opens the local session in IMChatManager.
package com.m7.imkfsdk;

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
    }
}
