/*
 * Activity that takes an SMS or voice verification code and submits it to finish an order action.
 * The action can be contract signing, redemption, cancellation, refund, asset certificate signing,
 * account removal or family trust signing. initContent reads its inputs from the launch intent or
 * the saved bundle, and onSaveInstanceState writes the same keys back. refund() sends the typed
 * code to one ContractPresenter call, chosen by smsType and then signType or buyBackType. The
 * presenter answers through the FamilyTrustView callbacks below, which mostly navigate through
 * router and then finish().
 */
package com.prireno.crtrust.ui.order;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import app.presenter.ContractPresenter;
import app.presenter.FamilyTrustView;
import app.rx.EmptyObserver;
import app.rx.RxBus;

import butterknife.BindView;
import butterknife.OnClick;

import com.prireno.crtrust.BaseActivity;
import com.prireno.crtrust.R;
import com.prireno.crtrust.TrustApplication;
import com.prireno.crtrust.di.InjectorHelper;
import com.prireno.crtrust.di.component.DaggerAppInjector;
import com.prireno.crtrust.di.module.ScopedRepositoryModule;
import com.prireno.crtrust.ui.weight.ConfirmDialog;
import com.prireno.crtrust.ui.weight.ImageCaptchaDialog;
import com.prireno.crtrust.utils.ActivityHelper;
import com.prireno.crtrust.utils.DialogHelper;
import com.prireno.crtrust.utils.InputWatchers;
import com.prireno.crtrust.utils.StringUtils;
import com.veltanix.module.core.data.api.model.BankCard;
import com.veltanix.module.core.data.api.model.BuyBackBody;
import com.veltanix.module.core.data.api.model.ContractInfo2;
import com.veltanix.module.core.data.api.model.DataDic;
import com.veltanix.module.core.data.api.model.HttpResponse;
import com.veltanix.module.core.data.api.model.InCome;
import com.veltanix.module.core.data.api.model.OrderDetail;
import com.veltanix.module.core.data.api.model.PastdueBankResponse;
import com.veltanix.module.core.data.api.model.SignFinancialBody;
import com.veltanix.module.core.data.api.model.SignatureOfAddBody;
import com.veltanix.module.core.data.api.model.request.BuyBackRequest;
import com.veltanix.module.core.data.api.model.request.ConfirmContractBody;
import com.veltanix.module.core.data.api.model.request.ContractFiledId;
import com.veltanix.module.core.data.api.model.request.FamilyCoOwnerBody;
import com.veltanix.module.core.data.api.model.request.FamilyTrustSignatureBody;
import com.veltanix.module.core.data.api.model.request.FamilyTrustSignatureRequestBody;
import com.veltanix.module.core.data.api.model.request.PhoneType;
import com.veltanix.module.core.data.api.model.request.SignFinancialRequest;
import com.veltanix.module.core.data.api.model.request.SignatureOfAddRequest;
import com.veltanix.module.core.data.api.model.request.SignatureOfRedeemRequest;
import com.veltanix.module.core.data.api.model.request.SmsType;
import com.veltanix.module.core.repository.CaptchaRepository;
import com.veltanix.module.utils.EmailValidator;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import com.pelnerex.fvc.media.Logger2;

