/*
 * Collects a non-ID-card document and personal details for real-name verification. Fields that
 * need a choice are read-only triggers that ask CertificatePresenter for data. The public show
 * methods take that data, open a picker and store the chosen certificateType, occupation, job and
 * region in fields; choosing a type also requests saved info, which showCertificateInfo writes
 * into empty inputs only. submit() validates with checkCertificate and then
 * IdentityAuthActivity.checkPersonalInfo, builds a PhotoBody and uploads it. onUploadPhotoSuccess
 * builds an IdentityBody from the form and opens face recognition, and onUploadPhotoError shows
 * the message.
 */
package com.prireno.crtrust.ui.loan;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;

import app.base.BaseView;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.prireno.crtrust.BaseFragment;
import com.prireno.crtrust.R;
import com.prireno.crtrust.ui.login.IdentityAuthActivity;
import com.prireno.crtrust.ui.personal.CertificatePresenter;
import com.prireno.crtrust.ui.weight.NewCityPickerDialog;
import com.prireno.crtrust.ui.weight.PositionPickerDialog;
import com.prireno.crtrust.ui.weight.ProfessionPickerDialog;
import com.prireno.crtrust.utils.DialogHelper;
import com.prireno.crtrust.utils.PickerDialogs;
import com.veltanix.module.core.data.api.model.CertificateInfoModel;
import com.veltanix.module.core.data.api.model.CertificateInfoRequest;
import com.veltanix.module.core.data.api.model.CertificateTypeModel;
import com.veltanix.module.core.data.api.model.IdentityBody;
import com.veltanix.module.core.data.api.model.NewCityBody;
import com.veltanix.module.core.data.api.model.VoCationJobResponse;
import com.veltanix.module.core.data.api.model.request.PhotoBody;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

/**
 * Other-documents tab of real-name verification (passport, HK/Macau/Taiwan permits etc.): pick the type,
 * fill in the document and personal info, upload, then go to face recognition. Info kept for the chosen
 * type is filled in.
 */
public class NotIdCardFragment extends BaseFragment implements BaseView {

    ScrollView scrollView;
    EditText etName;
    EditText etCardType;
    EditText etCardNumber;
    EditText etValidityStart;
    EditText etValidityEnd;
    EditText etAddress;
    EditText etCertify;
    ImageView ivBenefitAccountExplain;
    Switch switchBenefitAccount;
    FrameLayout flBenefitAccount;
    EditText etBenefitAccount;
    EditText etOccupation;
    EditText etJob;
    EditText etArea;
    EditText etDetailAddr;
    TextView tvSubmit;
    FrameLayout flAddrDetail;

    @Inject
    CertificatePresenter presenter;

    /**
     * Picker choices; each is null until picked, and submit reads them only after validation.
     */
    private CertificateTypeModel certificateType;
    private VoCationJobResponse.VO occupation;
    private VoCationJobResponse.VO job;
    /**
     * Set only on confirm; city and county stay null when the chosen province or city has no
     * children.
     */
    private NewCityBody.DataProvince province;
    private NewCityBody.NewCity city;
    private NewCityBody.NewCounty county;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_not_id_card;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ((RealNameActivity) getActivity()).component.injectNotIdCard(this);
        attachPresenter(presenter, this);

