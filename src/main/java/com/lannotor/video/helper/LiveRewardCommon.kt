/*
 * Declares an empty class with no members, constructors or behavior.
 */
package com.lannotor.video.helper

class LiveRewardCommon
