package com.alipay.mobile.framework;

import android.content.res.Resources;

/** Host framework stand-in: holds the one MicroApplicationContext and BundleContext. */
public class LauncherApplicationAgent {
    static LauncherApplicationAgent instance;
    private final MicroApplicationContext microApplicationContext = new MicroApplicationContext();
    private final BundleContext bundleContext = new BundleContext();

    public static LauncherApplicationAgent getInstance() { return instance; }

    public MicroApplicationContext getMicroApplicationContext() { return microApplicationContext; }

    public BundleContext getBundleContext() { return bundleContext; }

    /** Host framework stand-in: this module is the only bundle. */
    public static class BundleContext {
        public Resources getResourcesByBundle(String bundleName) { return AlipayApplication.getInstance().getResources(); }
    }
}
