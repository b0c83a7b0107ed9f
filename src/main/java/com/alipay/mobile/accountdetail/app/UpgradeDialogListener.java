/*
 * Handles the button of the upgrade alert: it destroys the app with its stored params only when
 * the app has no active activities left, and otherwise does nothing.
 */
package com.alipay.mobile.accountdetail.app;

import android.content.DialogInterface;

import com.alipay.android.hackbyte.ClassVerifier;

final class UpgradeDialogListener implements DialogInterface.OnClickListener {
	final AccountDetailApp app;

	UpgradeDialogListener(AccountDetailApp app) {
		this.app = app;
		if (Boolean.FALSE) {
			ClassVerifier.class.toString();
		}
	}

	public final void onClick(DialogInterface dialog, int which) {
		if (app.getActiveActivityCount() <= 0) {
			app.destroy(app.params);
		}
	}
}
