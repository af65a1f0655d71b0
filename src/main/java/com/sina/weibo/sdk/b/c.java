/*
 * Runs o() in the background and hands its result to the main thread. S wraps R, which sets the
 * running thread's priority to T and calls o(), so o() runs on whichever thread runs S. When S
 * finishes, done() posts the result, or null, in an a_2 holder to handler x on the main looper,
 * which calls onPostExecute and then moves Q from b.Z to b.ab.
 */
package com.sina.weibo.sdk.b;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.Process;

import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

public abstract class c<Params, Progress, Result> {
    /**
     * Task stat
     */
    volatile int Q = b.Z;

    /**
     * task stat enum
     */
    public static final class b {
        /** pending */
        public static final int Z = 1;
        /** running */
        public static final int aa = 2;
        /** run complete */
        public static final int ab = 3;

        /**
         * p() returns a clone, so callers cannot change this shared array.
         */
        private static final int[] ac =
                {Z, aa, ab};

        public static int[] p() {
            return ac.clone();
        }

        protected b() {
        }
    }

    /**
     * Read when call() runs, not when S is created. Android priorities work like nice values, so 5
     * is lower than the default of 0.
     */
    int T = 5;
    private static final int MESSAGE_FINISHED = 0x1;

    Params[] U;

    /**
     * Called in background thread
     */
    protected abstract Result o();

    /**
     * Task callback handler
     */
    Handler x = new Handler(Looper.getMainLooper()) {
        @SuppressWarnings("unchecked")
        @Override
        public final void handleMessage(Message msg) {
            a_2 resultHolder = (a_2) msg.obj;
            if (msg.what == MESSAGE_FINISHED) {
                // onPostExecute runs before Q becomes b.ab, so code inside it still sees the
                // previous value of Q.
                resultHolder.X.onPostExecute(resultHolder.Y[0]);
                resultHolder.X.Q = b.ab;
                msg.obj = null;
                return;
            }
        }
    };

    /**
     * Called in main thread when the task is done
     *
     * @param result the task result
     */
    protected void onPostExecute(Result result) {}

    final d<Params, Result> R =
            new d<Params, Result>() {
                public final Result call() {
                    // setThreadPriority changes the calling thread, so the lower priority stays on
                    // that thread, for example a pooled executor thread, after o() returns.
                    Process.setThreadPriority(c.this.T);
                    return c.this.o();
                }
            };

    /**
     * Task Future
     */
    public final FutureTask<Result> S = new FutureTask<Result>(this.R) {
        protected final void done() {
            // A failed or cancelled task has no result, so it hands on null.
            Result result = null;
            try {
                // done() runs only after S has completed or been cancelled, so get() returns or
                // throws at once instead of blocking.
                result = get();
            } catch (Exception ignored) {
            }
            c.this.x.obtainMessage(MESSAGE_FINISHED,
                    new a_2(c.this,
                            result)).sendToTarget();
        }
    };

    private abstract static class d<Params, Result> implements
            Callable<Result> {
        int priority = 10;
        Params[] ad;

        private d() {
        }

        /* synthetic */d(byte b) {
            this();
        }
    }

    private abstract class c_2 extends FutureTask<Result> implements
            Comparable<Object> {
        @SuppressWarnings({"rawtypes", "unchecked"})
        public c_2(d pWorker) {
            super(pWorker);
            this.priority = pWorker.priority;
        }

        int priority;
    }

    private static final class a_2<Data> {
        final c X;
        final Data[] Y;

        /**
         * For the call in done(), varargs wraps the single result into a one-element array even
         * when it is null, so Y[0] is there to read.
         */
        a_2(c task, Data... data) {
            this.X = task;
            this.Y = data;
        }
    }
}
