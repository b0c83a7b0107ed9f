package com.alipay.mobilewealth.biz.service.gw.api.account;

import com.alipay.mobilebill.biz.shared.acctrans.model.TransListVO;
import com.alipay.mobilewealth.biz.service.gw.request.account.AccountQuotaUpgradeReq;
import com.alipay.mobilewealth.biz.service.gw.result.account.AccountQuotaUpgradeResult;
import com.alipay.mobilewealth.biz.service.gw.result.account.PointListResult;

import java.util.List;

/** RPC gateway stand-in: the account operations called here. */
public interface AccountOperationManager {
    AccountQuotaUpgradeResult increaseQuota(AccountQuotaUpgradeReq request);

    PointListResult queryPointList(int pageNum, int pageSize);

    List<TransListVO> queryTransList(String type, int pageNum);
}
