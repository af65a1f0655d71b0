/*
 * Picks the newest last-known fix across enabled providers and reports it at once. When no fix
 * exists, it asks network, or else GPS, for one update delivered on the main looper. Nothing is
 * reported when the manager is missing, the chosen provider is off, or a SecurityException is
 * thrown.
 */
package com.evvefen.sdk.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

/**
 * Gets the device location once for the nearby feed. Without the location permission it asks for
 * it with requestCode and reports nothing this time.
 */
public class LocationUtils {

    public interface ILocationListener {
        void onLocationListener(Location location);
    }

    public void getLocation(Activity activity, int requestCode, ILocationListener listener) {
        // A null activity or listener ends the call silently, with no callback.
        if (activity == null || listener == null) {
            return;
        }
        // Either permission is enough; only when both are missing does it ask for both. Because
        // this call then reports nothing, the caller must call again after the permission result
        // arrives.
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION}, requestCode);
            return;
        }
        LocationManager manager = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
        if (manager == null) {
            return;
        }
        try {
            Location best = null;
            // getProviders(true) lists only enabled providers. A later fix wins: a fix with time
            // 2000 replaces one with time 1000.
            for (String provider : manager.getProviders(true)) {
                Location location = manager.getLastKnownLocation(provider);
                if (location != null && (best == null || location.getTime() > best.getTime())) {
                    best = location;
                }
            }
            if (best != null) {
                listener.onLocationListener(best);
                return;
            }
            // Network is tried first and GPS is the fallback; if GPS is also off, nothing is
            // requested.
            String provider = manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
                    ? LocationManager.NETWORK_PROVIDER : LocationManager.GPS_PROVIDER;
            if (!manager.isProviderEnabled(provider)) {
                return;
            }
            // The listener object is not kept, so this request cannot be removed from here once
            // made.
            manager.requestSingleUpdate(provider, new LocationListener() {
                @Override
                public void onLocationChanged(Location location) {
                    listener.onLocationListener(location);
                }

                @Override
                public void onStatusChanged(String provider, int status, Bundle extras) {
                }

                @Override
                public void onProviderEnabled(String provider) {
                }

                @Override
                public void onProviderDisabled(String provider) {
                }
            }, activity.getMainLooper());
        } catch (SecurityException e) {
            // A SecurityException, for example after a permission is revoked between the check and
            // the call, is only printed.
            e.printStackTrace();
        }
    }
}
