/*
 * Presenter for the local address view that only supplies its LifeLocalAddressModel to the base
 * presenter.
 */
package com.sydator.life.present

import com.sydator.life.model.LifeLocalAddressModel
import com.sydator.life.view.ILocalAddressView
import com.sydator.wangzhuan.common.mvp.LifeBasePresenter

class LocalAddressPresent : LifeBasePresenter<LifeLocalAddressModel, ILocalAddressView>() {
    override fun createModule() = LifeLocalAddressModel()
}
