/* Stand-in for the Tencent IM SDK (com.tencent.imsdk, not served): a sent message. */
package com.tencent.imsdk.v2;

public class V2TIMMessage {
    final String msgID;
    final String sender;
    final String groupID;
    final String text;
    final long timestamp;

    V2TIMMessage(String msgID, String sender, String groupID, String text) {
        this.msgID = msgID;
        this.sender = sender;
        this.groupID = groupID;
        this.text = text;
        // Seconds from the device clock at construction, unlike the SDK's server-side timestamp.
        this.timestamp = System.currentTimeMillis() / 1000;
    }

    public String getMsgID() {
        return msgID;
    }

    public String getSender() {
        return sender;
    }

    public String getGroupID() {
        return groupID;
    }

    public long getTimestamp() {
        return timestamp;
    }
}
