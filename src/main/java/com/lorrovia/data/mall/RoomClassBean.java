/*
 * Wraps a list of RoomClass entries set once at construction; getRoomClass returns that same list
 * object.
 */
package com.lorrovia.data.mall;

import java.util.List;

public class RoomClassBean {
    private final List<RoomClass> roomClass;

    public RoomClassBean(List<RoomClass> roomClass) {
        this.roomClass = roomClass;
    }

    public List<RoomClass> getRoomClass() {
        return roomClass;
    }
}
