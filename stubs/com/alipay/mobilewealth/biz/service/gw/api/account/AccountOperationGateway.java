package com.alipay.mobilewealth.biz.service.gw.api.account;

import com.alipay.mobilebill.biz.shared.acctrans.model.TransListVO;
import com.alipay.mobilewealth.biz.service.gw.request.account.AccountQuotaUpgradeReq;
import com.alipay.mobilewealth.biz.service.gw.result.account.AccountQuotaUpgradeResult;
import com.alipay.mobilewealth.biz.service.gw.result.account.PointListResult;

import java.util.List;
import java.util.stream.Collectors;

/** RPC gateway server stand-in: pages and filters the points and deals it holds; works out upgrades. */
public class AccountOperationGateway implements AccountOperationManager {
    public static final int DEAL_PAGE_SIZE = 10;
    private final List<PointListResult.PointRecordVO> points;
    private final int pointNums;
    private final List<TransListVO> deals;

    public AccountOperationGateway(List<PointListResult.PointRecordVO> points, int pointNums, List<TransListVO> deals) {
        this.points = points;
        this.pointNums = pointNums;
        this.deals = deals;
    }

    @Override
    public AccountQuotaUpgradeResult increaseQuota(AccountQuotaUpgradeReq request) {
        if (request.targetLevel == null) {
            throw new IllegalArgumentException("no target level");
        }
        AccountQuotaUpgradeResult result = new AccountQuotaUpgradeResult();
        result.successTips = "Upgraded to level " + request.targetLevel;
        result.quotaDesc = "Quota level " + request.lastLevel + " -> " + request.targetLevel;
        return result;
    }

    @Override
    public PointListResult queryPointList(int pageNum, int pageSize) {
        PointListResult result = new PointListResult();
        result.pointNums = pointNums;
        result.pointList = points.stream().skip((pageNum - 1L) * pageSize).limit(pageSize).collect(Collectors.toList());
        return result;
    }

    @Override
    public List<TransListVO> queryTransList(String type, int pageNum) {
        return deals.stream().filter(deal -> type.isEmpty() || type.equals(deal.money.startsWith("-") ? "OUT" : "IN"))
                .skip((pageNum - 1L) * DEAL_PAGE_SIZE).limit(DEAL_PAGE_SIZE).collect(Collectors.toList());
    }
}
