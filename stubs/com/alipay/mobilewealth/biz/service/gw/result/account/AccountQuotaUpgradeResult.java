package com.alipay.mobilewealth.biz.service.gw.result.account;

/** RPC gateway stand-in: quota upgrade result. */
public class AccountQuotaUpgradeResult {
    public String successTips, quotaDesc;
}
