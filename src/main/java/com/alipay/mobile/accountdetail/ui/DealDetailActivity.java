/*
 * Shows the fields of one account transaction (TransListVO) in a fixed layout. The transaction is
 * taken from the first available source: the param field, a JSON string in paramJson, or an
 * in-memory cache entry. DealListActivity.showDealDetail writes that cache entry under the class
 * name plus "param", and stores the object's class name under the class name plus "paramClass". A
 * cached or preset object is used only when that stored class name equals TransListVO's name,
 * ignoring case; otherwise only the title bar is set.
 */
package com.alipay.mobile.accountdetail.ui;

import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alipay.android.hackbyte.ClassVerifier;
import com.alipay.android.phone.wealth.banlance.R$color;
import com.alipay.android.phone.wealth.banlance.R$id;
import com.alipay.android.phone.wealth.banlance.R$string;
import com.alipay.mobile.common.utils.StringUtils;
import com.alipay.mobile.commonui.widget.APTitleBar;
import com.alipay.mobile.framework.app.ui.BaseActivity;
import com.alipay.mobile.framework.service.common.CacheManagerService;
import com.alipay.mobilebill.biz.shared.acctrans.model.TransListVO;
import com.googlecode.androidannotations.annotations.AfterViews;
import com.googlecode.androidannotations.annotations.EActivity;
import com.googlecode.androidannotations.annotations.ViewById;

@EActivity(resName = "bill_dealdetail")
public class DealDetailActivity extends BaseActivity {

    @ViewById(resName = "titleBar")
    APTitleBar titleBar;

    Object param;

    String paramJson;

    public DealDetailActivity() {
        if (Boolean.FALSE) {
            ClassVerifier.class.toString();
        }
    }

    @AfterViews
    final void fillDetail() {
        titleBar.getTitleTextView().setText(R$string.bill_deal_detail_title);
        titleBar.setGenericButtonVisiable(false);
        Object detail;
        if (param == null) {
            if (!StringUtils.isEmpty(paramJson)) {

                // The parsed JSON becomes param, and paramJson is cleared so the string is not
                // parsed again.
                detail = JSON.parseObject(paramJson, TransListVO.class);
                param = detail;
                paramJson = null;
            } else {
                // This key must match the one DealListActivity builds from the intent's component
                // class name.
                param = getCachedParam(getClass().getName() + "param");
                if (param != null) {
                    String cacheClassName = (String) getCachedParam(paramClassKey());
                    // A cached object of any other class is ignored, so the cast below only ever
                    // sees a TransListVO or null.
                    detail = TransListVO.class.getName().equalsIgnoreCase(cacheClassName) ? param : null;
                } else {
                    detail = null;
                }
            }
        } else {
            String cacheClassName = (String) getCachedParam(paramClassKey());
            detail = TransListVO.class.getName().equalsIgnoreCase(cacheClassName) ? param : null;
        }

        TransListVO obj = (TransListVO) detail;
        if (obj != null) {
            ((TextView) findViewById(R$id.AQOFlow)).setText(obj.transLogId);
            ((TextView) findViewById(R$id.AQOType)).setText(obj.transType);

            TextView tx = (TextView) findViewById(R$id.AQOMoney);
            String money = obj.money;
            // The currency suffix is added only to a non-empty amount; for example, "12.50"
            // becomes "12.50" followed by the currency string.
            if (!StringUtils.isEmpty(money)) {
                money = money + getString(R$string.bill_detail_currency);
            }

            TextView txTitle = (TextView) findViewById(R$id.AQOMoneyTitle);
            // A leading minus marks money out. For example, "-12.50" followed by the currency
            // string gets the out title, loses the minus, and turns yellow. Any other value,
            // including a null amount, gets the in title and green.
            if (money != null && money.startsWith("-")) {
                txTitle.setText(getText(R$string.bill_deal_moneyout));
                money = money.substring(1);
                tx.setTextColor(getResources().getColor(R$color.TextColorYellow));
            } else {
                txTitle.setText(getText(R$string.bill_deal_moneyin));
                tx.setTextColor(getResources().getColor(R$color.TextColorGreen));
            }

            tx.setText(money);

            ((TextView) findViewById(R$id.AQOSite)).setText(obj.transInstitution);

            tx = (TextView) findViewById(R$id.AQOBalance);
            money = obj.balance;
            if (!StringUtils.isEmpty(money)) {
                money = money + getString(R$string.bill_detail_currency);
            }

            tx.setText(money);
            ((TextView) findViewById(R$id.AQOTime)).setText(obj.date);

            View vx = findViewById(R$id.AQOInfo6);
            String note = obj.transMemo;
            // The memo row is hidden when the memo is empty; otherwise it stays visible and shows
            // the memo text.
            if (StringUtils.isEmpty(note)) {
                vx.setVisibility(View.GONE);
            } else {
                ((TextView) findViewById(R$id.AQONote)).setText(note);
            }
        }
    }

    /**
     * Cache key under which the class name of the passed parameter is stored.
     */
    private String paramClassKey() {
        // DealListActivity.showDealDetail writes the class name under the same suffix, built from
        // the target intent's component class name.
        return getClass().getName() +"paramClass";
    }

    private Object getCachedParam(String key) {
        // Reads from the "billapp" memory cache; the result is null when nothing was stored under
        // the key.
        return  ((CacheManagerService)mApp.getServiceByInterface(CacheManagerService.class.getName())).getMemCacheService().get("billapp", key);
    }
}
