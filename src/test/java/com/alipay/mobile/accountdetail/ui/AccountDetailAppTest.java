/*
 * Tests the whole app under Robolectric through the HostExample helpers. Each test serves a new
 * gateway and launches with the path params under test. It then checks what appears in views,
 * alerts, recorded intents and the running app.
 */
package com.alipay.mobile.accountdetail.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alipay.android.phone.wealth.banlance.R$color;
import com.alipay.android.phone.wealth.banlance.R$id;
import com.alipay.android.phone.wealth.banlance.R$string;
import com.alipay.mobile.accountdetail.HostExample;
import com.alipay.mobile.accountdetail.app.AccountDetailApp;
import com.alipay.mobile.framework.LauncherApplicationAgent;
import com.alipay.mobilebill.biz.shared.acctrans.model.TransListVO;
import com.alipay.mobilewealth.biz.service.gw.api.account.AccountOperationGateway;
import com.alipay.mobilewealth.biz.service.gw.result.account.PointListResult.PointRecordVO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class AccountDetailAppTest {
    /**
     * Only the first deal has negative money, and the out filter leaves one row. The other two
     * deals carry nothing but a positive money.
     */
    private static final String DEALS = "[{transLogId:'7',transType:'Pay',money:'-12.50',transInstitution:'Cafe',balance:'87.50',date:'12-01',"
            + "transMemo:'Lunch'},{money:'30.00'},{money:'200.00'}]";

    private static Activity open(int pointNums, String deals, String... params) throws Exception {
        // Every call serves twenty identical empty point records, so the point list always has
        // twenty records to page through.
        HostExample.serve(new AccountOperationGateway(Collections.nCopies(20, new PointRecordVO()), pointNums, JSON.parseArray(deals, TransListVO.class)));
        return HostExample.launch(HostExample.params(params));
    }

    private static String texts(Activity activity, int... ids) {
        StringBuilder texts = new StringBuilder();
        for (int id : ids) {
            // Each text ends with '|', so an empty field still shows up: texts(a, id) with an
            // empty view gives "|".
            texts.append(((TextView) activity.findViewById(id)).getText()).append('|');
        }
        return texts.toString();
    }

    @Test
    public void pointsShowTheTotalAndPageOnScrolling() throws Exception {
        PointListActivity activity = (PointListActivity) open(20, null, "path", "point");
        assertEquals("20" + activity.getString(R$string.ge), activity.totalText.getText().toString());
        // 1 + 15 means a first page of 15 records plus one extra row that getCount also counts.
        assertEquals(1 + 15, activity.listView.getCount());
        // Selecting position 15 and idling the looper loads the next page. That brings the list to
        // all 20 records plus the extra row.
        activity.listView.setSelection(15);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1 + 20, activity.listView.getCount());
        // A negative pointNums hides the total.
        assertEquals(View.GONE, ((PointListActivity) open(-1, null, "path", "point")).totalText.getVisibility());
    }

    @Test
    public void dealsShowAsRowsAndTheOutFilterKeepsTheOutgoingOnes() throws Exception {
        DealListActivity activity = (DealListActivity) open(0, DEALS, "path", "detaillist");
        assertEquals(3, activity.listView.getCount());
        activity.titleBar.getTitleTextView().performClick();
        // The dialog's item 1 is the out filter, as the title text then shows.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        assertEquals(1, activity.listView.getCount());
        assertEquals(activity.getString(R$string.bill_deal_out), activity.titleBar.getTitleTextView().getText().toString());
    }

    @Test
    public void noDealsShowTheTipAndTheHelpButtonOpensTheSchema() throws Exception {
        DealListActivity activity = (DealListActivity) open(0, "[]", "path", "detaillist");
        // The tip is found as pullView's second child, so the layout must keep it at index 1.
        TextView tip = (TextView) activity.pullView.getChildAt(1);
        assertEquals(View.VISIBLE, tip.getVisibility());
        assertEquals(activity.getString(R$string.bill_deal_nodeallist), tip.getText().toString());
        activity.titleBar.getGenericButton().performClick();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW + " alipays", intent.getAction() + " " + intent.getData().getScheme());
    }

    @Test
    public void tappingADealOpensItsDetail() throws Exception {
        DealListActivity list = (DealListActivity) open(0, DEALS.replace("]", ",{}]"), "path", "detaillist");
        // Positions here equal deal indexes, since getCount matched the deal count with no extra
        // rows.
        list.listView.performItemClick(null, 0, 0);
        Activity detail = HostExample.openStarted();
        String currency = detail.getString(R$string.bill_detail_currency);
        // For the deal -12.50, the page shows the money-out title, then 12.50 without its sign and
        // with the currency string added. The balance also gets the currency string.
        assertEquals("7|Pay|" + detail.getString(R$string.bill_deal_moneyout) + "|12.50" + currency + "|Cafe|87.50" + currency + "|12-01|Lunch|",
                texts(detail, R$id.AQOFlow, R$id.AQOType, R$id.AQOMoneyTitle, R$id.AQOMoney, R$id.AQOSite, R$id.AQOBalance, R$id.AQOTime, R$id.AQONote));
        assertEquals(detail.getColor(R$color.TextColorYellow), ((TextView) detail.findViewById(R$id.AQOMoney)).getCurrentTextColor());
        // Deal 1 carries only money 30.00, which is enough for the money-in title and the green
        // money text.
        list.listView.performItemClick(null, 1, 1);
        detail = HostExample.openStarted();
        assertEquals(detail.getString(R$string.bill_deal_moneyin) + "|", texts(detail, R$id.AQOMoneyTitle));
        assertEquals(detail.getColor(R$color.TextColorGreen), ((TextView) detail.findViewById(R$id.AQOMoney)).getCurrentTextColor());
        assertEquals(View.GONE, detail.findViewById(R$id.AQOInfo6).getVisibility());
        // Position 3 is the empty deal added above: its money text is empty, so texts gives just
        // "|".
        list.listView.performItemClick(null, 3, 3);
        assertEquals("|", texts(HostExample.openStarted(), R$id.AQOMoney));
    }

    @Test
    public void upgradeShowsItsResultAndCompletingDestroysTheApp() throws Exception {
        // currentlevel alone opens no page and shows no alert. The upgrade alert also needs
        // targetlevel.
        assertNull(open(0, null, "path", "auth", "currentlevel", "1"));
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        open(0, null, "path", "auth", "currentlevel", "1", "targetlevel", "2");
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Upgraded to level 2|Quota level 1 -> 2", shadowOf(dialog).getTitle() + "|" + shadowOf(dialog).getMessage());
        assertEquals(RuntimeEnvironment.getApplication().getString(R$string.complete), dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText());
        // Idling the main looper runs any work the click posted before the running app is checked.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(LauncherApplicationAgent.getInstance().getMicroApplicationContext().getRunningApp());
    }

    @Test
    public void noPathOpensTheBalancePageOnceAndRestartRoutesAgain() throws Exception {
        // With no path, the first child of the content view shows the accountdetail_balance
        // string.
        ViewGroup page = open(0, null).findViewById(android.R.id.content);
        assertEquals(page.getContext().getString(R$string.accountdetail_balance), ((TextView) page.getChildAt(0)).getText());
        AccountDetailApp app = (AccountDetailApp) LauncherApplicationAgent.getInstance().getMicroApplicationContext().getRunningApp();
        // A second start asks for no new activity.
        app.start();
        assertNull(HostExample.openStarted());
        // restart routes by its new params. Unlike the launched upgrade above, completing this
        // alert leaves the same app running.
        app.restart(HostExample.params("path", "auth", "targetlevel", "2"));
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(app, LauncherApplicationAgent.getInstance().getMicroApplicationContext().getRunningApp());
        // A further restart still routes, this time to the point list.
        app.restart(HostExample.params("path", "point"));
        assertEquals(PointListActivity_.class, HostExample.openStarted().getClass());
    }
}
