package com.alipay.mobile.beehive.rpc;

/** RPC runner stand-in: runs the call at once; its result goes to onSuccess, its failure to onFail. */
public class RpcRunner<T> {
    private final RpcRunnable<T> runnable;
    private final RpcSubscriber<T> subscriber;

    public RpcRunner(RpcRunConfig config, RpcRunnable<T> runnable, RpcSubscriber<T> subscriber) {
        this.runnable = runnable;
        this.subscriber = subscriber;
    }

    public void start(Object... args) {
        T result;
        try {
            // Runs on the caller's thread, unlike Beehive's RpcRunner, which runs calls in the
            // background.
            result = runnable.execute(args);
        } catch (RuntimeException failure) {
            subscriber.onFail(failure);
            return;
        }
        subscriber.onSuccess(result);
    }
}
