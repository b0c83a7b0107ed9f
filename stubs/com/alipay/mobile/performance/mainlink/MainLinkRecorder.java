package com.alipay.mobile.performance.mainlink;

import android.os.SystemClock;

import com.alipay.mobile.common.logging.api.LoggerFactory;

/** Host stand-in: launch-link recorder, logs each link's phases with their time. */
public class MainLinkRecorder {
    private static final MainLinkRecorder INSTANCE = new MainLinkRecorder();

    public static MainLinkRecorder getInstance() { return INSTANCE; }

    public void initLinkRecord(String linkId) { startLinkRecordPhase(linkId, "init"); }

    public void startLinkRecordPhase(String linkId, String phase) {
        LoggerFactory.getTraceLogger().debug("MainLinkRecorder", linkId + " " + phase + " at " + SystemClock.uptimeMillis());
    }
}
