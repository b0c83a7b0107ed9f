/*
 * Shows TransListVO deals in the platform's two-line list item and opens the detail page of a
 * tapped deal. getView lets ArrayAdapter inflate or reuse the row, then overwrites both lines with
 * the deal's fields. onItemClick maps the list position back to the adapter and gives the
 * activity's showDealDetail a new intent for DealDetailActivity_ together with the deal.
 */
package com.alipay.mobile.accountdetail.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.alipay.mobile.common.utils.StringUtils;
import com.alipay.mobilebill.biz.shared.acctrans.model.TransListVO;

/** A row per deal: memo or type, then date and money; a tap opens its detail. */
final class DealListAdapter extends ArrayAdapter<TransListVO> implements AdapterView.OnItemClickListener {

    final DealListActivity activity;

    final ListView listView;

    DealListAdapter(Context context, DealListActivity activity, ListView listView) {
        // text1 is the view that ArrayAdapter's own getView fills with the item's text. The
        // getView here then replaces that text, and the text of text2.
        super(context, android.R.layout.simple_list_item_2, android.R.id.text1);
        this.activity = activity;
        this.listView = listView;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = super.getView(position, convertView, parent);
        TransListVO deal = getItem(position);
        ((TextView) row.findViewById(android.R.id.text1)).setText(StringUtils.isEmpty(deal.transMemo) ? deal.transType : deal.transMemo);
        ((TextView) row.findViewById(android.R.id.text2)).setText(deal.date + "  " + deal.money);
        return row;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The list's positions count its header views before the deals.
        TransListVO deal = getItem(position - listView.getHeaderViewsCount());
        // Example: with one header view, tapping position 1 gets adapter item 0. With no header,
        // positions and deal indexes are the same.
        activity.showDealDetail(new Intent(activity, DealDetailActivity_.class), deal);
    }
}
