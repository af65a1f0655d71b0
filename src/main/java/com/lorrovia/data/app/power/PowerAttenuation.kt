/*
 * Wraps one CoinParam, falling back to an all-zero CoinParam when none is passed.
 */
package com.lorrovia.data.app.power

class PowerAttenuation(val coinParam: CoinParam = CoinParam())
