/*
 * Holds a mutable unread count, zero until assigned.
 */
package com.lorrovia.data.app

class EmailInfo {
    var unReadCount: Int = 0
}
