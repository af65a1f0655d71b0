/*
 * Holds a page of task messages with their paging data and an int extra value. Each message
 * records sender avatar and nickname, id, type, send time, status, title and value, and only the
 * message type is Parcelable.
 */
package com.lorrovia.data.game;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class TaskMsg {

    public Page page;
    public List<MsgItem> list;
    public int extend;


    public static class MsgItem implements Parcelable{

        public String avatar;
        public int msgId;
        public int msgType;
        public String nickName;
        /**
         * The initializer runs before the constructor body, and the only constructor then replaces
         * this value with the string read from the parcel, which may be null.
         */
        public String sendTime = "";
        public int status;
        public String title;
        public String value;


        /**
         * Reads in the same order writeToParcel writes: string, two ints, string, string, int, two
         * strings; both methods must change together or later fields get the wrong values.
         */
        protected MsgItem(Parcel in) {
            avatar = in.readString();
            msgId = in.readInt();
            msgType = in.readInt();
            nickName = in.readString();
            sendTime = in.readString();
            status = in.readInt();
            title = in.readString();
            value = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(avatar);
            dest.writeInt(msgId);
            dest.writeInt(msgType);
            dest.writeString(nickName);
            dest.writeString(sendTime);
            dest.writeInt(status);
            dest.writeString(title);
            dest.writeString(value);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<MsgItem> CREATOR = new Creator<MsgItem>() {
            @Override
            public MsgItem createFromParcel(Parcel in) {
                return new MsgItem(in);
            }

            @Override
            public MsgItem[] newArray(int size) {
                return new MsgItem[size];
            }
        };
    }
}
