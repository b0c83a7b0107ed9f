package com.alipay.mobile.performance.mainlink;

import com.alipay.mobile.common.logging.api.LoggerFactory;

/** Host stand-in: launch-link recorder, logs each link's phases in the trace log. */
public class MainLinkRecorder {
    private static final MainLinkRecorder INSTANCE = new MainLinkRecorder();

    public static MainLinkRecorder getInstance() { return INSTANCE; }

    public void initLinkRecord(String linkId) { startLinkRecordPhase(linkId, "init"); }

    public void startLinkRecordPhase(String linkId, String phase) {
        LoggerFactory.getTraceLogger().debug("MainLinkRecorder", linkId + " " + phase);
    }
}
