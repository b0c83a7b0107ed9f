package com.alipay.mobile.beehive.rpc;

import com.alipay.mobile.common.logging.api.LoggerFactory;
import com.alipay.mobile.framework.app.ui.ActivityResponsable;

/** RPC runner stand-in: gets the result, or the failure (logged unless handled). */
public abstract class RpcSubscriber<T> {
    public RpcSubscriber(ActivityResponsable responsable) {
    }

    protected abstract void onSuccess(T result);

    protected void onFail(RuntimeException failure) { LoggerFactory.getTraceLogger().debug("RpcSubscriber", "rpc failed: " + failure); }
}
