/*
 * Routes a launch of this micro-application to one page, chosen by the "path" string in its start
 * bundle. onCreate and onRestart store the bundle, and onStart reads the path and does one of four
 * things: it opens the point list activity, opens the deal list activity, runs a quota-upgrade RPC
 * for "auth", or opens a template-driven full page through BirdNestService for any other path. The
 * RPC branch pairs UpgradeResultRpcRunnable, which makes the remote call with the request given to
 * runner.start, with UpgradeResultSubscriber, which shows the result in an alert whose button can
 * destroy this app through UpgradeDialogListener.
 */
package com.alipay.mobile.accountdetail.app;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;

import com.alipay.android.app.birdnest.BirdNestService;
import com.alipay.android.hackbyte.ClassVerifier;
import com.alipay.android.phone.wealth.banlance.R$string;
import com.alipay.mobile.accountdetail.ui.DealListActivity_;
import com.alipay.mobile.accountdetail.ui.PointListActivity_;
import com.alipay.mobile.beehive.rpc.RpcRunConfig;
import com.alipay.mobile.beehive.rpc.RpcRunnable;
import com.alipay.mobile.beehive.rpc.RpcRunner;
import com.alipay.mobile.common.androidannotations.MicroServiceUtil;
import com.alipay.mobile.common.logging.api.LoggerFactory;
import com.alipay.mobile.framework.AlipayApplication;
import com.alipay.mobile.framework.LauncherApplicationAgent;
import com.alipay.mobile.framework.app.ActivityApplication;
import com.alipay.mobile.framework.app.ui.ActivityResponsable;
import com.alipay.mobile.performance.mainlink.MainLinkRecorder;
import com.alipay.mobilewealth.biz.service.gw.api.account.AccountOperationManager;
import com.alipay.mobilewealth.biz.service.gw.request.account.AccountQuotaUpgradeReq;
import com.alipay.mobilewealth.biz.service.gw.result.account.AccountQuotaUpgradeResult;

import java.lang.ref.WeakReference;

public class AccountDetailApp extends ActivityApplication{
    /**
     * query param key that selects the page to open
     */
    public static final String PATH_KEY = "path";

    public static final String PATH_JFB = "point";

    public static final String PATH_DETAILLIST = "detaillist";

    public static final String PATH_COUPON = "coupon";
    public static final String PATH_COUPON_DETAIL = "couponDetail";
    public static final String PATH_COUPON_ID_KEY = "couponId";

    /**
     * Assigned only in onStart, and only when params is non-null; a first start with no bundle
     * leaves it null, which falls through to the default full-page branch.
     */
    protected String path;
    /**
     * Start bundle of the current launch; onRestart replaces it. UpgradeDialogListener also passes
     * it to destroy.
     */
    protected Bundle params;

    public AccountDetailApp() {
        if (Boolean.FALSE) {
            ClassVerifier.class.toString();
        }
    }
    
    @Override
    public String getEntryClassName() {
        // No entry class is given; onStart decides which page is opened.
        return null;
    }

    @Override
    protected void onCreate(Bundle bundle) {
        // Only stores the bundle; routing waits until onStart.
        this.params = bundle;
    }

