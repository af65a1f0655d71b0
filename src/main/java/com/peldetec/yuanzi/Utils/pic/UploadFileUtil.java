/*
 * Compresses a picture on a background thread, and uploads lists of images in parallel to two
 * endpoints, reporting progress, results and failures through a listener. Each upload call starts
 * a new batch. It resets the shared counter and result list, gives every file its own pool thread
 * that enqueues one multipart request, and then polls on the handler until the pool has ended and
 * the number of successes equals the number of files. The batch number lets callbacks and polls
 * from an older call drop out once a newer call has begun. Polling runs on the thread that created
 * this object, and onDestroy ends it.
 */
package com.peldetec.yuanzi.Utils.pic;

import android.os.Handler;
import android.text.TextUtils;

import com.lorrovia.data.app.HeadImage;
import com.lorrovia.data.base.BaseBean;
import com.peldetec.yuanzi.GlobalLication;
import com.peldetec.yuanzi.Utils.DataCallBack;
import com.peldetec.yuanzi.module.common.net.client.ApiAppClient;
import com.peldetec.yuanzi.module.common.net.entity.MyObserver;
import com.peldetec.yuanzi.module.common.net.helper.RxHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 压缩上传文件的工具类
 */

public class UploadFileUtil {
    /**
     * Built with the no-argument constructor, so it posts to the looper of the thread that creates
     * this object, and the completion polls run on that thread.
     */
    private Handler handler = new Handler();

    public interface OnCompressFileListener {
        void compressFileSuccess();
    }

    /**
     * A null path calls the listener right away on the caller's thread. Otherwise the callback
     * comes from a new background thread once compression ends, and it fires even when no file
     * name could be taken from the path, so it signals only that the work finished.
     */
    public void compressFileForThread(final String filePath, final OnCompressFileListener listener) {
        if (filePath == null) {
            if (listener != null) {
                listener.compressFileSuccess();
            }
            return;
        }
        new Thread() {
            @Override
            public void run() {
                super.run();
                String fileName=FileUtil.getFileName(filePath);
                if(!TextUtils.isEmpty(fileName)){
                    // Writes the compressed image under the compressImage folder, keeping the
                    // source file name.
                    CompressPicUtil.saveBitmapToFile("/compressImage", fileName, CompressPicUtil.getImage(filePath));//压缩图片
                }
                if (listener != null) {
                    listener.compressFileSuccess();
                }
            }
        }.start();
    }

    public interface OnUploadFileListener {
        void uploadFileSuccess(List<HeadImage> picUrl);

        void uploadFileFail();

        void uploadFilePreProgress(int curNum, int total);//上传进度（已上传个数 / 总数）
    }

    /**
     * Holds the results of the current batch. Each batch replaces it with a new list, so a list
     * already handed to a listener is not changed by a later call.
     */
    private List<HeadImage> picsUrl = new ArrayList<>();
    private long startTime;

    /**
     * A null or empty list returns without calling the listener at all.
     */
    public void uploadFileForRemark(List<String> filePaths, OnUploadFileListener listener) {//评论文件上传，入口
        if (filePaths == null || filePaths.size() == 0) {
            return;
        }
        uploadFileForThreadPoolForRemark(filePaths, listener);
    }

    /**
     * Counts success responses in the current batch; the poll compares it with the file count to
     * decide completion.
     */
    private int curUploadPicIndex;//上传文件时候当前第几个
    /**
     * Raised at the start of every batch. Callbacks keep their own copy and compare it with this
     * field, so after calls for batch 1 and then batch 2, a late success from batch 1 sees 1 != 2
     * and is ignored.
     */
    private int batchId;

