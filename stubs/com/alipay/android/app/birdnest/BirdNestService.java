package com.alipay.android.app.birdnest;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.TextView;

import com.alipay.mobile.framework.AlipayApplication;
import com.alipay.mobile.framework.app.ActivityApplication;
import com.alipay.mobile.framework.app.ui.BaseActivity;

/** Template renderer stand-in: opens a page with the given params for the app. */
public class BirdNestService {
    public void createFullPageWithParams(ActivityApplication app, Bundle params) {
        app.getMicroApplicationContext().startActivity(app, new Intent(AlipayApplication.getInstance(), BNTplActivity.class).putExtras(params));
    }

    /** Stand-in for the renderer's page: renders no template, shows the given title on the given colour. */
    public static class BNTplActivity extends BaseActivity {
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            TextView title = new TextView(this);
            title.setText(getIntent().getStringExtra("defaultTitle"));
            title.setTextColor(Color.WHITE);
            title.setBackgroundColor(Color.parseColor(getIntent().getStringExtra("titlebar_bg_color")));
            setContentView(title);
        }
    }
}
