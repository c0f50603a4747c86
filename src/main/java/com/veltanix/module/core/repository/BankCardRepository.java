package com.veltanix.module.core.repository;

import com.veltanix.module.core.data.api.model.BankCard;
import com.veltanix.module.core.data.api.model.PastdueBankResponse;
import com.veltanix.module.core.data.api.model.request.BankCardRequest;
import com.veltanix.module.core.data.api.model.request.PastdueBankBody;

import java.util.List;

/**
 * 银行卡信息仓库
 */
public interface BankCardRepository {

    /**
     * 加载银行卡列表
     */
    rx.Observable<List<BankCard>> loadBankCardList(BankCardRequest request);

    /**
     * 检测过期银行
     */
    rx.Observable<PastdueBankResponse> checkBankDate(PastdueBankBody body);
}
