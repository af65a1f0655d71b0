/*
 * Declares an empty BaseModel subclass typed to View, adding no members.
 */
package com.peldetec.fingerprint_payment.model

import android.view.View
import com.peldetec.yuanzi.module.common.basemvp.BaseModel

class FingerprintPayModel : BaseModel<View>() {
}
