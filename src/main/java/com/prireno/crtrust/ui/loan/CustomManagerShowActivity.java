/*
 * Displays the financial adviser carried in the launching intent as a CustomManagerShow
 * parcelable, filling name, sex, department and phone from its wealthInfo. The submit button leads
 * on to the identity success screen through AuthResultNavigator.
 */
package com.prireno.crtrust.ui.loan;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.prireno.crtrust.BaseActivity;
import com.prireno.crtrust.R;
import com.prireno.crtrust.di.InjectorHelper;
import com.prireno.crtrust.di.component.ActivityComponentImpl;
import com.veltanix.module.core.data.api.model.CustomManagerShow;

public class CustomManagerShowActivity extends BaseActivity {

    @BindView(R.id.img_portrait)
    ImageView imageView;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_sex_custom)
    TextView tvSexCustom;
    @BindView(R.id.tv_department_custom)
    TextView tvDepartmentCustom;
    @BindView(R.id.tv_phone_custom)
    TextView tvPhoneCustom;
    @BindView(R.id.tv_tips)
    TextView tvTips;
    public static final String EXTRA_CUSTOM = "custom";
    private CustomManagerShow.WealthInfo wealthInfo;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_custom_manager_show;
    }

    @Override
    protected void initContent(Bundle savedInstanceState) {
        ActivityComponentImpl.builder().setComponent(InjectorHelper.obtainInjector(getApplication()))
                .build()
                .injectCustomManagerShow(this);
        setTitleText("理财顾问");
        // The intent must carry a CustomManagerShow under EXTRA_CUSTOM. Its wealthInfo may be
        // null, which leaves the labels as laid out.
        CustomManagerShow customManagerShow = getIntent().getParcelableExtra(EXTRA_CUSTOM);
        wealthInfo = customManagerShow.wealthInfo;
        if (wealthInfo != null) {
            tvName.setText(wealthInfo.employeeName);
            // sex maps 0 to 未知 (unknown) and 1 to 男 (male). Any other value, such as 2 or -1, maps
            // to 女 (female).
            tvSexCustom.setText(wealthInfo.sex == 0 ? "未知" : wealthInfo.sex == 1 ? "男" : "女");
            tvDepartmentCustom.setText(wealthInfo.employeeDepart);
            tvPhoneCustom.setText(wealthInfo.telphone);
        }
    }

    @OnClick(R.id.bt_submit)
    void next() {
        AuthResultNavigator.openIdentitySuccess(this, true);
    }
}
