package com.alipay.mobilewealth.biz.service.gw.request.account;

/** RPC gateway stand-in: quota upgrade request. */
public class AccountQuotaUpgradeReq {
    public String lastLevel, targetLevel;
}
