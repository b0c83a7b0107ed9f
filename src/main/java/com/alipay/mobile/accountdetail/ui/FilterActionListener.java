/*
 * Drives the deal list's filter title bar. On the first title click it builds three filter items
 * and gives them to the controller: all with type "", out with "OUT", and in with "IN". Later
 * clicks reuse those items. Choosing a filter logs an event for its position, then resets the load
 * controller and loads again with that item's type string.
 */
package com.alipay.mobile.accountdetail.ui;

import com.alipay.android.hackbyte.ClassVerifier;
import com.alipay.android.phone.wealth.banlance.R$drawable;
import com.alipay.android.phone.wealth.banlance.R$string;
import com.alipay.mobile.wealth.common.component.filter.FilterItem;
import com.alipay.mobile.wealth.common.component.filter.FilterTitleBarController;

import java.util.ArrayList;

final class FilterActionListener extends FilterTitleBarController.ActionListener {
	
	final DealListActivity activity;
	
    FilterActionListener(DealListActivity activity) {
		this.activity = activity;
		if (Boolean.FALSE) {
			ClassVerifier.class.toString();
		}
	}

	@Override
    public final void onTitleTextClick() {
        // The item list is built once and kept on the activity, so later clicks only log.
        if (activity.filterItems == null) {
            activity.filterItems = new ArrayList<FilterItem>();
            FilterItem allItem = new FilterItem();
            allItem.setFilterName(activity.getString(R$string.bill_deal_all));
            allItem.setIcon(activity.getResources().getDrawable(R$drawable.bill_deal_all));
            allItem.setFilterType("");
            // Only "all" starts selected; its empty type matches the type of the activity's first
            // load.
            allItem.setSelected(true);
            FilterItem outItem = new FilterItem();
            outItem.setFilterName(activity.getString(R$string.bill_deal_out));
            outItem.setIcon(activity.getResources().getDrawable(R$drawable.bill_deal_out));
            outItem.setFilterType("OUT");
            FilterItem inItem = new FilterItem();
            inItem.setFilterName(activity.getString(R$string.bill_deal_in));
            inItem.setIcon(activity.getResources().getDrawable(R$drawable.bill_deal_in));
            inItem.setFilterType("IN");
            activity.filterItems.add(allItem);
            activity.filterItems.add(outItem);
            activity.filterItems.add(inItem);
            activity.filterController.setFilterListData(activity.filterItems);
        }
        LogAgent.logFilterTitleClick();
    }

    @Override
    public final void onFilterChange(int position, FilterItem item) {
        // Positions follow the order the items were added: 0 is all, 1 is out, 2 is in. Any other
        // position skips logging but still reloads.
        if (position == 0) {
            LogAgent.logFilterAll();
        } else if (1 == position) {
            LogAgent.logFilterOut();
        } else if (2 == position) {
            LogAgent.logFilterIn();
        }
        // reset is called before startLoad with the new type, so each filter change begins on a
        // reset controller.
        activity.loadController.reset();
        activity.loadController.startLoad(item.getFilterType());
    }
}
