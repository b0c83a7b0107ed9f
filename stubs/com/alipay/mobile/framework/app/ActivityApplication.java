package com.alipay.mobile.framework.app;

import android.app.Activity;
import android.os.Bundle;

import com.alipay.mobile.framework.LauncherApplicationAgent;
import com.alipay.mobile.framework.MicroApplicationContext;

import java.util.ArrayList;
import java.util.List;

/** Host framework stand-in: a micro app, which the host creates, starts, restarts and destroys. */
public abstract class ActivityApplication {
    private final List<Activity> activities = new ArrayList<>();

    public abstract String getEntryClassName();

    protected abstract void onCreate(Bundle bundle);

    protected abstract void onStart();

    protected abstract void onStop();

    protected abstract void onDestroy(Bundle bundle);

    protected abstract void onRestart(Bundle bundle);

    public void create(Bundle bundle) {
        getMicroApplicationContext().setRunningApp(this);
        onCreate(bundle);
    }

    public void start() { onStart(); }

    public void restart(Bundle bundle) { onRestart(bundle); }

    public void destroy(Bundle bundle) {
        onDestroy(bundle);
        getMicroApplicationContext().setRunningApp(null);
    }

    public MicroApplicationContext getMicroApplicationContext() { return LauncherApplicationAgent.getInstance().getMicroApplicationContext(); }

    public Object getServiceByInterface(String name) { return getMicroApplicationContext().findServiceByInterface(name); }

    public List<Activity> getActivities() { return activities; }

    public int getActiveActivityCount() { return activities.size(); }

    public Activity getTopActivity() { return activities.isEmpty() ? null : activities.get(activities.size() - 1); }
}
