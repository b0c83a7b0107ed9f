/*
 * Renders PointRecordVO entries in the platform's two-line list item. ArrayAdapter supplies the
 * row, and getView fills it from the record.
 */
package com.alipay.mobile.accountdetail.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.alipay.mobilewealth.biz.service.gw.result.account.PointListResult.PointRecordVO;

/** A row per point record: description, then date and amount. */
final class PointListAdapter extends ArrayAdapter<PointRecordVO> {

    PointListAdapter(Context context, PointListActivity activity, ListView listView) {
        super(context, android.R.layout.simple_list_item_2, android.R.id.text1);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A null convertView makes ArrayAdapter inflate simple_list_item_2. Otherwise the old row
        // is reused, and both of its lines are overwritten below.
        View row = super.getView(position, convertView, parent);
        PointRecordVO record = getItem(position);
        ((TextView) row.findViewById(android.R.id.text1)).setText(record.description);
        ((TextView) row.findViewById(android.R.id.text2)).setText(record.date + "  " + record.amount);
        return row;
    }
}
