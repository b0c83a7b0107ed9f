package com.alipay.mobile.beehive.rpc;

/** RPC runner stand-in: config; this runner hides no content. */
public class RpcRunConfig {
    public boolean autoHideContentOnRun = true;

    public static RpcRunConfig createFullGetConfig() { return new RpcRunConfig(); }
}
