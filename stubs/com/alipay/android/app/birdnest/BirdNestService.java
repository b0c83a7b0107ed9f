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

    /** Renderer stand-in: no template, only the title on its colour. */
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
