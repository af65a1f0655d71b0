/*
 * Presenter that runs TestModel.queryTest and passes the theme color from the response to
 * ITestView.
 */
package com.lannotor.video.present

import com.lannotor.video.bean.LiveThemeConfigBean
import com.lannotor.video.common.mvp.LiveBasePresenter
import com.lannotor.video.common.net.entity.LiveMyObserver
import com.lannotor.video.model.TestModel
import com.lannotor.video.view.ITestView

class TestPresent : LiveBasePresenter<TestModel, ITestView>() {
    override fun createModule(): TestModel {
        return TestModel()
    }

    fun setNetTest() {
        mModule?.queryTest()?.subscribe(object : LiveMyObserver<LiveThemeConfigBean?>(activity) {
            override fun onSuccess(data: LiveThemeConfigBean?) {
                // A null bean or a null themeConfigInfo gives the view a null color.
                mView?.loadDataColor(data?.themeConfigInfo?.color)
            }
        })
    }
}
