/*
 * Shows one of two contract PDFs for an order and leads to the next signing step. initContent
 * injects the presenter and reads the order, contract and bank data from the intent. It then asks
 * the presenter for the contract record, using code 2 for the co-owner type or 1 for the client
 * type. The view callbacks continue the chain: showFamilyOrderContract asks for the file download,
 * and showFamilyContract renders the file and reveals submit. Submit either opens the e-paper
 * signing screen (co-owner) or shows a count-down dialog (client) whose confirm opens the vision
 * contract screen.
 */
package com.prireno.crtrust.ui.family;

import static android.graphics.Typeface.BOLD;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.TextView;

import app.presenter.FamilyTrustPresenter;
import app.presenter.FamilyTrustView2;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.barteksc.pdfviewer.PDFView;
import com.prireno.crtrust.BaseActivity;
import com.prireno.crtrust.R;
import com.prireno.crtrust.di.InjectorHelper;
import com.prireno.crtrust.di.component.DaggerAppInjector;
import com.prireno.crtrust.utils.DialogHelper;
import com.veltanix.module.core.data.api.model.ContractInfo2;
import com.veltanix.module.core.data.api.model.OrderDetail;
import com.veltanix.module.core.data.api.model.PastdueBankResponse;
import com.veltanix.module.core.data.api.model.request.FamilyTrustSignatureBody;
import com.veltanix.module.core.data.api.model.request.FamilyTrustSignatureRequestBody;
import com.veltanix.module.core.data.api.model.request.PhotoBody;
import com.veltanix.module.core.data.api.model.request.QueryFamilyOrderContractBody;

import java.io.File;

import javax.inject.Inject;

public class FamilyTrustPdfActivity extends BaseActivity implements FamilyTrustView2 {

  public static final String EXTRA_CONTRACT_PDF_TYPE_CLIENT = "extra.contract.pdf.type.client";
  public static final String EXTRA_CONTRACT_PDF_TYPE_CO_OWNER = "extra.contract.pdf.type.co.owner";
  public static final String EXTRA_CONTRACT_PDF_TYPE_OWNER_BACK =
      "extra.contract.pdf.type.owner.back";
  public static final String EXTRA_CONTRACT_PDF_TYPE_OWNER_FRONT =
      "extra.contract.pdf.type.owner.front";
  public static final String EXTRA_CONTRACT_PDF_TYPE_OWNER_PHOTO =
      "extra.contract.pdf.type.owner.photo";
  public static final String EXTRA_CONTRACT_PDF_TYPE = "extra.contract.pdf.type";
  public static final String EXTRA_CONTRACT_PDF_TYPE_OWNER_IMG_ID =
      "extra.contract.pdf.type.owner.img.id";
  @Inject FamilyTrustPresenter presenter;
  public static final String EXTRA_CONTRACT_INFO2 = "extra.contract.info2";
  public static final String EXTRA_ORDER_DETAIL = "extra.order.detail";
  public static final String EXTRA_BANK_RESPONSE = "extra.bank.response";
  @BindView(R.id.pdfView) PDFView pdfView;

  private String pendingContractPath;
  private ContractInfo2 contractInfo;
  private OrderDetail orderDetail;
  private PastdueBankResponse bankResponse;
  private String pdfType;
  private PhotoBody photoBody; // 个人头部照片
  private String ownerFrontPath; // 委托人证件正面
  private String ownerBackPath; // 委托人证件反面

  private String ownerImageId; // 委托人人脸识别图片 id

  /**
   * Created on each client-type submit tap and cancelled in onDestroy, so ticks stop updating the
   * dialog once the screen is gone.
   */
  private CountDownTimer countDownTimer; // 风险声明书倒计时

  @BindView(R.id.tvSubmit) TextView tvSubmit; // 合同上的提交按钮

  @Override protected int getLayoutResId() {
    return R.layout.activity_family_trust_pdf;
  }

  @Override protected void initContent(Bundle savedInstanceState) {
    DaggerAppInjector.builder()
        .setDependencies(InjectorHelper.obtainInjector(getApplication()))
        .build()
        .injectFamilyTrustPdf(this);

    setTitleText("委托人合同");

    registerLifecycleCallbacks(presenter, this);

    Intent intent = getIntent();

    contractInfo = (ContractInfo2) intent.getSerializableExtra(EXTRA_CONTRACT_INFO2);
    orderDetail = (OrderDetail) intent.getSerializableExtra(EXTRA_ORDER_DETAIL);
    bankResponse = intent.getParcelableExtra(EXTRA_BANK_RESPONSE);

    pdfType = intent.getStringExtra(EXTRA_CONTRACT_PDF_TYPE);

    photoBody = intent.getParcelableExtra(EXTRA_CONTRACT_PDF_TYPE_OWNER_PHOTO);
    ownerFrontPath = intent.getStringExtra(EXTRA_CONTRACT_PDF_TYPE_OWNER_FRONT);
    ownerBackPath = intent.getStringExtra(EXTRA_CONTRACT_PDF_TYPE_OWNER_BACK);

    ownerImageId = intent.getStringExtra(EXTRA_CONTRACT_PDF_TYPE_OWNER_IMG_ID);

    // Both branches dereference orderDetail, so these types need the order extra. Co-owner shows
    // submit at once, while client hides it until the PDF is rendered. Any other pdfType makes no
    // query and leaves the button as the layout has it.
    if (EXTRA_CONTRACT_PDF_TYPE_CO_OWNER.equals(pdfType)) {
      presenter.queryFamilyOrderContract(orderDetail.getOrderNo(), 2);
      tvSubmit.setVisibility(View.VISIBLE);
    } else if (EXTRA_CONTRACT_PDF_TYPE_CLIENT.equals(pdfType)) {
      // 风险声明书
      presenter.queryFamilyOrderContract(orderDetail.getOrderNo(), 1);
      tvSubmit.setVisibility(View.GONE);
    }
  }

