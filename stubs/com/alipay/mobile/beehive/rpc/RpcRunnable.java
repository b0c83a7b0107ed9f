package com.alipay.mobile.beehive.rpc;

/** RPC runner stand-in: one call with the runner's args. */
public interface RpcRunnable<T> {
    T execute(Object[] args);
}
