/*
 * Fetches certificate types, city data and occupation/job lists from the two repositories, keeps
 * them in fields and passes them to the NotIdCardFragment view. It also uploads a photo and loads
 * certificate info while the view shows a loading state. Each load method works in two modes. With
 * isShowData false it only fills the field from a network response. With isShowData true it shows
 * the cached data if there is any, and otherwise fetches the data and then shows it. Every request
 * is added to subscriptions.
 */
package com.prireno.crtrust.ui.personal

import app.base.AbstractPresenter
import app.rx.ActionSubscriber
import app.rx.FinallySubscriber
import app.rx.RxBus
import com.prireno.crtrust.ui.loan.NotIdCardFragment
import com.veltanix.module.core.data.api.model.CertificateInfoModel
import com.veltanix.module.core.data.api.model.CertificateInfoRequest
import com.veltanix.module.core.data.api.model.CertificateTypeModel
import com.veltanix.module.core.data.api.model.NewCityBody
import com.veltanix.module.core.data.api.model.VoCationJobResponse
import com.veltanix.module.core.data.api.model.VoCationJobResponse.VO
import com.veltanix.module.core.data.api.model.request.PhotoBody
import com.veltanix.module.core.repository.TrustRepository
import com.veltanix.module.core.repository.VisionRepository
import javax.inject.Inject

class CertificatePresenter  @Inject constructor(
    val repo: TrustRepository,
    val uploadRepo: VisionRepository, val rxBus: RxBus
): AbstractPresenter<NotIdCardFragment>() {

    /**
     * These in-memory caches are shared between silent prefetch calls and later show calls, so a
     * prefetch lets the view open its picker without another request.
     */
    private var mCertificateTypeList :MutableList<CertificateTypeModel> =  mutableListOf()
    private var mCityBody: NewCityBody? =null
    private var mOccupationList: MutableList<VO> = mutableListOf()
    private var mJobList: MutableList<VO> = mutableListOf()

    fun loadCertificateTypes(isShowData: Boolean = false) {
        if(isShowData && mCertificateTypeList.isNotEmpty()) {
            view.showCertificateTypes(mCertificateTypeList)
            return
        }
        // The list is emptied before the request, so addAll does not duplicate entries. Until the
        // response arrives, a show call finds the list empty and starts another fetch.
        mCertificateTypeList.clear()
        subscriptions.add(applyNetworkSchedulers(repo.getCertificateTypes()).subscribe(object :
            ActionSubscriber<List<CertificateTypeModel>>() {
            override fun onFinally() {
            }

            override fun onNext(t: List<CertificateTypeModel>?) {
                if (t != null) {
                    mCertificateTypeList.addAll(t)
                    if(isShowData) {
                        view.showCertificateTypes(mCertificateTypeList)
                    }
                }
            }
        }))
    }

    fun loadCityBody(isShowData: Boolean = false) {
        // The cache holds the last non-null response, and a null response leaves the previous
        // value in place.
        if(isShowData && mCityBody != null) {
            view.showCityData(mCityBody!!)
            return
        }
        subscriptions.add(applyNetworkSchedulers(uploadRepo.loadNewCityBody()).subscribe(object : ActionSubscriber<NewCityBody>() {

            override fun onFinally() {
            }

            override fun onNext(t: NewCityBody?) {
                if (t != null) {
                    mCityBody = t
                    if(isShowData) {
                        view.showCityData(mCityBody!!)
                    }
                }
            }
        }))
    }

    fun loadOccupations(isShowData: Boolean = false,
                        isOccupation: Boolean= true) {
        if(isShowData &&isOccupation&& mOccupationList.isNotEmpty()) {
            view.showOccupationList(mOccupationList)
            return
        }
        // This check runs when isOccupation is false or when the occupation cache is empty. If the
        // job cache has entries, the method returns here without a request.
        if(isShowData &&mJobList.isNotEmpty()) {
            view.showJobList(mJobList)
            return
        }

        // One response fills both lists, so a fetch for either list also fills the other.
        subscriptions.add(applyNetworkSchedulers(uploadRepo.loadVocationJobInfo()).subscribe(object : ActionSubscriber<VoCationJobResponse>() {

            override fun onFinally() {
            }

            override fun onNext(t: VoCationJobResponse?) {
                if (t != null) {
                    // vocationcode fills the occupation list, occupationjob the job list
                    mOccupationList.clear()
                    mOccupationList.addAll(t.vocationcode)
                    // Both lists are cleared before the response is added, so a repeated fetch
                    // replaces the cached entries instead of appending them again.
                    mJobList.clear()
                    mJobList.addAll(t.occupationjob)
                    if(isShowData) {
                        if(isOccupation) {
                            view.showOccupationList(mOccupationList)
                        } else {
                            view.showJobList(mJobList)
                        }
                    }
                }
            }
        }))
    }
    fun uploadPhoto(photoBody: PhotoBody) {
        view.showLoading()
        // The loading indicator shown above is hidden in onFinally, after either success or error.
        subscriptions.add(applyNetworkSchedulers(uploadRepo.uploadPhoto(photoBody,"","")).subscribe(object : FinallySubscriber<Any?>() {
            override fun onFinally() {
                view.hideLoading()
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                // If the exception has no message, the view receives an empty string.
                view.onUploadPhotoError( e.message?:"")
            }

            override fun onNext(t: Any?) {
                view.onUploadPhotoSuccess()
            }
        }))
    }

    fun loadCertificateInfo(requestModel: CertificateInfoRequest) {
        view.showLoading()
        subscriptions.add(applyNetworkSchedulers(repo.getCertificateInfo(requestModel)).subscribe(object : ActionSubscriber<CertificateInfoModel?>() {
            override fun onNext(t: CertificateInfoModel?) {
                if(t != null) {
                    view.showCertificateInfo(t)
                }
                // When the result is null, the view only hides the loader and no certificate info
                // is shown. onFinally also hides it, so the view may get hideLoading twice.
                view.hideLoading()
            }
            override fun onFinally() {
                view.hideLoading()
            }
        }))
    }
}
