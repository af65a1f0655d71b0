/*
 * Holds a live room as nine public fields that also have get/set pairs, so reading or assigning a
 * field directly has the same effect as the accessor, and any code can change a room without
 * passing through a setter. Nothing checks the values; text fields read null when unset.
 */
package com.lorrovia.data.common;

/**
 * A live room as the player screens take it: the room, its stream and its anchor.
 * Lists of it travel between screens as JSON.
 */
public class RoomInfo {
    public String roomId;
    public String roomName;
    /**
     * An int, so a missing status reads 0 and cannot be told apart from a status of 0.
     */
    public int roomStatus;
    public String ownerId;
    public String ownerName;
    public String ownerAvatar;
    public String coverUrl;
    public String streamUrl;
    /**
     * Also an int that reads 0 when missing, so, as with roomStatus, 0 and absent look alike.
     */
    public int number;

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public String getRoomName() {
        return roomName;
    }

    public void setRoomName(String roomName) {
        this.roomName = roomName;
    }

    public int getRoomStatus() {
        return roomStatus;
    }

    public void setRoomStatus(int roomStatus) {
        this.roomStatus = roomStatus;
    }

    public String getOwnerId() {
        return ownerId;
    }

    public void setOwnerId(String ownerId) {
        this.ownerId = ownerId;
    }

    public String getOwnerName() {
        return ownerName;
    }

    public void setOwnerName(String ownerName) {
        this.ownerName = ownerName;
    }

    public String getOwnerAvatar() {
        return ownerAvatar;
    }

    public void setOwnerAvatar(String ownerAvatar) {
        this.ownerAvatar = ownerAvatar;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public String getStreamUrl() {
        return streamUrl;
    }

    public void setStreamUrl(String streamUrl) {
        this.streamUrl = streamUrl;
    }

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }
}
