package com.sydator.life.bean;

/**
 * What a WeChat share sends: a web page (url, title, content) with a thumbnail, or a picture;
 * the life part's name for the video part's ShareContent.
 */
public class ShareContent extends com.lannotor.video.bean.ShareContent {
}
