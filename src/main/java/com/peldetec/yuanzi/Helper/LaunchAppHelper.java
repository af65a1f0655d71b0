/*
 * Hands a payment off to a separate shop app, or gets that app installed first. launchShopPay and
 * launchShopYeePay fill the caller's Bundle with the user id, a pay type and a masked account id,
 * then check whether the shop package is installed. If it is, a waiting dialog is shown and, 500
 * ms later, an explicit intent starts the matching payment activity in that app. If not, a
 * download dialog fetches the APK URL from the version API, downloads the file with progress and
 * opens the system installer. Both flows share the dialog field, and isJump records whether the
 * last launch attempt succeeded.
 */
package com.peldetec.yuanzi.Helper;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.lorrovia.data.app.VersionInfo;
import com.lorrovia.inter.R;
import com.daimajia.numberprogressbar.NumberProgressBar;
import com.peldetec.yuanzi.GlobalLication;
import com.peldetec.yuanzi.module.common.base.BaseApplication;
import com.peldetec.yuanzi.module.common.helper.FileDownloadHelper;
import com.peldetec.yuanzi.module.common.net.client.ApiAppClient;
import com.peldetec.yuanzi.module.common.net.entity.MyObserver;
import com.peldetec.yuanzi.module.common.net.helper.RxHelper;
import com.peldetec.yuanzi.module.common.utils.PrefTool;

import java.io.File;

/**
 * Each instance is tied to one Activity, which owns every dialog and starts every intent.
 */
public class LaunchAppHelper {
    private Activity mActivity;
    /**
     * Set only inside the delayed launch, so it still reads false until 500 ms after a jump dialog
     * appears.
     */
    private boolean isJump=false;

    /**
     * Holds whichever dialog was shown last; installApk and the delayed launch dismiss it.
     */
    private Dialog dialog;

    /**
     * Assigned when the download dialog is built; download progress is written to it.
     */
    private NumberProgressBar npb;
    public LaunchAppHelper(Activity activity) {
        mActivity = activity;
    }

    public boolean isJump() {
        return isJump;
    }

