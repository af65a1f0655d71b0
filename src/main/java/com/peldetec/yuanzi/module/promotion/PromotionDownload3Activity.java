/*
 * Shows a promoted app's details, fetched by its id, and on a tap downloads its APK into this
 * app's external files directory and hands it to the system installer. initData reads the id from
 * the intent before initView passes it to queryApp. The query's success callback fills in the
 * name, intro and icon, stores the title in appName and only then attaches the progress bar's
 * click listener, which starts MyDownloadAsync with the app link. The task streams the file on a
 * background thread and reports whole-percent progress to the bar. Back on the UI thread it either
 * installs the file or shows a failure toast and opens this app's system details page.
 */
package com.peldetec.yuanzi.module.promotion;

import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.Settings;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.lorrovia.data.app.PromotionAppDetail;
import com.lorrovia.inter.R;
import com.bumptech.glide.Glide;
import com.orhanobut.logger.Logger;
import com.peldetec.yuanzi.model.ClicksModel;
import com.peldetec.yuanzi.module.common.base.BaseActivity2;
import com.peldetec.yuanzi.module.common.base.BaseApplication;
import com.peldetec.yuanzi.module.common.net.client.ApiAppClient;
import com.peldetec.yuanzi.module.common.net.entity.MyObserver;
import com.peldetec.yuanzi.module.common.net.helper.RxHelper;
import com.peldetec.yuanzi.module.common.view.XCRoundRectImageView;
import com.peldetec.yuanzi.view.DownloadProgressBar;

import java.io.BufferedInputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

public class PromotionDownload3Activity extends BaseActivity2 {

    XCRoundRectImageView ivApp;
    TextView tvName;
    TextView tvIntro;
    DownloadProgressBar mProgressBar;
    private String extAppId;
    private static final String TAG = "PromotionDownload3Activity";
    private ClicksModel clicksModel;

    /**
     * Sends {"extAppId": id} as a JSON request body, and RxHelper delivers the result on the main
     * thread, bound to this activity.
     */
    private void queryApp(String id) {

        Map<String, String> map = new HashMap<>(1);
        map.put("extAppId", id);
        JSONObject jsonObject = new JSONObject(map);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());

