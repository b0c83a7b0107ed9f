/*
 * When run, calls superLoadData on the activity it was built with. It keeps a strong reference to
 * that activity until then.
 */
package com.alipay.mobile.accountdetail.ui;

/** The delayed task of PointListActivity_.loadData. */
final class PointListRefreshTask implements Runnable {

	final PointListActivity_ activity;

	PointListRefreshTask(PointListActivity_ activity) {
		this.activity = activity;
	}

	@Override
	public final void run() {
		activity.superLoadData();
	}
}
