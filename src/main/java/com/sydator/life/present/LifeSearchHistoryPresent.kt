/*
 * Presenter for the search-history view that makes no requests of its own; createModule supplies a
 * LifeEmptyModel as its model.
 */
package com.sydator.life.present

import com.sydator.life.model.LifeEmptyModel
import com.sydator.life.view.ILifeSearchHistoryView
import com.sydator.wangzhuan.common.mvp.LifeBasePresenter

class LifeSearchHistoryPresent : LifeBasePresenter<LifeEmptyModel, ILifeSearchHistoryView>() {
    override fun createModule(): LifeEmptyModel {
        return LifeEmptyModel()
    }
}
