/*
 * Sets Constants.INVITATION_RETURN from a keyword value. The string from toMultipliedString must
 * parse as an Int, or toInt throws NumberFormatException.
 */
package com.peldetec.yuanzi.Fragment

import com.lorrovia.data.common.CommonKeyWordBean
import com.peldetec.yuanzi.module.common.constants.Constants
import com.peldetec.yuanzi.module.common.utils.toMultipliedString

object InviteCountCallback : (CommonKeyWordBean) -> Unit {
    override fun invoke(bean: CommonKeyWordBean) {
        Constants.INVITATION_RETURN = bean.value.toMultipliedString().toInt()
    }
}
