/*
 * Receives a successful quota-upgrade result and shows it in an alert. The alert uses successTips
 * and quotaDesc from the result, a localized "complete" button text, and an UpgradeDialogListener
 * tied to the app. The ActivityResponsable given to the superclass can be null when
 * AccountDetailApp found no suitable top activity.
 */
package com.alipay.mobile.accountdetail.app;

import android.content.DialogInterface;
import android.content.res.Resources;

import com.alipay.android.hackbyte.ClassVerifier;
import com.alipay.android.phone.wealth.banlance.R$string;
import com.alipay.mobile.beehive.rpc.RpcSubscriber;
import com.alipay.mobile.framework.LauncherApplicationAgent;
import com.alipay.mobile.framework.app.ui.ActivityResponsable;
import com.alipay.mobilewealth.biz.service.gw.result.account.AccountQuotaUpgradeResult;

final class UpgradeResultSubscriber extends RpcSubscriber<AccountQuotaUpgradeResult>{
	final AccountDetailApp app;
	
	UpgradeResultSubscriber(AccountDetailApp app, ActivityResponsable responsable) {
		super(responsable);
		this.app = app;
		if (Boolean.FALSE) {
			ClassVerifier.class.toString();
		}
	}
	
	/**
	 * Only the success case is handled in this class; the button text comes from the same resource
	 * bundle that AccountDetailApp uses for its title.
	 */
	protected final void onSuccess(AccountQuotaUpgradeResult result) {
		Resources resources = LauncherApplicationAgent.getInstance().getBundleContext().getResourcesByBundle("android-phone-wallet-balance");
		String completeText = resources.getString(R$string.complete);
		DialogInterface.OnClickListener listener = new UpgradeDialogListener(app);
		LauncherApplicationAgent.getInstance().getMicroApplicationContext().Alert(result.successTips, result.quotaDesc, completeText, listener, null, null);
	}
}
