package com.alipay.mobile.common.logging.api;

import android.util.Log;

/** Host framework stand-in: the trace logger writes to Android's log. */
public final class LoggerFactory {
    private static final TraceLogger TRACE_LOGGER = new TraceLogger();

    public static TraceLogger getTraceLogger() { return TRACE_LOGGER; }

    public static class TraceLogger {
        public void debug(String tag, String message) { Log.d(tag, message); }
    }
}
