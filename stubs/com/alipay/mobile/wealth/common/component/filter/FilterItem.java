package com.alipay.mobile.wealth.common.component.filter;

import android.graphics.drawable.Drawable;

/** Wealth component stand-in: a filter choice. */
public class FilterItem {
    String filterName;
    Drawable icon;
    private String filterType;
    boolean selected;

    public void setFilterName(String filterName) { this.filterName = filterName; }

    public void setIcon(Drawable icon) { this.icon = icon; }

    public String getFilterType() { return filterType; }

    public void setFilterType(String filterType) { this.filterType = filterType; }

    public void setSelected(boolean selected) { this.selected = selected; }
}
