/*
 * Empty model bound to the exchange list view contract.
 */
package com.peldetec.yuanzi.module.ad.model

import com.peldetec.yuanzi.module.ad.interfaces.IExchangeListView
import com.peldetec.yuanzi.module.common.basemvp.BaseModel

class MExchangeList : BaseModel<IExchangeListView>() {
}
