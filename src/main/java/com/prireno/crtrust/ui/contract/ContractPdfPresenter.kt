package com.prireno.crtrust.ui.contract

import app.base.AbstractPresenter
import app.rx.RxBus
import com.veltanix.module.core.repository.TrustRepository
import javax.inject.Inject

/**
 * The repository and bus are injected, but no methods use them yet.
 */
class ContractPdfPresenter @Inject constructor(val repo: TrustRepository, val rxBus: RxBus)
        : AbstractPresenter<ContractPdfActivity>()
