/*
 * Finds the device's position, measures distances and sends the user on to settings or to Amap.
 * getCurrentLocation checks for a location permission, picks an enabled provider, then answers
 * with the cached fix or waits for one new fix. getDistance is pure arithmetic on degrees. The
 * settings helpers and goGDMap each try an intent and fall back to a wider one when no app takes
 * it.
 */
package com.peldetec.yuanzi.module.common.helper

import android.Manifest
import android.app.PendingIntent
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Criteria
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.widget.Toast
import androidx.core.content.ContextCompat
import com.peldetec.yuanzi.module.common.R
import kotlin.math.asin
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.roundToInt
import kotlin.math.sin
import kotlin.math.sqrt

/**
 * Location helpers of the travel and nearby screens: one location fix, distances, the device's
 * location switch and navigation in Amap.
 */

private const val EARTH_RADIUS_KM = 6371.137

/** The result of one location request. */
interface LocationCallBack {
    /**
     * getCurrentLocation ends a request with one of these: at once on the calling thread, or later
     * from the location listener.
     */
    fun onSuccess(location: Location)
    fun onFail()
}

/**
 * Asks for one location fix and hands it to the callback. Without a location permission, or with
 * no provider switched on, the user is told and the callback gets onFail.
 */
fun getCurrentLocation(context: Context, locationCallBack: LocationCallBack) {
    // Either grant is enough, since the coarse criteria below need no more than coarse access.
    if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED
        && ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
    ) {
        Toast.makeText(context, R.string.common_ui_location_no_permission, Toast.LENGTH_SHORT).show()
        locationCallBack.onFail()
        return
    }
    val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
    val criteria = Criteria()
    criteria.accuracy = Criteria.ACCURACY_COARSE
    criteria.powerRequirement = Criteria.POWER_LOW
    criteria.isAltitudeRequired = false
    criteria.isBearingRequired = false
    criteria.isCostAllowed = true
    // With enabledOnly true, getBestProvider names only an enabled provider. When it finds none,
    // network is tried before GPS.
    val provider = locationManager.getBestProvider(criteria, true)
        ?: when {
            locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER) -> LocationManager.NETWORK_PROVIDER
            locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) -> LocationManager.GPS_PROVIDER
            else -> null
        }
    if (provider == null) {
        Toast.makeText(context, R.string.common_ui_location_not_find, Toast.LENGTH_SHORT).show()
        locationCallBack.onFail()
        return
    }
    try {
        // A cached fix of any age is returned as is, and then no new request is made.
        val last = locationManager.getLastKnownLocation(provider)
        if (last != null) {
            locationCallBack.onSuccess(last)
            return
        }
        // Zero time and zero distance deliver the first fix as soon as it comes. This overload
        // dispatches on the calling thread's Looper, so the call must come from a Looper thread
        // such as the main thread.
        locationManager.requestLocationUpdates(provider, 0, 0f, object : LocationListener {
            override fun onLocationChanged(location: Location) {
                // one fix only
                locationManager.removeUpdates(this)
                locationCallBack.onSuccess(location)
            }

            override fun onProviderEnabled(provider: String) {}

            // If the provider is switched off while we wait, listening stops and the request
            // fails.
            override fun onProviderDisabled(provider: String) {
                locationManager.removeUpdates(this)
                locationCallBack.onFail()
            }

            @Deprecated("Deprecated in Java")
            override fun onStatusChanged(provider: String?, status: Int, extras: Bundle?) {}
        })
    } catch (e: SecurityException) {
        // Thrown when permission is withdrawn between the check above and these calls.
        locationCallBack.onFail()
    }
}

/** Great-circle distance in kilometres between two points, rounded to 4 decimals. */
fun getDistance(longitude1: Double, latitude1: Double, longitude2: Double, latitude2: Double): Double {
    val radLat1 = Math.toRadians(latitude1)
    val radLat2 = Math.toRadians(latitude2)
    val a = radLat1 - radLat2
    val b = Math.toRadians(longitude1) - Math.toRadians(longitude2)
    // Haversine central angle in radians. For two points 1° of latitude apart on one meridian: a =
    // 0.0174533 and b = 0, so s = 0.0174533.
    var s = 2 * asin(sqrt(sin(a / 2).pow(2.0) + cos(radLat1) * cos(radLat2) * sin(b / 2).pow(2.0)))
    s *= EARTH_RADIUS_KM
    // Continuing the example: 0.0174533 × 6371.137 = 111.19732 km, kept as 111.1973.
    return (s * 10000.0).roundToInt().toDouble() / 10000
}

/** Whether GPS or network location is switched on. */
fun Context.isOPenGPS2(): Boolean {
    val locationManager = getSystemService(Context.LOCATION_SERVICE) as LocationManager
    // Either provider being on counts as location being on.
    return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
            || locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
}

/** Opens the system's location settings. */
fun Context.goSettingLocation() {
    val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
    // NEW_TASK lets a non-Activity context start the screen.
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    try {
        startActivity(intent)
    } catch (e: ActivityNotFoundException) {
        startActivity(Intent(Settings.ACTION_SETTINGS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}

/** Asks the settings widget to switch GPS on; where that is not offered, opens the location settings. */
fun openGPS(context: Context) {
    val intent = Intent()
    intent.setClassName("com.android.settings", "com.android.settings.widget.SettingsAppWidgetProvider")
    intent.addCategory("android.intent.category.ALTERNATIVE")
    intent.data = Uri.parse("custom:3")
    try {
        // Android 12 and later require a mutability flag on PendingIntents. Any failure to build
        // or send the broadcast falls back to the settings screen.
        PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_IMMUTABLE).send()
    } catch (e: Exception) {
        context.goSettingLocation()
    }
}

/** Navigates to a gas station in Amap; without Amap, Amap's web navigation opens in the browser. */
fun Context.goGDMap(gasId: String, gasName: String, longitude: Double, latitude: Double) {
    goGDMap(this, gasId, gasName, longitude, latitude)
}

/**
 * The extension above compiles to a static method with the same JVM signature, so this one needs a
 * distinct name.
 */
@JvmName("goGDMapWith")
fun goGDMap(context: Context, gasId: String, gasName: String, longitude: Double, latitude: Double) {
    // The encoded name is used in both the app URI and the web URI.
    val name = Uri.encode(gasName)
    // Tying the intent to Amap's package makes ActivityNotFoundException mean that Amap is not
    // installed.
    val app = Intent(
        Intent.ACTION_VIEW,
        Uri.parse("amapuri://route/plan/?sourceApplication=${context.packageName}&did=${Uri.encode(gasId)}&dlat=$latitude&dlon=$longitude&dname=$name&dev=0&t=0")
    ).setPackage("com.autonavi.minimap").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    try {
        context.startActivity(app)
    } catch (e: ActivityNotFoundException) {
        Toast.makeText(context, R.string.common_ui_amap_not_installed, Toast.LENGTH_SHORT).show()
        // The web link takes longitude before latitude, unlike the app URI's separate dlat and
        // dlon.
        val web = Intent(
            Intent.ACTION_VIEW,
            Uri.parse("https://uri.amap.com/navigation?to=$longitude,$latitude,$name&mode=car&callnative=0")
        ).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            // With no browser either, nothing more happens beyond the toast.
            context.startActivity(web)
        } catch (ignored: ActivityNotFoundException) {
        }
    }
}
