// Stand-in for the 7moor customer-service SDK's com.m7.imkfsdk.utils.permission.PermissionXUtil:
// asks for the permissions through PermissionX; when all are granted the callback runs, otherwise a
// toast names the refused ones.
package com.m7.imkfsdk.utils.permission;

import android.text.TextUtils;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.m7.imkfsdk.utils.permission.callback.OnRequestCallback;
import com.permissionx.guolindev.PermissionX;

import java.util.ArrayList;
import java.util.List;

public class PermissionXUtil {

    public static void checkPermission(FragmentActivity activity, OnRequestCallback callback, String... permissions) {
        if (activity == null) return;
        PermissionX.init(activity)
                .permissions(permissions)
                .request((allGranted, grantedList, deniedList) -> {
                    if (allGranted) {
                        if (callback != null) callback.requestSuccess();
                        return;
                    }
                    List<String> names = new ArrayList<>();
                    for (String permission : deniedList) {
                        String name = PermissionConstants.getInstance().getPermissionName(permission);
                        if (!TextUtils.isEmpty(name) && !names.contains(name)) names.add(name);
                    }
                    Toast.makeText(activity, "您拒绝了" + TextUtils.join("、", names) + "权限", Toast.LENGTH_SHORT).show();
                });
    }
}
