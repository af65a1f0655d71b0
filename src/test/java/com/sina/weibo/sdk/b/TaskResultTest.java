/*
 * Runs the task's S on its own thread and joins it, then idles the main looper. It then checks
 * that onPostExecute received "done" and that Q ended as c.b.ab.
 */
package com.sina.weibo.sdk.b;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A task (c) run to its end hands what o() computed to onPostExecute on the main thread. */
@RunWith(RobolectricTestRunner.class)
public class TaskResultTest {

    @Test
    public void theComputedResultReachesOnPostExecute() throws Exception {
        List<String> got = new ArrayList<>();
        c<Void, Void, String> task = new c<Void, Void, String>() {
            @Override protected String o() { return "done"; }
            @Override protected void onPostExecute(String result) { got.add(result); }
        };
        Thread worker = new Thread(task.S);
        worker.start();
        worker.join();
        // Joining the worker is not enough, because the delivery to onPostExecute waits on the
        // main looper until it is idled here.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("done"), got);
        assertEquals(c.b.ab, task.Q);
    }
}
