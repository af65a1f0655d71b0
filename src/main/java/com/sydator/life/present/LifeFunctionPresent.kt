/*
 * This presenter only creates a LifeFunctionModel for its ILifeFunction view and defines no
 * requests of its own.
 */
package com.sydator.life.present

import com.sydator.life.model.LifeFunctionModel
import com.sydator.life.view.ILifeFunction
import com.sydator.wangzhuan.common.mvp.LifeBasePresenter

class LifeFunctionPresent : LifeBasePresenter<LifeFunctionModel, ILifeFunction>() {

    override fun createModule(): LifeFunctionModel {

        return LifeFunctionModel()

    }
}
