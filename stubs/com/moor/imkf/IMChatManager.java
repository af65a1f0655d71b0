// Stand-in for the 7moor online-service SDK (com.moor.imkf): the chat session of the signed-in visitor.
// No service desk can be reached, so the session is local: it holds the visitor, the card to send
// with the next chat, and the agents' messages not yet read (none arrive without a server).
package com.moor.imkf;

import com.moor.imkf.model.entity.CardInfo;

public class IMChatManager {

    public interface HttpUnReadListen {
        void getUnRead(int count);
    }

    private static final IMChatManager INSTANCE = new IMChatManager();

    private String accessId;
    private String userName;
    private String userId;
    private CardInfo cardInfo;
    private int unReadCount;

    public static IMChatManager getInstance() {
        return INSTANCE;
    }

    /** Called by KfStartHelper when a chat is started. */
    public void init(String accessId, String userName, String userId) {
        this.accessId = accessId;
        this.userName = userName;
        this.userId = userId;
        // Opening the chat reads the agents' messages.
        unReadCount = 0;
    }

    public void setCardInfo(CardInfo cardInfo) {
        this.cardInfo = cardInfo;
    }

    public CardInfo getCardInfo() {
        return cardInfo;
    }

    public String getUserId() {
        return userId;
    }

    public void getMsgUnReadCountFromService(String accessId, String userName, String userId, HttpUnReadListen listen) {
        int count = userId != null && userId.equals(this.userId) ? unReadCount : 0;
        if (listen != null) {
            listen.getUnRead(count);
        }
    }
}
