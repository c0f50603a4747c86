/*
 * Collects and validates ID card details, prefilled from an OCR result, and sends them on
 * according to who is verifying. initContent sets two flags from the launch: familySign for a
 * property co-owner and renew for an already verified user. Either flag hides the first-time
 * section, and that section's visibility then decides both whether submit checks personal info and
 * whether buildPhotoBody includes it. submit runs the static checks, then either queries the
 * co-owner check (answered in showCoOwner) or has the user confirm address and authority before
 * uploading, after which showEmpty moves on. The profession, position and area pickers load their
 * data lazily, keeping the tapped row in pendingPicker until showJobInfo or showNewCity opens it.
 */
package com.prireno.crtrust.ui.login;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import app.presenter.CityJobView;
import app.presenter.UserInfoPresenter;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.prireno.crtrust.BaseActivity;
import com.prireno.crtrust.R;
import com.prireno.crtrust.di.InjectorHelper;
import com.prireno.crtrust.di.component.DaggerAppInjector;
import com.prireno.crtrust.di.module.ScopedRepositoryModule;
import com.prireno.crtrust.ui.loan.IdCardActivity;
import com.prireno.crtrust.ui.loan.VisionActivity;
import com.prireno.crtrust.ui.weight.NewCityPickerDialog;
import com.prireno.crtrust.ui.weight.PositionPickerDialog;
import com.prireno.crtrust.ui.weight.ProfessionPickerDialog;
import com.prireno.crtrust.utils.DialogHelper;
import com.prireno.crtrust.utils.PickerDialogs;
import com.veltanix.module.core.data.api.model.IdentityBody;
import com.veltanix.module.core.data.api.model.NewCityBody;
import com.veltanix.module.core.data.api.model.OrderDetail;
import com.veltanix.module.core.data.api.model.VoCationJobResponse;
import com.veltanix.module.core.data.api.model.request.FamilyCoOwnerBody;
import com.veltanix.module.core.data.api.model.request.FamilyCoOwnerRequestBody;
import com.veltanix.module.core.data.api.model.request.PhotoBody;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import javax.inject.Inject;

/**
 * Identity form: check the ID card info read by OCR; on first verification also fill in occupation,
 * position, area, address and benefit account; after upload go to face recognition (VisionActivity).
 * Verified users renew an expired ID card here; a property co-owner (from.type.family.sign) only checks
 * the identity info before face recognition.
 */
public class IdentityAuthActivity extends BaseActivity implements CityJobView {

    public static final String EXTRA_BODY = "extra_body";
    public static final String EXTRA_PHOTO_FRONT_PATH = "photo_front_path";
    public static final String EXTRA_PHOTO_BACK_PATH = "photo_back_path";
    public static final String EXTRA_FROM_TYPE = "from.type";
    public static final String FROM_TYPE_FAMILY_SIGN = "from.type.family.sign";
    public static final String EXTRA_FAMILY_SIGN_ORDER = "from.type.family.sign.order";
    /**
     * Expiry value of an ID card valid long-term
     */
    public static final String VALIDITY_LONG_TERM = "长期";

    EditText etName;
    EditText etIdCard;
    TextView tvTimeStart;
    TextView tvTimeEnd;
    EditText etAddress;
    EditText etIssuedBy;
    Button btSubmit;
    TextView tv_profession;
    TextView tv_position;
    TextView tv_select_area;
    EditText edit_select_address;
    ImageView ivBenefitAccountExplain;
    Switch switchBenefitAccount;
    FrameLayout flBenefitAccount;
    EditText etBenefitAccount;
    LinearLayout layoutFirstIdentity;
    TextView tvTitle1;
    TextView tvTitle2;

    @Inject
    UserInfoPresenter presenter;

    private PhotoBody photoBody;
    private String frontPath;
    private String backPath;
    private boolean familySign;
    private OrderDetail familyOrder;
    /**
     * A verified user renewing the ID card
     */
    private boolean renew;

