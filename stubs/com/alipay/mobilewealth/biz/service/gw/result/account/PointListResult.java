package com.alipay.mobilewealth.biz.service.gw.result.account;

import java.util.List;

/** RPC gateway stand-in: a points history page. */
public class PointListResult {
    public int pointNums;
    public List<PointRecordVO> pointList;

    public static class PointRecordVO {
        public String description, date, amount;
    }
}
