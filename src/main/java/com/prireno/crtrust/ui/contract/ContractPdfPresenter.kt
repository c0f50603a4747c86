package com.prireno.crtrust.ui.contract

import app.base.AbstractPresenter
import app.rx.ActionSubscriber
import app.rx.RxBus
import com.veltanix.module.core.data.api.model.request.ContractFiledId
import com.veltanix.module.core.repository.TrustRepository
import javax.inject.Inject

/**
 * Fetches the PDF of one contract-center document for the viewer.
 */
class ContractPdfPresenter @Inject constructor(val repo: TrustRepository, val rxBus: RxBus)
        : AbstractPresenter<ContractPdfActivity>() {

    fun loadContract(fileId: String?) {
        view.showLoading()
        val filedId = ContractFiledId()
        filedId.filedId = fileId
        filedId.tempType = ContractFiledId.TypeFiLe
        // The bytes are read on the io thread; the viewer renders them from memory.
        subscriptions.add(
                applyNetworkSchedulers(repo.loadContract(filedId).map { body -> body.bytes() })
                        .subscribe(object : ActionSubscriber<ByteArray>() {
                            override fun onNext(pdf: ByteArray?) {
                                view.showContract(pdf)
                            }

                            override fun onFinally() {
                                view.hideLoading()
                            }
                        }))
    }
}
