package com.alipay.mobile.common.androidannotations;

import com.alipay.mobile.framework.LauncherApplicationAgent;

/** Host framework stand-in: services and RPC proxies come from the registry. */
public final class MicroServiceUtil {
    public static <T> T getMicroService(Class<T> type) {
        return type.cast(LauncherApplicationAgent.getInstance().getMicroApplicationContext().findServiceByInterface(type.getName()));
    }

    /**
     * Gives back the registered object itself, not an RPC proxy as the host does.
     */
    public static <T> T getRpcProxy(Class<T> type) { return getMicroService(type); }
}
