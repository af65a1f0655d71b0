/*
 * Displays one news item passed in as the Serializable "news" extra. The screen shows the title,
 * builds a share target from the news id, and loads the HTML body into a WebView after adding
 * inline styles. Long-pressing an image in the page offers to save it. The download runs on a new
 * thread that records the image URL in pic, decodes the stream into a Bitmap and writes it as a
 * JPEG into a folder under external storage. The file is named after the last path segment of pic.
 * Outcomes are reported by toasts posted to the UI thread, and a successful save also triggers a
 * media-scan broadcast.
 */
package com.peldetec.yuanzi.module.website.ui;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.Base64;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;
import android.widget.Toast;

import com.lorrovia.data.app.WebMaterialNews;
import com.lorrovia.data.common.ShareContent;
import com.lorrovia.inter.R;
import com.lxj.xpopup.XPopup;
import com.peldetec.yuanzi.Dialog.ShareDialog;
import com.peldetec.yuanzi.module.common.base.BaseActivity;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;

/**
 * 外推网页-新闻详情
 */
public class WebReadNewsActivity extends BaseActivity {
    WebView wv;
    TextView tvTitle;
    private WebMaterialNews.DataBean news;
    private TextView imgRight;

    /**
     * Stays null unless initData found a news extra; sharePoster passes it to the dialog as it is.
     */
    private ShareContent shareContent;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_web_read_news;
    }

    @Override
    protected void initView() {
        wv = (WebView) findViewById(R.id.wv);
        tvTitle = (TextView) findViewById(R.id.tv_title);
        findViewById(R.id.iv_back).setOnClickListener(this::onViewClicked);

        imgRight = (TextView) findViewById(R.id.tv_right);
        imgRight.setVisibility(View.VISIBLE);
        imgRight.setText("分享");
        imgRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sharePoster();
            }
        });
    }

    private void sharePoster() {

        ShareDialog dialog = new ShareDialog(this,  shareContent);
        // moveUpToKeyboard(false) keeps the share popup in place when a soft keyboard appears.
        new XPopup.Builder(this).moveUpToKeyboard(false).asCustom(dialog).show();
    }

    @Override
    protected void initData() {

        Bundle extras = getIntent().getExtras();
        Serializable serializable = extras.getSerializable("news");
        if (serializable != null) {
            news = (WebMaterialNews.DataBean) serializable;
        }


        if (news != null) {
            tvTitle.setText(news.getNewsTitle());
            String newsHtml = news.getNewsHtml();


            shareContent = new ShareContent();
            // The share link is a fixed page plus ?newsId=<id>, so news id 15 produces a link
            // ending in ?newsId=15.
            String url = "https://www.newssite.example/news.html" + "?newsId=" + news.getNewsId();
            shareContent.setUrl(url);
            shareContent.setTitle(news.getNewsTitle());
            shareContent.setImgUrl(news.compressCoverImage);

            // The order of the replacements matters. The first strips the <p> before an image, so
            // the third does not indent image paragraphs. The second makes every image fit the
            // WebView width, so "<p><img src=a>" becomes "<img
            // style=\"max-width:100%;height:auto\" src=a>". The third styles only bare <p> tags;
            // tags that already have attributes are left unchanged.
            String temp = newsHtml.replace("<p><img", "<img")
                    .replace("<img", "<img style=\"max-width:100%;height:auto\"")
                    .replace("<p>", "<p style=\"text-indent:2em;word-wrap: break-word;font-family:Arial\">");

            // With a null base URL the page loads as about:blank, so relative paths in the HTML
            // have nothing to resolve against.
            wv.loadDataWithBaseURL(null, temp, "text/html", "utf-8", null);
        }


        wv.setOnLongClickListener(new View.OnLongClickListener() {

            public boolean onLongClick(View v) {
                WebView.HitTestResult result = wv.getHitTestResult();
                int type = result.getType();
                // Returning false lets the WebView handle the long press in its usual way when
                // nothing specific was hit.
                if (type == WebView.HitTestResult.UNKNOWN_TYPE)
                    return false;


                // SRC_IMAGE_ANCHOR_TYPE covers images wrapped in a link, so linked images can also
                // be saved.
                if (type == WebView.HitTestResult.IMAGE_TYPE
                        || type == WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE) {
                    // 弹出保存图片的对话框
                    new AlertDialog.Builder(WebReadNewsActivity.this)
                            .setItems(new String[]{"保存图片到本地"}, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // For image hit types, getExtra is the image URL. It is kept
                                    // in pic on the download thread because save2Album derives
                                    // the file name from it.
                                    final String url = result.getExtra();

                                    //保存图片
                                    if (which == 0) {
                                        // Network I/O is not allowed on the main thread, so the
                                        // download runs here. Locking on the activity keeps pic
                                        // and the save that reads it paired when two saves
                                        // overlap.
                                        new Thread(() -> {
                                            synchronized (WebReadNewsActivity.this) {
                                                pic = url;
                                                url2bitmap(url);
                                            }
                                        }).start();
                                    }

                                }
                            }).show();

                    // Returning true consumes the long press so no other handler runs for it.
                    return true;
                }
                return false;

            }


        });

    }


    /**
     * Written only inside the synchronized block in the download thread, and read by save2Album on
     * that same thread to name the file.
     */
    private String pic;

    /**
     * Any failure, including a ClassCastException for a URL that is not http(s), ends in the catch
     * and a failure toast. If the stream does not decode to a Bitmap, nothing is saved and no
     * toast appears.
     */
    public void url2bitmap(String url) {
        try {
            URL u = new URL(url);
            URLConnection conn = u.openConnection();
            Bitmap bmp = null;
            try {
                int size = ((HttpURLConnection) conn).getContentLength();
                conn.connect();
                InputStream is = conn.getInputStream();
                try {
                    // 未知长度时使用默认缓冲区大小
                    BufferedInputStream bis = new BufferedInputStream(is, size > 0 ? size : 8192);
                    bmp = BitmapFactory.decodeStream(bis);
                    bis.close();
                } finally {
                    is.close();
                }
            } finally {
                ((HttpURLConnection) conn).disconnect();
            }

            if (bmp != null) {
                save2Album(bmp);
            }
        } catch (Exception e) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(WebReadNewsActivity.this, "保存失败", Toast.LENGTH_SHORT).show();
                }
            });
            e.printStackTrace();
        }
    }

    private void save2Album(Bitmap bitmap) {
        // mkdir creates only this one folder level directly under the external storage root.
        File fileDir = new File(Environment.getExternalStorageDirectory(), "相册名称");
        if (!fileDir.exists()) {
            //若文件夹不存在，则创建文件夹
            fileDir.mkdir();
        }

        // Uses the text after the last '/', so ".../img/a.png" gives "a.png". A query string stays
        // part of the name, and split drops trailing empty parts, so a URL ending in "b/" gives
        // "b". The bytes are JPEG whatever the extension says.
        String[] sourceStrArray = pic.split("/");
        String fileName = sourceStrArray[sourceStrArray.length - 1];

        File imageFile = new File(fileDir, fileName);
        try {
            //写入文件
            FileOutputStream fos = new FileOutputStream(imageFile);
            try {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                fos.flush();
            } finally {
                fos.close();
            }
            //通知系统
            onSaveSuccess(imageFile);
        } catch (IOException e) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(WebReadNewsActivity.this, "保存失败", Toast.LENGTH_SHORT).show();
                }
            });

            e.printStackTrace();
        }

    }

    private void onSaveSuccess(File file) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The scan request makes the new file visible to gallery apps.
                sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
                Toast.makeText(WebReadNewsActivity.this, "保存成功", Toast.LENGTH_SHORT).show();
            }
        });
    }


    //webview 图片保存 base64编码图片转bitmap
    public Bitmap webData2bitmap(String data) {
        // Expects a data URI such as "data:image/png;base64,<payload>" and decodes only the text
        // after the first comma. Input without a comma throws ArrayIndexOutOfBoundsException.
        String imgString = data.split(",")[1];
        byte[] bytes = Base64.decode(imgString, Base64.DEFAULT);
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }

    //保存bitmap到相册DCIM/文件名
    private void save2Album(Bitmap bitmap, String filename) {
        // Writes directly into the shared DCIM directory under the name the caller gives.
        File dcimFile = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
        File img = new File(dcimFile, filename);
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(img);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            fos.close();
            runOnUiThread(() -> {
                sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(img)));
                Toast.makeText(this, "保存成功", Toast.LENGTH_SHORT);
            });

        } catch (Exception e) {
            runOnUiThread(() -> {
                Toast.makeText(this, "保存失败", Toast.LENGTH_SHORT);
            });
            e.printStackTrace();
        } finally {
            // Any exception from this second close is ignored, including a NullPointerException
            // when the stream was never opened.
            try {
                fos.close();
            } catch (Exception e) {

            }

        }
    }

    public void onViewClicked(View view) {
        if (view.getId() == R.id.iv_back) {
            finish();
        }
    }
}
