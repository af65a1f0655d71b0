// Stand-in for the Xiangzi article SDK, com.xiangzi.articlesdk: its error.
package com.xiangzi.articlesdk.exception;

public class XzSdkException extends Exception {
    public XzSdkException(String message) {
        super(message);
    }
}