    @Override
    protected void onStart() {
        if (params != null) {
            this.path = params.getString(PATH_KEY);
        } else {
            // A null bundle becomes an empty one, so the getString calls in the "auth" branch and
            // the later destroy call in UpgradeDialogListener get a non-null bundle.
            this.params = new Bundle();
        }
        LoggerFactory.getTraceLogger().debug("balance", "path=" + path + ",params=" + params);
        Intent intent = null;

        // Comparing on the constant means a null path does not throw; it matches no branch and
        // reaches the default page.
        if (PATH_JFB.equals(path)) {
            //pointapp
            intent = new Intent(AlipayApplication.getInstance().getApplicationContext(), PointListActivity_.class);

        } else if (PATH_DETAILLIST.equals(path)) {//资金流水
            intent = new Intent(AlipayApplication.getInstance().getApplicationContext(), DealListActivity_.class);

        } else if("auth".equals(path)){
        	//升级账户额度等级
        	Activity topActivity = this.getTopActivity();
        	// The ActivityResponsable comes from this app's top activity first and from the
        	// framework-wide top activity second; it stays null if neither qualifies, and the
        	// subscriber is built with that possibly-null value.
        	ActivityResponsable activity = null; 
        	if(null != topActivity && topActivity instanceof ActivityResponsable){
        		activity = (ActivityResponsable)topActivity;
        	}
        	WeakReference<Activity> instanceTopActivityRef = LauncherApplicationAgent.getInstance().getMicroApplicationContext().getTopActivity();

        	// The weak reference can be cleared, in which case get() returns null and the
        	// instanceof test fails.
        	if(activity == null && null != instanceTopActivityRef && instanceTopActivityRef.get() instanceof ActivityResponsable) {
        		activity = (ActivityResponsable)instanceTopActivityRef.get();
        	}
        	
        	UpgradeResultSubscriber subscriber = new UpgradeResultSubscriber(this, activity);
        	
			UpgradeResultRpcRunnable runnable = new UpgradeResultRpcRunnable();
			RpcRunConfig config = RpcRunConfig.createFullGetConfig();
			config.autoHideContentOnRun = false;
			RpcRunner runner = new RpcRunner(config, runnable, subscriber);
			AccountQuotaUpgradeReq request = new AccountQuotaUpgradeReq();
			// Both levels are copied from the start bundle and are null when the caller did not
			// supply them.
			request.lastLevel = params.getString("currentlevel");
			request.targetLevel = params.getString("targetlevel");
			// The request must be the first element, because UpgradeResultRpcRunnable.execute
			// casts args[0] back to AccountQuotaUpgradeReq.
			runner.start(new Object[]{
					request	
			});
        } else{
            Activity topActivity = getTopActivity();
            // Nothing is opened when the top activity's class name contains "BNTplActivity" at a
            // position greater than zero; a name that starts with that text would not match.
            if(topActivity != null && topActivity.getClass().getName().indexOf("BNTplActivity") > 0){
                return;
            }
            // The page title is loaded from the named bundle's resources, so it is localized with
            // that bundle's strings.
            Resources resources = LauncherApplicationAgent.getInstance().getBundleContext().getResourcesByBundle("android-phone-wallet-balance");
            String title = resources.getString(R$string.accountdetail_balance);
            Bundle bundle = new Bundle();
            bundle.putString("tplId", "WALLET-Balance@WealthAccountHome");
            bundle.putString("defaultTitle", title);
            bundle.putString("bundle_a", "android-phone-wallet-balance");
            bundle.putString("titlebar_bg_color", "#1B82D2");
            MainLinkRecorder linkRecorder = MainLinkRecorder.getInstance();

            // The link record is initialized before its launch phase is started, and both happen
            // before the full page is created.
            linkRecorder.initLinkRecord("LINK_BALANCE");
            linkRecorder.startLinkRecordPhase("LINK_BALANCE", "PHASE_BALANCE_LAUNCH");
            MicroServiceUtil.getMicroService(BirdNestService.class).createFullPageWithParams(this, bundle);
            return;
        }
        // Only the point and deal list branches reach here with an intent; the "auth" branch
        // leaves it null, and the default branch has already returned.
        if (intent != null) {
            getMicroApplicationContext().startActivity(this, intent);
        }
    }

    @Override
    protected void onStop() {

    }

    @Override
    protected void onDestroy(Bundle bundle) {

    }

    @Override
    protected void onRestart(Bundle bundle) {
        // A restart takes the new bundle and reruns the routing, so a restart carrying a different
        // path opens a different page.
        this.params = bundle;
        onStart();
    }

    /**
     * Performs the quota-upgrade call when RpcRunner runs it; the result goes to
     * UpgradeResultSubscriber.
     */
    public static class UpgradeResultRpcRunnable implements RpcRunnable<AccountQuotaUpgradeResult>{

        public UpgradeResultRpcRunnable() {
            if (Boolean.FALSE) {
                ClassVerifier.class.toString();
            }
        }
	
        @Override
        public AccountQuotaUpgradeResult execute(Object[] args) {
            AccountOperationManager accountOperationManager = MicroServiceUtil.getRpcProxy(AccountOperationManager.class);
            // A ClassCastException or an index error is thrown if the runner was started with
            // anything other than a single AccountQuotaUpgradeReq.
            return accountOperationManager.increaseQuota((AccountQuotaUpgradeReq)args[0]);
        }
    }
}
