package com.alipay.mobile.framework;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface.OnClickListener;
import android.content.Intent;

import com.alipay.android.app.birdnest.BirdNestService;
import com.alipay.mobile.framework.app.ActivityApplication;
import com.alipay.mobile.framework.service.common.CacheManagerService;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

/** Host framework stand-in: top activity, running app, starts, alerts, service registry. */
public class MicroApplicationContext {
    private final Map<String, Object> services = new HashMap<>();
    private WeakReference<Activity> topActivity = new WeakReference<>(null);
    private ActivityApplication runningApp;

    MicroApplicationContext() {
        registerService(CacheManagerService.class.getName(), new CacheManagerService());
        registerService(BirdNestService.class.getName(), new BirdNestService());
    }

    public void registerService(String name, Object service) { services.put(name, service); }

    public Object findServiceByInterface(String name) { return services.get(name); }

    public WeakReference<Activity> getTopActivity() { return topActivity; }

    public void setTopActivity(Activity activity) { topActivity = new WeakReference<>(activity); }

    public ActivityApplication getRunningApp() { return runningApp; }

    public void setRunningApp(ActivityApplication app) { runningApp = app; }

    public void startActivity(ActivityApplication app, Intent intent) {
        runningApp = app;
        AlipayApplication.getInstance().startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    /**
     * Drops requestCode and starts the activity plainly, so no result comes back. The host's
     * version starts the activity for a result.
     */
    public void startActivityForResult(ActivityApplication app, Intent intent, int requestCode) { startActivity(app, intent); }

    /** A null button text leaves that button out. */
    public void Alert(String title, String message, String positive, OnClickListener positiveListener, String negative, OnClickListener negativeListener) {
        Activity top = topActivity.get();
        new AlertDialog.Builder(top != null ? top : AlipayApplication.getInstance()).setTitle(title).setMessage(message)
                .setPositiveButton(positive, positiveListener).setNegativeButton(negative, negativeListener).show();
    }
}
