/*
 * Collects the extra details an order needs before its contract is confirmed: a contact with a
 * postal address, one or more payment bank cards, an income card, and optionally a mailing address
 * for a paper contract. initContent injects the presenter, restores the OrderDetail, seeds the
 * shared contractInfo and starts three presenter loads whose results come back through the show*
 * callbacks. Picker screens report back through onActivityResult, keyed by the REQUEST_* codes,
 * and each result updates contractInfo. The next button validates contractInfo, builds a
 * PastdueBankBody and submits it. The presenter's showPastdueBank callback then adds the mailing
 * fields and opens the next screen.
 */
package com.prireno.crtrust.ui.loan;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.squareup.phrase.Phrase;
import app.presenter.AccountView;
import app.presenter.BankCardPresenter4;

import butterknife.BindView;
import butterknife.OnClick;

import com.prireno.crtrust.BaseActivity;
import com.prireno.crtrust.R;
import com.prireno.crtrust.di.InjectorHelper;
import com.prireno.crtrust.di.component.ActivityComponent;
import com.prireno.crtrust.di.component.DaggerTrustComponent;
import com.prireno.crtrust.di.module.BankCardRepositoryModule;
import com.prireno.crtrust.di.module.RepositoryModule;
import com.prireno.crtrust.ui.home.HomeActivity;
import com.prireno.crtrust.ui.weight.NewCityPickerDialog;
import com.prireno.crtrust.ui.weight.ProfessionPickerDialog;
import com.prireno.crtrust.utils.DateUtils;
import com.prireno.crtrust.utils.StringUtils;
import com.veltanix.module.core.data.api.model.BankCard;
import com.veltanix.module.core.data.api.model.Contacts;
import com.veltanix.module.core.data.api.model.ContractInfo2;
import com.veltanix.module.core.data.api.model.NewCityBody;
import com.veltanix.module.core.data.api.model.OrderDetail;
import com.veltanix.module.core.data.api.model.PastdueBankResponse;
import com.veltanix.module.core.data.api.model.RecentPostAddressBody;
import com.veltanix.module.core.data.api.model.SelectedBankList;
import com.veltanix.module.core.data.api.model.VoCationJobResponse;
import com.veltanix.module.core.data.api.model.request.BankCardRequest;
import com.veltanix.module.core.data.api.model.request.PastdueBankBody;
import com.veltanix.module.core.data.api.model.request.QueryFamilyOrderContractBody;
import com.veltanix.module.core.data.api.model.state.IncomeType;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Implements AccountView so the injected BankCardPresenter4 can push loaded data and submit
 * results back into this screen.
 */
