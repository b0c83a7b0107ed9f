package com.alipay.mobile.beehive.util;

import android.content.Intent;
import android.net.Uri;

import com.alipay.mobile.framework.AlipayApplication;

/** Host framework stand-in: opens the schema as an ACTION_VIEW intent. */
public final class JumpUtil {
    public static void processSchema(String schema) {
        AlipayApplication.getInstance().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(schema)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
