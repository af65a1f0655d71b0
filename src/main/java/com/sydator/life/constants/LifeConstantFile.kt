/*
 * Builds absolute paths for cached life-payment home data inside the app's private files
 * directory. Each public getter joins the files directory, the shared "custom" folder and one
 * fixed file name, so all four caches sit side by side in one folder. Nothing is created on disk
 * here; callers read or write the returned path.
 */
package com.sydator.life.constants

import android.content.Context
import java.io.File

object LifeConstantFile {
    /**
     * custom
     */
    private const val FILE_CUSTOM = "custom"

    /**
     * 生活缴费首页服务图标文件名字
     */
    private const val LIFE_SERVICE_IMAGE = "life_service_image"

    private const val LIFE_SERVICE_BANNER = "life_service_banner"

    private const val LIFE_SERVICE_FUNCTION = "life_service_function"

    private const val LIFE_SERVICE_NAVIGATION = "life_service_navigation"

    fun getCacheLifeHomeFunction(context: Context?): String {
        // For example, with a files directory of /data/app/files this returns
        // /data/app/files/custom/life_service_function.
        return getPrivateFilePath(context) + File.separator + FILE_CUSTOM + File.separator + LIFE_SERVICE_FUNCTION
    }

    fun getCacheLifeHomeImage(context: Context?): String {
        return getPrivateFilePath(context) + File.separator + FILE_CUSTOM + File.separator + LIFE_SERVICE_IMAGE
    }

    fun getCacheLifeHomeBanner(context: Context?): String {
        return getPrivateFilePath(context) + File.separator + FILE_CUSTOM + File.separator + LIFE_SERVICE_BANNER
    }

    fun getCacheLifeHomeNavigation(context: Context?): String {
        return getPrivateFilePath(context) + File.separator + FILE_CUSTOM + File.separator + LIFE_SERVICE_NAVIGATION
    }
    /**
     * A null context or filesDir gives null, and the getters' nullable string concatenation then
     * puts the text null at the start of the path.
     */
    private fun getPrivateFilePath(context: Context?): String? {
        return context?.filesDir?.path
    }
}
