/*
 * Builds and posts analytics payloads: an app-open entry event, and page events that carry common
 * device and user info, action items and product display items. Display tracking works on a
 * caller-owned HashMap from list position to a map keyed by DisplaysKey names.
 * saveDisplaysProductStartTime runs when an item appears and saveDisplaysProductDuration when it
 * leaves. saveDisplaysProductDurationByDestroy closes any entries still visible and returns those
 * shown longer than DURATION, in the form savePageInfo accepts as displayItems. Common info reads
 * province and city from static fields that getLocation refreshes asynchronously, so each payload
 * carries the location from an earlier lookup, or empty strings. Both sending methods post through
 * buryClick and discard the response.
 */
package com.peldetec.yuanzi.module.common.statistics;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.provider.Settings;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.vondear.rxtool.RxAppTool;
import com.peldetec.yuanzi.module.common.base.BaseApplication;
import com.peldetec.yuanzi.module.common.global.GlobalContextKt;
import com.peldetec.yuanzi.module.common.net.client.ApiCommonClient;
import com.peldetec.yuanzi.module.common.net.entity.MyObserver;
import com.peldetec.yuanzi.module.common.net.helper.RxHelper;
import com.peldetec.yuanzi.module.common.utils.NetWorkUtilsKt;
import com.peldetec.yuanzi.module.common.utils.PrefTool;
import com.peldetec.yuanzi.module.common.utils.uuid.DeviceUuidFactory;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

public class StatisticsUtil {
    //停留时间大于2秒才认为页面展示产品
    public static final long DURATION = 2 * 1000;
    /**
     * Last resolved location, written by the geocoding callback on the main thread and read by
     * getCommonInfo; empty until a lookup succeeds.
     */
    public static String province = "";
    public static String city = "";

    /**
     * The toString names of these constants are the keys of each position's display map; STATE 1
     * means the item is visible now, and 0 means its duration has been stored.
     */
    public enum DisplaysKey {
        START_TIME, DURATION, PRODUCT_ID, STATE
    }