public class ReplenishInfoActivity extends BaseActivity implements AccountView {
    /**
     * Key used both for the launching intent extra and for the saved-instance bundle, so a
     * recreated screen keeps its order.
     */
    public static final String EXTRA_ORDER_DETAIL = "extra.order.detail";
    public static final String EXTRA_CONTRACTS = "extra_contracts";
    public static final String SELECTED_BANK_LIST = "selected_bank_list";
    public static final String EXTRA_BACK = "extra_back";
    public static final String EXTRA_CONTRACTS_REQUEST_CODE = "extra_contracts_request_code";
    public static final String EXTRA_BANK_REQUEST_CODE = "extra_bank_request_code";
    /**
     * Intent extra whose value is compared with the two constants below; only the family-order
     * value changes behaviour.
     */
    public static final String EXTRA_ORDER_FROM_TYPE = "extra.order.from.type";
    public static final String EXTRA_ORDER_FROM_TYPE_ORDER = "extra.order.from.type.order";
    public static final String EXTRA_ORDER_FROM_TYPE_FAMILY_ORDER = "extra.order.from.type.family.order";
    /**
     * Request codes passed to the picker screens; onActivityResult uses them to tell which picker
     * answered.
     */
    public static final int REQUEST_CONTACTS = 1;
    public static final int REQUEST_BANK_CARD = 2;
    public static final int REQUEST_BANK_CARD_LIST = 3;
    @BindView(R.id.tv_replenish_info)
    TextView tvReplenishInfo;
    @BindView(R.id.tv_confirm_contract)
    TextView tvConfirmContract;
    @BindView(R.id.tv_phone_contact)
    TextView tvPhoneContact;
    @BindView(R.id.tv_contact_name)
    TextView tvContactName;
    @BindView(R.id.tv_select_contact)
    TextView tvSelectContact;
    @BindView(R.id.layout_select_contact)
    RelativeLayout layoutSelectContact;
    @BindView(R.id.tv_email_contact)
    TextView tvEmailContact;
    @BindView(R.id.tv_pos_id_contact)
    TextView tvPosContact;
    @BindView(R.id.tv_address1)
    TextView tv_address1;
    @BindView(R.id.tv_adress_contact)
    TextView tvAdressContact;
    @BindView(R.id.tv_select_backcard)
    TextView tvSelectBackcard;
    @BindView(R.id.tv_select_backcard2)
    TextView tvSelectBackcard2;
    @BindView(R.id.tv_select_backcard3)
    TextView tvSelectBackcard3;
    @BindView(R.id.tv_money_invest)
    TextView tvMoneyInvest;
    @BindView(R.id.bt_next_contract)
    Button btNextContract;
    @BindView(R.id.img_bank_defaule2)
    ImageView imgBankDefaule2;
    @BindView(R.id.tv_bank_earnings)
    TextView tvBankEarnings;
    @BindView(R.id.tv_select_transfer)
    TextView tvSelectTransfer;
    @BindView(R.id.tvBindBankHint)
    TextView tvBindBankHint;
    @BindView(R.id.tv_area_contact)
    TextView tvAreaContact;
    /**
     * Built again on every area pick, from whichever city tree is available at that moment.
     */
    private NewCityPickerDialog areaPicker;
    /**
     * Last contact accepted from the presenter or the contact picker; the submit check requires it
     * to have a real name.
     */
    private Contacts contacts;
    /**
     * Payment cards most recently returned by the multi-select bank-card picker.
     */
    private List<BankCard> bankCards;
    /**
     * Card most recently shown as the income card, whether the user picked it or it was
     * auto-picked from a one-card list.
     */
    private BankCard selectedBankCard;
    /**
     * Accumulates every choice made on this screen; the submit step reads its contacts and its
     * card fields.
     */
    private final ContractInfo2 contractInfo = new ContractInfo2();
    private OrderDetail orderDetail;
    @Inject
    BankCardPresenter4 presenter;
    private ActivityComponent component;

    /**
     * Runs once per creation. Injection has to finish before presenter is used, so building the
     * component comes first. The presenter is then tied to this activity's lifecycle, the order is
     * restored, and contacts, cards and the recent mailing address are requested. Their results
     * arrive asynchronously through showContacts, showBankCard and showRecentPostAddress.
     */
    @Override
    protected void initContent(Bundle savedInstanceState) {
        component = DaggerTrustComponent.builder()
                .appComponent(InjectorHelper.obtainInjector(getApplication()))
                .repositoryModule(new RepositoryModule())
                .build();
        component.createPersonalComponent(new BankCardRepositoryModule()).injectReplenishInfo(this);
        setTitleRes(R.string.confirm_contract);
        registerLifecycleCallbacks(presenter, this);
        tvReplenishInfo.setEnabled(false);
        tvReplenishInfo.setTextColor(Color.parseColor("#0062b1"));
        tvConfirmContract.setEnabled(true);
        // A saved bundle takes priority over the launching intent, so a recreated screen uses the
        // copy stored by onSaveInstanceState.
        if (savedInstanceState != null) {
            orderDetail = (OrderDetail) savedInstanceState.getSerializable(EXTRA_ORDER_DETAIL);
        }else {
            orderDetail = (OrderDetail) getIntent().getSerializableExtra(EXTRA_ORDER_DETAIL);
        }
        fromType = getIntent().getStringExtra(EXTRA_ORDER_FROM_TYPE);
        // Seeds the shared contract with the order number, formatted end date and amount; transfer
        // starts as "0" and nothing on this screen changes it.
        contractInfo.setOrderNo(orderDetail.getOrderNo());
        contractInfo.setTime(DateUtils.formatDate(orderDetail.getEndDate()));
        contractInfo.setMoney(orderDetail.getSubscribeAmount());
        contractInfo.setTrasfer("0");
        // The amount label is only filled when the order has a subscribe amount, so an empty
        // amount leaves the layout's default text.
        if (!StringUtils.isEmpty(orderDetail.getSubscribeAmount()))
            tvMoneyInvest.setText(Phrase.from(getString(R.string.Invest_money_yuan))
                    .put("count", StringUtils.formatAmount(orderDetail.getSubscribeAmount())).format().toString());

        // The paper-contract row appears only when the order's post flag is set and its trust
        // order type is 0; for example, post flag true with type 1 hides it.
        if (orderDetail!=null&&orderDetail.isPostFlag()){
            if (orderDetail!=null&&orderDetail.getTrustOrderType()==0){
                rlSelectPdf.setVisibility(View.VISIBLE);
            }else {
                rlSelectPdf.setVisibility(View.GONE);
            }
        }else {
            rlSelectPdf.setVisibility(View.GONE);
        }
        presenter.loadBankCard(new BankCardRequest(userSession.getUserId()));
        presenter.loadContacts();
        presenter.loadRecentPostAddress();
        // Mailing-address fields stay hidden until the paper-contract picker returns the "是" (yes)
        // option.
        llAddressPdf.setVisibility(View.GONE);
        // Family orders hide the header block; the same fromType check later picks which request
        // and screen follow submission.
        if (EXTRA_ORDER_FROM_TYPE_FAMILY_ORDER.equals(fromType)) {
            llHead.setVisibility(View.GONE);
        }
    }

