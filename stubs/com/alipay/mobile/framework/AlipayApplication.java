package com.alipay.mobile.framework;

import android.app.Application;

/** Host framework stand-in: the Robolectric application; starting boots the launcher agent. */
public class AlipayApplication extends Application {
    private static AlipayApplication instance;

    public static AlipayApplication getInstance() { return instance; }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        LauncherApplicationAgent.instance = new LauncherApplicationAgent();
    }
}
