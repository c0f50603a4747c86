/*
 * Shows a paged list of application records with pull-to-refresh and load-more. initContent
 * injects the presenter, sets up the adapter in mode 0 and requests page 1. A refresh resets the
 * page to 1 and a load-more increments it before asking the presenter again. The presenter answers
 * through showApplyRecords, which reads the shared pageNum to choose between replacing and
 * appending rows. showError rolls pageNum back so a failed load-more can be retried.
 */
package com.prireno.crtrust.ui.keytab;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.presenter.ApplyRecordView;
import app.presenter.AssetCertificatePresenter;

import butterknife.BindView;

import com.prireno.crtrust.BaseActivity;
import com.prireno.crtrust.R;
import com.prireno.crtrust.di.InjectorHelper;
import com.prireno.crtrust.di.component.DaggerTrustComponent;
import com.prireno.crtrust.di.module.RepositoryModule;
import com.prireno.crtrust.ui.keytab.adapter.ApplyRecordAdapter;
import com.prireno.crtrust.utils.StringUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.veltanix.module.core.data.api.model.ApplyRecordListBody;
import com.veltanix.module.core.data.api.model.PropertyListResponse;
import com.veltanix.module.core.data.api.model.request.AssetCertificateRequest;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ApplyRecordActivity extends BaseActivity implements ApplyRecordView {

    @Inject
    AssetCertificatePresenter presenter;
    /**
     * Changed before each request is sent, so when the response arrives it already names the page
     * being shown; showApplyRecords and showError both depend on this.
     */
    private int pageNum = 1;
    /**
     * Also the end-of-data threshold: a page returning fewer rows than this stops further
     * load-more.
     */
    private int pageSize = 10;
    public static final int PAGE_REQUEST_CODE = 112345;

    @BindView(R.id.recycle)
    RecyclerView recycle;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rlNoData) RelativeLayout rlNoData;
    @BindView(R.id.tvNoData) TextView tvNoData;



    private ApplyRecordAdapter recordAdapter;
    private String statusFilter;

    /**
     * The refresh layout argument is not used; only the page reset matters, because it makes
     * showApplyRecords replace the list instead of appending.
     */
    private void loadFirstPage(RefreshLayout refreshLayout) {
        pageNum = 1;
        AssetCertificateRequest assetCertificateRequest = new AssetCertificateRequest().setPageNum(pageNum).setPageSize(pageSize);
        presenter.loadApplyRecords(assetCertificateRequest);
    }

    private void loadNextPage(RefreshLayout refreshLayout) {
        // Incremented before the request; if the request fails, showError undoes this so the same
        // page is asked for again.
        pageNum++;
        AssetCertificateRequest assetCertificateRequest = new AssetCertificateRequest().setPageNum(pageNum).setPageSize(pageSize);
        presenter.loadApplyRecords(assetCertificateRequest);
    }


    /**
     * With pageSize 10, a page of 7 rows is appended and load-more ends, 10 rows are appended and
     * load-more stays open, and an empty or null page leaves the adapter untouched and ends
     * load-more.
     */
    public void appendRecords(List<ApplyRecordListBody> records) {
        if (!StringUtils.isEmpty(records)){
            recordAdapter.appendRecords(records);
            if (records.size()<pageSize){
                refreshLayout.finishLoadMoreWithNoMoreData();
            }else {
                refreshLayout.finishLoadMore();
            }
        }else {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    public void replaceRecords(List<ApplyRecordListBody> records) {
        // A null or short first page disables load-more at once; a full page calls nothing here
        // and leaves load-more as it was.
        if (records == null || records.size()<pageSize){
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
        // An empty result still replaces the adapter contents, so rows from an earlier refresh are
        // cleared.
        if (!StringUtils.isEmpty(records)){
            recordAdapter.setRecords(records);
        }else {
            recordAdapter.setRecords(new ArrayList<>());
        }
        // Ends the pull-to-refresh animation after the rows are in place.
        refreshLayout.finishRefresh();
    }

    @Override
    protected void initContent(Bundle savedInstanceState) {
        // Injection must run before registerLifecycleCallbacks and the first request, because
        // presenter is null until then.
        DaggerTrustComponent.builder().appComponent(InjectorHelper.obtainInjector(getApplication()))
                .repositoryModule(new RepositoryModule()).build().injectApplyRecord(this);
        setTitleText("申请记录");
        registerLifecycleCallbacks(presenter, this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recycle.setLayoutManager(layoutManager);
        recordAdapter = new ApplyRecordAdapter(this, new ArrayList<>());
        recycle.setAdapter(recordAdapter);

        tvNoData.setText(getString(R.string.no_data_apply_record));

        // pageNum is still 1 here, so this first response takes the replace path in
        // showApplyRecords.
        AssetCertificateRequest assetCertificateRequest = new AssetCertificateRequest().setPageNum(pageNum).setPageSize(pageSize);
            presenter.loadApplyRecords(assetCertificateRequest);
        // This screen uses adapter mode 0; AssetCertificateActivity uses mode 1 with the same
        // adapter.
        recordAdapter.setMode(0);
        refreshLayout.setOnRefreshListener(refreshLayout -> loadFirstPage(refreshLayout));
        refreshLayout.setOnLoadMoreListener(refreshLayout -> loadNextPage(refreshLayout));
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_apply_record;
    }

    @Override
    public void showError(String message) {
        // Only pages after the first are rolled back: if page 3 fails, pageNum returns to 2 and
        // the next load-more asks for 3 again.
        if (pageNum > 1) {
            pageNum--;
        }
        // Both are finished as failed, because the same callback serves a refresh and a load-more.
        refreshLayout.finishRefresh(false);
        refreshLayout.finishLoadMore(false);
    }

    @Override
    public void showApplyRecords(List<ApplyRecordListBody> records) {
        // Only the first page switches between the empty placeholder and the list; later pages
        // keep the current visibility.
        if (pageNum==1){
            if (StringUtils.isEmpty(records)){
                rlNoData.setVisibility(View.VISIBLE);
                recycle.setVisibility(View.GONE);
            }else {
                rlNoData.setVisibility(View.GONE);
                recycle.setVisibility(View.VISIBLE);
            }
            replaceRecords(records);
        }else {
            appendRecords(records);
        }
    }

    @Override
    public void hideLoading() {
        dismissLoading();
    }

    @Override
    public void showLoading() {
        showDefaultLoading();
    }

    /**
     * Required by ApplyRecordView but has no effect on this screen.
     */
    @Override
    public void showHasRecords(boolean hasFlag) {

    }

    @Override
    public void showContractFile(String templatePdfPath, String contractName) {

    }

    @Override
    public void showPropertyList(PropertyListResponse responseBody) {

    }
}
