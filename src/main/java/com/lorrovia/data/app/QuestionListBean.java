package com.lorrovia.data.app;

/**
 * The list of common questions; the callers read nothing from it yet.
 */
public class QuestionListBean {
}