    /**
     * 打开APP首页开屏统计
     *
     * @param lastPageId
     * @param lastType
     */
    public static void saveEntryInfo(final String lastPageId, String lastType) {
        // Entry events without a previous page id are dropped; lastType may still be null.
        if (lastPageId == null || lastPageId.isEmpty()) {
            return;
        }
        // Payload has three parts: common (including the daily is_new flag), start (the previous
        // page) and ts in epoch milliseconds.
        Map<String, Object> map = new HashMap<>();
        map.put("common", getCommonInfo(true));
        map.put("start", getEntryInfo(lastPageId, lastType));
        map.put("ts", getTimeInfo());
        JSONObject jsonObject = new JSONObject(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), jsonObject.toString());
        // Fire-and-forget post; the success callback does nothing with the response.
        ApiCommonClient.INSTANCE.getApiService().buryClick(body).compose(RxHelper.observableIO2Main(BaseApplication.getContext()))
                .subscribe(new MyObserver<Object>(BaseApplication.getContext()) {
                    @Override
                    public void onSuccess(Object data) {

                    }
                });
    }

    /**
     * Collects location, app, device and user fields; the is_new flag is computed only when
     * isFirstOpen is true, which is the case for entry events.
     */
    private static Map<String, Object> getCommonInfo(boolean isFirstOpen) {
        Map<String, Object> map = new HashMap<>();
        // Starts an asynchronous location refresh, so the province and city read next come from an
        // earlier lookup, not this one.
        getLocation(BaseApplication.getContext());
        map.put("province", StatisticsUtil.province);
        map.put("city", StatisticsUtil.city);
        if (isFirstOpen) {
            //判断是否是当天第一次打开
            String data = PrefTool.getString("open_first_every_day");
            Calendar cal = Calendar.getInstance();
            // Zero-based Calendar.MONTH gives keys such as 2_14 for 14 March; the year is absent,
            // so the same date a year later matches the stored key.
            String date = cal.get(Calendar.MONTH) + "_" + cal.get(Calendar.DATE);
            boolean isSameDay = date.equals(data);
            // The first entry event on a given day sends is_new 1 and stores that day's key; later
            // entry events on the same day send 0.
            if (isSameDay) {
                map.put("is_new", "0");//当天打开的不算一次
            } else {
                map.put("is_new", "1");
                PrefTool.putString("open_first_every_day", date);
            }
        }
        map.put("appVersion", String.valueOf(RxAppTool.getAppVersionName(BaseApplication.getContext())));
        map.put("appVersionCode", String.valueOf(RxAppTool.getAppVersionCode(BaseApplication.getContext())));
        map.put("deviceToken", DeviceUuidFactory.getUuid(BaseApplication.getContext()));
        map.put("userId", PrefTool.getString("userid"));
        map.put("appName", "yyzMall");
        return map;
    }

    /**
     * Wraps the previous page id and type under the keys lastPagId and lastType.
     */
    private static Map<String, String> getEntryInfo(String lastPageId, String lastType) {
        Map<String, String> map = new HashMap<>();
        map.put("lastPagId", lastPageId);
        map.put("lastType", lastType);
        return map;
    }

    public static long getTimeInfo() {
        return System.currentTimeMillis();
    }

    /**
     * Builds one action entry from the action id and the current time in epoch milliseconds.
     */
    public static Map<String, Object> getActionItemInfo(String actionId) {
        Map<String, Object> map = new HashMap<>();
        map.put("action_id", actionId);
        map.put("ts", getTimeInfo());
        return map;
    }

    /**
     * Marks the item at position as visible. For a position seen before, START_TIME is backdated
     * by the stored DURATION so time visible earlier still counts: DURATION 1500 at now 10000
     * gives START_TIME 8500, and leaving at 11000 yields 2500. PRODUCT_ID is kept from the first
     * call for that position.
     */
    public static void saveDisplaysProductStartTime(HashMap<Integer, Map<String, Long>> mDisplays, Long productId, int position) {
        Map<String, Long> map = mDisplays.get(position);
        if (map != null) {
            Long duration = map.get(DisplaysKey.DURATION.toString());
            duration = duration != null ? duration : 0L;
            map.put(DisplaysKey.STATE.toString(), 1L);
            map.put(DisplaysKey.START_TIME.toString(), System.currentTimeMillis() - duration);
            mDisplays.put(position, map);
        } else {
            Map<String, Long> map2 = new HashMap<>();
            map2.put(DisplaysKey.PRODUCT_ID.toString(), productId);
            map2.put(DisplaysKey.START_TIME.toString(), System.currentTimeMillis());
            map2.put(DisplaysKey.DURATION.toString(), 0L);
            map2.put(DisplaysKey.STATE.toString(), 1L);
            mDisplays.put(position, map2);
        }
    }

    /**
     * Marks the item hidden and sets DURATION to now minus START_TIME, a span that already
     * includes earlier visible time; positions never started are ignored.
     */
    public static void saveDisplaysProductDuration(HashMap<Integer, Map<String, Long>> mDisplays, int position) {
        Map<String, Long> map = mDisplays.get(position);
        if (map != null) {
            Long startTime = map.get(DisplaysKey.START_TIME.toString());
            if (startTime == null) {
                startTime = 0L;
            }
            map.put(DisplaysKey.STATE.toString(), 0L);
            map.put(DisplaysKey.DURATION.toString(), System.currentTimeMillis() - startTime);
            mDisplays.put(position, map);
        }
    }

    /**
     * Closes every entry still in STATE 1 as if it left view now, then converts the whole map into
     * display items; entries already in STATE 0 keep their stored duration.
     */
    public static List<Map<String, Object>> saveDisplaysProductDurationByDestroy(HashMap<Integer, Map<String, Long>> mDisplays, String displayType) {
        Set<Integer> keys = mDisplays.keySet();
        for (Integer key : keys) {
            Map<String, Long> map = mDisplays.get(key);
            if (map == null) {
                continue;
            }

            Long state = map.get(DisplaysKey.STATE.toString());
            if (state == null || state != 1) {
                continue;
            }

            Long mStartTime = map.get(DisplaysKey.START_TIME.toString());
            mStartTime = mStartTime == null ? 0 : mStartTime;
            map.put(DisplaysKey.STATE.toString(), 0L);
            map.put(DisplaysKey.DURATION.toString(), System.currentTimeMillis() - mStartTime);
            // Putting an existing key leaves the key set unchanged, so the loop keeps iterating
            // normally.
            mDisplays.put(key, map);
        }
        return getDisplays(mDisplays, displayType);
    }

    /**
     * Only entries whose duration is strictly over DURATION become items, so 2000 ms is dropped
     * and 2001 ms is kept. Items follow HashMap iteration order, not position order; each item
     * carries its position in the order field.
     */
    private static List<Map<String, Object>> getDisplays(HashMap<Integer, Map<String, Long>> mDisplays, String displayType) {
        List<Map<String, Object>> displays = new ArrayList<>();
        if (mDisplays == null || mDisplays.isEmpty()) {
            return displays;
        }
        Set<Integer> keys = mDisplays.keySet();
        for (Integer key : keys) {
            Map<String, Long> map = mDisplays.get(key);
            if (map == null) {
                continue;
            }
            Long duration = map.get(DisplaysKey.DURATION.toString());
            if (duration == null || duration <= DURATION) {
                continue;
            }
            // A missing PRODUCT_ID is sent as an empty string, and the entry is still reported.
            Map<String, Object> events = getDisplaysItemInfo(displayType, map.get(DisplaysKey.PRODUCT_ID.toString()) != null ? map.get(DisplaysKey.PRODUCT_ID.toString()).toString() : "", key);
            if (!events.isEmpty()) {
                displays.add(events);
            }
        }
        return displays;
    }

    public static Map<String, Object> getDisplaysItemInfo(String displayType, String productId, int position) {
        Map<String, Object> map = new HashMap<>();
        map.put("displayType", displayType);
        map.put("product_id", productId);
        // order is one-based, so position 0 is sent as order 1.
        map.put("order", position + 1);
        return map;
    }

    /**
     * 页面埋点统计
     *
     * @param startTime
     * @param lastPageId
     * @param pageId
     * @param productId
     * @param actionItems
     * @param displayItems
     */
    public static void savePageInfo(String lastPageId, String lastType, String pageId, String productId, List<? extends Map<String, ?>> actionItems,
                                    List<? extends Map<String, ?>> displayItems, long startTime) {
        // Page payloads omit is_new; actions and displays are left out entirely when null or
        // empty, rather than sent as empty lists.
        Map<String, Object> map = new HashMap<>();
        map.put("common", getCommonInfo(false));
        if (null != actionItems && !actionItems.isEmpty()) {
            map.put("actions", actionItems);
        }
        if (null != displayItems && !displayItems.isEmpty()) {
            map.put("displays", displayItems);
        }
        map.put("page", getPageInfo(lastPageId, lastType, pageId, productId, startTime));
        ApiCommonClient.INSTANCE.getApiService().buryClick(NetWorkUtilsKt.mapToRequestBody(map)).compose(RxHelper.observableIO2Main(BaseApplication.getContext())).subscribe(new MyObserver<Object>(BaseApplication.getContext()) {
            @Override
            public void onSuccess(Object data) {

            }
        });
    }

    /**
     * Optional string fields are added only when non-empty, while start_time and end_time are
     * always present; end_time is the moment the payload is built.
     */
    private static Map<String, Object> getPageInfo(String lastPageId, String lastType, String pageId, String productId, long startTime) {
        Map<String, Object> map = new HashMap<>();
        if (null != lastPageId && !lastPageId.isEmpty()) {
            map.put("last_page_id", lastPageId);
        }
        if (null != lastType && !lastType.isEmpty()) {
            map.put("lastType", lastType);
        }
        if (null != pageId && !pageId.isEmpty()) {
            map.put("page_id", pageId);
        }
        map.put("start_time", startTime);
        map.put("end_time", getTimeInfo());
        if (null != productId && !productId.isEmpty()) {
            map.put("product_id", productId);
        }
        return map;
    }

    private static void getLocation(Context context) {
        // Without coarse location permission nothing is looked up, and province and city keep
        // their previous values.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        if (ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(context,
                Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {

            return;
        }
        // Takes the best cached fix using the application context, then geocodes it with the given
        // context.
        Location location = getLastKnownLocation(BaseApplication.getContext());
        if (null != location) {
            getAddress(context, location);
        }
    }

    /**
     * 获取最后一次获取的地址
     */
    public static Location getLastKnownLocation(Context context) {
        // Checks the cached fix of every enabled provider and keeps the one with the smallest
        // accuracy radius, so 20 m beats 150 m. Returns null when no provider is enabled or none
        // has a fix.
        Location bestLocation = null;
        try {
            LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
            List<String> providers = locationManager.getProviders(true);
            if (providers.isEmpty()) {
                return null;
            } else {
                for (String provider : providers) {
                    // Providers are skipped when neither location permission is held, so in that
                    // case the result stays null.
                    if (ActivityCompat.checkSelfPermission(context,
                            Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                            ActivityCompat.checkSelfPermission(BaseApplication.getContext(),
                                    Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                        continue;
                    }
                    Location location = locationManager.getLastKnownLocation(provider);
                    if (location != null && (bestLocation == null || location.getAccuracy() < bestLocation.getAccuracy())) {
                        bestLocation = location;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bestLocation;
    }

    /**
     * Opens the system location settings screen; FLAG_ACTIVITY_NEW_TASK is needed because the
     * activity is started from the application context rather than from an activity.
     */
    private static void openLocationServer() {
        Intent intent = new Intent();
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        BaseApplication.getContext().startActivity(intent);
    }

    /**
     * Reverse-geocodes on an IO thread and writes province and city on the main thread; the caller
     * returns before the lookup finishes.
     */
    private static void getAddress(Context context, Location location) {
        if (GlobalContextKt.isValidContext(context)) {
            if (location != null) {
                Single.fromCallable(() -> {
                    // The context is checked again on the worker thread because it may have become
                    // invalid after the work was scheduled.
                    if (!GlobalContextKt.isValidContext(context)) {
                        return null;
                    }
                    List<Address> addresses = null;
                    try {
                        addresses = new Geocoder(context, Locale.getDefault()).getFromLocation(location.getLatitude(), location.getLongitude(), 1);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // A null result, from an invalid context or a Geocoder failure, is not a value
                    // RxJava 2 allows, so the Single fails and onErrorReturn turns that failure
                    // into an empty list.
                    return addresses;
                }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).onErrorReturn((throwable) -> Collections.emptyList())
                        .doOnSuccess((addresses) -> {if (null == addresses || addresses.isEmpty()) {
                            return;
                        }
                        // With maxResults 1 there is at most one address; if several came back,
                        // the values from the last one would remain.
                        for (int i = 0; i < addresses.size(); ++i) {
                            province = addresses.get(i).getAdminArea();
                            city = addresses.get(i).getLocality();
                        }})
                        .subscribe();
            }
        }
    }
}
