/*
 * Adds view-change notification and delayed UI-thread loading to PointListActivity. While the
 * parent's onCreate runs, it installs its own OnViewChangedNotifier and restores the previous one
 * afterwards. Each setContentView overload notifies listeners after the content is set. loadData
 * posts a PointListRefreshTask that holds this activity, with a 50 ms delay, and superLoadData
 * exposes the parent's loadData for that task.
 */
package com.alipay.mobile.accountdetail.ui;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.alipay.android.hackbyte.ClassVerifier;
import com.googlecode.androidannotations.api.UiThreadExecutor;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class PointListActivity_
    extends PointListActivity
    implements HasViews
{

    private final OnViewChangedNotifier viewNotifier = new OnViewChangedNotifier();

    public PointListActivity_() {
        if (Boolean.FALSE) {
            ClassVerifier.class.toString();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The notifier swap wraps super.onCreate, so views set during it are reported to this
        // activity's notifier and not to whichever notifier was current before.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(viewNotifier);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public final void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        viewNotifier.notifyViewChanged(this);
    }

    @Override
    public final void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        viewNotifier.notifyViewChanged(this);
    }

    @Override
    public final void setContentView(View view) {
        super.setContentView(view);
        viewNotifier.notifyViewChanged(this);
    }

    @Override
    public final void loadData() {
        // The task is posted under the empty id with a 50 ms delay, matching the delay on the
        // parent's @UiThread annotation.
        UiThreadExecutor.runTask("", new PointListRefreshTask(this), 50);
    }

    // runs the original loadData once the delayed UI task fires
    void superLoadData() {
        super.loadData();
    }

}
