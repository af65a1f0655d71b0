package com.peldetec.yuanzi.module.common.utils;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.alibaba.android.arouter.launcher.ARouter;
import com.peldetec.yuanzi.module.common.R;

/**
 * 登录检查 for the modules: logged in means a token is saved. The check with a context opens the
 * login screen (route /account/login) and says why when there is none.
 */
public class CheckLogin {

    public static boolean isLogined(Context context) {
        if (TextUtils.isEmpty(PrefTool.getString(PrefTool.TOKEN))) {
            ARouter.getInstance().build("/account/login").navigation(context);
            Toast.makeText(context, context.getString(R.string.login_for_features), Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    /**
     * Same check with no side effects.
     */
    public static boolean isLogined() {
        return !TextUtils.isEmpty(PrefTool.getString(PrefTool.TOKEN));
    }
}
