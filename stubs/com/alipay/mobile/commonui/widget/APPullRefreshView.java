package com.alipay.mobile.commonui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** Widget stand-in: pull-to-refresh container without the gesture. */
public class APPullRefreshView extends FrameLayout {
    public APPullRefreshView(Context context, AttributeSet attrs) { super(context, attrs); }
}
