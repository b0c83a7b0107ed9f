/*
 * Fetches one page of point records for the refresh-and-load-more controller. load asks
 * AccountOperationManager.queryPointList for the page number and the activity's pageSize. On
 * success the controller first gets result.pointList, and the activity then gets the whole result
 * to show its total. A failure gives the controller only the exception's message.
 */
package com.alipay.mobile.accountdetail.ui;

import com.alipay.mobile.beehive.rpc.RpcRunConfig;
import com.alipay.mobile.beehive.rpc.RpcRunnable;
import com.alipay.mobile.beehive.rpc.RpcRunner;
import com.alipay.mobile.beehive.rpc.RpcSubscriber;
import com.alipay.mobile.common.androidannotations.MicroServiceUtil;
import com.alipay.mobile.wealth.common.component.RefreshAndLoadMoreViewController;
import com.alipay.mobilewealth.biz.service.gw.api.account.AccountOperationManager;
import com.alipay.mobilewealth.biz.service.gw.result.account.PointListResult;

/** Loads a page of the points history and shows the point total. */
final class PointListRpcWrapper implements RefreshAndLoadMoreViewController.RpcWrapper {

    final PointListActivity activity;

    final RefreshAndLoadMoreViewController loadController;

    PointListRpcWrapper(PointListActivity activity, RefreshAndLoadMoreViewController loadController) {
        this.activity = activity;
        this.loadController = loadController;
    }

    @Override
    public final void load(int page, String type) {
        // args hold the page and then the activity's pageSize, in the order start passes them.
        // Both are boxed Integers.
        RpcRunnable<PointListResult> runnable = args -> MicroServiceUtil.getRpcProxy(AccountOperationManager.class).queryPointList((Integer) args[0], (Integer) args[1]);
        RpcSubscriber<PointListResult> subscriber = new RpcSubscriber<PointListResult>(activity) {
            @Override
            protected void onSuccess(PointListResult result) {
                loadController.onLoadSuccess(result.pointList);
                // Reached only on success, so a failed load never calls showPointTotal.
                activity.showPointTotal(result);
            }

            @Override
            protected void onFail(RuntimeException failure) {
                loadController.onLoadFail(failure.getMessage());
            }
        };
        new RpcRunner<>(RpcRunConfig.createFullGetConfig(), runnable, subscriber).start(page, activity.pageSize);
    }
}
