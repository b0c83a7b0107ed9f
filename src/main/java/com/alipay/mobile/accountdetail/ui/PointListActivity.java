/*
 * Shows the points history as a list with a header view that holds the total count. onCreate
 * inflates the layout and finds the views, adds the total header before setting the adapter, and
 * connects a RefreshAndLoadMoreViewController to PointListRpcWrapper. It then calls loadData,
 * which is annotated to run on the UI thread after a 50 ms delay. showPointTotal updates the
 * header from a PointListResult and acts only on the first page.
 */
package com.alipay.mobile.accountdetail.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.alipay.android.hackbyte.ClassVerifier;
import com.alipay.android.phone.wealth.banlance.R$id;
import com.alipay.android.phone.wealth.banlance.R$layout;
import com.alipay.android.phone.wealth.banlance.R$string;
import com.alipay.mobile.commonui.widget.APPullRefreshView;
import com.alipay.mobile.commonui.widget.APTitleBar;
import com.alipay.mobile.framework.app.ui.BaseActivity;
import com.alipay.mobile.wealth.common.component.RefreshAndLoadMoreViewController;
import com.alipay.mobilewealth.biz.service.gw.result.account.PointListResult;
import com.googlecode.androidannotations.annotations.EActivity;
import com.googlecode.androidannotations.annotations.UiThread;

/**
 * 积分宝历史
 */
@EActivity
public class PointListActivity extends BaseActivity {

    private PointListAdapter adapter;

    ListView listView;

    private APPullRefreshView pullView;

    private View headerView;

    /**
     * Package-visible so that PointListRpcWrapper and showPointTotal can reach it.
     */
    RefreshAndLoadMoreViewController loadController;

    TextView totalText;
    
    int pageSize = 15; //暂定 默认值为15

    public PointListActivity() {
        if (Boolean.FALSE) {
            ClassVerifier.class.toString();
        }
    }

    /**
     * Shows the total point count on the first page, or hides it when none is given.
     */
    void showPointTotal(PointListResult result) {
        int currentPage = loadController.getCurrentPage();
        int pointNums = result.pointNums;
        // Only the first page touches the header. For example, pointNums 120 on page 1 shows "120"
        // plus the unit string and calls showListView, while -1 on page 1 hides the header. Any
        // result on a later page leaves the header as it is.
        if (pointNums >= 0 && currentPage == 1) {
            totalText.setText(String.valueOf(pointNums) + getResources().getString(R$string.ge));
            totalText.setVisibility(View.VISIBLE);
            loadController.showListView();
        } else if (pointNums < 0 && currentPage == 1) {
            totalText.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        headerView = LayoutInflater.from(this).inflate(R$layout.point_list, null);
        // Setting the view here lets the PointListActivity_ override notify its view listeners.
        setContentView(headerView);

        APTitleBar titleBar = headerView.findViewById(R$id.action_bar);
        titleBar.setTitleText(getString(R$string.jifenbao));
        pullView = headerView.findViewById(R$id.pullrefreshview);
        listView = headerView.findViewById(R$id.point_list);
        adapter = new PointListAdapter(this, this, listView);
        View view = LayoutInflater.from(this).inflate(R$layout.jifenheader_layout, null);
        totalText = view.findViewById(R$id.jifenbaoTotal);
        // The header is added before setAdapter, which older ListView versions require.
        listView.addHeaderView(view);
        listView.setAdapter(adapter);
        loadController = new RefreshAndLoadMoreViewController(this, pullView, listView, adapter);
        loadController.setRpcWrapper(new PointListRpcWrapper(this, loadController));
        loadData();
    }
    
    /**
     * The delay means the call from onCreate does not start loading at once; PointListActivity_
     * overrides this method to post the work.
     */
    @UiThread(delay = 50)
    void loadData() {
        loadController.startLoad();
    }

    @Override
    public void onBackPressed() {
        LogAgent.logPointListBack();
        super.onBackPressed();
    }
}
