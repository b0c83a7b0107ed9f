package com.alipay.mobile.wealth.common.component.filter;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.alipay.mobile.commonui.widget.APTitleBar;

import java.util.List;

/** Wealth component stand-in: the title lists the filters; picking one titles it. */
public class FilterTitleBarController {
    public abstract static class ActionListener {
        public abstract void onTitleTextClick();

        public abstract void onFilterChange(int position, FilterItem item);
    }

    private final Activity activity;
    private final APTitleBar titleBar;
    private ActionListener actionListener;
    private List<FilterItem> items;

    public FilterTitleBarController(Activity activity, APTitleBar titleBar, String title) {
        this.activity = activity;
        this.titleBar = titleBar;
        titleBar.setTitleText(title);
        titleBar.getTitleTextView().setOnClickListener(view -> {
            actionListener.onTitleTextClick();
            if (items != null) {
                showItems();
            }
        });
    }

    public void setActionListener(ActionListener listener) { actionListener = listener; }

    public void setFilterListData(List<FilterItem> items) { this.items = items; }

    private void showItems() {
        int selected = 0;
        for (int i = 0; i < items.size(); i++) {
            selected = items.get(i).selected ? i : selected;
        }
        ArrayAdapter<FilterItem> adapter = new ArrayAdapter<FilterItem>(activity, android.R.layout.select_dialog_singlechoice, items) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                TextView row = (TextView) super.getView(position, convertView, parent);
                row.setText(getItem(position).filterName);
                row.setCompoundDrawablesWithIntrinsicBounds(getItem(position).icon, null, null, null);
                return row;
            }
        };
        new AlertDialog.Builder(activity).setSingleChoiceItems(adapter, selected, (dialog, which) -> {
            dialog.dismiss();
            for (int i = 0; i < items.size(); i++) {
                items.get(i).selected = i == which;
            }
            titleBar.setTitleText(items.get(which).filterName);
            actionListener.onFilterChange(which, items.get(which));
        }).show();
    }
}
