/*
 * Holds a login type, phone and password, each starting empty.
 */
package com.peldetec.yuanzi.module.common.account_security

class EventLogin {
    var type: String = ""
    var phone: String = ""
    var password: String = ""
}
