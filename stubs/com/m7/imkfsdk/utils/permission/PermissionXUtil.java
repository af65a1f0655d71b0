// Stand-in for the 7moor online-service SDK (com.m7.imkfsdk): asks for permissions, then calls back.
// Granted permissions call requestSuccess at once; otherwise the system is asked for them.
package com.m7.imkfsdk.utils.permission;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.m7.imkfsdk.utils.permission.callback.OnRequestCallback;

import java.util.ArrayList;
import java.util.List;

public class PermissionXUtil {

    public static void checkPermission(Context context, OnRequestCallback callback, String... permissions) {
        List<String> denied = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                denied.add(permission);
            }
        }
        if (denied.isEmpty()) {
            if (callback != null) {
                callback.requestSuccess();
            }
        } else if (context instanceof Activity) {
            ActivityCompat.requestPermissions((Activity) context, denied.toArray(new String[0]), 0x7f);
        }
    }
}