    private void uploadFileForThreadPoolForRemark(final List<String> filePaths, final OnUploadFileListener listener) {
        final int batch = ++batchId;
        startTime = System.currentTimeMillis();
        curUploadPicIndex = 0;
        picsUrl = new ArrayList<>();
        // One thread per file, so all requests start at once. The list is known to be non-empty
        // here, which a fixed pool requires, since a size of 0 throws.
        final ExecutorService threadPoolExecutor = Executors.newFixedThreadPool(filePaths.size());
        for (int i = 0; i < filePaths.size(); i++) {
            final int num = i;
            threadPoolExecutor.execute(() -> {
                File file = new File(filePaths.get(num));//filePath 图片地址
                // Sends the file as a multipart form part named file, using the file's own name.
                RequestBody requestBody1 = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestBody1);

                ApiAppClient.INSTANCE.getApiService().uploaEdvaluateImg(body)
                        .enqueue(new DataCallBack<BaseBean<HeadImage>>(GlobalLication.getApplication().getApplicationContext()) {

                            @Override
                            protected void succeed(Response<BaseBean<HeadImage>> headImageResponse) {
                                if (batch != batchId) {
                                    return;
                                }
                                // A response with a null body or null data still counts toward
                                // progress below, so the result list can hold fewer entries than
                                // there were files.
                                if (headImageResponse != null){
                                    if (headImageResponse.body() != null){
                                        if (headImageResponse.body().getData() != null){
                                            picsUrl.add(headImageResponse.body().getData());
                                        }
                                    }
                                }
                                // The counter moves only here, so completion requires a success
                                // response for every file.
                                curUploadPicIndex++;
                                if (listener != null) {
                                    listener.uploadFilePreProgress(curUploadPicIndex, filePaths.size());
                                }
                            }

                            @Override
                            public void onFailure(Call<BaseBean<HeadImage>> call, Throwable t) {
                                // Each failing file reports uploadFileFail once and does not move
                                // the counter. The poll then never sees a full count and keeps
                                // re-posting until a newer batch starts or onDestroy clears the
                                // handler.
                                if (listener != null) {
                                    listener.uploadFileFail();
                                }
                            }

                            @Override
                            public void onFailure(String msg) {
                                super.onFailure(msg);
                                if (listener != null) {
                                    listener.uploadFileFail();
                                }
                            }

                            @Override
                            public void onFailure(Response<BaseBean<HeadImage>> response) {
                                super.onFailure(response);
                                if (listener != null) {
                                    listener.uploadFileFail();
                                }
                            }

                            @Override
                            public void onError(int code, String msg) {
                                super.onError(code, msg);
                                if (listener != null) {
                                    listener.uploadFileFail();
                                }
                            }
                        });


                try {
                    // Keeps each pool thread busy for 200 ms after it enqueues its request, so the
                    // pool cannot terminate before then.
                    Thread.sleep(200);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            });
        }
        // Lets the pool terminate once its tasks end; the isTerminated check in the poll depends
        // on this call.
        threadPoolExecutor.shutdown();
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                if (batch != batchId) {
                    return;
                }
                // First checked 500 ms after the batch starts, then every 200 ms until both
                // conditions hold.
                if (threadPoolExecutor.isTerminated() && curUploadPicIndex == filePaths.size()) {
                    if (listener != null) {
                        listener.uploadFileSuccess(picsUrl);
                    }
                } else {
                    handler.postDelayed(this, 200);
                }
            }
        };
        handler.postDelayed(runnable, 500);
    }

    //退款文件上传，入口
    public void uploadFileForRefund(List<String> filePaths, OnUploadFileListener listener) {
        // Same contract as the remark entry: a null or empty list is ignored.
        if (filePaths == null || filePaths.size() == 0) {
            return;
        }
        uploadFileForThreadPoolForRefund(filePaths, listener);
    }

    /**
     * Works step for step like the remark upload but goes through uploadReturnImg and an Rx chain.
     * A success is counted only when onSuccess delivers data, and that object is added to the
     * results as is.
     */
    private void uploadFileForThreadPoolForRefund(final List<String> filePaths, final OnUploadFileListener listener) {
        final int batch = ++batchId;
        startTime = System.currentTimeMillis();
        curUploadPicIndex = 0;
        picsUrl = new ArrayList<>();
        final ExecutorService threadPoolExecutor = Executors.newFixedThreadPool(filePaths.size());
        for (int i = 0; i < filePaths.size(); i++) {
            final int num = i;
            threadPoolExecutor.execute(() -> {
                File file = new File(filePaths.get(num));//filePath 图片地址
                RequestBody requestBody1 = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestBody1);

                ApiAppClient.INSTANCE.getApiService().uploadReturnImg(body)
                        .compose(RxHelper.observableIO2Main(GlobalLication.getApplication().getApplicationContext())).
                        subscribe(new MyObserver<HeadImage>(GlobalLication.getApplication().getApplicationContext()) {
                            @Override
                            public void onSuccess(HeadImage data) {
                                if (batch != batchId) {
                                    return;
                                }
                                picsUrl.add(data);
                                curUploadPicIndex++;
                                if (listener != null) {
                                    listener.uploadFilePreProgress(curUploadPicIndex, filePaths.size());
                                }
                            }

                            // As in the remark path, a failure leaves the counter short, so this
                            // batch never reports success.
                            @Override
                            public void onFailure(int status, String msg) {
                                if (listener != null) {
                                    listener.uploadFileFail();
                                }
                            }
                        });
                try {
                    Thread.sleep(200);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            });
        }
        threadPoolExecutor.shutdown();
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                if (batch != batchId) {
                    return;
                }
                if (threadPoolExecutor.isTerminated() && curUploadPicIndex == filePaths.size()) {
                    if (listener != null) {
                        listener.uploadFileSuccess(picsUrl);
                    }
                } else {
                    handler.postDelayed(this, 200);
                }
            }
        };
        handler.postDelayed(runnable, 500);
    }

    private static final String SPLIT = "-";

    /**
     * Removes every pending poll and drops the handler. The upload methods post to it, so they
     * must not be called on this instance afterwards.
     */
    public void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        handler = null;
    }
}
