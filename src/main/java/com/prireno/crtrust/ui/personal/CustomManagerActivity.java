/*
 * Loads the user's wealth manager through the injected presenter and fills the photo, name,
 * gender, department and phone views in showCustomManager. The response is also stored for the
 * call button, which dials the stored number or shows a toast when there is none. The change link
 * hands over to the navigator. The photo loads only when the response has a url.
 */
package com.prireno.crtrust.ui.personal;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.prireno.crtrust.BaseActivity;
import com.prireno.crtrust.R;
import com.prireno.crtrust.di.InjectorHelper;
import com.prireno.crtrust.di.component.DaggerTrustComponent;
import com.prireno.crtrust.di.module.RepositoryModule;
import com.squareup.picasso.Picasso;
import com.veltanix.module.core.data.api.model.CustomManager;

import javax.inject.Inject;

import app.presenter.CustomManagerLoadPresenter;
import app.presenter.CustomManagerView;

/**
 * The user's wealth manager: photo, name, gender, department and phone; call or change the manager
 */
public class CustomManagerActivity extends BaseActivity implements CustomManagerView {

    @Inject
    CustomManagerLoadPresenter presenter;
    @Inject
    Picasso imageLoader;

    private ImageView ivPhoto;
    private TextView tvName;
    private TextView tvSex;
    private TextView tvDepartment;
    private TextView tvPhone;

    private CustomManager customManager;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_custom_manager;
    }

    @Override
    protected void initContent(Bundle savedInstanceState) {
        DaggerTrustComponent.builder()
                .appComponent(InjectorHelper.obtainInjector(getApplication()))
                .repositoryModule(new RepositoryModule())
                .build()
                .injectCustomManager(this);
        // The presenter needs the lifecycle hook before loadCustomManager is called.
        registerLifecycleCallbacks(presenter, this);
        setTitleText("理财经理");
        ivPhoto = findViewById(R.id.iv_manager_photo);
        tvName = findViewById(R.id.tv_manager_name);
        tvSex = findViewById(R.id.tv_manager_sex);
        tvDepartment = findViewById(R.id.tv_manager_department);
        tvPhone = findViewById(R.id.tv_manager_phone);
        findViewById(R.id.bt_call_manager).setOnClickListener(v -> callManager());
        findViewById(R.id.tv_change_manager).setOnClickListener(v -> navigator.openChangeCustomManager(this));
        presenter.loadCustomManager();
    }

    private void callManager() {
        // Covers a tap before the response arrives, a null response, and a manager with no phone.
        if (customManager == null || TextUtils.isEmpty(customManager.phone)) {
            toaster.showText("暂无理财经理电话");
            return;
        }
        navigator.dialPhone(this, customManager.phone);
    }

    @Override
    public void showCustomManager(CustomManager customManager) {
        // Stored before the null check, so a null response also turns later calls into the toast.
        // The views keep their layout defaults.
        this.customManager = customManager;
        if (customManager == null) {
            return;
        }
        tvName.setText(customManager.name);
        // The labels prefix each value, and null department or phone shows just the label.
        tvSex.setText("性别：" + sexName(customManager.sex));
        tvDepartment.setText("部门：" + (customManager.dePartMent == null ? "" : customManager.dePartMent));
        tvPhone.setText("电话：" + (customManager.phone == null ? "" : customManager.phone));
        // Without a url, no request is made and the image from the layout stays. A failed load
        // shows the same drawable as the placeholder.
        if (!TextUtils.isEmpty(customManager.khjlzpyxdh)) {
            imageLoader.load(customManager.khjlzpyxdh)
                    .placeholder(R.drawable.icon_key_financial_manager)
                    .error(R.drawable.icon_key_financial_manager)
                    .into(ivPhoto);
        }
    }

    // 1 male, 2 female
    private static String sexName(String sex) {
        // Any other value is shown as it came, for example "3" shows "3", and null shows nothing.
        if ("1".equals(sex)) {
            return "男";
        }
        if ("2".equals(sex)) {
            return "女";
        }
        return sex == null ? "" : sex;
    }
}
