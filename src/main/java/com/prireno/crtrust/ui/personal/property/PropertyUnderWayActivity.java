/*
 * Shows funds in transit from an UnderWayPropertyBody that arrives in the launching intent. The
 * screen has a total and a list filled through PropertyUnderWayAdapter. initContent first injects
 * the preferences through a newly built component, then sets up the list, and only then reads the
 * body and the "eyes" flag. This order matters because the flag comes from the injected
 * preferences, and the adapter is told whether to show amounts before it gets any records.
 */
package com.prireno.crtrust.ui.personal.property;

import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.f2prateek.rx.preferences.RxSharedPreferences;
import com.prireno.crtrust.BaseActivity;
import com.prireno.crtrust.R;
import com.prireno.crtrust.di.InjectorHelper;
import com.prireno.crtrust.di.component.DaggerTrustComponent;
import com.prireno.crtrust.di.module.RepositoryModule;
import com.prireno.crtrust.ui.personal.property.adapter.PropertyUnderWayAdapter;
import com.prireno.crtrust.utils.MoneyFormatter;
import com.veltanix.module.core.data.api.model.UnderWayPropertyBody;

import javax.inject.Inject;

/**
 * Funds in transit: the total and the records the holdings screen passes in; amounts stay masked while the
 * user has hidden them there (the "eyes" preference).
 */
public class PropertyUnderWayActivity extends BaseActivity {
    /**
     * Intent extra key. The sender must store a Serializable UnderWayPropertyBody under it, or the
     * cast in initContent throws ClassCastException.
     */
    public static final String EXTRA_UNDER_WAY = "under.way.data.property";

    @BindView(R.id.tvUnderWayTotal)
    TextView tvTotal;
    @BindView(R.id.recycleUnderWay)
    RecyclerView recyclerView;

    /**
     * Stays null until injectPropertyUnderWay runs inside initContent, so nothing may read it
     * earlier.
     */
    @Inject
    RxSharedPreferences cache;

    private PropertyUnderWayAdapter adapter;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_property_under_way;
    }

    @Override
    protected void initContent(Bundle savedInstanceState) {
        // Builds a new component with a new RepositoryModule each time initContent runs, and uses
        // it only to inject this activity.
        DaggerTrustComponent.builder().appComponent(InjectorHelper.obtainInjector(getApplication()))
                .repositoryModule(new RepositoryModule())
                .build()
                .injectPropertyUnderWay(this);
        setTitleText("在途资金");

        adapter = new PropertyUnderWayAdapter(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);

        // Gives null when the extra is absent, which the body check below handles.
        UnderWayPropertyBody body = (UnderWayPropertyBody) getIntent().getSerializableExtra(EXTRA_UNDER_WAY);
        // get() may return null when the key has never been stored, so the result is kept as a
        // Boolean and checked on the next line.
        Boolean hidden = cache.getBoolean("eyes").get();
        // Only a stored true hides amounts; null and false both show them. Example: the key was
        // never written, so hidden is null, amountsHidden is false, and setShowAmount receives
        // true.
        boolean amountsHidden = hidden != null && hidden;
        adapter.setShowAmount(!amountsHidden);
        // Without a body, the total keeps its layout text and no records reach the adapter, but
        // the show-amount choice is already set.
        if (body != null) {
            // With "eyes" true the total reads "****" whatever the amount; otherwise
            // MoneyFormatter formats totalUnfinishedFunds.
            tvTotal.setText(amountsHidden ? "****" : MoneyFormatter.format(body.totalUnfinishedFunds));
            // A body with null records still updates the total but hands no items to the adapter.
            if (body.records != null) {
                adapter.replaceItems(body.records);
            }
        }
    }
}