    /**
     * A contact without a contact address is treated as no contact: the select prompt is shown and
     * this.contacts keeps whatever it held before. Only a contact with an address is stored and
     * rendered.
     */
    @Override
    public void showContacts(Contacts contacts) {
        if (contacts == null || StringUtils.isEmpty(contacts.contactAddress)) {
            tvSelectContact.setVisibility(View.VISIBLE);
            layoutSelectContact.setVisibility(View.GONE);
        } else {
            this.contacts = contacts;
            showContacts2(contacts);
        }
    }

    /**
     * Mailing-address parts, filled from the recent post address, the stored contact or the area
     * picker; showPastdueBank copies them into the response when a paper contract is chosen.
     */
    private String provinceName;
    private String cityName;
    private String countyName;
    private String detailAddress;

    /**
     * Prefers the server's recent post address. When the presenter returns null, it falls back to
     * the stored contact, but only if showContacts has already stored one, so the result depends
     * on which load finishes first. The first line is "province city county" with spaces, for
     * example "A B C".
     */
    @Override
    public void showRecentPostAddress(RecentPostAddressBody bean) {
        if (bean != null) {
            provinceName = bean.province;
            cityName = bean.city;
            countyName = bean.county;
            detailAddress = bean.address;
            if (!TextUtils.isEmpty(provinceName)) {
                tv_address1.setText(provinceName + " " + cityName + " " + countyName);
            }
            if (!TextUtils.isEmpty(detailAddress)) {
                tv_address2.setText(detailAddress);
            }
        } else {
            if (contacts != null) {
                provinceName = contacts.provinceName;
                cityName = contacts.cityName;
                countyName = contacts.zoneName;
                detailAddress = contacts.contactAddress;
                if (!TextUtils.isEmpty(provinceName)) {
                    tv_address1.setText(provinceName + " " + cityName + " " + countyName);
                }
                if (!TextUtils.isEmpty(detailAddress)) {
                    tv_address2.setText(detailAddress);
                }
            }
        }
    }

