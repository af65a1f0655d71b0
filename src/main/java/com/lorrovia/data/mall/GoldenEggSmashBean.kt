/*
 * Wraps one nullable smash result, which stays null unless a value is supplied.
 */
package com.lorrovia.data.mall

data class GoldenEggSmashBean(
    var smashEggResult: EggSmashResultBean? = null
)
