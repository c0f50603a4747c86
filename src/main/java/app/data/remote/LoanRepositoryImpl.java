/*
 * Implements BankCardRepository by forwarding to a LoanApi proxy created once from the injected
 * Retrofit, and returns each Observable unchanged.
 */
package app.data.remote;

import com.veltanix.module.core.data.api.model.BankCard;
import com.veltanix.module.core.data.api.model.PastdueBankResponse;
import com.veltanix.module.core.data.api.model.request.BankCardRequest;
import com.veltanix.module.core.data.api.model.request.PastdueBankBody;
import com.veltanix.module.core.data.api.service.LoanApi;
import com.veltanix.module.core.repository.BankCardRepository;

import java.util.List;

import javax.inject.Inject;

import retrofit2.Retrofit;

import rx.Observable;

public class LoanRepositoryImpl implements BankCardRepository {

    private LoanApi loanApi;

    @Inject
    public LoanRepositoryImpl(Retrofit retrofit) {
        loanApi = retrofit.create(LoanApi.class);
    }

    /**
     * The request is forwarded as is; the PastdueBankResponse is emitted without checks.
     */
    @Override
    public Observable<PastdueBankResponse> checkBankDate(PastdueBankBody request) {
        return loanApi.checkBankDate(request);
    }

    /**
     * Emits the whole card list as one item; an empty list passes through unchanged.
     */
    @Override
    public Observable<List<BankCard>> loadBankCardList(BankCardRequest request) {
        return loanApi.loadBankCardList(request);
    }
}