    /**
     * Renders a contact and also stores it in contractInfo; both this and the contacts field must
     * be set, because the submit step checks one and reads the other.
     */
    public void showContacts2(Contacts contacts) {
        contractInfo.setContacts(contacts);
        tvSelectContact.setVisibility(View.GONE);
        layoutSelectContact.setVisibility(View.VISIBLE);
        // Name and phone are shown through the masking helpers, and a missing value shows as an
        // empty string rather than "null".
        tvContactName.setText(TextUtils.isEmpty(contacts.realName) ? "" : StringUtils.maskName(contacts.realName));
        tvPhoneContact.setText(TextUtils.isEmpty(contacts.telephone) ? "" : StringUtils.maskPhone(contacts.telephone));
        tvEmailContact.setText(TextUtils.isEmpty(contacts.email) ? "" : contacts.email);
        // The postal code is followed by two spaces and then the region names; a postal code of
        // 100000 with regions A, B, C shows "100000  A B C".
        tvPosContact.setText((TextUtils.isEmpty(contacts.postalCode) ? "" : contacts.postalCode) + "  "
                + (TextUtils.isEmpty(contacts.provinceName) ? "" : contacts.provinceName) + " "
                + (TextUtils.isEmpty(contacts.cityName) ? "" : contacts.cityName) + " "
                + (TextUtils.isEmpty(contacts.zoneName) ? "" : contacts.zoneName));
        // Address block: the contact address, then the fax address on its own line only when
        // present, then the contact number. With no fax it is "addr\nnumber"; with fax it is
        // "addr\nfax\nnumber".
        tvAdressContact.setText(contacts.contactAddress + "\n" +
                (StringUtils.isEmpty(contacts.faxAddress) ?
                        (StringUtils.isEmpty(contacts.contactNumber) ? "" : contacts.contactNumber) :
                        (contacts.faxAddress + "\n" + (StringUtils.isEmpty(contacts.contactNumber) ? "" : contacts.contactNumber))));
    }

    /**
     * Lets the user choose whether a paper contract is wanted. The dialog is built once and
     * reused, so its listener and its two-item list are set up only on the first click.
     */
    @OnClick(R.id.rlSelectPdf)
    void clickSelectPdf(View view) {
        if (pdfDialog == null) {
            pdfDialog = new ProfessionPickerDialog(this);
            pdfDialog.setOnProfessionSelectedListener(new ProfessionPickerDialog.OnProfessionSelectedListener() {
                @Override
                public void onSelected(VoCationJobResponse.VO category) {
                    String dictValue = category.getDictValue();

                    tv_select_pdf.setText(dictValue);
                    // Only the exact "是" value reveals the mailing-address fields; any other value
                    // hides them again.
                    if ("是".equals(dictValue)) {
                        llAddressPdf.setVisibility(View.VISIBLE);
                    } else {
                        llAddressPdf.setVisibility(View.GONE);
                    }
                }
            });

            // The name and value of each option are the same string, so the label written to
            // tv_select_pdf is the value the rest of the screen compares against.
            List<VoCationJobResponse.VO> lists = new ArrayList<VoCationJobResponse.VO>();
            VoCationJobResponse.VO voc = new VoCationJobResponse.VO();
            voc.setDictName("是");
            voc.setDictValue("是");
            VoCationJobResponse.VO voc1 = new VoCationJobResponse.VO();
            voc1.setDictName("否");
            voc1.setDictValue("否");
            lists.add(voc);
            lists.add(voc1);
            pdfDialog.setData(lists);

            pdfDialog.setCancelText("确定");
            pdfDialog.setTitle("选择是否需要纸质合同");
        }
        pdfDialog.show();
    }

    private ProfessionPickerDialog pdfDialog;
    @BindView(R.id.llAddressPdf)
    LinearLayout llAddressPdf;
    @BindView(R.id.tv_select_pdf)
    TextView tv_select_pdf;
    @BindView(R.id.rlSelectPdf)
    RelativeLayout rlSelectPdf;
    @BindView(R.id.tv_address2)
    EditText tv_address2;

    @BindView(R.id.llHead)
    LinearLayout llHead;
    /**
     * Read from the intent each time initContent runs, and not written to the saved bundle.
     */
    private String fromType;

