/*
 * Serializable holder for one user's account, profile and contact fields, plus a scene type that
 * starts as NONE until it is set.
 */
package com.tencent.qcloud.tuikit.basic;

import java.io.Serializable;

public class UserModel implements Serializable {
    public int appId;
    public String userId;
    public String userName;
    public String userAvatar;
    public String userSig;
    public String email;
    public String phone;

    public UserType userType = UserType.NONE;

    public enum UserType {
        NONE, ROOM, CALLING, CHAT_SALON,
        VOICE_ROOM, LIVE_ROOM, CHORUS, KARAOKE
    }
}
