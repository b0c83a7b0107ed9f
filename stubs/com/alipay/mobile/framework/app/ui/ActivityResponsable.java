package com.alipay.mobile.framework.app.ui;

/** Host framework stand-in: a page that RPC calls report to. */
public interface ActivityResponsable {
}