    /**
     * Called by the presenter after a submit. It adds the paper-contract choice to the response
     * before passing it on. For "是", the region comes from the address fields and the detail comes
     * from the live text box, so an edit made after the address was loaded is kept. Any other
     * choice only sets postFlag to "0".
     */
    @Override
    public void showPastdueBank(PastdueBankResponse bankCardResponse) {
        if ("是".equals(tv_select_pdf.getText().toString())) {
            bankCardResponse.province = provinceName;
            bankCardResponse.city = cityName;
            bankCardResponse.county = countyName;
            bankCardResponse.address = tv_address2.getText().toString();
            bankCardResponse.postFlag = "1";
        }else {
            bankCardResponse.postFlag="0";
        }
        // Family orders go to the family trust PDF screen with the client type; other orders go to
        // contract confirmation, started with the REQUEST_BANK_CARD code.
        if (EXTRA_ORDER_FROM_TYPE_FAMILY_ORDER.equals(fromType)) {
            AuthResultNavigator.openFamilyTrustPdf(this, contractInfo, orderDetail, bankCardResponse, "extra.contract.pdf.type.client");
        } else {
            AuthResultNavigator.openContractConfirm(this, contractInfo, orderDetail, bankCardResponse, REQUEST_BANK_CARD);
        }
    }

    @Override
    public void hideLoading() {
        dismissLoading();
    }

    /**
     * Presenter callback after loadCityTree. The first tree received is cached on HomeActivity so
     * later area picks skip the request. The defaults come from that cache, which is not always
     * the body just passed in.
     */
    @Override
    public void showCityTree(NewCityBody body) {
        // Only an empty cache is filled, so a tree that is already cached is never replaced.
        if (HomeActivity.cityBody == null) {
            HomeActivity.cityBody = body;
        }
        areaPicker = new NewCityPickerDialog(this, body);
        areaPicker.setListener(new NewCityPickerDialog.OnCityPickListener() {
            // Choosing a province resets city and county to the first entries of its subtree, so
            // the three selections always belong together. This assumes each province has at least
            // one city, and each city at least one county.
            @Override
            public void onProvinceSelected(NewCityBody.DataProvince province) {
                selectedProvince = province;
                selectedCity = province.childs.get(0);
                selectedCounty = province.childs.get(0).childs.get(0);
            }

            // Choosing a city resets the county to that city's first county.
            @Override
            public void onCitySelected(NewCityBody.NewCity city) {
                selectedCity = city;
                selectedCounty = city.childs.get(0);
            }

            @Override
            public void onConfirm() {
                setAddressText();
            }

            @Override
            public void onAreaSelected(NewCityBody.NewCounty area) {
                selectedCounty = area;
            }
        });
        // Preselects the first province, its first city and that city's first county, so
        // confirming without touching the wheels still yields a full address.
        setDefaultArea(HomeActivity.cityBody);

        areaPicker.show();
    }

    /**
     * Current wheel selections in the area picker; setAddressText turns them into names only on
     * confirm.
     */
    private NewCityBody.DataProvince selectedProvince;
    private NewCityBody.NewCity selectedCity;
    private NewCityBody.NewCounty selectedCounty;

    /**
     * Walks the first entry at each level, for example childs[0] → childs[0] → childs[0], and
     * needs every level to be non-empty.
     */
    private void setDefaultArea(NewCityBody body) {
        selectedProvince = body.childs.get(0);
        selectedCity = body.childs.get(0).childs.get(0);
        selectedCounty = body.childs.get(0).childs.get(0).childs.get(0);
    }

    /**
     * Writes the names only when all three levels are selected. The names are joined with no
     * separator, so A, B, C shows "ABC", unlike the spaced form in showRecentPostAddress.
     */
    private void setAddressText() {
        if (selectedProvince != null && selectedCity != null && selectedCounty != null) {
            provinceName = selectedProvince.name;
            cityName = selectedCity.name;
            countyName = selectedCounty.name;
            String address = provinceName + cityName + countyName;
            tv_address1.setText(address);
        }
    }

