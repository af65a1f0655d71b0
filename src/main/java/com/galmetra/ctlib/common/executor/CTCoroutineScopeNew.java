package com.galmetra.ctlib.common.executor;

import com.galmetra.ctlib.common.util.RunUtils;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs the SDK's background tasks: IO on a growing pool, DEFAULT on a pool the size of the CPU
 * count, MAIN on the UI thread.
 */
public class CTCoroutineScopeNew {
    public static final CTCoroutineScopeNew instance = new CTCoroutineScopeNew();

    private final ExecutorService io = Executors.newCachedThreadPool();
    private final ExecutorService computation =
            Executors.newFixedThreadPool(Math.max(2, Runtime.getRuntime().availableProcessors()));

    private CTCoroutineScopeNew() {
    }

    public void execute(Dispatcher dispatcher, Runnable task) {
        switch (dispatcher) {
            case MAIN:
                RunUtils.runOnUiThread(task);
                break;
            case DEFAULT:
                computation.execute(task);
                break;
            default:
                io.execute(task);
                break;
        }
    }
}
