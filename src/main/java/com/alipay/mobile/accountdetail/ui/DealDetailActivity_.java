/*
 * Binds the views of DealDetailActivity once its layout is set. onCreate makes viewNotifier the
 * current notifier and registers this activity on it, then runs the parent's onCreate and restores
 * the previous notifier. Only then is the layout set. setContentView tells viewNotifier, and the
 * notifier calls onViewChanged on the same thread before setContentView returns.
 */
package com.alipay.mobile.accountdetail.ui;

import android.os.Bundle;

import com.alipay.android.hackbyte.ClassVerifier;
import com.alipay.android.phone.wealth.banlance.R$id;
import com.alipay.android.phone.wealth.banlance.R$layout;
import com.alipay.mobile.commonui.widget.APTitleBar;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

/** Sets the bill_dealdetail layout, binds its title bar, then runs fillDetail. */
public final class DealDetailActivity_
    extends DealDetailActivity
    implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier viewNotifier = new OnViewChangedNotifier();

    public DealDetailActivity_() {
        if (Boolean.FALSE) {
            ClassVerifier.class.toString();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(viewNotifier);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Runs after the parent's onCreate has finished and the previous notifier is back. So
        // titleBar is filled, and fillDetail runs, only from this point on.
        setContentView(R$layout.bill_dealdetail);
    }

    @Override
    public final void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        viewNotifier.notifyViewChanged(this);
    }

    @Override
    public final void onViewChanged(HasViews hasViews) {
        titleBar = (APTitleBar) hasViews.findViewById(R$id.titleBar);
        fillDetail();
    }

}
