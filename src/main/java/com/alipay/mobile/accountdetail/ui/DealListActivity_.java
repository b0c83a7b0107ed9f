/*
 * Binds the views of DealListActivity after its layout is set. onCreate makes viewNotifier the
 * current notifier and registers this activity as its listener, then runs the parent's onCreate
 * and restores the previous notifier. setContentView then tells viewNotifier, which calls
 * onViewChanged on the same thread.
 */
package com.alipay.mobile.accountdetail.ui;

import android.os.Bundle;
import android.widget.ListView;

import com.alipay.android.hackbyte.ClassVerifier;
import com.alipay.android.phone.wealth.banlance.R$id;
import com.alipay.android.phone.wealth.banlance.R$layout;
import com.alipay.mobile.commonui.widget.APPullRefreshView;
import com.alipay.mobile.commonui.widget.APTitleBar;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

/** Sets the bill_deal layout, binds its views, then runs initViews. */
public final class DealListActivity_
    extends DealListActivity
    implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier viewNotifier = new OnViewChangedNotifier();

    public DealListActivity_() {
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
        // Set only after the parent's onCreate returns, so no view field is filled while that
        // onCreate is still running.
        setContentView(R$layout.bill_deal);
    }

    @Override
    public final void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        viewNotifier.notifyViewChanged(this);
    }

    @Override
    public final void onViewChanged(HasViews hasViews) {
        titleBar = (APTitleBar) hasViews.findViewById(R$id.titleBar);
        pullView = (APPullRefreshView) hasViews.findViewById(R$id.pullView);
        listView = (ListView) hasViews.findViewById(R$id.dealListView);
        // Called last, so initViews can rely on titleBar, pullView and listView already being
        // found. The list field comes from the dealListView id.
        initViews();
    }

}
