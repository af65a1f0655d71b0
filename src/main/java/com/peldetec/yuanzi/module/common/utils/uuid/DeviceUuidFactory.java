/*
 * Produces a persistent device identifier cached in a static field and stored both in
 * SharedPreferences and in a hidden file on external storage. createUUID fills the cache by
 * trying, in order, the preferences, the file, the telephony device ID and finally the Android ID,
 * then writes the result back. getUuid runs that lookup and replaces a null or placeholder-looking
 * value with a random UUID, saved to both stores. Both lookup and replacement lock on the class
 * object.
 */
package com.peldetec.yuanzi.module.common.utils.uuid;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.socks.library.KLog;
import com.peldetec.yuanzi.module.common.base.BaseApplication;
import com.peldetec.yuanzi.module.common.global.GlobalContextKt;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.UnsupportedEncodingException;
import java.util.UUID;

public class DeviceUuidFactory {

    /**
     * The preferences file name and the key inside it share the same string.
     */
    protected static final String PREFS_FILE = "dev_id";
    protected static final String PREFS_DEVICE_ID = "dev_id";

    // 手机使用的SD卡的文件名称
    protected static final String DEVICE_UUID_FILE_NAME = ".dev_id.txt";

    protected static SharedPreferences prefs;
    /**
     * Process-wide cache: once non-null, createUUID does nothing more, so later changes to the
     * stores are not reread during this process.
     */
    protected static String uuid;

    private static void createUUID(Context context) {
        // Double-checked locking: the outer check skips the lock after the first resolution, and
        // the inner one ensures only one thread runs the lookup.
        if (uuid == null) {
            synchronized (DeviceUuidFactory.class) {
                if (uuid == null) {
                    final String id = instance().getString(PREFS_DEVICE_ID, null);
                    if (id != null) {
                        // 首先从SharedPreferences当中读取UUID
                        uuid = id;
                    } else {
                        // 然后从SD卡中的文件夹中读取UUID
                        if (isExistDeviceUuidFromSD() != null) {
                            // The file is read a second time here, and its contents are used
                            // exactly as read.
                            uuid = isExistDeviceUuidFromSD();
                        } else {
                            try {
                                // getDeviceId can throw, for example without the phone-state
                                // permission; the catch then falls back to the Android ID.
                                final String deviceId = ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).getDeviceId();
                                if (!TextUtils.isEmpty(deviceId)) {
                                    uuid = deviceId;
                                } else {
                                    //  设备还是没权限，使用Android ID
                                    getAndroidId(context);
                                }
                            } catch (Exception e) {
                                getAndroidId(context);
                            }
                            // 创建后将UUID存到SD卡中的文件夹中
                            saveDeviceUuidToSD(uuid);
                        }
                        // 创建后将UUID存到SharedPreferences
                        instance().edit().putString(PREFS_DEVICE_ID, uuid).commit();
                    }
                }
            }
        }
    }

    private static String isExistDeviceUuidFromSD() {
        try {
            String filePath;
            // From Android 10 the app-specific external directory is used, otherwise the shared
            // external storage root; any failure, including a null directory, is caught and yields
            // null.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                filePath = BaseApplication.getContext().getExternalFilesDir(null).getAbsolutePath();
            } else {
                filePath = Environment.getExternalStorageDirectory().getAbsolutePath();
            }

            File file = new File(filePath);
            File deviceIdFile = new File(file, DEVICE_UUID_FILE_NAME);
            if (file.exists() && deviceIdFile.exists()) {
                FileReader reader = new FileReader(deviceIdFile);
                try {
                    int line;
                    // Reads in chunks of 100 characters until read returns -1, appending only the
                    // count actually read each time.
                    char[] buf = new char[100];
                    StringBuilder fileStr = new StringBuilder();
                    while ((line = reader.read(buf)) > 0) {
                        fileStr.append(buf, 0, line);
                    }
                    return fileStr.toString();
                } finally {
                    // The reader is closed even if a read throws.
                    reader.close();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 存储文件位置: 外部存储目录（Android 10及以上为应用的外部文件目录）下的 .dev_id.txt
     *
     * @param uuid 要保存的UUID
     */
    private static void saveDeviceUuidToSD(String uuid) {
        String filePath;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            filePath = BaseApplication.getContext().getExternalFilesDir(null).getAbsolutePath();
        } else {
            filePath = Environment.getExternalStorageDirectory().getAbsolutePath();
        }
        File deviceIdFile = new File(filePath, DEVICE_UUID_FILE_NAME);
        // An existing file is left untouched, so a later call with a different id does not replace
        // its contents.
        if (!deviceIdFile.exists()) {
            OutputStreamWriter fw = null;
            try {
                fw = new OutputStreamWriter(new FileOutputStream(deviceIdFile), "utf-8");
                fw.write(uuid);
                fw.flush();
                fw.close();
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public static String getUuid(Context context) {
        createUUID(context);
        synchronized (DeviceUuidFactory.class) {
            // The value "unknown" or any id containing "000000" is treated as a placeholder and
            // replaced by a random type-4 UUID, which is then stored in preferences and passed to
            // the file save.
            if (uuid == null || uuid.equals("unknown") || uuid.contains("000000")) {
                uuid = UUID.randomUUID().toString();
                instance().edit().putString(PREFS_DEVICE_ID, uuid).commit();
                saveDeviceUuidToSD(uuid);
            }
            return uuid;
        }
    }


    private static void getAndroidId(Context context) {

        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        // nameUUIDFromBytes builds a type-3 (MD5-based) UUID from the ID bytes, with dashes
        // removed; it is only logged and tested for emptiness, while the raw Android ID is what
        // gets stored.
        String uuids = UUID.nameUUIDFromBytes(androidId.getBytes()).toString().replace("-", "");
        KLog.e("androidId:", androidId);
        KLog.e("uuid:", uuids);
        if (!TextUtils.isEmpty(uuids)) {
            //找到UUID保存到全局变量
            DeviceUuidFactory.uuid = androidId;
        } else {
            //使用厂商、型号和序列号作为机器码
            DeviceUuidFactory.uuid = Build.MANUFACTURER + Build.MODEL + Build.SERIAL;
        }
    }

    /**
     * Opens the private preferences file once, on first use; the method is synchronized, so
     * concurrent first calls still open it only once.
     */
    private static synchronized SharedPreferences instance() {
        if (prefs == null) {
            prefs = GlobalContextKt.globalContext().getSharedPreferences(PREFS_FILE, Context.MODE_PRIVATE);
        }
        return prefs;
    }
}