    /**
     * Checks run in a fixed order and stop at the first failure, each showing one toast: contact
     * name, region, detail address, payment cards, income card, and then the paper-contract
     * address. The body is built before the paper-contract checks, so a failure there leaves it
     * assigned but unsent. The next click rebuilds it.
     */
    @OnClick(R.id.bt_next_contract)
    void navigatoToConfrimContract() {
        if (contacts == null || StringUtils.isEmpty(contacts.realName)) {
            ToastUtils.showText("请填写联系人信息");
            return;
        }
        // Region and detail address are read from contractInfo's contact, which showContacts2 set
        // together with the contacts field.
        if (StringUtils.isEmpty(contractInfo.getContacts().provinceName) || StringUtils.isEmpty(contractInfo.getContacts().cityName) || StringUtils.isEmpty(contractInfo.getContacts().zoneName)) {
            ToastUtils.showText("请选择联系人信息所在区域");
            return;
        }
        if (StringUtils.isEmpty(contractInfo.getContacts().contactAddress)) {
            ToastUtils.showText("请填写联系人详细地址");
            return;
        }
        // Only null is rejected here; an empty payment list passes this check, and the loop below
        // then adds no entries.
        if (contractInfo.getBankCard1() == null) {
            ToastUtils.showText("请选择打款银行卡");
            return;
        }
        if (contractInfo.getBankCard2() == null) {
            ToastUtils.showText("请选择收益返还银行卡");
            return;
        }

        // The top-level card fields are sent blank; the payment cards go in the income list below,
        // and the income card fields come from bank card 2.
        pastdueBankBody = new PastdueBankBody();
        pastdueBankBody.bankCardNo = "";
        pastdueBankBody.bankName = "";
        pastdueBankBody.bankCardBranch = "";
        pastdueBankBody.incomeBankCardNo = contractInfo.getBankCard2().bankNo;
        pastdueBankBody.incomeBankName = contractInfo.getBankCard2().bankName;
        pastdueBankBody.incomeBankBranch = contractInfo.getBankCard2().branchName;
        pastdueBankBody.orderNo = contractInfo.getOrderNo();
        pastdueBankBody.orderReceiptsType = IncomeType.BANK.state;
        pastdueBankBody.productId = orderDetail.getProductId();
        pastdueBankBody.postalCode = contractInfo.getContacts().postalCode;
        pastdueBankBody.provinceName = contractInfo.getContacts().provinceName;
        pastdueBankBody.cityName = contractInfo.getContacts().cityName;
        pastdueBankBody.zoneName = contractInfo.getContacts().zoneName;
        pastdueBankBody.email = contractInfo.getContacts().email;
        pastdueBankBody.contactAddress = contractInfo.getContacts().contactAddress;
        pastdueBankBody.faxAddress = contacts.faxAddress;
        pastdueBankBody.contactNumber = contractInfo.getContacts().contactNumber;
        // Each payment card is copied to a body entry with its number, branch and bank name, in
        // the order the picker returned.
        List<PastdueBankBody.BankCardBody> beans = new ArrayList<>();
        for (int i = 0; i < contractInfo.getBankCard1().size(); i++) {
            BankCard bankCard = contractInfo.getBankCard1().get(i);
            PastdueBankBody.BankCardBody bean = new PastdueBankBody.BankCardBody();
            bean.bankCardNo = bankCard.bankNo;
            bean.bankCardBranch = bankCard.branchName;
            bean.bankName = bankCard.bankName;
            beans.add(bean);
        }
        pastdueBankBody.income = beans;
        // The paper-contract address is validated only when "是" is chosen; a detail address made
        // only of spaces counts as empty because it is trimmed first.
        String pdf = tv_select_pdf.getText().toString();
        String address1 = tv_address1.getText().toString();
        String address2 = tv_address2.getText().toString();
        if ("是".equals(pdf)) {
            if (TextUtils.isEmpty(address1)) {
                ToastUtils.showText("请选择邮寄地址");
                return;
            }
            if (TextUtils.isEmpty(address2.trim())) {
                ToastUtils.showText("请填写详细地址");
                return;
            }
        }
        // Family orders query the family contract first; showFamilyOrderContract sends the stored
        // body when that query returns. Other orders submit right away.
        if (EXTRA_ORDER_FROM_TYPE_FAMILY_ORDER.equals(fromType)) {

            presenter.queryFamilyOrderContract(orderDetail.getOrderNo(), 1);
        } else {

            presenter.submitPastdueBank(pastdueBankBody);
        }
    }

    /**
     * Kept as a field so the family-order path can submit it later, from the presenter callback.
     */
    private PastdueBankBody pastdueBankBody;

