package com.googlecode.androidannotations.api;

/** AndroidAnnotations 2.x stand-in: hands on to the served 4.x executor. */
public final class UiThreadExecutor {
    public static void runTask(String id, Runnable task, long delay) { org.androidannotations.api.UiThreadExecutor.runTask(id, task, delay); }
}
