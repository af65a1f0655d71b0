/*
 * Provides file helpers for creating a new file, deleting a file or a whole directory tree, and
 * saving or loading one object with Java serialization. deleteFolder chooses deleteFile or the
 * recursive deleteDirectory according to what the path points at. Every helper catches exceptions,
 * prints them, and reports failure as false or null instead of throwing.
 */
package com.sydator.life.utils

import android.text.TextUtils
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream

object LifeFileUtils {
    /**
     * If the file already exists, it is deleted and null is returned. Only a path that did not
     * exist yields a new empty File, and missing parent directories are created first. A false
     * result from createNewFile also returns null.
     */
    fun createFile(filePath: String?): File? {
        try {
            val file = File(filePath)
            if (file.exists()) {
                file.delete()
                return null
            }
            file.parentFile.mkdirs()
            if (file.createNewFile()) {
                return file
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }


    /**
     * 删除文件或文件夹
     *
     */
    fun deleteFolder(filePath:String?): Boolean { return try{
        // A null or empty path returns false before any File is built.
        if (TextUtils.isEmpty(filePath)) {
            return false
        }
        var result = false
        val file = File(filePath)
        if (file.exists()) {
            result = if (file.isFile) {
                deleteFile(filePath)
            } else {
                deleteDirectory(filePath!!)
            }
        }

        result
    }catch (e:Exception){
        e.printStackTrace()
        false
    } }

    /**
     * 删除文件
     *
     */
    private fun deleteFile(filePath:String?) :Boolean{
        try {
            var result=false
            val file = File(filePath)
            if (file.isFile && file.exists()) {
                result = file.delete()
            }
            return result
        }catch (e:Exception){
            e.printStackTrace()
        }
        return false
    }

    /**
     * 删除目录
     */
    private fun deleteDirectory(dirPath: String) :Boolean{
        try {
            // 路径末尾补齐分隔符
            var index = if (!dirPath.endsWith(File.separator)) dirPath + File.separator else dirPath
            val file =File(index)
            if (!file.exists()||!file.isDirectory){
                return false
            }
            val files=file.listFiles()
            // Children are removed depth-first. The first failure stops the walk and returns
            // false, leaving the remaining entries in place, and the directory itself is deleted
            // only after it has been emptied.
            for (item in files.indices){
                if (files[item].isFile){
                    if (!deleteFile(files[item].absolutePath)){
                        return false
                    }
                }else{
                    if (!deleteDirectory(files[item].absolutePath)){
                        return false
                    }
                }
            }
            return file.delete()
        }catch (e:Exception){
            e.printStackTrace()
        }
        return false
    }

    /**
     * Overwrites any earlier content of the file with the serialized obj. If obj cannot be
     * serialized, writeObject throws and the error is only printed.
     */
    fun writeObj(filePath: String?, obj: Any?) {
        var out: ObjectOutputStream? = null
        try {
            val file = File(filePath)
            if (!file.exists()) {
                file.parentFile.mkdirs()
                file.createNewFile()
            }
            out = ObjectOutputStream(FileOutputStream(file))
            out.writeObject(obj)
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            out?.close()
        }
    }

    fun readObj(filePath: String?): Any? {
        var oin: ObjectInputStream? = null
        try {
            val file = File(filePath)
            val input = FileInputStream(file)
            // If the ObjectInputStream constructor fails, the raw stream is closed here, because
            // oin is still null and the finally block could not close it.
            try { oin = ObjectInputStream(input) } catch (e: Exception) { input.close(); throw e }
            return oin.readObject()
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            oin?.close()
        }
        return null
    }
}
