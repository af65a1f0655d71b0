/*
 * Nests the short-video VideoPlayConfig as its single required field.
 */
package com.evvefen.sdk.bean

data class VideoPlayNumCalculateConfig(
    val shortVideoPlayNumCalculateConfig:VideoPlayConfig
)
