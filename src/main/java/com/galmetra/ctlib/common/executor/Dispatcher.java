package com.galmetra.ctlib.common.executor;

/**
 * Where CTCoroutineScopeNew runs a task: blocking work, computation, or the UI thread.
 */
public enum Dispatcher {
    IO,
    DEFAULT,
    MAIN
}
