/*
 * Helpers for creating files, deleting files or whole directory trees, and storing one object with
 * Java serialization. Each method catches its own exceptions, prints them and answers null or
 * false instead of throwing. Only the stream closes in writeObj and readObj can escape.
 * deleteFolder checks whether the path is a file or a directory and hands it to deleteFile or to
 * deleteDirectory, which recurses into subdirectories and deletes the directory itself last.
 */
package com.evvefen.sdk.utils

import android.text.TextUtils
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.ObjectInputStream
import java.io.ObjectOutputStream

/**
 *  IO工具
 */
object FileUtils {
    /**
     * 创建File，如果已存在，则删除并返回null
     */
    fun createFile(filePath: String?): File? {
        try {
            // Because an existing file is removed and null returned, calling this twice with the
            // same path gives null first and a new empty file second.
            val file = File(filePath)
            if (file.exists()) {
                file.delete()
                return null
            } else {
                // Missing parent directories are created first, since createNewFile does not
                // create them.
                file.parentFile.mkdirs()
                if (!file.createNewFile()) return null
            }
            return file
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    /**
     * 删除文件夹或文件
     */
    fun deleteFolder(filePath: String?): Boolean {
        try {
            // A null or empty path returns false without touching the file system, and so does a
            // path that does not exist.
            if (TextUtils.isEmpty(filePath)) {
                return false
            }
            var result = false
            val file = File(filePath)
            if (file.exists()) {
                result = if (file.isFile) {
                    deleteFile(filePath)
                } else {
                    // The non-null assertion holds because the empty check above already returned
                    // for null.
                    deleteDirectory(filePath!!)
                }
            }
            return result
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return false
    }

    /**
     * 删除文件
     */
    private fun deleteFile(filePath: String?): Boolean {
        var flag = false
        try {
            val file = File(filePath)
            // 如果文件路径所对应的文件存在，并且是一个文件，则直接删除
            if (file.isFile && file.exists()) {
                flag = file.delete()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return flag
    }

    /**
     * 删除目录
     */
    private fun deleteDirectory(filePath: String): Boolean {
        try {
            // 如果dir不以文件分隔符结尾，自动添加文件分隔符
            val dirPath = if (filePath.endsWith(File.separator)) filePath else filePath + File.separator
            val dirFile = File(dirPath)
            // 如果dir对应的文件不存在，或者不是一个目录，则退出
            if (!dirFile.exists() || !dirFile.isDirectory) {
                return false
            }
            // Starts true, so an empty directory skips the loop and goes straight to deleting
            // itself.
            var flag = true
            // 删除文件夹下的所有文件(包括子目录)
            val files = dirFile.listFiles()
            // Stops at the first child that cannot be removed and leaves the remaining entries and
            // the directory in place. For example, if the second listed entry fails, the third is
            // never tried and false is returned.
            for (i in files.indices) {
                // 删除子文件
                if (files[i].isFile) {
                    flag = deleteFile(files[i].absolutePath)
                    // 如果删除失败，则退出循环
                    if (!flag) break
                } else {
                    // 删除子目录
                    flag = deleteDirectory(files[i].absolutePath)
                    // 如果删除失败，则退出循环
                    if (!flag) break
                }
            }
            if (!flag) {
                return false
            }
            // 删除当前目录
            return if (dirFile.delete()) {
                true
            } else false
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return false
    }

    @Throws(IOException::class)
    fun writeObj(filePath: String?, obj: Any?) {
        var objectOutputStream: ObjectOutputStream? = null
        try {
            val file = File(filePath)
            if (!file.exists()) {
                file.parentFile.mkdirs()
                file.createNewFile()
            }
            // An existing file is overwritten because FileOutputStream truncates it. If obj is not
            // Serializable, writeObject throws and the error is only printed.
            objectOutputStream = ObjectOutputStream(FileOutputStream(file))
            objectOutputStream.writeObject(obj)
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            objectOutputStream?.close()
        }
    }

    @Throws(IOException::class)
    fun readObj(filePath: String?): Any? {
        var result: Any? = null
        var inputStream: ObjectInputStream? = null
        try {
            val file = File(filePath)
            val fileStream = FileInputStream(file)
            // If the serialization header cannot be read, for example from an empty file, the raw
            // stream is closed here because the finally only knows inputStream. The error then
            // falls to the catch, and null is returned.
            inputStream = try { ObjectInputStream(fileStream) } catch (e: Exception) { fileStream.close(); throw e }
            // Returns the deserialized object as Any, and the caller must cast it. null also comes
            // back when the file is missing or unreadable.
            result = inputStream?.readObject()
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            inputStream?.close()
        }
        return result
    }
}
