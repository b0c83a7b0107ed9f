/*
 * Runs the account detail app under Robolectric, standing in for the host. run reads a ledger
 * JSON, from the ledger property or examples/ledger.json by default, and serves a gateway built
 * from its points, pointNums and deals. It then launches with the path and level properties and
 * prints the opened page's visible texts, the latest alert, or that nothing opened. serve must
 * come before launch, because the app's RPC calls find the gateway in that same registry.
 */
package com.alipay.mobile.accountdetail;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alipay.mobile.accountdetail.app.AccountDetailApp;
import com.alipay.mobile.framework.LauncherApplicationAgent;
import com.alipay.mobilebill.biz.shared.acctrans.model.TransListVO;
import com.alipay.mobilewealth.biz.service.gw.api.account.AccountOperationGateway;
import com.alipay.mobilewealth.biz.service.gw.api.account.AccountOperationManager;
import com.alipay.mobilewealth.biz.service.gw.result.account.PointListResult.PointRecordVO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;

/** The start: does the host's part for the -D params given, then prints the screen. */
@RunWith(RobolectricTestRunner.class)
public class HostExample {

    public static void serve(AccountOperationManager gateway) {
        // Stores the gateway under the interface's name, which is the key findServiceByInterface
        // looks up. A later call replaces the earlier gateway.
        LauncherApplicationAgent.getInstance().getMicroApplicationContext().registerService(AccountOperationManager.class.getName(), gateway);
    }

    public static Bundle params(String... pairs) {
        Bundle params = new Bundle();
        // pairs alternate key and value: params("path", "point") gives {path=point}. An odd count
        // throws ArrayIndexOutOfBoundsException on the last key. A null value, such as an unset
        // system property, is stored as null.
        for (int i = 0; i < pairs.length; i += 2) {
            params.putString(pairs[i], pairs[i + 1]);
        }
        return params;
    }

    public static Activity launch(Bundle params) throws Exception {
        AccountDetailApp app = new AccountDetailApp();
        app.create(params);
        app.start();
        // Returns null when start asked for no activity. The auth path does this when it only
        // shows an alert.
        return openStarted();
    }

    /** Opens the activity last asked to start, if any; 60 ms pass. */
    public static Activity openStarted() throws Exception {
        // getNextStartedActivity removes the intent it returns. Each request is therefore opened
        // at most once, and a later call sees the next request or null.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        Activity activity = intent == null ? null : Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
                .asSubclass(Activity.class), intent).setup().get();
        // Moves the main looper's clock forward 60 ms, so work posted with a delay inside that
        // window runs before the caller looks at the page.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(60));
        return activity;
    }

    @Test
    public void run() throws Exception {
        JSONObject ledger = JSON.parseObject(Files.readString(Path.of(System.getProperty("ledger", "examples/ledger.json"))));
        serve(new AccountOperationGateway(ledger.getJSONArray("points").toJavaList(PointRecordVO.class), ledger.getIntValue("pointNums"),
                ledger.getJSONArray("deals").toJavaList(TransListVO.class)));
        Activity activity = launch(params("path", System.getProperty("path"), "currentlevel", System.getProperty("currentlevel"),
                "targetlevel", System.getProperty("targetlevel")));
        // Read before branching, but an opened activity wins: a dialog shown over it is not
        // printed.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        if (activity != null) {
            System.out.println(activity.getClass().getSimpleName());
            print(activity.findViewById(android.R.id.content));
        } else if (dialog != null) {
            System.out.println("Dialog: " + shadowOf(dialog).getTitle() + "\n  " + shadowOf(dialog).getMessage() + "\n  [" + dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText() + "]");
        } else {
            System.out.println("Nothing opened.");
        }
    }

    private static void print(View view) {
        // A view that is invisible or gone hides its whole subtree from the printout.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // ListView must be checked before ViewGroup, because a ListView is also a ViewGroup.
        // Asking the adapter prints every item, including rows that are off screen, with a fresh
        // row built for each one.
        if (view instanceof ListView) {
            ListView list = (ListView) view;
            for (int i = 0; i < list.getCount(); i++) {
                print(list.getAdapter().getView(i, null, list));
            }
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        } else if (view instanceof TextView && ((TextView) view).length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
    }
}