    private VoCationJobResponse jobInfo;
    private NewCityBody cityBody;
    private VoCationJobResponse.VO profession;
    private VoCationJobResponse.VO position;
    private NewCityBody.DataProvince selectedProvince;
    private NewCityBody.NewCity selectedCity;
    private NewCityBody.NewCounty selectedCounty;
    /**
     * Set only by the area picker's confirm, so scrolling without confirming leaves the area
     * unchosen for checkPersonalInfo.
     */
    private boolean areaConfirmed;
    /**
     * Picker to open once data is loaded (an ll_select_* id), 0 for none
     */
    private int pendingPicker;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_identity_auth;
    }

    @Override
    protected void initContent(Bundle savedInstanceState) {
        DaggerAppInjector.builder()
                .setDependencies(InjectorHelper.obtainInjector(getApplication()))
                .setModule(new ScopedRepositoryModule())
                .build()
                .injectIdentityAuth(this);
        registerLifecycleCallbacks(presenter, this);

        photoBody = getIntent().getParcelableExtra(EXTRA_BODY);
        frontPath = getIntent().getStringExtra(EXTRA_PHOTO_FRONT_PATH);
        backPath = getIntent().getStringExtra(EXTRA_PHOTO_BACK_PATH);
        familySign = FROM_TYPE_FAMILY_SIGN.equals(getIntent().getStringExtra(EXTRA_FROM_TYPE));
        familyOrder = (OrderDetail) getIntent().getSerializableExtra(EXTRA_FAMILY_SIGN_ORDER);
        // A co-owner never counts as renewing, even when the signed-in user is verified, so the
        // renewal title and upload path never apply to co-owner entries.
        renew = !familySign && userSession.isIdentityAuthenticated();

        // Co-owner without an ID card photo yet: capture it first, then come back here with it
        if (familySign && photoBody == null) {
            accountManager.openRealNameIdCard(this, familyOrder);
            finish();
            return;
        }

        if (familySign) {
            setTitleText("财产共有人信息");
            tvTitle1.setText("请核对财产共有人身份证信息");
        } else if (renew) {
            setTitleText("更新身份证");
        } else {
            setTitleText("实名认证");
        }
        // Hiding this section also skips checkPersonalInfo in submit and the personal fields in
        // buildPhotoBody, which keeps the two in step.
        layoutFirstIdentity.setVisibility(familySign || renew ? View.GONE : View.VISIBLE);
        // A null OCR body leaves every field empty for manual entry.
        fillIdentity(photoBody);

        switchBenefitAccount.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                flBenefitAccount.setVisibility(isChecked ? View.VISIBLE : View.GONE);
            }
        });
        ivBenefitAccountExplain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogHelper.showSingleButtonDialog(IdentityAuthActivity.this, "受益账户说明",
                        "如您已开立受益账户，请打开开关并填写受益账户编号；没有可不填写，开户后将为您生成。",
                        "我知道了", true, view -> DialogHelper.singleButtonDialog.dismiss());
            }
        });
    }

    /**
     * Fills the form from the OCR result; the validity is split into start and end dates
     */
    private void fillIdentity(PhotoBody body) {
        if (body == null) {
            return;
        }
        etName.setText(body.name);
        etIdCard.setText(body.idNumber);
        etAddress.setText(body.address);
        etIssuedBy.setText(body.issueAuthority);
        // The validity is only split here, not parsed. An unsplittable value lands whole in the
        // start field and the end stays empty until the user picks one.
        String[] validity = splitValidity(body.validity);
        tvTimeStart.setText(validity[0]);
        tvTimeEnd.setText(validity[1]);
    }

    /**
     * Click handler for the two date fields and the three picker rows. The pickers need server
     * data, so the first tap records the row's id and starts loading, and the matching show
     * callback opens the picker. Only one pending tap is kept; a later tap replaces it.
     */
    void selectDate(View view) {
        switch (view.getId()) {
            case R.id.identity_tv_time_start:
            case R.id.identity_tv_time_end:
                final TextView target = (TextView) view;
                PickerDialogs.createDatePicker(this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        // Picked dates are written as yyyy.MM.dd, which parseDate accepts after
                        // stripping the dots.
                        target.setText(new SimpleDateFormat("yyyy.MM.dd", Locale.CHINA).format(date));
                    }
                }).show();
                break;
            case R.id.ll_select_profession:
            case R.id.ll_select_position:
                if (jobInfo == null) {
                    pendingPicker = view.getId();
                    presenter.loadVocationJob();
                } else if (view.getId() == R.id.ll_select_profession) {
                    showProfessionPicker();
                } else {
                    showPositionPicker();
                }
                break;
            case R.id.ll_select_area:
                if (cityBody == null) {
                    pendingPicker = view.getId();
                    presenter.loadCityTree();
                } else {
                    showAreaPicker();
                }
                break;
            default:
                break;
        }
    }

    private void showProfessionPicker() {
        // An empty list from the server is reported instead of opening an empty picker.
        if (jobInfo.getVocationcode() == null || jobInfo.getVocationcode().isEmpty()) {
            toaster.showText("暂无职业数据，请重试");
            return;
        }
        ProfessionPickerDialog dialog = new ProfessionPickerDialog(this);
        dialog.setTitle("选择职业");
        dialog.setData(jobInfo.getVocationcode());
        dialog.setOnProfessionSelectedListener(new ProfessionPickerDialog.OnProfessionSelectedListener() {
            @Override
            public void onSelected(VoCationJobResponse.VO vo) {
                // Only the picked VO is kept. Its dict value, not the shown name, is what
                // buildPhotoBody sends.
                profession = vo;
                tv_profession.setText(vo.getDictName());
            }
        });
        dialog.show();
    }

    private void showPositionPicker() {
        if (jobInfo.getOccupationjob() == null || jobInfo.getOccupationjob().isEmpty()) {
            toaster.showText("暂无职务数据，请重试");
            return;
        }
        PositionPickerDialog dialog = new PositionPickerDialog(this);
        dialog.setTitle("选择职务");
        dialog.setData(jobInfo.getOccupationjob());
        dialog.setOnPositionSelectedListener(new PositionPickerDialog.OnPositionSelectedListener() {
            @Override
            public void onSelected(VoCationJobResponse.VO vo) {
                position = vo;
                tv_position.setText(vo.getDictName());
            }
        });
        dialog.show();
    }

    private void showAreaPicker() {
        if (cityBody.childs == null || cityBody.childs.isEmpty()) {
            toaster.showText("暂无地区数据，请重试");
            return;
        }
        // Confirming without scrolling takes the first province, city and district
        final NewCityBody.DataProvince[] province = {cityBody.childs.get(0)};
        final NewCityBody.NewCity[] city = {firstCity(province[0])};
        final NewCityBody.NewCounty[] county = {firstCounty(city[0])};
        NewCityPickerDialog dialog = new NewCityPickerDialog(this, cityBody);
        // One-element arrays act as mutable holders because the anonymous listener can only
        // capture effectively final locals.
        dialog.setListener(new NewCityPickerDialog.OnCityPickListener() {
            @Override
            public void onProvinceSelected(NewCityBody.DataProvince p) {
                // Changing the province resets city and county to its first entries, so a
                // confirmed area never mixes a city from another province. Changing the city
                // resets only the county.
                province[0] = p;
                city[0] = firstCity(p);
                county[0] = firstCounty(city[0]);
            }

            @Override
            public void onCitySelected(NewCityBody.NewCity c) {
                city[0] = c;
                county[0] = firstCounty(c);
            }

            @Override
            public void onAreaSelected(NewCityBody.NewCounty c) {
                county[0] = c;
            }

            @Override
            public void onConfirm() {
                selectedProvince = province[0];
                selectedCity = city[0];
                selectedCounty = county[0];
                areaConfirmed = true;
                // Names are joined without separators, and a missing city or county is left out.
                // Example: a province with no cities shows just the province name.
                tv_select_area.setText(selectedProvince.name
                        + (selectedCity == null ? "" : selectedCity.name)
                        + (selectedCounty == null ? "" : selectedCounty.name));
            }
        });
        dialog.show();
    }

    private static NewCityBody.NewCity firstCity(NewCityBody.DataProvince province) {
        // Null-safe at each level, so a region without children gives null instead of throwing.
        return province == null || province.childs == null || province.childs.isEmpty() ? null : province.childs.get(0);
    }

    private static NewCityBody.NewCounty firstCounty(NewCityBody.NewCity city) {
        return city == null || city.childs == null || city.childs.isEmpty() ? null : city.childs.get(0);
    }

    void submit() {
        String name = etName.getText().toString().trim();
        // Upper-casing makes a trailing x count as X in both validation and upload.
        String idNumber = etIdCard.getText().toString().trim().toUpperCase(Locale.ROOT);
        String start = tvTimeStart.getText().toString().trim();
        String end = tvTimeEnd.getText().toString().trim();
        final String address = etAddress.getText().toString().trim();
        final String issuedBy = etIssuedBy.getText().toString().trim();

        // Today is passed in rather than read inside, so checkIdentity can be run against a fixed
        // date.
        String error = checkIdentity(name, idNumber, start, end, address, issuedBy, new Date());
        // Personal info is checked only after the identity passes and only for a first
        // verification. The user therefore sees one error at a time, in form order.
        if (error == null && layoutFirstIdentity.getVisibility() == View.VISIBLE) {
            error = checkPersonalInfo(profession != null, position != null, areaConfirmed,
                    edit_select_address.getText().toString().trim(),
                    switchBenefitAccount.isChecked(), etBenefitAccount.getText().toString().trim());
        }
        if (error != null) {
            toaster.showText(error);
            return;
        }

        // A co-owner skips the confirm dialog and the upload; showCoOwner continues once the
        // server answers.
        if (familySign) {
            // First make sure the co-owner is not the settlor
            presenter.queryFamilyCoOwner(new FamilyCoOwnerRequestBody()
                    .setIdNum(idNumber)
                    .setIdType(IdCardActivity.CERTIFICATE_TYPE_ID_CARD)
                    .setName(name)
                    .setOrderNo(familyOrder == null ? null : familyOrder.getOrderNo()));
            return;
        }
        // Address and issuing authority are the likeliest OCR errors; ask the user to confirm them
        DialogHelper.showIdentityDialog(this, address, issuedBy, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancelling only closes the dialog, leaving the form as it was so the two fields
                // can be corrected.
                DialogHelper.identityDialog.dismiss();
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogHelper.identityDialog.dismiss();
                upload();
            }
        });
    }

    /**
     * Both uploads send the same body and the two photo paths; renewal uses the primary call and
     * all other submissions the secondary one. showEmpty later acts on the same renew flag.
     */
    private void upload() {
        PhotoBody body = buildPhotoBody();
        if (renew) {
            presenter.uploadPhotoPrimary(body, frontPath, backPath);
        } else {
            presenter.uploadPhotoSecondary(body, frontPath, backPath);
        }
    }

    /**
     * Precondition: when the first-time section is visible, profession, position and
     * selectedProvince must be set, which submit guarantees through checkPersonalInfo. showCoOwner
     * calls this with the section hidden, so those fields are not touched.
     */
    private PhotoBody buildPhotoBody() {
        String start = tvTimeStart.getText().toString().trim();
        String end = tvTimeEnd.getText().toString().trim();
        // Validity is rebuilt as start-end, for example 2015.01.01-2035.01.01 or a start followed
        // by the long-term value, the shape splitValidity takes apart. Sex is copied from the OCR
        // body because the form has no field for it.
        PhotoBody.Builder builder = PhotoBody.newBuilder()
                .name(etName.getText().toString().trim())
                .idNumber(etIdCard.getText().toString().trim().toUpperCase(Locale.ROOT))
                .validity(start + "-" + end)
                .address(etAddress.getText().toString().trim())
                .issueAuthority(etIssuedBy.getText().toString().trim())
                .sex(photoBody == null ? null : photoBody.sex)
                .certificateType(IdCardActivity.CERTIFICATE_TYPE_ID_CARD);
        if (layoutFirstIdentity.getVisibility() == View.VISIBLE) {
            // The flag is sent as 1 or 0, and the account number is sent only while the switch is
            // on. Text left in the hidden field is dropped.
            boolean hasBenefitAccount = switchBenefitAccount.isChecked();
            builder.vocationcode(profession.getDictValue())
                    .occupationjob(position.getDictValue())
                    .provinceName(selectedProvince.name)
                    .provinceCode(selectedProvince.code)
                    .cityName(selectedCity == null ? null : selectedCity.name)
                    .cityCode(selectedCity == null ? null : selectedCity.code)
                    .zoneName(selectedCounty == null ? null : selectedCounty.name)
                    .zoneCode(selectedCounty == null ? null : selectedCounty.code)
                    .isBenefitAccount(hasBenefitAccount ? 1 : 0)
                    .benefitAccountCode(hasBenefitAccount ? etBenefitAccount.getText().toString().trim() : null);
        }
        PhotoBody body = builder.build();
        if (layoutFirstIdentity.getVisibility() == View.VISIBLE) {
            body.setContactAddress(edit_select_address.getText().toString().trim());
        }
        return body;
    }

    /**
     * Checks the ID card info; returns the first error message, or null if all pass
     */
    public static String checkIdentity(String name, String idNumber, String start, String end,
                                       String address, String issuedBy, Date today) {
        if (TextUtils.isEmpty(name)) {
            return "请输入姓名";
        }
        if (TextUtils.isEmpty(idNumber)) {
            return "请输入身份证号码";
        }
        if (!isValidIdNumber(idNumber)) {
            return "请输入正确的身份证号码";
        }
        if (TextUtils.isEmpty(start)) {
            return "请选择证件有效期起始日";
        }
        if (TextUtils.isEmpty(end)) {
            return "请选择证件有效期截止日";
        }
        // A long-term end is not parsed and skips both end-date checks. Example: start 2015.01.01
        // with a long-term end passes every date check.
        Date startDate = parseDate(start);
        boolean longTerm = VALIDITY_LONG_TERM.equals(end);
        Date endDate = longTerm ? null : parseDate(end);
        if (startDate == null || (!longTerm && endDate == null)) {
            return "证件有效期格式不正确";
        }
        // Compared with the current instant, so a start date of today (parsed as midnight) is
        // allowed.
        if (startDate.after(today)) {
            return "证件有效期起始日不能晚于今天";
        }
        // Equal dates fail: start and end both 2020.01.01 gives the end-must-be-later message.
        if (!longTerm && !endDate.after(startDate)) {
            return "证件有效期截止日需晚于起始日";
        }
        // Expiry is compared with today's midnight, so a card ending today still passes and one
        // ending yesterday is rejected.
        if (!longTerm && endDate.before(dayStart(today))) {
            return "您的身份证已过期，请使用有效期内的身份证";
        }
        if (TextUtils.isEmpty(address)) {
            return "请输入证件地址";
        }
        if (TextUtils.isEmpty(issuedBy)) {
            return "请输入签发机关";
        }
        return null;
    }

    /**
     * Checks the personal info of a first verification; returns the first error message, or null if all pass
     */
    public static String checkPersonalInfo(boolean hasProfession, boolean hasPosition, boolean hasArea,
                                           String detailAddress, boolean hasBenefitAccount, String benefitAccount) {
        if (!hasProfession) {
            return "请选择职业";
        }
        if (!hasPosition) {
            return "请选择职务";
        }
        if (!hasArea) {
            return "请选择所在地区";
        }
        if (TextUtils.isEmpty(detailAddress)) {
            return "请输入详细地址";
        }
        // The account number is required only while the switch is on.
        if (hasBenefitAccount && TextUtils.isEmpty(benefitAccount)) {
            return "请输入受益账户编号";
        }
        return null;
    }

    /**
     * 18-digit ID number: 17 digits, a valid birth date and a correct check digit
     */
    public static boolean isValidIdNumber(String idNumber) {
        // The pattern fixes the length at 18, with only the last character allowed to be X or x.
        if (idNumber == null || !idNumber.matches("\\d{17}[0-9Xx]")) {
            return false;
        }
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd", Locale.CHINA);
        format.setLenient(false);
        try {
            // Characters 6 to 13 hold the birth date. Non-lenient parsing rejects a day like
            // 20150230, and a birth date after now is rejected as well.
            Date birthday = format.parse(idNumber.substring(6, 14));
            if (birthday.after(new Date())) {
                return false;
            }
        } catch (ParseException e) {
            return false;
        }
        int[] weights = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        String checkCodes = "10X98765432";
        int sum = 0;
        // The weighted sum of the first 17 digits, modulo 11, indexes checkCodes. Example: sum %
        // 11 == 2 requires the last character to be X, and 0 requires 1.
        for (int i = 0; i < 17; i++) {
            sum += (idNumber.charAt(i) - '0') * weights[i];
        }
        return checkCodes.charAt(sum % 11) == Character.toUpperCase(idNumber.charAt(17));
    }

    /**
     * Splits "2015.01.01-2035.01.01" (dates may also use - or /) into start and end; if it cannot be split,
     * the whole text is the start
     */
    public static String[] splitValidity(String validity) {
        if (TextUtils.isEmpty(validity)) {
            return new String[]{"", ""};
        }
        // The separator must be followed by a four-digit year or the long-term value, so dashes
        // inside dates are not split. Example: 2015-01-01-2035-01-01 gives 2015-01-01 and
        // 2035-01-01.
        String[] parts = validity.trim().split("\\s*[-至~]\\s*(?=\\d{4}|长期)");
        if (parts.length == 2) {
            return parts;
        }
        // Anything other than exactly two parts, for example a lone date, keeps the whole trimmed
        // text as the start.
        return new String[]{validity.trim(), ""};
    }

    /**
     * Parses yyyy.MM.dd / yyyy-MM-dd / yyyy/MM/dd / yyyyMMdd; null if invalid
     */
    public static Date parseDate(String text) {
        if (text == null) {
            return null;
        }
        // Stripping the separators turns all four forms into the same eight digits; for example
        // 2015/01/01 becomes 20150101. Mixed separators are accepted too.
        String digits = text.trim().replace(".", "").replace("-", "").replace("/", "");
        if (!digits.matches("\\d{8}")) {
            return null;
        }
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd", Locale.CHINA);
        // Non-lenient parsing rejects impossible days such as 20150230 instead of rolling them
        // into March.
        format.setLenient(false);
        try {
            return format.parse(digits);
        } catch (ParseException e) {
            return null;
        }
    }

    private static Date dayStart(Date date) {
        // Midnight of the given day in the default time zone, so expiry is compared by whole days.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTime();
    }

    @Override
    public void showJobInfo(VoCationJobResponse response) {
        jobInfo = response;
        // The picker opens only if a tap started this load; pendingPicker is cleared either way.
        if (pendingPicker == R.id.ll_select_profession) {
            showProfessionPicker();
        } else if (pendingPicker == R.id.ll_select_position) {
            showPositionPicker();
        }
        pendingPicker = 0;
    }

    @Override
    public void showNewCity(NewCityBody newCityBody) {
        cityBody = newCityBody;
        // The area picker opens only if its row was the pending tap; otherwise the tree is just
        // cached for the next tap.
        if (pendingPicker == R.id.ll_select_area) {
            showAreaPicker();
        }
        pendingPicker = 0;
    }

    /**
     * Co-owner check result: cannot go on if the co-owner is the settlor
     */
    @Override
    public void showCoOwner(FamilyCoOwnerBody body) {
        // Only an explicit "1" blocks; a null body lets the flow continue.
        if (body != null && "1".equals(body.isSame)) {
            toaster.showText("财产共有人不能是委托人本人");
            return;
        }
        // VisionActivity handles CODE_FAMILY_CO_OWNER by uploading the face photo for its id and
        // opening the co-owner PDF with it. The body is built with the first-time section hidden,
        // so it holds only the identity fields.
        accountManager.openVisionFamilyCoOwner(this, VisionActivity.CODE_FAMILY_CO_OWNER,
                buildPhotoBody(), frontPath, backPath, familyOrder);
        finish();
    }

    /**
     * Document uploaded
     */
    @Override
    public void showEmpty() {
        if (renew) {
            toaster.showText("身份证更新成功");
            accountManager.openPapersNewTask(this);
        } else {
            // VisionActivity treats a non-null identity body as account opening and first tries
            // its fileId, here the front photo path, as the comparison portrait. Validity uses the
            // same start-end form as buildPhotoBody.
            IdentityBody identityBody = IdentityBody.newBuilder()
                    .name(etName.getText().toString().trim())
                    .idNumber(etIdCard.getText().toString().trim().toUpperCase(Locale.ROOT))
                    .address(etAddress.getText().toString().trim())
                    .validity(tvTimeStart.getText().toString().trim() + "-" + tvTimeEnd.getText().toString().trim())
                    .fileId(frontPath)
                    .build();
            accountManager.openVisionIdentity(this, identityBody);
        }
        finish();
    }

    @Override
    public void showError(String errorMsg) {
        // An empty error text shows nothing.
        if (!TextUtils.isEmpty(errorMsg)) {
            toaster.showText(errorMsg);
        }
    }
}
