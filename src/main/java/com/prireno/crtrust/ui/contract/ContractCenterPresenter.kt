/*
 * Loads the customer's sign list from the repository and shows it on the contract-center screen.
 * The loading indicator appears first, the request runs through applySchedulers, and the
 * subscriber hands the list to the view in onNext and hides the indicator in onFinally.
 */
package com.prireno.crtrust.ui.contract

import app.base.AbstractPresenter
import app.rx.ActionSubscriber
import app.rx.RxBus
import com.veltanix.module.core.data.api.model.ContractCenterModel
import com.veltanix.module.core.data.api.model.ContractCenterRequest
import com.veltanix.module.core.repository.TrustRepository
import javax.inject.Inject

class ContractCenterPresenter @Inject constructor(val repo: TrustRepository, val rxBus: RxBus)
    : AbstractPresenter<ContractCenterActivity>() {

    public fun loadContracts(request: ContractCenterRequest) {
        view.showLoading()
        subscriptions.add(
                applySchedulers(repo.getCustomerSignList(request))
                        .subscribe(object : ActionSubscriber<List<ContractCenterModel>>() {
                            override fun onNext(list: List<ContractCenterModel>?) {
                                // The list is nullable here and reaches the view unchanged, null
                                // included.
                                view.showContractList(list)
                            }

                            override fun onFinally() {
                                view.hideLoading()
                            }
                        }))
    }
}
