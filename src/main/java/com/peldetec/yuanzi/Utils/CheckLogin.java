/*
 * Reports login state by whether a non-empty string is stored under the key token in PrefTool.
 */
package com.peldetec.yuanzi.Utils;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.Toast;

import com.lorrovia.inter.R;
import com.peldetec.yuanzi.LoginActivity;
import com.peldetec.yuanzi.module.common.utils.PrefTool;

public class CheckLogin {

    /**
     * When no token is found, this overload also opens LoginActivity and shows a toast before
     * returning false. The no-argument version only checks.
     */
    public static boolean isLogined(Context activity){
        boolean isLogined = false;
        if(TextUtils.isEmpty(PrefTool.getString("token"))){
            isLogined = false;
            activity.startActivity(new Intent(activity, LoginActivity.class));
            Toast.makeText(activity,activity.getString(R.string.login_for_features),Toast.LENGTH_SHORT).show();
        }else {
            isLogined = true;
        }
        return isLogined;
    }

    public static boolean isLogined(){
        return !TextUtils.isEmpty(PrefTool.getString("token"));
    }
}
