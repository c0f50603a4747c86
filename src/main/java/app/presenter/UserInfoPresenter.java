/*
 * Presenter for user-info screens: loads the city tree and vocation job data, queries a family
 * co-owner and uploads photos two ways. Each method shows loading, runs one repository call
 * through applyNetworkSchedulers, adds the subscription to the inherited holder and reports to
 * CityJobView. The methods differ in where loading is hidden: most use onFinally, while the
 * co-owner query hides it in onNext and onError.
 */
package app.presenter;

import com.veltanix.module.core.data.api.model.HttpResponse;
import com.veltanix.module.core.data.api.model.NewCityBody;
import com.veltanix.module.core.data.api.model.VoCationJobResponse;
import com.veltanix.module.core.data.api.model.request.FamilyCoOwnerBody;
import com.veltanix.module.core.data.api.model.request.FamilyCoOwnerRequestBody;
import com.veltanix.module.core.data.api.model.request.PhotoBody;

import javax.inject.Inject;

import app.base.AbstractPresenter;
import com.pelnerex.fvc.media.Logger2;
import app.rx.ActionSubscriber;
import app.rx.FinallySubscriber;
import com.veltanix.module.core.repository.VisionRepository;

public class UserInfoPresenter extends AbstractPresenter<CityJobView> {
    /**
     * Single repository shared by every request method.
     */
    private VisionRepository repository;

    @Inject
    public UserInfoPresenter(VisionRepository repository) {
        this.repository = repository;
    }

    /**
     * Logs timestamps at the start and end, so the log shows how long the city tree took to load.
     */
    public void loadCityTree() {
        // Start mark; pairs with the end mark logged in onFinally.
        Logger2.log("getCityTree: beg " + System.currentTimeMillis() + "");
        view.showLoading();
        subscriptions.add(
                applyNetworkSchedulers(repository.loadNewCityBody())
                        .subscribe(new ActionSubscriber<NewCityBody>() {
                            @Override
                            public void onFinally() {
                                view.hideLoading();
                                // Logged after hiding loading, so the measured time covers the
                                // whole request.
                                Logger2.log("getCityTree:end " + System.currentTimeMillis() + "");
                            }

                            @Override
                            public void onNext(NewCityBody cityBody) {
                                view.showNewCity(cityBody);
                            }
                        }));
    }

    /**
     * Loads job data for the view; errors get only the base handling.
     */
    public void loadVocationJob() {
        view.showLoading();
        subscriptions.add(
                applyNetworkSchedulers(repository.loadVocationJobInfo())
                        .subscribe(new ActionSubscriber<VoCationJobResponse>() {
                            @Override
                            public void onFinally() {
                                view.hideLoading();
                            }

                            @Override
                            public void onNext(VoCationJobResponse voCationJobResponse) {
                                view.showJobInfo(voCationJobResponse);
                            }

                            @Override
                            public void onError(Throwable throwable) {
                                // Adds nothing to the base error handling; onFinally still hides
                                // loading.
                                super.onError(throwable);

                            }
                        }));
    }

    /**
     * Passes the request through and shows the co-owner body on success.
     */
    public void queryFamilyCoOwner(FamilyCoOwnerRequestBody request) {
        view.showLoading();
        subscriptions.add(
                applyNetworkSchedulers(repository.queryFamilyCoOwner(request))
                        .subscribe(new ActionSubscriber<FamilyCoOwnerBody>() {
                            @Override
                            public void onNext(FamilyCoOwnerBody body) {
                                // Hidden here and in onError instead of onFinally, which is left
                                // empty below.
                                view.hideLoading();
                                view.showCoOwner(body);
                            }

                            @Override
                            public void onError(Throwable throwable) {
                                super.onError(throwable);
                                view.hideLoading();
                            }

                            // Empty because onNext and onError already hide loading.
                            @Override
                            public void onFinally() {
                            }
                        }));
    }


    /**
     * Uses submitPhoto; the same arguments go to the repository unchanged.
     */
    public void uploadPhotoPrimary(PhotoBody request, String fileId, String productIds) {
        view.showLoading();
        subscriptions.add(
                applyNetworkSchedulers(repository.submitPhoto(request, fileId, productIds))
                        .subscribe(new FinallySubscriber<HttpResponse>() {
                            @Override
                            public void onFinally() {
                                view.hideLoading();
                            }

                            @Override
                            public void onNext(HttpResponse response) {
                               // Success is shown through showEmpty; the response content is not
                               // used.
                               view.showEmpty();
                            }


                            @Override
                            public void onError(Throwable throwable) {
                                super.onError(throwable);
                               // The message passed on may be null when the throwable carries
                               // none.
                               view.showError(throwable.getMessage());
                            }
                        }));
    }

    /**
     * Same flow as uploadPhotoPrimary, but the repository's uploadPhoto call does the upload.
     */
    public void uploadPhotoSecondary(PhotoBody request, String fileId, String productIds) {
        view.showLoading();
        subscriptions.add(
                applyNetworkSchedulers(repository.uploadPhoto(request, fileId, productIds))
                        .subscribe(new FinallySubscriber<HttpResponse>() {
                            @Override
                            public void onFinally() {
                                view.hideLoading();
                            }

                            @Override
                            public void onNext(HttpResponse response) {
                               view.showEmpty();
                            }

                            @Override
                            public void onError(Throwable throwable) {
                                super.onError(throwable);
                                view.showError(throwable.getMessage());
                            }
                        }));

    }
}