    /**
     * Only RESULT_OK is handled; a cancelled picker leaves every selection unchanged. Each case
     * also ignores a null data intent.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_CONTACTS:
                    if (data != null) {
                        Contacts contacts = (Contacts) data.getSerializableExtra(EXTRA_CONTRACTS);
                        this.contacts = contacts;
                        showContacts2(contacts);
                    }
                    break;
                // Single income-card pick. The label shows the bank name and the last four
                // characters of the card number, so a number ending in "5678" shows "5678". A
                // number shorter than four characters is not accepted by substring.
                case REQUEST_BANK_CARD:
                    if (data != null) {
                        selectedBankCard = (BankCard) data.getSerializableExtra(EXTRA_BACK);
                        Phrase formatter = Phrase
                                .from(getString(R.string.select_bankcard))
                                .put("bank_name", StringUtils.isEmpty(selectedBankCard.bankName) ? "" : selectedBankCard.bankName);
                        String bankNumber1 = selectedBankCard.bankNo;
                        formatter = formatter.put("bank_number", bankNumber1.substring(bankNumber1.length() - 4, selectedBankCard.bankNo.length()));
                        contractInfo.setBankCard2(selectedBankCard);
                        tvBankEarnings.setText(formatter.format());
                    }
                    break;
                // Multi-card pick replaces the payment list. An income card that is no longer in
                // the list, as judged by BankCard.equals, is cleared and the label reset. With
                // exactly one card, that card also becomes the income card.
                case REQUEST_BANK_CARD_LIST:
                    if (data != null) {
                        SelectedBankList selectedBankList = (SelectedBankList) data.getSerializableExtra(EXTRA_BACK);
                        bankCards = selectedBankList.getBankCardList();
                        contractInfo.setBankCard1(bankCards);
                        tvSelectBackcard2.setVisibility(View.GONE);
                        tvSelectBackcard3.setVisibility(View.GONE);
                        if (contractInfo.getBankCard2() != null && !bankCards.contains(contractInfo.getBankCard2())) {
                            contractInfo.setBankCard2(null);
                            tvBankEarnings.setText(R.string.to_bind);
                        }
                        // check the bank card list and set bank card
                        if (bankCards.size() == 1) {
                            selectedBankCard = bankCards.get(0);
                            contractInfo.setBankCard2(selectedBankCard);
                            tvBankEarnings.setText(R.string.to_bind);
                            Phrase formatter = Phrase
                                    .from(getString(R.string.select_bankcard))
                                    .put("bank_name", StringUtils.isEmpty(selectedBankCard.bankName) ? "" : selectedBankCard.bankName);
                            String bankNumber = selectedBankCard.bankNo;
                            formatter = formatter.put("bank_number", bankNumber.substring(bankNumber.length() - 4, selectedBankCard.bankNo.length()));
                            contractInfo.setBankCard2(selectedBankCard);
                            tvBankEarnings.setText(formatter.format());
                        }
                        // Only the first three cards are shown, one per row. A fourth or later
                        // card is still stored but formats a label that goes nowhere; for example,
                        // two cards show rows one and two.
                        for (int i = 0; i < bankCards.size(); i++) {
                            BankCard bankCard = bankCards.get(i);
                            Phrase formatter = Phrase
                                    .from(getString(R.string.select_bankcard))
                                    .put("bank_name", StringUtils.isEmpty(bankCard.bankName) ? "" : bankCard.bankName);
                            String bankNumber = bankCard.bankNo;
                            formatter = formatter.put("bank_number", bankNumber.substring(bankNumber.length() - 4, bankCard.bankNo.length()));
                            tvBindBankHint.setVisibility(View.VISIBLE);
                            if (i == 0) {
                                tvSelectBackcard.setText(formatter.format());
                            } else if (i == 1) {
                                tvSelectBackcard2.setText(formatter.format());
                                tvSelectBackcard2.setVisibility(View.VISIBLE);
                            } else if (i == 2) {
                                tvSelectBackcard3.setText(formatter.format());
                                tvSelectBackcard3.setVisibility(View.VISIBLE);
                            }
                        }
                        // Clears leftover rows after the list shrinks: an empty list restores the
                        // prompt and hides the hint, and one or two cards blank the unused rows.
                        if (bankCards.size() == 0) {
                            tvSelectBackcard.setText("去选择");
                            tvSelectBackcard2.setText("");
                            tvSelectBackcard3.setText("");
                            tvSelectBackcard2.setVisibility(View.GONE);
                            tvSelectBackcard3.setVisibility(View.GONE);
                            tvBindBankHint.setVisibility(View.GONE);
                        } else if (bankCards.size() == 1) {
                            tvSelectBackcard2.setText("");
                            tvSelectBackcard3.setText("");
                            tvSelectBackcard2.setVisibility(View.GONE);
                            tvSelectBackcard3.setVisibility(View.GONE);
                        } else if (bankCards.size() == 2) {
                            tvSelectBackcard3.setText("");
                            tvSelectBackcard3.setVisibility(View.GONE);
                        }
                    }
                    break;
            }
        }
    }


    /**
     * Both the row and the prompt text open the contact picker, whose answer is handled under
     * REQUEST_CONTACTS.
     */
    @OnClick({R.id.ll_select_contact, R.id.tv_select_contact})
    void selectContact() {
        AuthResultNavigator.openContactsForResult(this, REQUEST_CONTACTS);
    }

