/*
 * Wraps one app-wide SharedPreferences store in static typed getters and setters keyed by the
 * public string constants, and adds a VIP free-ad counter that renews each day. Every accessor
 * goes through the store that instance() creates once and then caches, and every write uses
 * apply() except in commitLong. To read the counter, getVipAdFreeCount tries
 * readFromExternalStorage first, falls back to preference entries prefixed with the current user
 * id, and unwraps values with decryptString. saveVipAdFreeCount writes the same Base64-wrapped
 * date and count both to preferences and to a file. A stored date other than today resets the
 * count to MAX_VIP_FREE_AD_COUNT.
 */
package com.peldetec.yuanzi.module.common.utils;

import android.Manifest;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import androidx.core.content.ContextCompat;

import com.peldetec.yuanzi.module.common.global.GlobalContextKt;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class PrefTool {
    /**
     * Name of the backing preferences file; PrefTool2 uses a different name, so the two stores are
     * read and cleared independently.
     */
    private static final String PREFERENCE_NAME = "common_shared_preference_util";
    public static final String IS_READ_WELFWARE = "isReadWelfware";
    public static final String IS_READ_SHARE_WELFWARE = "isReadShareWelfware";
    public static final String SEND_CODE_EMAIL_TAG = "send_code_email_tag";
    public static final String LOCATION_LATITUDE_LONGITUDE = "latitude_longitude";
    public static final String LOCATION_AD_CODE = "locationAdCode";
    public static final String TOKEN = "token";
    public static final String relationId = "relationId";
    public static final String NEARID = "nearid";
    public static final String INVITECODE = "inviteCode";
    public static final String IS_OPEN_NEW = "IS_OPEN_NEW";
    public static final String HEADER_TYPE = "header_type";
    public static final String USERHEADER = "userHeader";
    public static final String HEADIMAGE = "headImage";
    public static final String USERID = "userid";
    public static final String NICKNAME = "nickname";
    public static final String THEME = "theme";
    public static final String IM_ALLOW_LOCATION = "im_allow_location";
    public static final String ANIM = "enableAnim";
    public static final String OAID = "ad_oaid";
    public static final String COPY = "copy";
    public static final String COPY_PAY = "copy_pay";
    public static final String ACCOUNTID = "accountId";
    public static final String WXUID = "wxuid";
    public static final String WECHAT_CODE = "WECHAT_CODE";
    public static final String CHECK_INSTALL_LE_PACKAGE = "check_install_le_package";
    public static final String DOWN_LOAD_APP_URL_LE = "down_load_app_url_le";
    public static final String LE_HOST_URL = "le_host_url";
    public static final String LE_OPEN_ID = "le_open_id";
    public static final String WECHATNAME = "wechat_nickname";
    public static final String WECHATHEAD = "wechat_head";
    public static final String SAVE_DATE = "save_date";
    public static final String LAST_DAY = "last_day";
    public static final String POINT_2_LAST_DAY = "point_2_last_day";
    public static final String OPEN_FIRST_EVERY_DAY = "open_first_every_day";    // 每天首次打开APP
    public static final String SHOW_OPEN_AD = "show_open_ad";  // 开屏广告是否已经展示
    public static final String PRE_LOGIN_BIND_WECHAT = "login_bind_wechat";    // pre 环境微信登录后是否展示绑定手机号
    public static final String IS_AGREE_SPECIFICATION = "IS_AGREE_SPECIFICATION"; // 退出清空缓存 是否同意协议不去清空

    public static final String TENCENT_IM_USER_SIGN = "tencent_im_user_sign"; // tencent_im 人员 sign
    public static final String TENCENT_IM_ROOM_ID = "tencent_im_room_id"; // tencent_im 房间 id

    public static final String GAME_TASK_SHOW_AWARD_LIMIT = "game_task_show_award_limit"; // 游戏
    public static final String BIND_EMAIL = "bind_email"; // 绑定邮箱

    // vip 未领取广告减免次数
    public static final String VIP_AD_FREE_COUNT = "vip_ad_free_count";
    /**
     * Used as a suffix after the current user id, so each signed-in user has separate date and
     * count entries in preferences.
     */
    public static final String VIP_AD_FREE_COUNT_DATE = "vip_ad_free_count_date";
    /**
     * Holds the Base64-wrapped count under the same per-user scheme as the date key above.
     */
    public static final String VIP_AD_FREE_COUNT_ENCRYPTED = "vip_ad_free_count_encrypted";

    // vip 广告免费次数
    private static final int MAX_VIP_FREE_AD_COUNT = 3;

    // 端内主播播放时间
    public static final String LIVE_WATCHER_LIVE_TIME = "live_watcher_live_time_2";

    // 端内主播播放减缓时间
    public static final String LIVE_STOP_WATCHER_LIVE_TIME = "live_stop_watcher_live_time_2";

    public static final String DOMAIN_TAG = "domain_tag";

    // 短视频页面广告次数
    public static final String LE_SHORT_VIDEO_AD_COUNT = "le_short_video_ad_count";

    public static final String LE_SHORT_VIDEO_TASK_TIME_COUNT = "le_short_video_task_time_count";
    public static final String LE_SHORT_VIDEO_TASK_TIME_DATE = "le_short_video_task_time_date";

    // 直播间切换counter
    public static final String LIVE_TAB = "live_tab";
    public static final String LIVE_SHOPPING = "live_shopping";

    public static final String LIVE_AWARD_WATCHER_LIVE_TIME = "live_award_watcher_live_time_2";
    public static final String ASSETS_VISIBLE = "assets_visible";
    public static final String HOME_AWARD_AD_TIME = "home_award_ad_time";

    public static final String AD_CSJ_SPLASH_PRELOAD = "ad_csj_splash_preload"; //广告传缓存



    public static final String RATE = "rate"; // 是否禁用rate应用内评分

    /**
     * Store shared by every method; created on the first instance() call and never reset, so all
     * callers see the same object.
     */
    private static SharedPreferences mSharedPreferences = null;
    /**
     * Synchronized so concurrent first callers build the store only once; it relies on
     * GlobalContextKt.globalContext() returning a usable context before any accessor runs.
     */
    private static synchronized SharedPreferences instance() {
        if (mSharedPreferences == null) {
            mSharedPreferences = GlobalContextKt.globalContext().getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE);
        }
        return mSharedPreferences;
    }

    public static void print() {
        // Logs the whole key/value map at error level, so every stored value, token included, ends
        // up in the log.
        Log.e("SP数据", instance().getAll() + "");
    }

    public static void clear() {
        // RATE and IS_AGREE_SPECIFICATION are read before the wipe so they can be written back
        // afterwards; getString returns "" for missing keys, so isEmpty below never sees null.
        String rateString = getString(RATE);
        String isAgree = getString(IS_AGREE_SPECIFICATION);
        // Removes TOKEN first; the clear() that follows then drops every remaining key, including
        // all per-user VIP entries.
        exit();
        instance().edit().clear().apply();
        if (!rateString.isEmpty()) {
            putString(RATE, rateString);
        }

        if (!TextUtils.isEmpty(isAgree)) {
            // The agreement flag is restored as "1" whenever it had any value, not as its original
            // text, while RATE above keeps its original string.
            putString(IS_AGREE_SPECIFICATION, "1");
        }
    }

    public static void putString(String key, String value) {
        instance().edit().putString(key, value).apply();
    }

    public static String getString(String key) {
        // Missing keys read as "" rather than null, so callers can call String methods on the
        // result directly.
        return instance().getString(key, "");
    }

    public static String getString(String key, String defValue) {
        return instance().getString(key, defValue);
    }

    /**
     * value is unboxed for the platform call, so passing a null Integer throws
     * NullPointerException.
     */
    public static void putInt(String key, Integer value) {
        instance().edit().putInt(key, value).apply();
    }

    public static int getInt(String key) {
        // Returns 0 for a missing key, which cannot be told apart from a stored 0.
        return instance().getInt(key, 0);
    }

    /**
     * Same write as putInt; both store an int, so getInt and getInteger can read either.
     */
    public static void putInteger(String key, Integer value) {
        instance().edit().putInt(key, value).apply();
    }

    public static Integer getInteger(String key) {
        return instance().getInt(key, 0);
    }

    public static void putLong(String key, long value) {
        instance().edit().putLong(key, value).apply();
    }

    public static void commitLong(String key, long value) {
        // The only writer here that uses commit(), so the value is on disk when the call returns,
        // at the cost of blocking the calling thread.
        instance().edit().putLong(key, value).commit();
    }


    public static void putLongCommit(String key, long value) {
        // Writes with apply(), so it returns before the value is persisted; commitLong is the
        // synchronous variant.
        instance().edit().putLong(key, value).apply();
    }

    public static long getLong(String key) {
        return getLong(key, 0L);
    }

    public static long getLong(String key, Long defValue) {
        // defValue is unboxed for the platform call, so it must not be null.
        return instance().getLong(key, defValue);
    }

    public static void putBoolean(String key, Boolean value) {
        instance().edit().putBoolean(key, value).apply();
    }

    public static boolean getBoolean(String key) {
        return getBoolean(key, false);
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return instance().getBoolean(key, defValue);
    }

    public static void putFloat(String key, float value) {
        instance().edit().putFloat(key, value).apply();
    }

    public static double getFloat(String key) {
        // The stored float is widened to double on return; a missing key gives 0.0.
        return instance().getFloat(key, 0);
    }

    public static void putLanguage(String key, String value) {
        // Same write as putString; the caller chooses the key, which is not fixed to any language
        // entry.
        instance().edit().putString(key, value).apply();
    }

    public static String getLanguage(String key, String value) {
        return instance().getString(key, value);
    }

    public static void removeString(String key) {
        // Removes a key of any stored type, not only strings.
        instance().edit().remove(key).apply();
    }

    public static void exit() {
        // Drops only TOKEN; the user id and the per-user VIP entries stay in place.
        removeString(TOKEN);
    }

    // region vip 每日免费广告次数管理

    /**
     * 检查是否有外部存储权限
     */
    private static boolean hasExternalStoragePermission() {
        // When this runtime permission is not granted, every file read, write and delete below
        // returns early, and the counter lives only in preferences.
        return ContextCompat.checkSelfPermission(GlobalContextKt.globalContext(), 
            Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
    }

    // 加密密钥
    private static final String ENCRYPTION_KEY = "YOUR_ENCRYPTION_KEY";
    /**
     * The same file name is used in the external files directory and, as a fallback, in the
     * internal files directory; the file holds one record that is not scoped by user id.
     */
    private static final String EXTERNAL_FILE_NAME = "vip_ad_data.dat";

    /**
     * 获取加密密钥，确保密钥长度有效
     * @return 有效的加密密钥字节数组
     */
    private static byte[] getEncryptionKey() {
        // Normalises the key bytes to an AES size: exactly 16 is kept, under 16 is zero-padded to
        // 16, 17-23 is cut to 16, 24-31 is cut to 24, and 32 or more is cut to 32; a 20-byte key
        // yields its first 16 bytes, a 28-byte key its first 24.
        try {
            byte[] keyBytes = ENCRYPTION_KEY.getBytes(StandardCharsets.UTF_8);
            
            // 确保密钥长度为16字节（AES-128）
            if (keyBytes.length == 16) {
                return keyBytes;
            } else if (keyBytes.length < 16) {
                // 如果密钥太短，用0填充到16字节
                byte[] paddedKey = new byte[16];
                System.arraycopy(keyBytes, 0, paddedKey, 0, keyBytes.length);
                return paddedKey;
            } else if (keyBytes.length < 24) {
                // 如果密钥在17-23字节之间，截取前16字节
                byte[] truncatedKey = new byte[16];
                System.arraycopy(keyBytes, 0, truncatedKey, 0, 16);
                return truncatedKey;
            } else if (keyBytes.length < 32) {
                // 如果密钥在24-31字节之间，使用前24字节
                byte[] key24 = new byte[24];
                System.arraycopy(keyBytes, 0, key24, 0, 24);
                return key24;
            } else {
                // 如果密钥大于等于32字节，使用前32字节
                byte[] key32 = new byte[32];
                System.arraycopy(keyBytes, 0, key32, 0, 32);
                return key32;
            }
        } catch (Exception e) {
            // The fallback key is returned as-is, without the length normalisation above.
            Log.e("PrefTool", "Error generating encryption key", e);
            // 返回一个默认的密钥
            return "YOUR_DEFAULT_KEY".getBytes(StandardCharsets.UTF_8);
        }
    }

    /**
     * 获取vip免费广告次数（已过滤今天之前日期和小于0的次数）
     *
     * @return int 返回的用户免费广告次数信息
     */
    public static int getVipAdFreeCount() {
        // The file record takes priority; the preference entries are used only when either file
        // field is empty.
        try {
            // 获取当前日期
            String currentDate = getTodayDateString();
            
            // 从外部存储读取数据
            String[] savedData = readFromExternalStorage();
            String savedDate = savedData[0];
            String countStr = savedData[1];
            
            // 如果外部存储没有数据，尝试从SharedPreferences读取
            if (TextUtils.isEmpty(savedDate) || TextUtils.isEmpty(countStr)) {
                // These keys carry the current user id as a prefix, so this fallback is per user,
                // unlike the single file.
                savedDate = getString(getString(USERID) + VIP_AD_FREE_COUNT_DATE);
                countStr = getString(getString(USERID) + VIP_AD_FREE_COUNT_ENCRYPTED);
            }
            
            // 检查是否是当天的数据
            if (!currentDate.equals(decryptString(savedDate))) {
                // 如果不是当天的数据，重置为默认值
                saveVipAdFreeCount(MAX_VIP_FREE_AD_COUNT);
                // A date other than today, including a missing record (which decrypts to an empty
                // string), makes this read write today's date with the full allowance before
                // returning it, so reading renews the day's count.
                return MAX_VIP_FREE_AD_COUNT;
            }
            
            // 解密次数字符串
            String decryptedCount = decryptString(countStr);
            if (TextUtils.isEmpty(decryptedCount)) {
                // A matching date with an empty count returns the full allowance without writing
                // anything back.
                return MAX_VIP_FREE_AD_COUNT;
            }
            
            // A non-numeric count throws NumberFormatException, which the catch turns into the
            // full allowance without resetting storage.
            int count = Integer.parseInt(decryptedCount);
            // 过滤小于0的次数
            return Math.max(0, count);
        } catch (Exception e) {
            Log.e("PrefTool", "Error getting VIP ad free count", e);
            // Every failure falls back to the full daily allowance.
            return MAX_VIP_FREE_AD_COUNT;
        }
    }

    /**
     * 保存vip免费广告次数
     *
     * @param count int
     */
    public static void saveVipAdFreeCount(int count) {
        try {
            // encryptString appends the current time in milliseconds, so saving the same count
            // twice produces different stored strings; compare values only after decrypting them.
            String currentDate = getTodayDateString();
            String encryptedDate = encryptString(currentDate);
            String encryptedCount = encryptString(String.valueOf(count));
            
            // 保存到SharedPreferences
            putString(getString(USERID) + VIP_AD_FREE_COUNT_DATE, encryptedDate);
            // Preferences are written before the file, so if the file write is skipped or fails,
            // the preference copy still holds today's value.
            putString(getString(USERID) + VIP_AD_FREE_COUNT_ENCRYPTED, encryptedCount);
            
            // 保存到外部存储
            saveToExternalStorage(encryptedDate, encryptedCount);
        } catch (Exception e) {
            // Errors are only logged; the caller gets no signal that the save failed.
            Log.e("PrefTool", "Error saving VIP ad free count", e);
        }
    }

    /**
     * 消费一次广告免费次数
     *
     * @return boolean 是否成功消费
     */
    public static boolean consumeVipAdFreeCount() {
        // The read may itself reset the count on a new day, so the day's first consume goes from 3
        // to 2 and returns true; at 0 nothing is written and false is returned.
        int currentCount = getVipAdFreeCount();
        if (currentCount > 0) {
            saveVipAdFreeCount(currentCount - 1);
            return true;
        }
        return false;
    }

    /**
     * 清除vip免费广告次数数据
     */
    public static void clearVipAdFreeCount() {
        // Preferences and files are removed first, then saveVipAdFreeCount writes today's date
        // with the full allowance, so after clearing the state is a fresh count rather than
        // absent.
        try {
            // 清除SharedPreferences中的数据
            removeString(getString(USERID) + VIP_AD_FREE_COUNT_DATE);
            removeString(getString(USERID) + VIP_AD_FREE_COUNT_ENCRYPTED);
            
            // 清除外部存储中的数据
            deleteExternalStorageFile();
            
            // 重置为默认值
            saveVipAdFreeCount(MAX_VIP_FREE_AD_COUNT);
            
            Log.d("PrefTool", "VIP ad free count data cleared and reset to " + MAX_VIP_FREE_AD_COUNT);
        } catch (Exception e) {
            Log.e("PrefTool", "Error clearing VIP ad free count", e);
        }
    }

    /**
     * 重置vip免费广告次数
     */
    public static void resetVipAdFreeCount() {
        try {
            // Overwrites both copies in place, without removing the file first as
            // clearVipAdFreeCount does.
            saveVipAdFreeCount(MAX_VIP_FREE_AD_COUNT);
            Log.d("PrefTool", "VIP ad free count reset to " + MAX_VIP_FREE_AD_COUNT);
        } catch (Exception e) {
            Log.e("PrefTool", "Error resetting VIP ad free count", e);
        }
    }

    /**
     * 删除外部存储中的文件
     */
    private static void deleteExternalStorageFile() {
        // The mount and permission checks return before either directory is touched, so the
        // internal copy is also kept when those checks fail.
        try {
            if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                Log.w("PrefTool", "External storage not mounted, skipping file deletion");
                return;
            }
            
            // 检查存储权限
            if (!hasExternalStoragePermission()) {
                Log.w("PrefTool", "No external storage permission, skipping file deletion");
                return;
            }
            
            File externalDir = GlobalContextKt.globalContext().getExternalFilesDir(null);
            if (externalDir != null) {
                File dataFile = new File(externalDir, EXTERNAL_FILE_NAME);
                // The warning branch covers both a missing file and a failed delete.
                if (dataFile.exists() && dataFile.delete()) {
                    Log.d("PrefTool", "External storage file deleted: " + dataFile.getAbsolutePath());
                } else {
                    Log.w("PrefTool", "External storage file not found or could not be deleted");
                }
            }
            
            // 同时删除内部存储中的文件
            File internalDir = GlobalContextKt.globalContext().getFilesDir();
            if (internalDir != null) {
                File internalFile = new File(internalDir, EXTERNAL_FILE_NAME);
                if (internalFile.exists()) {
                    boolean deleted = internalFile.delete();
                    if (deleted) {
                        Log.d("PrefTool", "Internal storage file deleted: " + internalFile.getAbsolutePath());
                    }
                }
            }
            
        } catch (Exception e) {
            Log.e("PrefTool", "Error deleting external storage file", e);
        }
    }

    /**
     * 获取当前日期字符串（yyyy-MM-dd格式）
     */
    private static String getTodayDateString() {
        // Formats in the device's default time zone, so the allowance renews at local midnight;
        // the writer and the reader both use this same format.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        return sdf.format(new Date());
    }

    /**
     * 编码字符串（简单的Base64编码）
     * 注意：这不是真正的加密，只是编码。在实际项目中建议使用更安全的方法
     */
    private static String encryptString(String plainText) {
        try {
            // Output has the form VIP_<base64>_<millis>; for the count "2" the middle part is
            // "Mg==" followed by the newline that Base64.DEFAULT appends, and empty input returns
            // empty.
            if (TextUtils.isEmpty(plainText)) {
                return "";
            }
            
            // 使用Base64编码，并添加一些混淆
            String encoded = Base64.encodeToString(plainText.getBytes(StandardCharsets.UTF_8), Base64.DEFAULT);
            // 添加一些混淆字符
            return "VIP_" + encoded + "_" + System.currentTimeMillis();
        } catch (Exception e) {
            Log.e("PrefTool", "Error encoding string", e);
            return plainText; // 如果编码失败，返回原文
        }
    }

    /**
     * 解码字符串（简单的Base64解码）
     */
    private static String decryptString(String encodedText) {
        // Standard Base64 output contains no underscore, so lastIndexOf("_") finds the separator
        // before the timestamp, and substring(4, lastUnderscore) isolates the Base64 part.
        try {
            if (TextUtils.isEmpty(encodedText)) {
                return "";
            }
            
            // 检查是否是我们的编码格式
            if (encodedText.startsWith("VIP_") && encodedText.contains("_")) {
                int lastUnderscore = encodedText.lastIndexOf("_");
                // The prefix's own underscore sits at index 3, so a value greater than 4 requires
                // at least one character between the prefix and the last underscore.
                if (lastUnderscore > 4) {
                    String base64Part = encodedText.substring(4, lastUnderscore);
                    byte[] decoded = Base64.decode(base64Part, Base64.DEFAULT);
                    return new String(decoded, StandardCharsets.UTF_8);
                }
            }
            
            // 如果不是我们的格式，尝试直接Base64解码
            try {
                // Strings not in the prefixed form are decoded as plain Base64, and any input the
                // decoder rejects is returned unchanged.
                byte[] decoded = Base64.decode(encodedText, Base64.DEFAULT);
                return new String(decoded, StandardCharsets.UTF_8);
            } catch (Exception e) {
                // 如果Base64解码失败，返回原文
                Log.e("PrefTool", "Base64 decoding failed", e);
                return encodedText;
            }
        } catch (Exception e) {
            Log.e("PrefTool", "Error decoding string", e);
            return encodedText; // 如果解码失败，返回原文
        }
    }

    /**
     * 保存到外部存储
     */
    private static void saveToExternalStorage(String encryptedDate, String encryptedCount) {
        try {
            // Writes a single record "encryptedDate|encryptedCount" over any existing file; Base64
            // and digits never contain the bar, so readFromExternalStorage can split on it.
            if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                Log.w("PrefTool", "External storage not mounted, skipping file save");
                return;
            }
            
            // 检查存储权限
            if (!hasExternalStoragePermission()) {
                Log.w("PrefTool", "No external storage permission, using internal storage only");
                return;
            }
            
            File externalDir = GlobalContextKt.globalContext().getExternalFilesDir(null);
            if (externalDir == null) {
                // 如果外部存储不可用，尝试使用内部存储
                externalDir = GlobalContextKt.globalContext().getFilesDir();
                Log.d("PrefTool", "Using internal storage as fallback");
            }
            
            if (externalDir != null) {
                File dataFile = new File(externalDir, EXTERNAL_FILE_NAME);
                String data = encryptedDate + "|" + encryptedCount;
                
                FileOutputStream fos = new FileOutputStream(dataFile);
                fos.write(data.getBytes(StandardCharsets.UTF_8));
                fos.close();
                
                Log.d("PrefTool", "VIP ad data saved to storage: " + dataFile.getAbsolutePath());
            } else {
                Log.e("PrefTool", "No storage available");
            }
        } catch (Exception e) {
            Log.e("PrefTool", "Error saving to external storage", e);
        }
    }

    /**
     * 从外部存储读取
     */
    private static String[] readFromExternalStorage() {
        // Every failure path, including a missing file, returns two empty strings, so the caller
        // falls back to preferences.
        try {
            if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                Log.w("PrefTool", "External storage not mounted, skipping file read");
                return new String[]{"", ""};
            }
            
            // 检查存储权限
            if (!hasExternalStoragePermission()) {
                Log.w("PrefTool", "No external storage permission, using internal storage only");
                return new String[]{"", ""};
            }
            
            File externalDir = GlobalContextKt.globalContext().getExternalFilesDir(null);
            if (externalDir == null) {
                // 如果外部存储不可用，尝试使用内部存储
                externalDir = GlobalContextKt.globalContext().getFilesDir();
                Log.d("PrefTool", "Using internal storage for reading");
            }
            
            if (externalDir != null) {
                File dataFile = new File(externalDir, EXTERNAL_FILE_NAME);
                if (dataFile.exists()) {
                    FileInputStream fis = new FileInputStream(dataFile);
                    byte[] buffer = new byte[(int) dataFile.length()];
                    fis.read(buffer);
                    fis.close();
                    
                    String data = new String(buffer, StandardCharsets.UTF_8);
                    String[] parts = data.split("\\|");
                    
                    // A record such as "A|B" gives two parts; any other number of parts falls
                    // through to the empty result at the end.
                    if (parts.length == 2) {
                        Log.d("PrefTool", "VIP ad data loaded from storage: " + dataFile.getAbsolutePath());
                        return parts;
                    }
                } else {
                    Log.d("PrefTool", "VIP ad data file not found: " + dataFile.getAbsolutePath());
                }
            } else {
                Log.e("PrefTool", "No storage available for reading");
            }
        } catch (Exception e) {
            Log.e("PrefTool", "Error reading from external storage", e);
        }
        return new String[]{"", ""};
    }
    // endregion
}
