/*
 * Writes each named page event as a debug line to the trace logger under the tag LogAgent. Every
 * other method only passes one fixed event name to log.
 */
package com.alipay.mobile.accountdetail.ui;

import com.alipay.mobile.common.logging.api.LoggerFactory;

/** Behaviour logs of the account detail pages. */
final class LogAgent {

    private static void log(String event) {
        LoggerFactory.getTraceLogger().debug("LogAgent", event);
    }

    static void logPointListBack() {
        log("pointListBack");
    }

    static void logDealListBack() {
        log("dealListBack");
    }

    static void logFilterTitleClick() {
        log("filterTitleClick");
    }

    static void logFilterAll() {
        log("filterAll");
    }

    static void logFilterOut() {
        log("filterOut");
    }

    static void logFilterIn() {
        log("filterIn");
    }
}