    /**
     * Sends the numbers of the current payment cards to the card picker, so it can show which ones
     * are already chosen.
     */
    @OnClick({R.id.ll_select_backcard, R.id.tv_bank_earnings})
    void selectBankCard(View view) {
        ArrayList<String> selectedBankCardIds = new ArrayList<>();
        if (contractInfo.getBankCard1() != null) {
            for (BankCard bankCard : contractInfo.getBankCard1()) {
                selectedBankCardIds.add(bankCard.bankNo);
            }
        }
        switch (view.getId()) {
            case R.id.ll_select_backcard:
                AuthResultNavigator.openBankCardListForResult(this, REQUEST_BANK_CARD_LIST, selectedBankCardIds);
                break;
            case R.id.tv_bank_earnings:
                // The income card can only be picked after at least one payment card is chosen;
                // otherwise a toast asks for a payment card first.
                if (contractInfo.getBankCard1() != null && contractInfo.getBankCard1().size() != 0) {
                    AuthResultNavigator.openBankCardListForResult(this, REQUEST_BANK_CARD, selectedBankCardIds);
                } else {
                    showToastMessage("请先选择打款银行卡");
                }
                break;
        }
    }

    @OnClick({R.id.tv_select_transfer})
    void selectTrasfer() {
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_replenish_info;
    }

    /**
     * Only the order detail is saved here; contact, card and address selections are not written to
     * the bundle.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        outState.putSerializable(EXTRA_ORDER_DETAIL, orderDetail);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void showLoading5() {
        showDefaultLoading();
    }

    @Override
    public void showBankCard(BankCard bankCard) {
    }

    /**
     * Uses the cached city tree when one exists. Otherwise it asks the presenter for the tree, and
     * the dialog is opened later from showCityTree.
     */
    @OnClick(R.id.tv_area_contact)
    void selectAreaAddress() {
        if (HomeActivity.cityBody != null) {
            areaPicker = new NewCityPickerDialog(ReplenishInfoActivity.this, HomeActivity.cityBody);
            areaPicker.setListener(new NewCityPickerDialog.OnCityPickListener() {
                @Override
                public void onProvinceSelected(NewCityBody.DataProvince province) {
                    selectedProvince = province;
                    selectedCity = province.childs.get(0);
                    selectedCounty = province.childs.get(0).childs.get(0);
                }

                @Override
                public void onCitySelected(NewCityBody.NewCity city) {
                    selectedCity = city;
                    selectedCounty = city.childs.get(0);
                }

                @Override
                public void onConfirm() {
                    setAddressText();
                }

                @Override
                public void onAreaSelected(NewCityBody.NewCounty area) {
                    selectedCounty = area;
                }
            });

            areaPicker.show();
            setDefaultArea(HomeActivity.cityBody);
        } else {
            presenter.loadCityTree();
        }
    }

    /**
     * Second step of the family-order submit: the contract query has returned, so the body built
     * in navigatoToConfrimContract is sent now.
     */
    @Override
    public void showFamilyOrderContract(QueryFamilyOrderContractBody bean) {
        presenter.submitPastdueBank(pastdueBankBody);
    }
}
