package com.lannotor.video.helper

/**
 * Holder of the award animation state of a live room; the rooms keep one each.
 */
class LiveAwardAnimalHelper