public class OrderSmsActivity extends BaseActivity implements FamilyTrustView,
    ImageCaptchaDialog.OnCaptchaListener {

  /**
   * These extra keys also serve as the bundle keys in onSaveInstanceState, so a launch and a
   * restore read the same names.
   */
  public static final String EXTRA_INTENT_CODE_SMS = "intent_code_sms";
  public static final String EXTRA_SMS_TYPE = "sms_type";

  public static final String EXTRA_FAMILY_HAND_WRITING_IMG_ID =
      "family.hand.writing.img.id";

  public static final String EXTRA_ORDER_NO = "order_no";

  public static final String EXTRA_ORDER_LIST = "order_list";

  public static final String EXTRA_REFUND_REASON = "refund_reason";

  public static final String EXTRA_IS_CONTRACT = "is_contract";

  public static final String EXTRA_BUY_BACK_REQUEST = "intent_data_buy_back_request";

  /**
   * When buyBackType equals this code, the CONTRACT branch of refund() files a redemption instead
   * of a signature, provided buyBackRequest is also present.
   */
  public static final String BUY_BACK_TYPE_CODE = "141";

  public static final String EXTRA_BUY_BACK_TYPE = "intent_data_buy_back";

  public static final String EXTRA_DATA_ADD = "intent_data_add";

  public static final String EXTRA_SMS_ORDER_DETAIL = "sms.order.detail";

  /**
   * When signType is this code or REQUEST_CODE_ADD_CONTRACT, initContent loads addRequest from
   * EXTRA_DATA_ADD.
   */
  public static final int REQUEST_CODE_ADD_SIGNATURE = 1001;

  /**
   * Passed to openHomeWithCode after an account is removed in showSignatureStatus.
   */
  public static final int REQUEST_CODE_ORDER_DETAIL = 1023;

  public static final int REQUEST_CODE_ADD_CONTRACT = 1024;

  @BindView(R.id.tv_submit_order_sms)
  Button btSubmit;

  @Inject
  ContractPresenter presenter;

  @Inject
  CaptchaRepository contractRepository;

  @BindView(R.id.tv_phone_order_cancel)
  EditText etPhone;

  @BindView(R.id.tv_captcha_order_cancel)
  EditText etCaptcha;

  @BindView(R.id.tv_captcha_order)
  TextView tvCaptcha;

  @BindView(R.id.tv_captcha_error)
  TextView tvCaptchaError;

  @BindView(R.id.tv_voice_code)
  TextView tvVoiceCode;

  @Inject
  RxBus smsManager;

  private ImageCaptchaDialog dialog;

  /**
   * Decides which presenter call refund() makes and which voice-code type the link requests.
   */
  private String smsType;

  private String orderNo;

  private List<InCome> incomeList;

  private boolean isContract;

  private ConfirmContractBody confirmContractBody;

  private DataDic refundReason;

  private ConfirmDialog confirmDialog;

  private BuyBackRequest buyBackRequest;

  private String buyBackType = "";

  /**
   * Raw number from userSession; etPhone only shows the masked form, so both code requests
   * validate and send this field, not the text box.
   */
  private String phone = "";

  private SignatureOfAddRequest addRequest;

  /**
   * Stays -1 when the intent carries no code. 1012 and 1013 select the family trust branches, and
   * 10101 forces smsType to ASSET_CERTIFICATE.
   */
  private int signType = -1;

  /**
   * Guards refund() against a second tap. Only the redeem branch sets it; showBuyBack, showRefresh
   * and showLoading3 clear it.
   */
  private boolean submitting = false;


  private OrderDetail orderDetail;

  /**
   * This field and the four below it are filled only when signType is 1012 or 1013.
   */
  private ContractInfo2 contractInfo;

  /** 家族信托订单详情 */
  private OrderDetail familyOrderDetail;
  private PastdueBankResponse pastdueBank;

  private String livingFileId;
  private String handWritingImageId;

  private SignFinancialBody signFinancialBody = null;

  @Override
  protected int getLayoutResId() {
    return R.layout.activity_order_sms;
  }

  @Override
  protected void initContent(Bundle savedInstanceState) {
    // Injection has to run before registerLifecycleCallbacks, because presenter is null until
    // injectOrderSms fills it.
    DaggerAppInjector.builder()
        .setDependencies(InjectorHelper.obtainInjector(this.getApplication()))
        .setModule(new ScopedRepositoryModule())
        .build()
        .injectOrderSms(this);
    setTitleText("短信验证码");
    registerLifecycleCallbacks(presenter, this);
    // After recreation the bundle is the source, since onSaveInstanceState stored every field read
    // here under the same keys.
    if (savedInstanceState != null) {
      // 获取签订操作code
      signType =
          savedInstanceState.getInt(EXTRA_INTENT_CODE_SMS);
      smsType = savedInstanceState.getString(EXTRA_SMS_TYPE);
      orderNo = savedInstanceState.getString(EXTRA_ORDER_NO);
      buyBackType = savedInstanceState.getString(EXTRA_BUY_BACK_TYPE);
      incomeList = savedInstanceState.getParcelableArrayList(EXTRA_ORDER_LIST);
      orderDetail =
          (OrderDetail) savedInstanceState.getSerializable(EXTRA_SMS_ORDER_DETAIL);
      isContract = savedInstanceState.getBoolean(EXTRA_IS_CONTRACT);
      confirmContractBody =
          (ConfirmContractBody) savedInstanceState.getSerializable("extra.contract.submit");
      refundReason = savedInstanceState.getParcelable(EXTRA_REFUND_REASON);
      // The redeem request is restored only for the buy-back code, even though onSaveInstanceState
      // always stores it.
      if (buyBackType != null && buyBackType.equals(BUY_BACK_TYPE_CODE)) {
        buyBackRequest =
            (BuyBackRequest) savedInstanceState.getSerializable(EXTRA_BUY_BACK_REQUEST);
      }
      if (signType == REQUEST_CODE_ADD_SIGNATURE) {
        addRequest = (SignatureOfAddRequest) savedInstanceState.getSerializable(EXTRA_DATA_ADD);
      }
      if (signType == REQUEST_CODE_ADD_CONTRACT) {
        addRequest = (SignatureOfAddRequest) savedInstanceState.getSerializable(EXTRA_DATA_ADD);
      }
    } else {
      // 获取签订操作code
      signType = getIntent().getIntExtra(EXTRA_INTENT_CODE_SMS, -1);
      Logger2.log("onInit()," + "签约类型:" + signType);
      smsType = getIntent().getStringExtra(EXTRA_SMS_TYPE);
      buyBackType = getIntent().getStringExtra(EXTRA_BUY_BACK_TYPE);
      orderNo = getIntent().getStringExtra(EXTRA_ORDER_NO);
      orderDetail =
          (OrderDetail) getIntent().getSerializableExtra(EXTRA_SMS_ORDER_DETAIL);
      incomeList = getIntent().getParcelableArrayListExtra(EXTRA_ORDER_LIST);
      isContract = getIntent().getBooleanExtra(EXTRA_IS_CONTRACT, false);
      confirmContractBody =
          (ConfirmContractBody) getIntent().getSerializableExtra("extra.contract.submit");
      refundReason = getIntent().getParcelableExtra(EXTRA_REFUND_REASON);
      if (buyBackType != null && buyBackType.equals(BUY_BACK_TYPE_CODE)) {
        buyBackRequest =
            (BuyBackRequest) getIntent().getSerializableExtra(EXTRA_BUY_BACK_REQUEST);
      }
      if (signType == REQUEST_CODE_ADD_SIGNATURE) {
        addRequest = (SignatureOfAddRequest) getIntent().getSerializableExtra(EXTRA_DATA_ADD);
      }
      if (signType == REQUEST_CODE_ADD_CONTRACT) {
        addRequest = (SignatureOfAddRequest) getIntent().getSerializableExtra(EXTRA_DATA_ADD);
      }
    }
    // This override runs after both branches, so for code 10101 it wins over any smsType passed in
    // the intent.
    if (signType == 10101) {
      smsType = SmsType.ASSET_CERTIFICATE.type;
    }

    // 家族信托签约
    if (signType == 1012) {
      // The family fields come from getIntent() even after recreation, because the activity keeps
      // its launch intent; onSaveInstanceState does not store them.
      Intent intent = getIntent();
      contractInfo = (ContractInfo2) intent.getSerializableExtra("extra.contract.info2");
      familyOrderDetail =
          (OrderDetail) intent.getSerializableExtra("extra.order.detail");
      pastdueBank = intent.getParcelableExtra("extra.bank.response");
      livingFileId = intent.getStringExtra("living.file.id");
      handWritingImageId =
          intent.getStringExtra(EXTRA_FAMILY_HAND_WRITING_IMG_ID);
    }

    if (signType == 1013) {
      Intent intent = getIntent();
      contractInfo = (ContractInfo2) intent.getSerializableExtra("extra.contract.info2");
      familyOrderDetail =
          (OrderDetail) intent.getSerializableExtra("extra.order.detail");
      if (familyOrderDetail != null) {
        // Null-checked only for logging; sendFamilyTrustSign later dereferences familyOrderDetail
        // without a check.
        Logger2.d("onInit: getOrderNo  " + familyOrderDetail.getOrderNo());
      }
      pastdueBank = intent.getParcelableExtra("extra.bank.response");
      livingFileId = intent.getStringExtra("living.file.id");
      handWritingImageId =
          intent.getStringExtra(EXTRA_FAMILY_HAND_WRITING_IMG_ID);
    }

    // The masked number is display only, and requests use the raw phone. The button text check
    // needs a non-null smsType.
    phone = userSession.getPhone();
    etPhone.setText(StringUtils.maskPhone(phone));
    // The label reads "提交并签署合同" only when isContract is true and smsType is the CONTRACT type;
    // every other case reads "提交".
    btSubmit.setText(
        (isContract && smsType.equals(SmsType.CONTRACT.type)) ? "提交并签署合同" : "提交");
    etPhone.addTextChangedListener(InputWatchers.watch(btSubmit, etPhone));
    etCaptcha.addTextChangedListener(InputWatchers.watch(btSubmit, etCaptcha));
    // 验证码收不到 获取语音验证码
    String voiceCode = tvVoiceCode.getText().toString();
    // Colours and links only the text from index 7 to the end of the layout string, so the leading
    // hint stays plain and only the tail is tappable.
    SpannableString spannableStr = new SpannableString(voiceCode);
    ForegroundColorSpan colorSpan =
        new ForegroundColorSpan(Color.parseColor("#0062b1"));
    spannableStr.setSpan(colorSpan, 7, voiceCode.length(), 33);
    // Validates the phone number, then maps smsType to a PhoneType for the voice request.
    ClickableSpan span = new ClickableSpan() {
      @Override
      public void onClick(View view) {
        if (!EmailValidator.isMobile(phone)) {
          toaster.showText("请输人正确的手机号");
          return;
        }
        if (TextUtils.isEmpty(smsType)) {
          return;
        }

        // matchCode is checked for null first because switching on a null enum would throw.
        if (SmsType.matchCode(smsType) == null) {
          return;
        }

        // Only CONTRACT, CANCEL, CANCELNOCONTRACT, ASSET_CERTIFICATE and CANCELLATION_ACCOUNT_CODE
        // request a voice code; REFUND, CONTRACT_SIGN and any other type fall to default and send
        // nothing.
        switch (SmsType.matchCode(smsType)) {
          case CONTRACT:
            presenter.requestVoiceCode(phone, PhoneType.SIGN_CONTRACT_CODE.type);
            break;

          case CANCEL:
          case CANCELNOCONTRACT:
            presenter.requestVoiceCode(phone, PhoneType.CANCEL_ORDER_CODE.type);
            break;

          case ASSET_CERTIFICATE:
            presenter.requestVoiceCode(phone,
                PhoneType.SMS_TYPE_SIGN_FINANCIAL.type);
            break;

          case CANCELLATION_ACCOUNT_CODE:
            presenter.requestVoiceCode(phone,
                PhoneType.SMS_CANCELLATION_ACCOUNT_CODE.type);
            break;

          default:
            break;
        }
      }

      // Keeps the span colour but drops the underline a ClickableSpan draws by default.
      @Override
      public void updateDrawState(TextPaint ds) {
        super.updateDrawState(ds);
        ds.setUnderlineText(false);
      }
    };
    spannableStr.setSpan(span, 7, spannableStr.length(), 33);
    tvVoiceCode.setText(spannableStr);
    tvVoiceCode.setMovementMethod(LinkMovementMethod.getInstance());
  }

  /**
   * Receives each countdown tick; for timestamp 59 the captcha button shows "59s". The voice-code
   * link is made visible once a countdown starts.
   */
  @Override
  public void showTimestamp(final long timestamp) {
    tvCaptcha.setText(timestamp + "s");
    tvVoiceCode.setVisibility(View.VISIBLE);
  }

  @Override
  public void showSignId(String signId) {
    toaster.showText(signId);
  }

  /**
   * Final step of the redeem flow, after showContractImageNo submitted the buy-back; it clears
   * submitting and opens the success page.
   */
  @Override
  public void showBuyBack(BuyBackBody buyBack) {
    submitting = false;
    String orderNo = buyBack.getOrderNo();
    router.openOrderSuccess(this, orderNo, 4, buyBack.getIssuedate(),
        buyBack.getOpenDate());
    finish();
  }


  /**
   * Submit handler: bails out while a redemption is in flight or the code box is empty, then sends
   * the typed code through the call that smsType selects.
   */
  @OnClick(R.id.tv_submit_order_sms)
  void refund() {
    if (submitting) {
      return;
    }
    if (StringUtils.isEmpty(etCaptcha.getText().toString())) {
      toaster.showText("请先获取验证码");
      return;
    }
    Logger2.log("refund()," + "签约类型:" + signType);
    // smsType must resolve through matchCode here; the empty and null checks in the voice-code
    // link are not repeated.
    switch (SmsType.matchCode(smsType)) {
      case CONTRACT:
        // Example: buyBackType "141" with a saved buyBackRequest goes to the else branch and
        // redeems. "141" without a request, or any other buyBackType, signs according to signType.
        if (!BUY_BACK_TYPE_CODE.equals(buyBackType) || buyBackRequest == null) {
          if (signType == REQUEST_CODE_ADD_SIGNATURE) {
            // The add-signature path sends transType 3, and the redeem path below sends 4.
            addRequest.setMsgCode(etCaptcha.getText().toString())
                .setTransType(3);
            presenter.signatureOfAdd(addRequest);
          } else if (signType == 1012) {

            sendFamilyTrustSign("1");
          } else if (signType == 1013) {
            sendFamilyTrustSign("2");
          } else {
            confirmContractBody.msgCode = etCaptcha.getText().toString();
            presenter.confirmContract(confirmContractBody);
          }
        } else { // 特殊处理：申请赎回
          // The redemption copies the contract, bank, open date, product and portion fields from
          // buyBackRequest and adds the typed code. It sets submitting so that repeat taps are
          // ignored until a callback clears it.
          SignatureOfRedeemRequest request = new SignatureOfRedeemRequest();
          request.setContractNo(buyBackRequest.getContractNo())
              .setIncomeBankCardNo(buyBackRequest.getBenefitBankNo())
              .setIncomeBankName(buyBackRequest.getBenefitBankName())
              .setMsgCode(etCaptcha.getText().toString())
              .setOpenDate(buyBackRequest.getOpenDate())
              .setTransType(4)
              .setApplyPortionAll(buyBackRequest.getApplyPortionAllStr())
              .setProductId(buyBackRequest.getProductId())
              .setPortion(buyBackRequest.getApplyPortion().toString());
          presenter.signatureOfRedeem(request);
          submitting = true;
        }
        break;
      case CANCELNOCONTRACT:// 无合同订单取消
        presenter.cancelOrder(orderNo, etCaptcha.getText().toString());
        break;
      case CANCEL:
        presenter.withdrawOrder(orderNo, etCaptcha.getText().toString());
        break;
      case REFUND:
        presenter.refund(incomeList, etCaptcha.getText()
            .toString(), orderNo, refundReason.dictCode);
        break;
      case ASSET_CERTIFICATE:
        presenter.signFinancial(new SignFinancialRequest(etCaptcha.getText()
            .toString()));
        break;
      case CANCELLATION_ACCOUNT_CODE:
        presenter.removeAccount(etCaptcha.getText().toString());
        break;
      // Only the message code changes on addRequest; its handwriting and liveness image numbers go
      // to signContract as they were received.
      case CONTRACT_SIGN:
        String trannsHandImgNo = addRequest.handWritingImageNo;
        String msgCode = etCaptcha.getText().toString();
        String liviImagNo = addRequest.signContractAliveImageNo;
        addRequest.setMsgCode(msgCode);

        presenter.signContract(addRequest);
        break;
      default:
        break;
    }
  }

  /**
   * Builds and sends a family trust signature. ownerType "1" (signType 1012) also carries the
   * income bank list and card number, while "2" (signType 1013) sends only the common fields.
   */
  private void sendFamilyTrustSign(String ownerType) {

    FamilyTrustSignatureRequestBody body = new FamilyTrustSignatureRequestBody();

    // Each BankCard in getBankCard1 becomes one BankItem of name, number and branch, in list
    // order. The separate income card number comes from getBankCard2.
    if (ownerType.equals("1")) {
      List<BankCard> bankCards = contractInfo.getBankCard1();

      ArrayList<FamilyTrustSignatureRequestBody.BankItem> itemList =
          new ArrayList<>();
      for (int i = 0; i < bankCards.size(); i++) {
        final BankCard bankCard = bankCards.get(i);
        itemList.add(new FamilyTrustSignatureRequestBody.BankItem(
            bankCard.bankName,
            bankCard.bankNo,
            bankCard.branchName));
      }

      body.setIncome(itemList);
      body.setIncomeBankCardNo(contractInfo.getBankCard2().bankNo);
    }

    if (familyOrderDetail != null) {

      Logger2.log("familyClientSign(),orderNo:" + familyOrderDetail.getOrderNo());
    }

    // familyOrderDetail and contractInfo must be present here, and they exist only when signType
    // was 1012 or 1013 at launch.
    body.setOrderNo(familyOrderDetail.getOrderNo())
        .setMsgCode(etCaptcha.getText().toString())
        .setTransType("1")
        .setContractNo(null)
        .setSignContractAliveImageNo(livingFileId)
        .setHandWritingImageNo(handWritingImageId)
        .setContractType(ownerType);

    // ownerType is also passed to the presenter, and showSignedTrust branches on an ownerType with
    // the same "1"/"2" values.
    presenter.signFamilyTrust(body, ownerType);
  }

  /**
   * Checks the raw phone number and then requests the code. The button stays disabled until
   * showEmpty re-enables it after the countdown.
   */
  @OnClick(R.id.tv_captcha_order)
  void sendSms() {
    if (!EmailValidator.isMobile(phone)) {
      toaster.showText("请输人正确的手机号");
      return;
    }
    presenter.sendSms(smsType);
    tvCaptcha.setEnabled(false);
  }

  /**
   * Clears the in-flight guard so that refund() accepts another tap.
   */
  @Override
  public void showRefresh() {
    submitting = false;
  }

  /**
   * Restores the captcha button to its enabled state with the default label once the countdown
   * ends.
   */
  @Override
  public void showEmpty() {
    tvCaptcha.setEnabled(true);
    tvCaptcha.setText(R.string.captcha_get);
  }

  /**
   * The dialog is built only on the first call, so later calls reshow it with the first title.
   * Confirming opens the order detail, using orderNo or else confirmContractBody.orderNo.
   */
  @Override
  public void showTitle(String title) {
    if (confirmDialog == null) {
      confirmDialog = new ConfirmDialog(this, title);
      confirmDialog.setTitle("退款申请提示");
      confirmDialog.setOkText("确定");
      confirmDialog.setOkListener(new ConfirmDialog.OkListener() {
        @Override
        public void onClick3(View v) {
          router.openOrderDetail(OrderSmsActivity.this, StringUtils.isEmpty(orderNo)
              ? confirmContractBody.orderNo
              : orderNo);
          finish();
        }
      });
    }
    confirmDialog.showSingleChoiceDialog(true, true);
  }

  /**
   * Also clears the guard, like showRefresh.
   */
  @Override
  public void showLoading3() {
    submitting = false;
  }

  @Override
  public void showLoading5() {
    showDefaultLoading();
  }

  /**
   * Shows a notice that sends the user to upload proof for orderNo; the url argument is not used.
   */
  @Override
  public void showUrl(String url) {
    DialogHelper.showNoticeDialog(this, "您还未上传合格投资者资料证明，请先上传资料再签署合同",
        "去上传", new ConfirmDialog.OkListener() {
          @Override
          public void onClick3(View view) {
            router.openUploadProof(OrderSmsActivity.this, orderNo);
          }
        });
  }

  /**
   * Announces the signature with a broadcast action string before closing.
   */
  @Override
  public void showHttpResponse(HttpResponse response) {
    sendBroadcast(new Intent("ACTION_ZTXT_SIGN_SUCCESS"));
    finish();
  }

  /**
   * The buy-back is submitted after a 100 ms post on this thread's looper, with the received image
   * number and the current code; showBuyBack receives the result.
   */
  @Override
  public void showContractImageNo(final String imageNo) {
    // 延迟提交赎回申请
    new Handler().postDelayed(new Runnable() {
      @Override
      public void run() {
        buyBackRequest.setContractImageNo(imageNo);
        buyBackRequest.setMsgCode(etCaptcha.getText().toString());
        presenter.submitBuyBack(buyBackRequest);
      }
    }, 100L);
  }

  /**
   * Only status 0 acts. Confirming the dialog clears the session, marks the app as not in the
   * foreground, returns home with REQUEST_CODE_ORDER_DETAIL and closes this screen. Other statuses
   * change nothing.
   */
  @Override
  public void showSignatureStatus(int status, String orderNo) {
    if (status == 0) {
      DialogHelper.showCancellationDialog(this, 0, "",
          new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              DialogHelper.cancellationDialog.dismiss();
              TrustApplication.setForeground(false);
              userSession.clear();
              router.openHomeWithCode(OrderSmsActivity.this,
                  REQUEST_CODE_ORDER_DETAIL);
              finish();
            }
          });
    }
  }

  /**
   * Hides the keyboard, then waits 100 ms on a timer observed on the main thread before touching
   * the UI. The order number falls back to confirmContractBody.orderNo when orderNo is empty.
   */
  @Override
  public void showSignatureDone() {
    ActivityHelper.hideKeyboard(this);
    Observable.timer(100L, TimeUnit.MILLISECONDS)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new EmptyObserver<Long>() {
          @Override
          public void onNext(Long aLong) {
            toaster.showText("签订合同成功");
            router.openContractSignSuccess(OrderSmsActivity.this,
                StringUtils.isEmpty(orderNo) ? confirmContractBody.orderNo
                    : orderNo, orderDetail);
            finish();
          }
        });
  }

  /**
   * Uses the same 100 ms main-thread pattern and the same order number fallback. The refund hint
   * toast appears only when smsType is the REFUND type.
   */
  @Override
  public void showSignatureError() {
    ActivityHelper.hideKeyboard(this);
    Observable.timer(100L, TimeUnit.MILLISECONDS)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new EmptyObserver<Long>() {
          @Override
          public void onNext(Long aLong) {
            if (smsType != null && smsType.equals(SmsType.REFUND.type)) {
              toaster.showText("退款申请成功后，金额会退回到您的银行卡账户中");
            }
            router.openOrderDetail(OrderSmsActivity.this,
                StringUtils.isEmpty(orderNo)
                    ? confirmContractBody.orderNo
                    : orderNo);
            finish();
          }
        });
  }

  /**
   * Same pattern as showSignatureError, with a cancel toast only for the CANCEL type.
   */
  @Override
  public void showSuccess() {
    ActivityHelper.hideKeyboard(this);
    Observable.timer(100L, TimeUnit.MILLISECONDS)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new EmptyObserver<Long>() {
          @Override
          public void onNext(Long aLong) {
            if (smsType != null && smsType.equals(SmsType.CANCEL.type)) {
              toaster.showText("取消订单成功");
            }
            router.openOrderDetail(OrderSmsActivity.this,
                StringUtils.isEmpty(orderNo)
                    ? confirmContractBody.orderNo
                    : orderNo);
            finish();
          }
        });
  }

  /**
   * For ownerType "1" the screen stays open and queries the co-owner, and showCoOwner then decides
   * where to go. Any other ownerType goes straight to the order detail.
   */
  @Override
  public void showSignedTrust(FamilyTrustSignatureBody regResponse,
      String ownerType) {
    if (!ownerType.equals("1")) {
      Logger2.d("showFamilyTrustSignatureSuccess:"
          + "共有人签署成功 ");
    } else {
      presenter.queryFamilyCoOwner(familyOrderDetail.getOrderNo());
      return;
    }
    router.openOrderDetail(OrderSmsActivity.this, familyOrderDetail.getOrderNo());

    finish();
  }

  /**
   * Co-owner type "1" opens the family signing success page with the full order detail; any other
   * value opens the order detail by number.
   */
  @Override
  public void showCoOwner(FamilyCoOwnerBody body) {
    // 成功界面跳转
    if ("1".equals(body.coOwnerType)) {
      router.openFamilySignSuccess(this, familyOrderDetail);
    } else {
      router.openOrderDetail(this, familyOrderDetail.getOrderNo());
    }
    finish();
  }

  /**
   * Prefers the order number on addRequest and falls back to orderDetail when that number is
   * empty.
   */
  @Override
  public void showSignatureOfAdd(SignatureOfAddBody body) {
    router.openContractSignSuccess(OrderSmsActivity.this,
        StringUtils.isEmpty(addRequest.getOrderNo())
            ? orderDetail.getOrderNo()
            : addRequest.getOrderNo(), orderDetail);
    finish();
  }

  @Override
  public void showMessage(String message) {
    toaster.showTextWithDuration(message, 1);
  }

  @Override
  public void showSignFinancial(SignFinancialBody financialBody) {
    finish();
  }

  /**
   * Finishes in every case; the PDF web view opens first only when signType is 10101 and
   * signFinancialBody is set.
   */
  @Override
  public void showPair(String latex, String text) {
    if (signType == 10101
        && signFinancialBody != null) {
      router.openWebViewPdfWithCode(this, latex, text, true,
          signFinancialBody.getFileId(),
          10101);
    }
    finish();
  }

  /**
   * 通过id获取报告文件地址
   */

  private void downloadAssetCertificate() {
    String fileId = signFinancialBody.getFileId();

    ContractFiledId contractFiledId = new ContractFiledId();
    contractFiledId.filedId = fileId;
    contractFiledId.tempType = ContractFiledId.TypeFiLe;
    String creatTime = new SimpleDateFormat("yyyy-MM-dd").format(System
        .currentTimeMillis());
    presenter.loadContract(contractFiledId, OrderSmsActivity.this,
        "资金证明", "示例机构-资金证明-" + creatTime);
  }

  @Override
  public void hideLoading() {
    dismissLoading();
  }

  @Override
  public void showLoadingText(String loadText) {
    showLoading(loadText);
  }

  /**
   * Dismisses the captcha dialog if it is still showing, so the window does not outlive the
   * activity.
   */
  @Override
  protected void onDestroy() {
    super.onDestroy();
    InputWatchers.clear();
    if (dialog != null && dialog.isShowing()) {
      dialog.dismiss();
    }
  }

  /**
   * Writes every key that initContent reads back. buyBackRequest and addRequest are always stored
   * but are restored only for their matching type codes.
   */
  @Override
  protected void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    outState.putInt(EXTRA_INTENT_CODE_SMS, signType);
    outState.putString(EXTRA_SMS_TYPE, smsType);
    outState.putString(EXTRA_ORDER_NO, orderNo);
    outState.putString(EXTRA_BUY_BACK_TYPE, buyBackType);
    if (incomeList != null) {
      // Copied into an ArrayList because putParcelableArrayList accepts only that type; a null
      // list is skipped, so it restores as null.
      outState.putParcelableArrayList(EXTRA_ORDER_LIST, new ArrayList<>(incomeList));
    }
    outState.putSerializable(EXTRA_SMS_ORDER_DETAIL, orderDetail);
    outState.putBoolean(EXTRA_IS_CONTRACT, isContract);
    outState.putSerializable("extra.contract.submit", confirmContractBody);
    outState.putParcelable(EXTRA_REFUND_REASON, refundReason);
    outState.putSerializable(EXTRA_BUY_BACK_REQUEST, buyBackRequest);
    outState.putSerializable(EXTRA_DATA_ADD, addRequest);
  }

  @Override
  public void onInputConfirmed(String value) {
  }

  @Override
  public void onCancel() {

  }
}
