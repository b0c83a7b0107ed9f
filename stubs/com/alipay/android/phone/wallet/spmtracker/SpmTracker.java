package com.alipay.android.phone.wallet.spmtracker;

import com.alipay.mobile.common.logging.api.LoggerFactory;

import java.util.Map;

/** Host stand-in: page tracker, logs page events. */
public final class SpmTracker {
    private static void log(String event) { LoggerFactory.getTraceLogger().debug("SpmTracker", event); }

    public static void onPageCreate(Object page, String spm) { log("create " + spm); }

    public static void onPageResume(Object page, String spm) { log("resume " + spm); }

    public static void onPagePause(Object page, String spm, String bizCode, Map<String, String> extParams) { log("pause " + spm); }

    public static void onPageDestroy(Object page) { log("destroy " + page); }
}
