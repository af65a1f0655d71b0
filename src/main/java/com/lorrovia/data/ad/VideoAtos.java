package com.lorrovia.data.ad;

/**
 * The answer of the video-award calls; the callers read nothing from it.
 */
public class VideoAtos {
}