        // These fields are filled only by pickers
        for (EditText picker : new EditText[]{etCardType, etValidityStart, etValidityEnd, etOccupation, etJob, etArea}) {
            // Without focus no keyboard appears, and a tap goes straight to the click listener.
            picker.setFocusable(false);
            picker.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onPickerClick(v);
                }
            });
        }
        switchBenefitAccount.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Hiding the account field does not clear it, but submit ignores its text while
                // the switch is off.
                flBenefitAccount.setVisibility(isChecked ? View.VISIBLE : View.GONE);
            }
        });
        ivBenefitAccountExplain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogHelper.showSingleButtonDialog(getActivity(), "受益账户说明",
                        "如您已开立受益账户，请打开开关并填写受益账户编号；没有可不填写，开户后将为您生成。",
                        "我知道了", true, view -> DialogHelper.singleButtonDialog.dismiss());
            }
        });
        tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });

        // Preload the pickers' data so they open at once
        presenter.loadCertificateTypes(false);
        presenter.loadCityBody(false);
        presenter.loadOccupations(false, true);
    }

    private void onPickerClick(View v) {
        // One handler serves all six picker fields, told apart by view id.
        switch (v.getId()) {
            case R.id.etCardType:
                presenter.loadCertificateTypes(true);
                break;
            case R.id.etValidityStart:
            case R.id.etValidityEnd:
                // Both date fields share this branch; the clicked field is captured as final so
                // the listener writes back to the right one.
                final EditText target = (EditText) v;
                PickerDialogs.createDatePicker(getActivity(), new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View view) {
                        // Dates are written as year.month.day, e.g. 2030.05.01; the fixed locale
                        // keeps the format independent of the device language.
                        target.setText(new SimpleDateFormat("yyyy.MM.dd", Locale.CHINA).format(date));
                    }
                }).show();
                break;
            case R.id.etOccupation:
                // Occupation and job share one loader and differ only in the second flag.
                presenter.loadOccupations(true, true);
                break;
            case R.id.etJob:
                presenter.loadOccupations(true, false);
                break;
            case R.id.etArea:
                presenter.loadCityBody(true);
                break;
            default:
                break;
        }
    }

    public void showCertificateTypes(List<CertificateTypeModel> types) {
        // A null or empty list shows a retry hint and opens no dialog.
        if (types == null || types.isEmpty()) {
            disposables.showText("暂无证件类型数据，请重试");
            return;
        }
        // The list is copied so the selection callback matches against the list as it was shown.
        final List<CertificateTypeModel> typeList = new ArrayList<>(types);
        List<VoCationJobResponse.VO> items = new ArrayList<>();
        // Types are wrapped as VO items because the profession picker takes that type; name and
        // value carry over.
        for (CertificateTypeModel type : typeList) {
            VoCationJobResponse.VO vo = new VoCationJobResponse.VO();
            vo.setDictName(type.getDictName());
            vo.setDictValue(type.getDictValue());
            items.add(vo);
        }
        ProfessionPickerDialog dialog = new ProfessionPickerDialog(getActivity());
        dialog.setTitle("选择证件类型");
        dialog.setData(items);
        dialog.setOnProfessionSelectedListener(new ProfessionPickerDialog.OnProfessionSelectedListener() {
            @Override
            public void onSelected(VoCationJobResponse.VO vo) {
                // Matches by dictValue with no break, so with duplicate values the last match is
                // kept; with no match certificateType keeps its earlier value while the field text
                // still changes.
                for (CertificateTypeModel type : typeList) {
                    if (TextUtils.equals(type.getDictValue(), vo.getDictValue())) {
                        certificateType = type;
                    }
                }
                etCardType.setText(vo.getDictName());
                // Info already kept for this type
                presenter.loadCertificateInfo(new CertificateInfoRequest(vo.getDictValue()));
            }
        });
        dialog.show();
    }

    public void showCertificateInfo(CertificateInfoModel info) {
        // Only empty inputs are filled, so text the user already entered is never overwritten by
        // saved info.
        setIfEmpty(etName, info.name);
        setIfEmpty(etCardNumber, info.idNumber);
        setIfEmpty(etAddress, info.address);
        setIfEmpty(etCertify, info.issueAuthority);
        setIfEmpty(etDetailAddr, info.contactAddress);
        String[] validity = IdentityAuthActivity.splitValidity(info.validity);
        setIfEmpty(etValidityStart, validity[0]);
        setIfEmpty(etValidityEnd, validity[1]);
        // The switch is turned on only when saved info has isBenefitAccount 1 and a non-empty
        // account code; otherwise it is left as it is.
        if (info.isBenefitAccount == 1 && !TextUtils.isEmpty(info.benefitAccountCode)) {
            switchBenefitAccount.setChecked(true);
            setIfEmpty(etBenefitAccount, info.benefitAccountCode);
        }
    }

    /**
     * Empty means null or zero length, as TextUtils.isEmpty defines it, so text made only of
     * spaces counts as filled.
     */
    private static void setIfEmpty(EditText editText, String value) {
        if (TextUtils.isEmpty(editText.getText()) && !TextUtils.isEmpty(value)) {
            editText.setText(value);
        }
    }

    public void showOccupationList(List<VoCationJobResponse.VO> list) {
        ProfessionPickerDialog dialog = new ProfessionPickerDialog(getActivity());
        dialog.setTitle("选择职业");
        dialog.setData(new ArrayList<>(list));
        dialog.setOnProfessionSelectedListener(new ProfessionPickerDialog.OnProfessionSelectedListener() {
            @Override
            public void onSelected(VoCationJobResponse.VO vo) {
                // The selected VO is kept whole; submit sends its dictValue as the occupation
                // code.
                occupation = vo;
                etOccupation.setText(vo.getDictName());
            }
        });
        dialog.show();
    }

    public void showJobList(List<VoCationJobResponse.VO> list) {
        PositionPickerDialog dialog = new PositionPickerDialog(getActivity());
        dialog.setTitle("选择职务");
        dialog.setData(new ArrayList<>(list));
        dialog.setOnPositionSelectedListener(new PositionPickerDialog.OnPositionSelectedListener() {
            @Override
            public void onSelected(VoCationJobResponse.VO vo) {
                // Same for job: submit sends its dictValue as occupationjob.
                job = vo;
                etJob.setText(vo.getDictName());
            }
        });
        dialog.show();
    }

    public void showCityData(NewCityBody body) {
        // With no provinces, a retry hint is shown and no dialog opens.
        if (body.childs == null || body.childs.isEmpty()) {
            disposables.showText("暂无地区数据，请重试");
            return;
        }
        // Confirming without scrolling takes the first province, city and district
        final NewCityBody.DataProvince[] p = {body.childs.get(0)};
        // One-element arrays let the anonymous listener update the pending choice, since captured
        // locals must be effectively final.
        final NewCityBody.NewCity[] c = {p[0].childs == null || p[0].childs.isEmpty() ? null : p[0].childs.get(0)};
        // Each level falls back to null when the level above has no children; for example, a
        // province with no city list gives null for both city and county.
        final NewCityBody.NewCounty[] a = {c[0] == null || c[0].childs == null || c[0].childs.isEmpty() ? null : c[0].childs.get(0)};
        NewCityPickerDialog dialog = new NewCityPickerDialog(getActivity(), body);
        dialog.setListener(new NewCityPickerDialog.OnCityPickListener() {
            @Override
            public void onProvinceSelected(NewCityBody.DataProvince selected) {
                // A new province resets city and county to its first city and that city's first
                // county, so a county from another province cannot survive.
                p[0] = selected;
                c[0] = selected.childs == null || selected.childs.isEmpty() ? null : selected.childs.get(0);
                a[0] = c[0] == null || c[0].childs == null || c[0].childs.isEmpty() ? null : c[0].childs.get(0);
            }

            @Override
            public void onCitySelected(NewCityBody.NewCity selected) {
                c[0] = selected;
                a[0] = selected.childs == null || selected.childs.isEmpty() ? null : selected.childs.get(0);
            }

            @Override
            public void onAreaSelected(NewCityBody.NewCounty selected) {
                a[0] = selected;
            }

            @Override
            public void onConfirm() {
                // Only here are the fields updated; scrolling in the dialog changes only the
                // pending arrays.
                province = p[0];
                city = c[0];
                county = a[0];
                // Names are joined with no separator: province A, city B and county C give ABC,
                // and a missing level adds nothing.
                etArea.setText(province.name + (city == null ? "" : city.name) + (county == null ? "" : county.name));
            }
        });
        dialog.show();
    }

    private void submit() {
        String name = etName.getText().toString().trim();
        String number = etCardNumber.getText().toString().trim();
        String start = etValidityStart.getText().toString().trim();
        String end = etValidityEnd.getText().toString().trim();
        String address = etAddress.getText().toString().trim();
        String issuedBy = etCertify.getText().toString().trim();
        String detailAddress = etDetailAddr.getText().toString().trim();
        String benefitAccount = etBenefitAccount.getText().toString().trim();

        // Personal checks run only after the document checks pass, so only the first error of all
        // is shown.
        String error = checkCertificate(name, certificateType != null, number, start, end, address, issuedBy, new Date());
        if (error == null) {
            error = IdentityAuthActivity.checkPersonalInfo(occupation != null, job != null, province != null,
                    detailAddress, switchBenefitAccount.isChecked(), benefitAccount);
        }
        if (error != null) {
            disposables.showText(error);
            return;
        }
        // Validity is sent as start-end, e.g. 2020.01.01-2030.01.01; a long-term end value is
        // joined the same way.
        String validity = start + "-" + end;
        boolean hasBenefitAccount = switchBenefitAccount.isChecked();
        // certificateType is non-null here because checkCertificate returns an error when hasType
        // is false.
        PhotoBody body = PhotoBody.newBuilder()
                .certificateType(certificateType.getDictValue())
                .name(name)
                .idNumber(number)
                .validity(validity)
                .address(address)
                .issueAuthority(issuedBy)
                .vocationcode(occupation.getDictValue())
                .occupationjob(job.getDictValue())
                .provinceName(province.name)
                .provinceCode(province.code)
                .cityName(city == null ? null : city.name)
                .cityCode(city == null ? null : city.code)
                .zoneName(county == null ? null : county.name)
                .zoneCode(county == null ? null : county.code)
                .isBenefitAccount(hasBenefitAccount ? 1 : 0)
                .benefitAccountCode(hasBenefitAccount ? benefitAccount : null)
                .build();
        body.setContactAddress(detailAddress);
        presenter.uploadPhoto(body);
    }

    /**
     * Checks the document info; returns the first error message, or null if all pass
     */
    public static String checkCertificate(String name, boolean hasType, String number, String start, String end,
                                          String address, String issuedBy, Date today) {
        // Checks run in field order and stop at the first failure; for example, an empty name with
        // no type returns only the name message.
        if (TextUtils.isEmpty(name)) {
            return "请输入姓名";
        }
        if (!hasType) {
            return "请选择证件类型";
        }
        if (TextUtils.isEmpty(number)) {
            return "请输入证件号码";
        }
        if (TextUtils.isEmpty(start)) {
            return "请选择证件有效期起始日";
        }
        if (TextUtils.isEmpty(end)) {
            return "请选择证件有效期截止日";
        }
        // A start date that parseDate cannot read, or an end that is neither the long-term value
        // nor readable, is reported as a format error.
        Date startDate = IdentityAuthActivity.parseDate(start);
        boolean longTerm = IdentityAuthActivity.VALIDITY_LONG_TERM.equals(end);
        Date endDate = longTerm ? null : IdentityAuthActivity.parseDate(end);
        if (startDate == null || (!longTerm && endDate == null)) {
            return "证件有效期格式不正确";
        }
        // An end equal to the start fails, since after is strict.
        if (!longTerm && !endDate.after(startDate)) {
            return "证件有效期截止日需晚于起始日";
        }
        // Today is formatted as yyyyMMdd before parsing so the time of day is dropped; an end date
        // equal to today is not before it and passes.
        if (!longTerm && endDate.before(IdentityAuthActivity.parseDate(new SimpleDateFormat("yyyyMMdd", Locale.CHINA).format(today)))) {
            return "您的证件已过期，请使用有效期内的证件";
        }
        // Address and issuing authority are checked after the dates, so a date error is reported
        // first.
        if (TextUtils.isEmpty(address)) {
            return "请输入证件地址";
        }
        if (TextUtils.isEmpty(issuedBy)) {
            return "请输入发证机关";
        }
        return null;
    }

    /**
     * Document uploaded; go to face recognition
     */
    public void onUploadPhotoSuccess() {
        // The identity body is rebuilt from the form's current text, not from the uploaded
        // PhotoBody, with validity joined the same way as in submit.
        IdentityBody identityBody = IdentityBody.newBuilder()
                .name(etName.getText().toString().trim())
                .idNumber(etCardNumber.getText().toString().trim())
                .address(etAddress.getText().toString().trim())
                .validity(etValidityStart.getText().toString().trim() + "-" + etValidityEnd.getText().toString().trim())
                .build();
        accountManager.openVisionIdentity(getActivity(), identityBody);
        // Finishing the host activity closes the whole verification screen, not just this
        // fragment.
        getActivity().finish();
    }

    public void onUploadPhotoError(String message) {
        // An empty message shows nothing.
        if (!TextUtils.isEmpty(message)) {
            disposables.showText(message);
        }
    }
}