  @OnClick(R.id.tvSubmit) public void click(View view) {
    switch (view.getId()) {
      case R.id.tvSubmit:
        if (EXTRA_CONTRACT_PDF_TYPE_CO_OWNER.equals(pdfType)) {
          submitSignature();
        } else if (EXTRA_CONTRACT_PDF_TYPE_CLIENT.equals(pdfType)) {
          // 风险声明书
          // 弹框，显示倒计时
          DialogHelper.showCountDownDialog(this, "风险申明书重点确认条款", buildContractHintSpan(),
              "我已阅读已确认（5s）", false, this::onReadConfirmed);

          // Runs six seconds with a tick each second. The seconds shown come from integer
          // division, so 4300 ms left shows 4. The button flag stays false until onFinish passes
          // true.
          countDownTimer = new CountDownTimer(6000, 1000) {
            @Override public void onTick(long millisUntilFinished) {
              String hint = "我已阅读确认（" + (millisUntilFinished / 1000) + "s" + " ）";
              DialogHelper.updateCountDownButton(hint, false);
            }

            @Override public void onFinish() {
              String hint = "我已阅读确认";
              DialogHelper.updateCountDownButton(hint, true);
            }
          };

          countDownTimer.start();
        }
        break;
      default:
        break;
    }
  }

  /**
   * Bolds five phrases by finding each with indexOf and spanning its fixed length of 7, 8, 4, 5
   * and 2 characters. Only the first occurrence of each phrase is bolded. Every phrase must be
   * present: a missing one gives index -1 and an invalid span range.
   */
  private SpannableString buildContractHintSpan() {
    String contractHint = getString(R.string.family_trust_contract_hint);
    SpannableString ss = new SpannableString(contractHint);

    int index = contractHint.indexOf("认真阅读并认可");
    ss.setSpan(new StyleSpan(BOLD), index, index + 7, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

    index = contractHint.indexOf("充分的解释和说明");
    ss.setSpan(new StyleSpan(BOLD), index, index + 8, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

    index = contractHint.indexOf("合法所有");
    ss.setSpan(new StyleSpan(BOLD), index, index + 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

    index = contractHint.indexOf("知悉并愿意");
    ss.setSpan(new StyleSpan(BOLD), index, index + 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

    index = contractHint.indexOf("同意");
    ss.setSpan(new StyleSpan(BOLD), index, index + 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    return ss;
  }

  /**
   * Opens at the first page with annotations drawn, 5 units between pages, and vertical swiping.
   */
  private void showPdf(String pdfFilePath) {
    File file = new File(pdfFilePath);

    pdfView.fromFile(file)
        .defaultPage(0)
        .enableAnnotationRendering(true)
        .spacing(5)
        .enableSwipe(true)
        .swipeHorizontal(false)
        .load();
  }

  /**
   * Runs from the dialog's confirm button. It dismisses the dialog held by DialogHelper, opens the
   * vision contract screen with request code 1012 and closes this screen.
   */
  private void onReadConfirmed(View view) {
    DialogHelper.countDownDialog.dismiss();

    FamilyNavigator.openVisionContract(this, 1012, contractInfo, bankResponse, orderDetail);
    finish();
  }

  @Override public void showLoading5() {
    showDefaultLoading();
  }

  @Override public void hideLoading() {
    dismissLoading();
  }

  @Override protected void onDestroy() {
    super.onDestroy();
    if (countDownTimer != null) {
      countDownTimer.cancel();
      countDownTimer = null;
    }
  }

  @Override public void showError(String errorMsg) {

  }

  /**
   * A null body or fileType does nothing, and fileType values other than 1 and 2 are ignored. Type
   * 1 downloads the client contract and type 2 the co-owner contract. The file name is a fixed
   * prefix, the product name, and a type suffix ending in .pdf.
   */
  @Override public void showFamilyOrderContract(QueryFamilyOrderContractBody body) {
    if (body != null && body.fileType != null) {
      String prefix = "样例公司-" + orderDetail.getProductName() + "-";
      if (body.fileType.intValue() == 1) {
        presenter.downloadContract(body.fileId, this, "委托人合同", prefix + "委托人合同.pdf");
      } else if (body.fileType.intValue() == 2) {
        presenter.downloadContract(body.fileId, this, "财产共有人合同",
            prefix + "财产共有人合同.pdf");
      }
    }
  }

  /**
   * Only the file path is used. Making submit visible here is what lets the client flow reach the
   * count-down dialog.
   */
  @Override public void showFamilyContract(String contractFilePath, String contractName,
      String fileName) {
    showPdf(contractFilePath);

    tvSubmit.setVisibility(View.VISIBLE);
  }

  /**
   * Any signature result opens this order's detail screen and closes this screen.
   */
  @Override public void showFamilyTrustSignature(FamilyTrustSignatureBody body) {
    FamilyNavigator.openOrderDetail(this, orderDetail.getOrderNo());

    finish();
  }

  /**
   * Sends nothing itself. It builds the request from ownerImageId, the order number and contract
   * type "2", then hands it to the e-paper signing screen under request code 1013. This screen
   * stays open.
   */
  private void submitSignature() {
    // 提交签名
    FamilyTrustSignatureRequestBody requestBody = new FamilyTrustSignatureRequestBody();
    requestBody.setSignContractAliveImageNo(ownerImageId)
        .setOrderNo(orderDetail.getOrderNo())
        .setContractType("2");
    FamilyNavigator.openEPaperFamilySign(this, 1013, contractInfo, bankResponse, orderDetail,
        ownerImageId, requestBody);
  }
}
