/*
 * Loads the bank cities, then the sub-branches of a chosen bank in a city, and reports each list
 * to BankBranchView. An optional ViewPager, set through setViewPager, is disabled while either
 * request runs and enabled again in onFinally.
 */
package app.presenter;

import androidx.viewpager.widget.ViewPager;

import com.veltanix.module.core.data.api.model.BankCity;
import com.veltanix.module.core.data.api.model.SubBranch;
import com.veltanix.module.core.data.api.model.request.BankCityBody;
import com.veltanix.module.core.data.api.model.request.BranchBody;
import com.veltanix.module.core.repository.CoreApi;

import java.util.ArrayList;
import java.util.List;

import app.base.AbstractPresenter;
import app.rx.ActionSubscriber;

public class BankCityPresenter extends AbstractPresenter<BankBranchView> {

    private final List<BankCity> cities = new ArrayList<>();
    private CoreApi repository;

    /**
     * Stays null until setViewPager is called, and every use checks it for null first.
     */
    private ViewPager viewPager;

    public BankCityPresenter(CoreApi repository) {
        this.repository = repository;
    }

    public void loadBankCities(final int type, BankCityBody body) {
        view.showLoading();
        // Only an enabled pager is switched off, but onFinally enables any non-null pager. A pager
        // that was already disabled before the call therefore ends up enabled.
        if (viewPager != null && viewPager.isEnabled()) {
            viewPager.setEnabled(false);
        }
        subscriptions.add(applyNetworkSchedulers(repository.loadBankCityList(body))
                .subscribe(new ActionSubscriber<List<BankCity>>(){
                    @Override
                    public void onFinally() {
                        if (viewPager != null) {
                            viewPager.setEnabled(true);
                        }
                        view.hideLoading();
                    }

                    @Override
                    public void onNext(List<BankCity> response) {
                        // type is captured when the request starts and handed back unchanged with
                        // the result.
                        view.showBankCities(type, response);
                    }
                })
        );
    }

    public void loadBranches(String bankCode, String cityId) {
        view.showLoading();
        if (viewPager != null && viewPager.isEnabled()) {
            viewPager.setEnabled(false);
        }

        // The bank code and city ID form the BranchBody for the branch query.
        BranchBody param = new BranchBody(bankCode, cityId);
        subscriptions.add(applyNetworkSchedulers(repository.loadBranch(param))
                .subscribe(new ActionSubscriber<List<SubBranch>>(){
                    @Override
                    public void onFinally() {
                        if (viewPager != null) {
                            viewPager.setEnabled(true);
                        }
                        view.hideLoading();
                    }

                    @Override
                    public void onNext(List<SubBranch> response) {
                        view.showSubBranches(response);
                    }
                })
        );

    }


    /**
     * Can be called at any time. A load already in progress enables whichever pager is set when
     * its onFinally runs.
     */
    public void setViewPager(ViewPager viewPager) {
        this.viewPager = viewPager;
    }
}
