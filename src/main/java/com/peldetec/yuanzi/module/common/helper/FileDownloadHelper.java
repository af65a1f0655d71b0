/*
 * Wraps one okdownload task that fetches url into the directory path under fileName and reports to
 * a single OnDownloadListener. Callers construct it with a context, URL, file name and directory,
 * optionally set a listener, then call startDownloadNew. The task's callbacks show start and
 * finish toasts in the chosen language and turn byte offsets into percentages, using the length
 * recorded in infoReady. They then hand over the finished file or the error. cancel and
 * isDownloading act on the task built by the latest startDownloadNew.
 */
package com.peldetec.yuanzi.module.common.helper;

import android.content.Context;
import android.widget.Toast;

import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.SpeedCalculator;
import com.liulishuo.okdownload.StatusUtil;
import com.liulishuo.okdownload.core.breakpoint.BlockInfo;
import com.liulishuo.okdownload.core.breakpoint.BreakpointInfo;
import com.liulishuo.okdownload.core.cause.EndCause;
import com.liulishuo.okdownload.core.listener.DownloadListener4WithSpeed;
import com.liulishuo.okdownload.core.listener.assist.Listener4SpeedAssistExtend;
import com.orhanobut.logger.Logger;

import java.io.File;
import java.util.List;
import java.util.Map;

public class FileDownloadHelper {
    private Context context;
    private String url;
    private String fileName;
    private String path;
    private DownloadTask task;
    private long totalLength;
    /**
     * Any value other than "zh" makes the toasts use the English text.
     */
    private String language = "zh";//默认中文

    /**
     * Optional; each callback checks it for null before use, so it can be set before or after
     * starting.
     */
    private OnDownloadListener onDownloadListener;

    public FileDownloadHelper(Context context, String url, String fileName, String path) {
        this.context = context;
        this.url = url;
        this.fileName = fileName;
        this.path = path;
    }

    public FileDownloadHelper(Context context, String url, String fileName, String path, String language) {
        this.context = context;
        this.url = url;
        this.fileName = fileName;
        this.path = path;
        this.language = language;
    }



    /**
     * Builds a fresh task on every call and replaces the task field, so a later cancel affects
     * only the newest download.
     */
    public void startDownloadNew() {

        Logger.i("下载文件的url" + url);
        //构造下载对象
        task = new DownloadTask.Builder(url, new File(path))
                .setFilename(fileName)
                // the minimal interval millisecond for callback progress
                .setMinIntervalMillisCallbackProcess(16)
                // do re-download even if the task has already been completed in the past.
                .setPassIfAlreadyCompleted(false)
                .build();


        //开始下载
        task.enqueue(new DownloadListener4WithSpeed() {
            @Override
            public void taskStart(DownloadTask task) {
                String str = language.equals("zh") ? "开始下载" : "Start to download";
                Toast.makeText(context, str, Toast.LENGTH_SHORT).show();
            }

            /**
             * task download info ready for downloading (has already connect if need connect)
             * @param info breakpoint info
             * @param fromBreakpoint from breakpoint or not
             * @param model speed model
             */
            @Override
            public void infoReady(DownloadTask task, BreakpointInfo info, boolean fromBreakpoint, Listener4SpeedAssistExtend.Listener4SpeedModel model) {
                // Stores the full size reported once the connection is ready; progress divides by
                // this value.
                totalLength = info.getTotalLength();
            }

            /**
             * output progress
             * @param currentOffset current input stream offset
             * @param taskSpeed speed task assist
             */
            @Override
            public void progress(DownloadTask task, long currentOffset, SpeedCalculator taskSpeed) {
                // Computed in long arithmetic as offset*100/total before widening to float, so 512
                // of 2048 bytes gives 25 and any fraction is dropped.
                if (onDownloadListener!= null)
                onDownloadListener.onProgress(currentOffset * 100 / totalLength);

            }

            /**
             * task end
             * @param cause cause when task end
             * @param realCause real Exception cause when task end if task end because of error
             */
            @Override
            public void taskEnd(DownloadTask task, EndCause cause, Exception realCause,
                                SpeedCalculator taskSpeed) {

                // Only COMPLETED and ERROR reach the listener; other end causes, such as
                // cancellation, produce neither a callback nor a toast.
                if (cause == EndCause.COMPLETED) {
                    String str = language.equals("zh") ? "下载完成" : "Downloaded successfully";
                    Toast.makeText(context, str, Toast.LENGTH_SHORT).show();
                    if (onDownloadListener != null) onDownloadListener.onFinish(task.getFile());
                } else if (cause == EndCause.ERROR) {
                    if (onDownloadListener != null)
                        onDownloadListener.onFail(realCause);
                }
            }

            // Connection and per-block callbacks are required by the listener type but carry no
            // behavior here.
            @Override
            public void connectStart(DownloadTask task, int blockIndex, Map<String, List<String>> requestHeaderFields) {

            }

            @Override
            public void connectEnd(DownloadTask task, int blockIndex, int responseCode, Map<String, List<String>> responseHeaderFields) {

            }

            @Override
            public void progressBlock(DownloadTask task, int blockIndex, long currentBlockOffset,
                                      SpeedCalculator blockSpeed) {

            }

            @Override
            public void blockEnd(DownloadTask task, int blockIndex, BlockInfo info,
                                 SpeedCalculator blockSpeed) {

            }
        });

    }


    public void cancel() {
        // The null check lets cancel be called before startDownloadNew.
        if (task != null)
            task.cancel();
    }


    public boolean isDownloading() {
        // True whenever okdownload's stored status for the task is anything other than completed.
        return !StatusUtil.isCompleted(task);
    }


    public void setDownloadListener(OnDownloadListener onDownloadListener) {
        this.onDownloadListener = onDownloadListener;
    }

    /**
     * Callbacks for the single download; progress runs 0 to 100 and the file passed on finish is
     * the task's target file.
     */
    public interface OnDownloadListener {
        void onFinish(File file);

        void onProgress(float progress);

        void onFail(Throwable e);

    }

}