        ApiAppClient.INSTANCE.getApiService().queryApp(requestBody)
                .compose(RxHelper.observableIO2Main(this))
                .subscribe(new MyObserver<PromotionAppDetail>(this) {
                    @Override
                    public void onSuccess(PromotionAppDetail promotionAppDetail) {
                        tvName.setText(promotionAppDetail.getExtApp().getTitle());
                        // The download task builds its file name from appName, so this must be set
                        // before any download can start, which the listener order below ensures.
                        appName = promotionAppDetail.getExtApp().getTitle();
                        tvIntro.setText("简介：\n" + promotionAppDetail.getExtApp().getDownloadDescribe());
                        Glide.with(PromotionDownload3Activity.this)
                                .load(promotionAppDetail.getExtApp().getIcon())
                                .placeholder(R.mipmap.unknown_product)
                                .into(ivApp);
                        // The listener is attached only after the details arrive, so taps made
                        // before the query succeeds start nothing.
                        mProgressBar.setOnClickListener(v -> {
                            // A click is recorded on every tap, including taps while a download is
                            // running or after it has finished.
                            clicksModel.recordClick(promotionAppDetail.getExtApp().getId());
                            // isInit gates a new download: onPreExecute clears it and only a
                            // failed download sets it again, so extra taps during a download start
                            // no second task.
                            if (mProgressBar.isInit()) {
                                new MyDownloadAsync().execute(promotionAppDetail.getExtApp().getLink());
                            }
                        });
                    }
                });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_promotion_download3;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Read before initView passes it to queryApp; it is null if the launching intent lacks the
        // extra.
        extAppId = getIntent().getStringExtra("extAppId");

    }

    /**
     * 初始化控件
     */
    @Override
    protected void initView() {
        ivApp = findViewById(R.id.iv_app);
        tvName = findViewById(R.id.tv_name);
        tvIntro = findViewById(R.id.tv_intro);
        mProgressBar = findViewById(R.id.round_flikerbar);
        clicksModel = new ClicksModel(this);
        queryApp(extAppId);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected String initTitle() {
        return "下载详情";
    }

    /**
     * Null until the query succeeds; it becomes part of the downloaded file's name.
     */
    private String appName;

    /**
     * Downloads the URL given as the first parameter into a File and returns null on any failure,
     * so onPostExecute can choose between the install path and the failure path.
     */
    public class MyDownloadAsync extends AsyncTask<String, Integer, File> {

        //onPreExecute方法用于在执行后台任务前做一些UI操作
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            mProgressBar.setInit(false);
        }

        //doInBackground方法内部执行后台任务,不可在此方法内修改UI
        @Override
        protected File doInBackground(String... params) {
            // When external storage is not mounted, no request is made and null is returned.
            if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                HttpURLConnection con = null;
                InputStream is = null;
                FileOutputStream fos = null;
                File file = null;
                try {
                    URL url = new URL(params[0]);
                    con = (HttpURLConnection) url.openConnection();
                    con.setConnectTimeout(5000);
                    // This is -1 when the server sends no length, and the contentLength > 0 check
                    // below then stops any progress from being published.
                    int contentLength = con.getContentLength();
                    is = con.getInputStream();
                    int total = 0;
                    long time = System.currentTimeMillis();
                    File file2 = getExternalFilesDir(null);  //默认的保存路径是/storage/emulated/0/Android/data/包名/files/
                    // The name is appName followed by the current milliseconds, e.g. title "Foo"
                    // at time 123 gives "Foo123.apk", so repeated downloads don't overwrite each
                    // other.
                    file = new File(file2, appName + time + ".apk");
                    // A title containing path parts such as "../" could resolve outside the files
                    // directory; such a path is rejected and null returned, which leads to the
                    // failure branch.
                    if (!file.getCanonicalPath().startsWith(file2.getCanonicalPath() + File.separator)) {
                        is.close();
                        con.disconnect();
                        return null;
                    }

                    fos = new FileOutputStream(file);
                    BufferedInputStream bis = new BufferedInputStream(is);
                    byte[] buffer = new byte[1024];
                    int length;
                    int progress = 0;
                    int temp = 0;
                    while ((length = bis.read(buffer)) != -1) {
                        fos.write(buffer, 0, length);
                        total += length;

                        // Both sizes are cut to whole kilobytes by integer division, e.g. total
                        // 500,000 of contentLength 2,000,000 gives 500 / 2000 = 0.25, so progress
                        // is 25.
                        progress = (int) (((total / 1000) * 1.0 / (contentLength / 1000 * 1.0)) * 100);
                        // A value is published only after a gain of at least one point, e.g. 25,
                        // 25, 26 publishes 25 and 26, which limits UI updates.
                        if (contentLength > 0 && progress - temp >= 1) {
                            temp = progress;
                            publishProgress(progress);
                        }
                    }
                    fos.close();
                    bis.close();
                    is.close();
                    return file;
                } catch (Exception e) {
                    // On any exception the partial file is deleted and the method falls through to
                    // return null.
                    Logger.e(e, "下载失败");
                    closeQuietly(fos);
                    if (file != null) {
                        file.delete();
                    }
                } finally {
                    // Runs on every path, including success; closeQuietly swallows the IOException
                    // that closing an already closed stream may raise.
                    closeQuietly(fos);
                    closeQuietly(is);
                    if (con != null) {
                        con.disconnect();
                    }
                }
            } else {
                Logger.i("MEDIA_MOUNTED为空");
            }
            return null;
        }

        /**
         * A null-tolerant close that ignores IOException, so cleanup in catch and finally can't
         * throw.
         */
        private void closeQuietly(Closeable c) {
            if (c != null) {
                try {
                    c.close();
                } catch (IOException ignored) {
                }
            }
        }

        //onProgressUpdata方法用于更新进度信息
        @Override
        protected void onProgressUpdate(Integer... progresses) {
            super.onProgressUpdate(progresses);

            // Called on the UI thread with each value passed to publishProgress.
            mProgressBar.setProgress(progresses[0]);
        }

        //onPostExecute方法用于在执行完后台任务后更新UI,显示结果
        @Override
        protected void onPostExecute(File file) {
            super.onPostExecute(file);
            if (file != null) {
                Toast.makeText(PromotionDownload3Activity.this, "下载完成", Toast.LENGTH_SHORT).show();
                mProgressBar.finishLoad();
                // Hands the finished file straight to the installer.
                installApk(file);
            } else {
                Toast.makeText(PromotionDownload3Activity.this, "下载失败", Toast.LENGTH_SHORT).show();
                // Resetting init lets the next tap retry the download.
                mProgressBar.setInit(true);
                // After a failure it opens the system details page for this app's package; any
                // exception from starting it is swallowed.
                try{
                    Intent localIntent = new Intent();
                    localIntent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    localIntent.setData(Uri.fromParts("package", getPackageName(), null));
                    startActivity(localIntent);
                }catch(Exception e){

                }

            }

        }

    }

    protected void installApk(File file) {
        Intent intent = new Intent();
        //执行动作
        intent.setAction(Intent.ACTION_VIEW);
        Uri uri;
        if (Build.VERSION.SDK_INT >= 24) {
            //声明需要临时使用该数据URI的权限
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            //获得授权后读取apk文件
            uri = FileProvider.getUriForFile(this.getApplicationContext(), BaseApplication.getApplication().getPackageName() + ".fileprovider", file);
        } else {
            // setFlags replaces all flags, so each branch ends up with exactly one flag.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            uri = Uri.fromFile(file);
        }
        //设置URI和数据类型
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        try {
            // If no activity can handle the intent, the error is only logged and the user sees
            // nothing.
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
