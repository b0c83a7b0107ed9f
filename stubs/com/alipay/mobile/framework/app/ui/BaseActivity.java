package com.alipay.mobile.framework.app.ui;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.alipay.mobile.framework.LauncherApplicationAgent;
import com.alipay.mobile.framework.MicroApplicationContext;
import com.alipay.mobile.framework.app.ActivityApplication;

/** Host framework stand-in: a page of the running app; resumed, the host's top. */
public class BaseActivity extends Activity implements ActivityResponsable {
    protected ActivityApplication mApp;
    protected MicroApplicationContext mMicroApplicationContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mMicroApplicationContext = LauncherApplicationAgent.getInstance().getMicroApplicationContext();
        mApp = mMicroApplicationContext.getRunningApp();
        mApp.getActivities().add(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        mMicroApplicationContext.setTopActivity(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mApp.getActivities().remove(this);
    }

    /** The host SDK's non-generic form, which HasViews declares. */
    @Override
    public View findViewById(int id) { return super.findViewById(id); }
}
