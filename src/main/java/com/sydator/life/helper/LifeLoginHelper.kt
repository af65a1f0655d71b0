/*
 * Declares LifeLoginHelper as a singleton object with no members or behaviour.
 */
package com.sydator.life.helper

object LifeLoginHelper
