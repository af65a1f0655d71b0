/*
 * Saved login names and passwords are kept in one file, serialized with Java object streams as an
 * LRUCache<String, String>. saveUserPassword reads the current cache or starts a new LRUCache(3),
 * adds or removes the trimmed user name, and rewrites the whole file. readHistoryUser and
 * readHistoryUser2 deserialize it, and deleteUser is saveUserPassword with isCheck false. Every
 * read goes through openHistoryInput, which accepts only the serialized classes named in
 * historyClassNames. Below Android 10, the Activity-taking calls need write-storage permission and
 * show a toast when it is missing.
 */
package com.peldetec.yuanzi.module.common.utils

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.os.Build
import android.os.Environment
import android.widget.Toast
import androidx.core.app.ActivityCompat
import com.peldetec.yuanzi.module.common.base.BaseApplication
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.InvalidClassException
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.io.ObjectStreamClass

object HistoryUserUtils {
    private val file: File
        get() {
            // The path is recomputed on each access. From Android 10 the file is under the app's
            // external files directory, and on earlier versions under the shared external storage
            // root, so the two OS ranges use different locations.
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                File(BaseApplication.getContext().getExternalFilesDir(null), "Atoshi/user/newUser.tt")
            } else {
                File("${Environment.getExternalStorageDirectory().path}/Atoshi/user/newUser.tt")
            }
        }

    /**
     * This is the whitelist resolveClass checks. Any class in the stream that is missing here,
     * such as another map type or Long, makes deserialization fail.
     */
    private val historyClassNames: Set<String> by lazy {
        setOf(
            LRUCache::class.java.name,
            java.util.LinkedHashMap::class.java.name,
            java.util.HashMap::class.java.name,
            java.lang.String::class.java.name,
            java.lang.Number::class.java.name,
            java.lang.Integer::class.java.name
        )
    }

    private fun openHistoryInput(source: File): ObjectInputStream {
        val input = FileInputStream(source)
        try {
            // resolveClass runs for each class descriptor in the stream before that class is
            // loaded. Throwing InvalidClassException aborts readObject, and callers treat it like
            // any other read failure.
            return object : ObjectInputStream(input) {
            override fun resolveClass(desc: ObjectStreamClass): Class<*> {
                if (desc.name !in historyClassNames) {
                    throw InvalidClassException(desc.name, "Unexpected class in history file")
                }
                return super.resolveClass(desc)
            }
        }
        } catch (e: Exception) {
            // The ObjectInputStream constructor reads the stream header, so an empty or corrupt
            // file throws here. The FileInputStream is closed before rethrowing. On success the
            // returned stream owns it, and the caller must close it.
            input.close()
            throw e
        }
    }

    fun saveUserPassword(user: String, password: String, isCheck: Boolean, activity: Activity) {
        if (!requestPermiss(activity)) {
            Toast.makeText(activity, "请赋予读写权限,否则无法正常使用", Toast.LENGTH_SHORT).show()
            return
        }
        val itemFile = file
        if (itemFile.exists()) {
            var objectInputStream: ObjectInputStream? = null
            var objectOutputStream: ObjectOutputStream? = null
            try {
                // Any read failure, including a rejected class or a corrupt file, falls back to a
                // new LRUCache(3), so the write below still replaces the file. The cast is
                // unchecked: generics are erased, so only the raw LRUCache type is verified.
                val lruCache = try {
                    objectInputStream = openHistoryInput(itemFile)
                    objectInputStream.readObject() as LRUCache<String, String>
                } catch (e: Exception) {
                    e.printStackTrace()
                    LRUCache<String, String>(3)
                }
                if (isCheck) {
                    // Only the user key is trimmed; the password is stored exactly as given.
                    lruCache.put(user.trim(), password)
                } else {
                    if (lruCache.size > 0) lruCache.remove(user.trim())
                }
                // FileOutputStream truncates the file before writing. The input stream is closed
                // only in finally, after the write.
                objectOutputStream = ObjectOutputStream(FileOutputStream(itemFile))
                objectOutputStream.writeObject(lruCache)
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                objectInputStream?.close()
                objectOutputStream?.close()
            }
        } else {
            // With no file there is nothing to remove, so a delete request returns without
            // creating one.
            if (!isCheck) return
            var objectOutputStream: ObjectOutputStream? = null
            try {
                // Parent directories are created first because FileOutputStream does not create
                // them.
                itemFile.parentFile.mkdirs()
                itemFile.createNewFile()
                objectOutputStream = ObjectOutputStream(FileOutputStream(itemFile))
                val chache = LRUCache<String, String>(3)
                chache.put(user.trim(), password)
                objectOutputStream.writeObject(chache)
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                objectOutputStream?.close()
            }
        }

    }

    fun readHistoryUser(activity: Activity): LRUCache<String, String>? {
        if (!requestPermiss(activity)) {
            Toast.makeText(activity, "请赋予读写权限,否则无法正常使用", Toast.LENGTH_SHORT).show()
            // Without permission the caller gets a new LRUCache(3). A missing, rejected or corrupt
            // file below returns null instead, so callers must handle both results.
            return LRUCache(3)
        }
        var lruCache: LRUCache<String, String>? = null
        var objectInputStream: ObjectInputStream? = null
        try {
            objectInputStream = openHistoryInput(file)
            lruCache = objectInputStream.readObject() as LRUCache<String, String>
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            objectInputStream?.close()
        }
        return lruCache
    }

    /**
     * This is the same read as readHistoryUser but with no permission check or toast, so it needs
     * no Activity. Any failure returns null.
     */
    fun readHistoryUser2(): LRUCache<String, String>? {
        var lruCache: LRUCache<String, String>? = null
        var objectInputStream: ObjectInputStream? = null
        try {
            objectInputStream = openHistoryInput(file)
            lruCache = objectInputStream.readObject() as LRUCache<String, String>
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            objectInputStream?.close()
        }
        return lruCache
    }

    @JvmStatic
    fun deleteUser(user: String, act: Activity) {
        saveUserPassword(user, "", false, act)
    }

    /**
     * 检查读写权限
     */
    private fun requestPermiss(act: Activity): Boolean {
        // Android 10+ 不需要传统的存储权限
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return true
        }
        // Only the current WRITE_EXTERNAL_STORAGE grant is read, and no dialog is shown, so a
        // false result makes callers toast and stop.
        val WRITE_GRANTED =
            ActivityCompat.checkSelfPermission(act, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
        return WRITE_GRANTED
    }

}
