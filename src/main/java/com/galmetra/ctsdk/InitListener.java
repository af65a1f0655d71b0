package com.galmetra.ctsdk;

/**
 * The outcome of CTask.build.
 */
public interface InitListener {
    void success();

    void error(Throwable throwable);
}
