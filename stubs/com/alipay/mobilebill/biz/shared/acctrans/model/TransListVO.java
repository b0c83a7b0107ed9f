package com.alipay.mobilebill.biz.shared.acctrans.model;

/** RPC gateway stand-in: a fund-flow record; money starts with "-" when it goes out. */
public class TransListVO {
    public String transLogId, transType, money, transInstitution, balance, date, transMemo;
}