    /**
     * Writes into the caller's bundle so the same extras reach the shop activity; this flow sends
     * payType 2 and mall 3, whereas launchShopYeePay sends payType 8 and no mall.
     */
    public void launchShopPay(Bundle bundle){
        bundle.putString("userId", PrefTool.getString("userid"));
        bundle.putInt("payType", 2);
        bundle.putInt("mall", 3);
        // With no stored account id, the nickname is sent unmasked as the account id.
        if(TextUtils.isEmpty(PrefTool.getString("accountId"))){
            if (!TextUtils.isEmpty(PrefTool.getString("nickname"))) {
                bundle.putString("accountId", PrefTool.getString("nickname"));
            }else {
                bundle.putString("accountId", PrefTool.getString(""));
            }
        }else {
            String accountId = PrefTool.getString("accountId");
            if (accountId.contains("@")) {
                accountId = accountId.replaceAll("(\\w?)(\\w+)(\\w)(@\\w+\\.[a-z]+(\\.[a-z]+)?)", "$1****$3$4");
            } else {
                // Masks four digits inside an eleven-digit run: 12345678901 becomes 123****8901; a
                // string without such a run is sent unchanged.
                accountId = accountId.replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2");
            }
            bundle.putString("accountId", accountId);
        }

        // An installed app means an immediate jump; otherwise a download is offered and the
        // prepared bundle is not used.
        if (checkApkExist()){
            showJumpDialog(bundle);
        }else {
            showDownloadDialog();
        }

    } private void showJumpDialog(Bundle bundle){
         // Inflated with the application context but shown in a Dialog owned by the activity.
         View view= LayoutInflater.from(GlobalLication.getContext()).inflate(R.layout.dialog_jump_haowuju,null,false);
        dialog=new Dialog(mActivity);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.setContentView(view);
        dialog.show();
        // The no-argument Handler posts to the calling thread's looper, so this must run on a
        // thread that has one, normally the main thread.
        Handler handler=new Handler();
        // The 500 ms delay keeps the waiting dialog on screen before control leaves this app.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {

                //shop支付页面路径
                ComponentName componentName = new ComponentName("com.peldetec.shop", "com.peldetec.shop.PayWayForAtoshiActivity");
                try {
                    Intent intent = new Intent();
                    intent.setComponent(componentName);
                    intent.putExtras(bundle);
                    // Starts the payment screen in a new task, clearing any existing task of that
                    // activity first.
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
                    mActivity.startActivity(intent);
                    isJump=true;
                } catch (Exception e) {
                    isJump=false;
                    Toast.makeText(GlobalLication.getContext(),"跳转支付失败"+e.getMessage(),Toast.LENGTH_SHORT).show();
                }finally {
                    // The waiting dialog is dismissed whether or not the launch worked.
                    dialog.dismiss();
                }

            }
        },500);

    }

   /**
    * Closes the download dialog before handing the file to the package installer.
    */
   private void installApk(File file){
        if(dialog!=null) {
            dialog.dismiss();
        }
       Intent install = new Intent();
       install.setAction(Intent.ACTION_VIEW);
       Uri apkUri;
       //兼容7.0
       if(Build.VERSION.SDK_INT >= 24) {
           install.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
           apkUri = FileProvider.getUriForFile(GlobalLication.getContext(), BaseApplication.getApplication().getPackageName() + ".fileprovider", file);
       }
       else{
           // Before API 24 a plain file URI works; setFlags replaces rather than adds, so each
           // branch carries only its own flags.
           install.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
           apkUri = Uri.fromFile(file);
       }
       install.setDataAndType(apkUri, "application/vnd.android.package-archive");
       mActivity.startActivity(install);
   }
    /**
     * The button hides itself and shows the progress bar before the request starts, so it cannot
     * be tapped twice.
     */
    public void showDownloadDialog(){
        View view=LayoutInflater.from(GlobalLication.getContext()).inflate(R.layout.dialog_download_haowuju,null,false);
        dialog=new Dialog(mActivity);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.setContentView(view);
        Button btnDown = view.findViewById(R.id.btn_launch);
        btnDown.setText("下载好物聚");
        npb = view.findViewById(R.id.number_progress_bar);
        btnDown.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                btnDown.setVisibility(View.GONE);
                npb.setVisibility(View.VISIBLE);
                getDownloadUrl();
            }
        });
        dialog.show();
    }
    private void getDownloadUrl(){
        ApiAppClient.INSTANCE.getApiService().getVersion().compose(RxHelper.observableIO2Main(mActivity))
                .subscribe(new MyObserver<VersionInfo>(mActivity) {
                    @Override
                    public void onSuccess(VersionInfo model) {
                        // The URL comes from the version response, and the APK is saved as
                        // haowuju.apk in a subfolder of the app's external files directory.
                        FileDownloadHelper downloadHelper = new FileDownloadHelper(mActivity, model.getVersion().getDownloadHaowujuUrl(), "haowuju.apk", mActivity.getExternalFilesDir("好物聚").getPath());
                        downloadHelper.startDownloadNew();
                        downloadHelper.setDownloadListener(new FileDownloadHelper.OnDownloadListener() {
                            @Override
                            public void onFinish(File file) {
                                Toast.makeText(GlobalLication.getContext(),"下载完成",Toast.LENGTH_SHORT).show();
                                installApk(file);
                            }

                            @Override
                            public void onProgress(float progress) {
                                // Progress arrives as a float and is truncated, so 42.7 shows as
                                // 42.
                                npb.setProgress((int)progress);
                            }

                            @Override
                            public void onFail(Throwable e) {
                                // After a failed download the user is told to fetch the app
                                // manually, and the fixed download page opens in a browser.
                                Toast.makeText(GlobalLication.getContext(),"下载失败"+e.getMessage()+"\n请前往官网手动下载",Toast.LENGTH_SHORT).show();
                                Intent intent = new Intent();
                                intent.setAction("android.intent.action.VIEW");
                                Uri content_url = Uri.parse("https://download.mall-app.example");
                                intent.setData(content_url);
                                mActivity.startActivity(intent);
                            }
                        });
                    }
                });
    }

    //判断第三方app是否安装
    public boolean checkApkExist() {
        String packageName = "com.peldetec.shop";
        try {

            // getApplicationInfo throws NameNotFoundException when the package is absent;
            // GET_UNINSTALLED_PACKAGES also matches a package removed with its data kept.
            mActivity.getPackageManager().getApplicationInfo(packageName,
                    PackageManager.GET_UNINSTALLED_PACKAGES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {

        }
        return false;
    }

    /**
     * Uses the same extras and masking as launchShopPay, except payType 8 and no mall entry, and
     * the jump goes to the YeePay activity.
     */
    public void launchShopYeePay(Bundle bundle) {
        bundle.putString("userId", PrefTool.getString("userid"));
        bundle.putInt("payType", 8);
        if(TextUtils.isEmpty(PrefTool.getString("accountId"))){
            if (!TextUtils.isEmpty(PrefTool.getString("nickname"))) {
                bundle.putString("accountId", PrefTool.getString("nickname"));
            }else {
                bundle.putString("accountId", PrefTool.getString(""));
            }
        }else {
            String accountId = PrefTool.getString("accountId");
            if (accountId.contains("@")) {
                accountId = accountId.replaceAll("(\\w?)(\\w+)(\\w)(@\\w+\\.[a-z]+(\\.[a-z]+)?)", "$1****$3$4");
            } else {
                accountId = accountId.replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2");
            }
            bundle.putString("accountId", accountId);
        }

        if (checkApkExist()){
            showJumpYeeDialog(bundle);
        }else {
            showDownloadDialog();
        }

    }
    /**
     * Mirrors showJumpDialog with a different target activity; here a failed launch only clears
     * isJump and shows no message.
     */
    private void showJumpYeeDialog(Bundle bundle){
        View view= LayoutInflater.from(GlobalLication.getContext()).inflate(R.layout.dialog_jump_haowuju,null,false);
        dialog=new Dialog(mActivity);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.setContentView(view);
        dialog.show();
        Handler handler=new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {

                //shop支付页面路径
                ComponentName componentName = new ComponentName("com.peldetec.shop", "com.peldetec.shop.YeePayActivity");
                try {
                    Intent intent = new Intent();
                    intent.setComponent(componentName);
                    intent.putExtras(bundle);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
                    mActivity.startActivity(intent);
                    isJump=true;
                } catch (Exception e) {
                    isJump=false;
                }finally {
                    dialog.dismiss();
                }

            }
        },500);

    }
}
