/*
 * Drives an UploadProofView through group certification: submitting identity documents, loading
 * the group name list and the certification log, checking whether the user is a group customer,
 * and confirming a certification result. Each call wraps a repository observable with
 * applyNetworkSchedulers and adds the resulting subscription to the inherited subscriptions set.
 * The view must already be attached, since every method uses it at once. All calls but
 * checkGroupCustom show loading first and hide it in the subscriber's onFinally, so the indicator
 * clears on success and failure alike.
 */
package app.presenter;

import android.content.Context;

import com.veltanix.module.core.data.api.model.GroupCerfLogResponseBody;
import com.veltanix.module.core.data.api.model.GroupNameListResponseBody;
import com.veltanix.module.core.data.api.model.HttpResponse;
import com.veltanix.module.core.data.api.model.request.GroupConfirmCerfResultBody;
import com.veltanix.module.core.data.api.model.request.GroupIdentityBody;
import com.veltanix.module.core.data.api.model.request.GroupNamListBody;
import com.veltanix.module.core.repository.CoreApi;
import com.veltanix.module.core.repository.VisionRepository;

import java.util.List;

import javax.inject.Inject;

import app.base.AbstractPresenter;
import app.rx.EmptySubscriber;
import app.rx.FinallySubscriber;
import okhttp3.ResponseBody;

public class GroupCertPresenter extends AbstractPresenter<UploadProofView> {
    /**
     * Used only for the identity upload; the other requests go through groupRepository.
     */
    private VisionRepository identityRepository;
    private CoreApi groupRepository;
    private Context context;

    @Inject
    public GroupCertPresenter(VisionRepository identityRepository, CoreApi groupRepository, Context
            context) {
        this.identityRepository = identityRepository;
        this.context = context;
        this.groupRepository = groupRepository;
    }

    /**
     * Sends the file paths together with the request body; any response switches the view to its
     * under-review state, and the response content itself is not read.
     */
    public void submitIdentity(List<String> path, GroupIdentityBody request) {
        view.showLoading();
        subscriptions.add(applyNetworkSchedulers(identityRepository.submitGroupIdentity(path, request)).subscribe(new FinallySubscriber<HttpResponse>() {
            @Override
            public void onFinally() {

                view.hideLoading();
            }

            @Override
            public void onNext(HttpResponse httpResponse) {
                view.showReviewing();
            }
        }));
    }

    public void loadGroupNameList(GroupNamListBody request) {
        view.showLoading();
        subscriptions.add(applyNetworkSchedulers(groupRepository.loadGroupNameList(request)).subscribe(new FinallySubscriber<List<GroupNameListResponseBody>>() {
            @Override
            public void onFinally() {
                view.hideLoading();
            }

            @Override
            public void onNext(List<GroupNameListResponseBody> nameEntityList) {
                view.showGroupNames(nameEntityList);
            }
        }));
    }

    public void loadGroupCerfLog(GroupNamListBody request) {
        view.showLoading();
        subscriptions.add(applyNetworkSchedulers(groupRepository.loadGroupCerfLog()).subscribe(new FinallySubscriber<GroupCerfLogResponseBody>() {
            @Override
            public void onFinally() {
                view.hideLoading();
            }

            @Override
            public void onNext(GroupCerfLogResponseBody nameEntityList) {
                // response is not used
            }
        }));
    }


    /**
     * Runs without a loading indicator; a null Boolean from the server is dropped instead of
     * reaching onUnverified, while true or false is passed through unchanged.
     */
    public void checkGroupCustom() {
        subscriptions.add(applyNetworkSchedulers(groupRepository.isGroupCustom()).subscribe(new EmptySubscriber<Boolean>() {
            @Override
            public void onNext(Boolean success){
                if (success != null)
                    view.onUnverified(success);
            }
        }));
    }

    /**
     * Wraps the int status in a GroupConfirmCerfResultBody; the raw response body is ignored, so
     * the view learns of completion only through hideLoading.
     */
    public void confirmCerfResult(int status) {
        GroupConfirmCerfResultBody request = new GroupConfirmCerfResultBody(status);
        view.showLoading();
        subscriptions.add(applyNetworkSchedulers(groupRepository.groupConfirmCerfResult(request)).subscribe(new FinallySubscriber<ResponseBody>() {
            @Override
            public void onFinally() {
                view.hideLoading();
            }

            @Override
            public void onNext(ResponseBody responseBody) {
            }
        }));
    }

}
