/*
 * Handles clicks on the deal list's title-bar help button; every click passes the same fixed
 * schema string to JumpUtil.processSchema.
 */
package com.alipay.mobile.accountdetail.ui;

import android.view.View;

import com.alipay.android.hackbyte.ClassVerifier;
import com.alipay.mobile.beehive.util.JumpUtil;

final class HallOpenClickListener implements View.OnClickListener {
	
	final DealListActivity activity;
    
    HallOpenClickListener(DealListActivity activity) {
		this.activity = activity;
		if (Boolean.FALSE) {
			ClassVerifier.class.toString();
		}
	}

	@Override
    public final void onClick(View view) {
       // jump to help.
        JumpUtil.processSchema("alipays://platformapi/startapp?appId=20000691&url=%2Fwww%2Fsrc%2Findex.html%3Fscene%3Dapp_szmxsy%23%2FhallIndex");
    }
    
}
