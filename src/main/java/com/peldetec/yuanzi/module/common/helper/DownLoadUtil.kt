/*
 * Downloads an APK over HTTP and hands it to the system installer. downApk stores the context,
 * target file path and optional view in object-wide fields. On Android O and later it starts the
 * download only when installs from this app are allowed, and otherwise opens the unknown-sources
 * settings screen. UpgradeTask streams the response into the target file in the background and
 * deletes the file unless the download completed. On the main thread it then reports failure or
 * launches the installer through getInstallAppIntent and getUriForFile. All these fields are
 * shared, so a later downApk call overwrites the values an earlier task still reads.
 */
package com.peldetec.yuanzi.module.common.helper

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.AsyncTask
import android.os.Build
import android.provider.Settings
import android.view.View
import android.widget.Toast

import androidx.core.content.FileProvider

import com.google.android.material.snackbar.Snackbar

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL

object DownLoadUtil {

    private var context: Context? = null
    /**
     * Target file path: doInBackground writes it, and onPostExecute installs from it.
     */
    var APK_UPGRADE: String? = null
    var view: View? = null

    /**
     * @param downApkUrl APK下载路径
     */
    fun downApk(context: Context?, downApkUrl: String, apkUpgrade: String?, v: View?) {
        // These fields must be set before downloadAPK, since the task and the install step read
        // them later.
        APK_UPGRADE = apkUpgrade
        view = v
        this.context = context
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The !! throws if context is null on O and later.
            val installPermission = context?.packageManager?.canRequestPackageInstalls()!!
            if (installPermission) {
                downloadAPK(downApkUrl, null)
            } else {
                // In this branch no download is started; the user is only sent to the settings
                // screen.
                startInstallPermissionSettingActivity()
            }
        } else {
            downloadAPK(downApkUrl, null)
        }
    }

    //启动未知安全设置
    fun startInstallPermissionSettingActivity() {
        // The package: URI opens this app's own entry in the unknown-sources settings.
        val packageURI = Uri.parse("package:" + context!!.packageName)
        val intent = Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageURI)
        context!!.startActivity(intent)
    }

    /**
     * 开始下载APK
     * @param downApkUrl 获取的下载URL
     */
    fun downloadAPK(downApkUrl: String, localAddress: String?) {
        val upgradeTask = UpgradeTask()
        upgradeTask.execute(downApkUrl)
    }

    class UpgradeTask : AsyncTask<String, Int, Void>() {

        /**
         * Written in the background and read in onPostExecute to choose between the failure and
         * install paths.
         */
        private var completed = false

        override fun onPreExecute() {
            Toast.makeText(context, "正在下载中，请稍等！", Toast.LENGTH_LONG).show()
            view?.let {
                Snackbar.make(view!!, "正在下载应用，请在下载完成后点击关闭", Snackbar.LENGTH_INDEFINITE)
                    .setAction("关闭") {
                    }
                    .show()
            }
        }

        override fun doInBackground(vararg params: String?): Void? {
            val downloadUrl = params[0]
            var inputStream: InputStream? = null
            var fileOutputStream: FileOutputStream? = null
            var apkFile: File? = null
            completed = false
            try {
                //连接远程地址
                val url = URL(downloadUrl)
                val connection = url.openConnection() as HttpURLConnection
                //设置连接超时时间
                connection.connectTimeout = 25000
                connection.readTimeout = 25000
                //连接失败
                if (connection.responseCode != 200) {
                    return null
                }
                inputStream = connection.inputStream
                // contentLength is -1 when the server sends no length.
                FILE_LEN = connection.contentLength
                // A null APK_UPGRADE, or a path with no parent directory, throws in these lines,
                // and the catch turns this into a failed download.
                val apkFileName = File(APK_UPGRADE)
                apkFile = apkFileName
                //如果目录不存在就先创建目录
                if (!apkFileName.parentFile.exists()) {
                    apkFileName.parentFile.mkdirs()
                }
                fileOutputStream = FileOutputStream(apkFileName)
                val buffer = ByteArray(8024)
                var len = -1
                var total = 0
                // Progress is published about every tenth of the file. With FILE_LEN 1,000,000,
                // now is 100,000, so publishing happens when total first passes 0, then 100,000,
                // then 200,000. With an unknown length of -1, now is 0 and every chunk is
                // published.
                val now = FILE_LEN / 10
                var nowNum = 0
                while (inputStream.read(buffer).also { len = it } != -1) {
                    total += len
                    fileOutputStream.write(buffer, 0, len)
                    if (total > now * nowNum) {
                        nowNum++
                        // 每次回调onProgressUpdate(int … values)方法，更新进度
                        publishProgress(total)
                    }
                }
                fileOutputStream.flush()
                // An unknown length counts as success. If 500 bytes were announced but only 400
                // arrived, completed stays false.
                completed = FILE_LEN < 0 || total == FILE_LEN
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                try {
                    inputStream?.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
                try {
                    fileOutputStream?.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
                // Removes a partial file so the installer is never given a truncated APK.
                if (!completed) {
                    apkFile?.delete()
                }
            }
            return null
        }

        override fun onProgressUpdate(vararg values: Int?) {
        }

        /**
         * Runs on the main thread after doInBackground, so the toasts and the install start happen
         * on the UI thread.
         */
        override fun onPostExecute(result: Void?) {
            if (!completed) {
                Toast.makeText(context, "下载失败，请稍后重试", Toast.LENGTH_LONG).show()
                view?.let { Snackbar.make(it, "下载失败，请稍后重试", Snackbar.LENGTH_LONG).show() }
                return
            }
            Toast.makeText(context, "下载完成，，系统自动安装", Toast.LENGTH_LONG).show()
            getInstallAppIntent(APK_UPGRADE)
        }
    }

    /**
     * 打开APK安装程序进行安装
     * @param apkFilePath
     */
    fun getInstallAppIntent(apkFilePath: String?) {
        try {
            var intent: Intent = Intent(Intent.ACTION_VIEW)
            val file = File(apkFilePath)
            val apkFileUri = getUriForFile(file)
            // NEW_TASK is required when context is not an Activity.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // From N onward the installer gets a content URI from FileProvider and needs these
                // grants to read it.
                intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION)
            }
            intent.setDataAndType(apkFileUri, "application/vnd.android.package-archive")
            context!!.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * 描述：返回一个Uri对象
     * @param file apk文件
     * @return 修正后的uri
     */
    fun getUriForFile(file: File?): Uri {
        var apkFileUri: Uri
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            val packageName = context!!.packageName
            // FileProvider.getUriForFile throws unless a provider with this authority is declared
            // and its paths cover the file.
            val authority = "$packageName.fileprovider"
            apkFileUri = FileProvider.getUriForFile(context!!, authority, file!!)
        } else {
            apkFileUri = Uri.fromFile(file)
        }
        return apkFileUri
    }

    //一共的文件大小
    private var FILE_LEN = 0
}
