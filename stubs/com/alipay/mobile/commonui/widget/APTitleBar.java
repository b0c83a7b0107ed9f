package com.alipay.mobile.commonui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

/** Widget stand-in: a title and a generic button, hidden until asked. */
public class APTitleBar extends LinearLayout {
    private final TextView titleText;
    private final ImageButton genericButton;

    public APTitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        titleText = new TextView(context);
        titleText.setTextSize(18);
        genericButton = new ImageButton(context);
        genericButton.setVisibility(GONE);
        addView(titleText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        addView(genericButton);
    }

    public TextView getTitleTextView() { return titleText; }

    public void setTitleText(String title) { titleText.setText(title); }

    public void setGenericButtonVisiable(boolean visible) { genericButton.setVisibility(visible ? VISIBLE : GONE); }

    public void setGenericButtonIconResource(int resId) { genericButton.setImageResource(resId); }

    public ImageButton getGenericButton() { return genericButton; }

    public void setGenericButtonListener(OnClickListener listener) { genericButton.setOnClickListener(listener); }
}
