/*
 * Fetches one page of TransListVO deals for the refresh-and-load-more controller. load builds a
 * call that looks up AccountOperationManager and asks queryTransList for the filter type and page.
 * It runs the call with a subscriber tied to the activity. A success hands the list to
 * loadController, and a failure hands it only the exception's message.
 */
package com.alipay.mobile.accountdetail.ui;

import com.alipay.mobile.beehive.rpc.RpcRunConfig;
import com.alipay.mobile.beehive.rpc.RpcRunnable;
import com.alipay.mobile.beehive.rpc.RpcRunner;
import com.alipay.mobile.beehive.rpc.RpcSubscriber;
import com.alipay.mobile.common.androidannotations.MicroServiceUtil;
import com.alipay.mobile.wealth.common.component.RefreshAndLoadMoreViewController;
import com.alipay.mobilebill.biz.shared.acctrans.model.TransListVO;
import com.alipay.mobilewealth.biz.service.gw.api.account.AccountOperationManager;

import java.util.List;

/** Loads a page of the fund flow of a filter type. */
final class DealListRpcWrapper implements RefreshAndLoadMoreViewController.RpcWrapper {

    final DealListActivity activity;

    final RefreshAndLoadMoreViewController loadController;

    DealListRpcWrapper(DealListActivity activity, RefreshAndLoadMoreViewController loadController) {
        this.activity = activity;
        this.loadController = loadController;
    }

    @Override
    public final void load(int page, String type) {
        // args arrive in the order that start passes them: args[0] is the type and args[1] the
        // page, boxed. If that order were swapped, these casts would throw ClassCastException.
        RpcRunnable<List<TransListVO>> runnable = args -> MicroServiceUtil.getRpcProxy(AccountOperationManager.class).queryTransList((String) args[0], (Integer) args[1]);
        RpcSubscriber<List<TransListVO>> subscriber = new RpcSubscriber<List<TransListVO>>(activity) {
            @Override
            protected void onSuccess(List<TransListVO> deals) {
                loadController.onLoadSuccess(deals);
            }

            @Override
            protected void onFail(RuntimeException failure) {
                // A failure that has no message passes null to onLoadFail.
                loadController.onLoadFail(failure.getMessage());
            }
        };
        new RpcRunner<>(RpcRunConfig.createFullGetConfig(), runnable, subscriber).start(type, page);
    }
}
