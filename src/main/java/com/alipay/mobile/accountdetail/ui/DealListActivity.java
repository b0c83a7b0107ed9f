/*
 * Hosts the transaction list with a filter in the title bar and pull-to-refresh with load-more.
 * initViews wires four pieces: the help button, a FilterTitleBarController using
 * FilterActionListener, a DealListAdapter that also handles item clicks, and a
 * RefreshAndLoadMoreViewController whose RPCs go through DealListRpcWrapper. It then starts a
 * first load with the empty filter type, the same type the "all" filter item uses. Page tracking
 * follows the lifecycle with one page id. showDealDetail caches a chosen item for the detail page
 * before opening it.
 */
package com.alipay.mobile.accountdetail.ui;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ListView;

import com.alipay.android.hackbyte.ClassVerifier;
import com.alipay.android.phone.wallet.spmtracker.SpmTracker;
import com.alipay.android.phone.wealth.banlance.R$drawable;
import com.alipay.android.phone.wealth.banlance.R$string;
import com.alipay.mobile.commonui.widget.APPullRefreshView;
import com.alipay.mobile.commonui.widget.APTitleBar;
import com.alipay.mobile.framework.app.ui.BaseActivity;
import com.alipay.mobile.framework.service.common.CacheManagerService;
import com.alipay.mobile.wealth.common.component.RefreshAndLoadMoreViewController;
import com.alipay.mobile.wealth.common.component.filter.FilterItem;
import com.alipay.mobile.wealth.common.component.filter.FilterTitleBarController;
import com.googlecode.androidannotations.annotations.AfterViews;
import com.googlecode.androidannotations.annotations.EActivity;
import com.googlecode.androidannotations.annotations.ViewById;

import java.util.ArrayList;

/**
 * 资金账户历史流水查询 容器，包含 资金流水列表及筛选区域
 */
@EActivity(resName = "bill_deal")
public class DealListActivity extends BaseActivity {

    @ViewById(resName = "titleBar")
    protected APTitleBar titleBar;

    @ViewById(resName = "pullView")
    protected APPullRefreshView pullView;

    @ViewById(resName = "dealListView")
    protected ListView listView;

    private DealListAdapter adapter;

    /**
     * Package-visible so that FilterActionListener can reset it and restart it with another filter
     * type.
     */
    RefreshAndLoadMoreViewController loadController;

    FilterTitleBarController filterController;

    /**
     * Null until the first title click, when FilterActionListener builds it and hands it to
     * filterController.
     */
    ArrayList<FilterItem> filterItems;

    public DealListActivity() {
        if (Boolean.FALSE) {
            ClassVerifier.class.toString();
        }
    }

    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        // The same page id is used in onCreate, onResume and onPause, so the tracking events
        // belong to one page.
        SpmTracker.onPageCreate(this, "a210.b3722");
    }

    @Override
    protected void onResume() {
        super.onResume();
        SpmTracker.onPageResume(this, "a210.b3722");
    }

    @Override
    protected void onPause() {
        super.onPause();
        SpmTracker.onPagePause(this, "a210.b3722", "AccountBalance", null);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        SpmTracker.onPageDestroy(this);
    }

    /**
     * 初始化
     */
    @AfterViews
    protected final void initViews() {
        titleBar.setGenericButtonVisiable(true);
        titleBar.setGenericButtonIconResource(R$drawable.deallist_titlebar_service);
        titleBar.getGenericButton().setContentDescription(getString(R$string.account_help));
        // The help button opens a fixed target through HallOpenClickListener.
        titleBar.setGenericButtonListener(new HallOpenClickListener(this));
        //标题栏
        filterController = new FilterTitleBarController(this, titleBar, getString(R$string.bill_deal_all));
        // The filter controller needs the title bar and the "all" label, which is shown before any
        // filter is chosen.
        filterController.setActionListener(new FilterActionListener(this));
        //刷新控件
        adapter = new DealListAdapter(this, this, listView);
        listView.setAdapter(adapter);
        // The adapter is both the list's data source and its item click handler.
        listView.setOnItemClickListener(adapter);
        loadController = new RefreshAndLoadMoreViewController(this, pullView, listView, adapter);
        loadController.setEmptyTip(getResources().getString(R$string.bill_deal_nodeallist));
        loadController.setToastOnRpcFail(true);
        // The wrapper gets the controller that it feeds results back to.
        loadController.setRpcWrapper(new DealListRpcWrapper(this, loadController));
        // The empty type string loads the unfiltered list, matching the preselected "all" filter
        // item.
        loadController.startLoad("");
    }

    @Override
    public void onBackPressed() {
        LogAgent.logDealListBack();
        super.onBackPressed();
    }

    final void cacheParam(String key, Object param) {
        CacheManagerService cacheManager = ((CacheManagerService) mApp.getServiceByInterface(CacheManagerService.class.getName()));
        // Entries are put into the "billapp" cache under the "bill" group; DealDetailActivity
        // reads them back with "billapp" and the same key.
        cacheManager.getMemCacheService().put("billapp", "bill", key, param);
    }

    /**
     * Caches the parameter and its class name for the target page, then opens it.
     */
    void showDealDetail(Intent intent, Object param) {
        // Both keys come from the target component's class name, so the intent must name its
        // component explicitly, and param must be non-null or this throws.
        cacheParam(intent.getComponent().getClassName() + "param", param);
        cacheParam(intent.getComponent().getClassName() + "paramClass", param.getClass().getName());
        // The detail page is opened through the framework context on behalf of mApp, with request
        // code -1.
        mMicroApplicationContext.startActivityForResult(mApp, intent, -1);
    }
}
