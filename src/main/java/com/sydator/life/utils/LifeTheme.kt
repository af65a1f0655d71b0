package com.sydator.life.utils

/**
 * The life theme colour (see getLifeTheme), read afresh on each access.
 */
val lifeTheme: String
    get() = getLifeTheme()
