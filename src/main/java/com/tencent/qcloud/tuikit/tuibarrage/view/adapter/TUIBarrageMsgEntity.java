package com.tencent.qcloud.tuikit.tuibarrage.view.adapter;

/**
 * One barrage message of a live room as the list shows it: who sent it and what it says.
 */
public class TUIBarrageMsgEntity {
    public String userId;
    public String userName;
    public String userAvatar;
    public String content;
    public int    color;
}
