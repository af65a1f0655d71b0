/*
 * Holds status and pull URL strings, a userNumList, the stopAwardAnimal flag and the spaceSecond
 * int.
 */
package com.lannotor.video.bean;

import java.util.List;

public class LivePullUrlBean {
    public String status;
    public String queryLiveBroadcastPullUrl;
    public List<String> userNumList;
    public boolean stopAwardAnimal;
    public int spaceSecond;
}
