package com.alipay.mobile.commonui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/** Widget stand-in: a title and a generic button, hidden until asked. */
public class APTitleBar extends LinearLayout {
    private final TextView titleText;
    private final Button genericButton;

    public APTitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        titleText = new TextView(context);
        genericButton = new Button(context) {
            // Shows its description: the icon has no word.
            @Override
            public void setContentDescription(CharSequence description) {
                super.setContentDescription(description);
                setText(description);
            }
        };
        genericButton.setVisibility(GONE);
        addView(titleText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        addView(genericButton);
    }

    public TextView getTitleTextView() { return titleText; }

    public void setTitleText(String title) { titleText.setText(title); }

    public void setGenericButtonVisiable(boolean visible) { genericButton.setVisibility(visible ? VISIBLE : GONE); }

    public void setGenericButtonIconResource(int resId) { genericButton.setCompoundDrawablesWithIntrinsicBounds(resId, 0, 0, 0); }

    public Button getGenericButton() { return genericButton; }

    public void setGenericButtonListener(OnClickListener listener) { genericButton.setOnClickListener(listener); }
}
