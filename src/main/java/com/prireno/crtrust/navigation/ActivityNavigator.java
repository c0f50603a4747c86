/*
 * Builds explicit Intents for the app's screens and starts them, with one public method per
 * navigation path, so callers never assemble extras keys themselves. Most methods create an Intent
 * for a target Activity class, copy their arguments into extras under string keys, optionally add
 * task flags, and then call startActivity or startActivityForResult on the passed context. The
 * target must read each extra back under the same key and with the same type. Several targets are
 * reached through many methods that differ only in the extras or mode codes they set, notably
 * VisionActivity, OrderSmsActivity and EPaperActivity. Web pages can get an optional header map
 * built from a token. A few methods open system screens instead: this app's details in settings,
 * the dialer, or an ACTION_VIEW for a URI.
 */
package com.prireno.crtrust.navigation;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import com.f2prateek.rx.preferences.RxSharedPreferences;

import com.prireno.crtrust.epaper.EPaperActivity;
import com.prireno.crtrust.ApiUrls;
import com.prireno.crtrust.ui.bankcard.AddBankCardActivity;
import com.prireno.crtrust.ui.bankcard.BankCardListActivity;
import com.prireno.crtrust.ui.bankcard.ModifyBankCardActivity;
import com.prireno.crtrust.ui.family.FamilySignSuccessActivity;
import com.prireno.crtrust.ui.family.FamilyTrustPdfActivity;
import com.prireno.crtrust.ui.home.HomeActivity;
import com.prireno.crtrust.ui.html.HtmlActivity;
import com.prireno.crtrust.ui.html.IntegralActivity;
import com.prireno.crtrust.ui.html.RiskTestActivity;
import com.prireno.crtrust.ui.keytab.AllServicesActivity;
import com.prireno.crtrust.ui.keytab.ApplyRecordActivity;
import com.prireno.crtrust.ui.keytab.AssetCertificateActivity;
import com.prireno.crtrust.ui.keytab.ContractDLDetailActivity;
import com.prireno.crtrust.ui.keytab.ContractDownloadListActivity;
import com.prireno.crtrust.ui.keytab.EmailActivity;
import com.prireno.crtrust.ui.keytab.PointsMallActivity;
import com.prireno.crtrust.ui.loan.ContractConfirmActivity;
import com.prireno.crtrust.ui.loan.ContractSignSuccessActivity;
import com.prireno.crtrust.ui.loan.CustomManagerShowActivity;
import com.prireno.crtrust.ui.loan.IdentitySuccessActivity;
import com.prireno.crtrust.ui.loan.PapersActivity;
import com.prireno.crtrust.ui.loan.RealNameActivity;
import com.prireno.crtrust.ui.loan.ReplenishInfoActivity;
import com.prireno.crtrust.ui.loan.ServerAddressActivity;
import com.prireno.crtrust.ui.loan.UploadProofActivity;
import com.prireno.crtrust.ui.loan.VisionActivity;
import com.prireno.crtrust.ui.loan.WebViewPdfActivity;
import com.prireno.crtrust.ui.login.CustomActivity;
import com.prireno.crtrust.ui.login.FingerPrintActivity;
import com.prireno.crtrust.ui.login.ForgetPasswordActivity;
import com.prireno.crtrust.ui.login.GustureLoginActivity;
import com.prireno.crtrust.ui.login.IdentityAuthActivity;
import com.prireno.crtrust.ui.login.ModifyPasswdActivity;
import com.prireno.crtrust.ui.login.VisionLoginActivity;
import com.prireno.crtrust.ui.offlineOrder.OfflineOrderActivity;
import com.prireno.crtrust.ui.order.OfflineOrderListActivity;
import com.prireno.crtrust.ui.order.OrderDetailActivity;
import com.prireno.crtrust.ui.order.OrderListActivity;
import com.prireno.crtrust.ui.order.OrderSmsActivity;
import com.prireno.crtrust.ui.order.UploadCredentialsActivity;
import com.prireno.crtrust.ui.personal.BonusDetailActivity;
import com.prireno.crtrust.ui.personal.CancellationActivity;
import com.prireno.crtrust.ui.personal.CertifiedQualifiedInvestorActivity;
import com.prireno.crtrust.ui.personal.ChangeCustomManagerActivity;
import com.prireno.crtrust.ui.personal.CheckUpgradeActivity;
import com.prireno.crtrust.ui.personal.ContactsActivity;
import com.prireno.crtrust.ui.personal.CustomManagerActivity;
import com.prireno.crtrust.ui.personal.DoubleVoiceListActivity;
import com.prireno.crtrust.ui.personal.FeedBackActivity;
import com.prireno.crtrust.ui.personal.GustureCreateActivity;
import com.prireno.crtrust.ui.personal.HelpListActivity;
import com.prireno.crtrust.ui.personal.ModifyPhoneActivity;
import com.prireno.crtrust.ui.personal.PasswdSettingActivity;
import com.prireno.crtrust.ui.personal.PersonalInfoActivity;
import com.prireno.crtrust.ui.personal.SettingActivity;
import com.prireno.crtrust.ui.personal.UserNameActivity;
import com.prireno.crtrust.ui.personal.VerifyPhoneActivity;
import com.prireno.crtrust.ui.personal.group.GroupIdentityNewActivity;
import com.prireno.crtrust.ui.personal.property.HoldingDetailActivity;
import com.prireno.crtrust.ui.personal.property.PropertyListActivity;
import com.prireno.crtrust.ui.personal.property.PropertySearchActivity;
import com.prireno.crtrust.ui.personal.property.PropertyTradingActivity;
import com.prireno.crtrust.ui.personal.property.PropertyTypeDetailActivity;
import com.prireno.crtrust.ui.personal.property.PropertyUnderWayActivity;
import com.prireno.crtrust.ui.product.HistoricalIncomeRecordActivity;
import com.prireno.crtrust.ui.product.OrderSuccessActivity;
import com.prireno.crtrust.ui.product.ProductDetailCashNewActivity;
import com.prireno.crtrust.ui.product.ProductDetailNewActivity;
import com.prireno.crtrust.ui.product.ProductMsgActivity;
import com.prireno.crtrust.ui.push.MessagegListActivity;
import com.prireno.crtrust.ui.redemption.RedemptionConfirmActivity;
import com.prireno.crtrust.utils.StringUtils;
import com.veltanix.module.core.data.api.model.AllProperty;
import com.veltanix.module.core.data.api.model.BankCard;
import com.veltanix.module.core.data.api.model.ContractInfo2;
import com.veltanix.module.core.data.api.model.ContractPropertyDetailBody;
import com.veltanix.module.core.data.api.model.CustomManagerShow;
import com.veltanix.module.core.data.api.model.DataDic;
import com.veltanix.module.core.data.api.model.IdentityBody;
import com.veltanix.module.core.data.api.model.InCome;
import com.veltanix.module.core.data.api.model.OrderDetail;
import com.veltanix.module.core.data.api.model.OrderDetialProduct;
import com.veltanix.module.core.data.api.model.PastdueBankResponse;
import com.veltanix.module.core.data.api.model.ProductDetailsThree;
import com.veltanix.module.core.data.api.model.QueryBuyBackBody;
import com.veltanix.module.core.data.api.model.UnderWayPropertyBody;
import com.veltanix.module.core.data.api.model.Upgrade;
import com.veltanix.module.core.data.api.model.request.BuyBackRequest;
import com.veltanix.module.core.data.api.model.request.ConfirmContractBody;
import com.veltanix.module.core.data.api.model.request.FamilyTrustSignatureRequestBody;
import com.veltanix.module.core.data.api.model.request.PhotoBody;
import com.veltanix.module.core.data.api.model.request.SignatureOfAddRequest;
import com.veltanix.module.core.data.api.model.request.SmsType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * 提供了统一的跳转到Activity的方法。
 */
@Singleton
public final class ActivityNavigator {
  private final RxSharedPreferences client;

  @Inject
  public ActivityNavigator(RxSharedPreferences client) {
    this.client = client;
  }

  /**
   * 跳转到: com.prireno.crtrust.ui.family.FamilyTrustPdfActivity.
   * 参数:
   * PhotoBody family_companion_requestBody 照片<br/>
   * String file_front<br/>
   * String file_back<br/>
   * OrderDetail OrderDetail<br/>
   * String img_id 唯一标识
   */
  public void openFamilyCoOwnerPdf(
      Activity context, 
      PhotoBody family_companion_requestBody,
      String file_front,
      String file_back,
      OrderDetail OrderDetail,
      String img_id) {
    // Opens the family trust PDF screen with "extra.contract.pdf.type" fixed to the co-owner
    // value, whereas openFamilyTrustPdf takes that type from its caller. The photo body, front and
    // back paths and image id go under "owner" keys, and the order detail goes under the shared
    // "extra.order.detail" key that other screens also use.
    Intent intent = new Intent(context, FamilyTrustPdfActivity.class);
    intent.putExtra("extra.contract.pdf.type.owner.photo", family_companion_requestBody);
    intent.putExtra("extra.contract.pdf.type.owner.front", file_front);
    intent.putExtra("extra.contract.pdf.type.owner.back", file_back);
    intent.putExtra("extra.order.detail", OrderDetail);
    intent.putExtra("extra.contract.pdf.type.owner.img.id", img_id);
    intent.putExtra("extra.contract.pdf.type", "extra.contract.pdf.type.co.owner");
    context.startActivity(intent);
  }

  /**
   * 跳转到: com.prireno.crtrust.ui.personal.PersonalInfoActivity.
   */
  public void openPersonalInfo(
      Activity context) {
    // No extras; the screen starts from the caller's Activity with no task flags.
    Intent intent = new Intent(context, PersonalInfoActivity.class);
    context.startActivity(intent);
  }

  /**
   * 跳转到: com.prireno.crtrust.ui.personal.FeedBackActivity.
   */
  public void openFeedBack(
      Activity context) {
    // No extras and no flags, a plain push onto the caller's task.
    Intent intent = new Intent(context, FeedBackActivity.class);
    context.startActivity(intent);
  }

  /**
   * 跳转到: com.prireno.crtrust.ui.keytab.PointsMallActivity.
   */
  public void openPointsMall(
      Activity context) {
    // Plain start with no extras.
    Intent intent = new Intent(context, PointsMallActivity.class);
    context.startActivity(intent);
  }

  /**
   * 跳转到: com.prireno.crtrust.ui.login.FingerPrintActivity.
   * 参数:
   * String callback 为空时不传
   */
  public void openFingerPrint(
      Activity context, 
      String callback) {
    Intent intent = new Intent(context, FingerPrintActivity.class);
    // Only null is filtered out, so an empty callback string is still put under "intent_code" and
    // the key is present whenever the argument is non-null.
    if(callback!=null){
      intent.putExtra("intent_code", callback);
    }
    context.startActivity(intent);
  }

  /**
   * 跳转到: com.prireno.crtrust.ui.product.ProductDetailCashNewActivity,com.prireno.crtrust.ui.product.ProductDetailNewActivity.
   * 参数:
   * long productId<br/>
   * ProductDetailsThree ProductDetailsThree
   */
  public void openProductDetail(
      Activity context, 
      long productId,
      ProductDetailsThree ProductDetailsThree) {
    // Picks the screen from the cashproduct flag of already loaded details: true opens
    // ProductDetailCashNewActivity, false opens ProductDetailNewActivity, and both get the details
    // object plus the id. With null details the non-cash screen opens with only
    // "extra.product_id", so nothing is preloaded under "product_productDetailActivity".
    if(ProductDetailsThree != null ){
      Intent intent;
      if(ProductDetailsThree.cashproduct){
        intent = new Intent(context, ProductDetailCashNewActivity.class);
      }else{
        intent = new Intent(context, ProductDetailNewActivity.class);
      }

      intent.putExtra("product_productDetailActivity", ProductDetailsThree);
      // productId is a long here, so the target must read it with a long getter; Android's typed
      // Bundle getters return the default on a type mismatch.
      intent.putExtra("extra.product_id", productId);
      context.startActivity(intent);
    }else{
      Intent intent = new Intent(context, ProductDetailNewActivity.class);
      intent.putExtra("extra.product_id", productId);
      context.startActivity(intent);
    }
  }

  /**
   * 跳转到: com.prireno.crtrust.ui.login.FingerPrintActivity.
   */
  public void openFingerPrintToHome(
      Activity context) {
    Intent intent = new Intent(context, FingerPrintActivity.class);
    // Instead of a callback code, this path marks the fingerprint screen with "flag.intent" set to
    // "flag.intent.to.home", the same key and value the gesture login and CustomActivity to-home
    // methods send.
    intent.putExtra("flag.intent", "flag.intent.to.home");
    context.startActivity(intent);
  }

  /**
   * 跳转到: com.prireno.crtrust.ui.product.ProductDetailCashNewActivity,com.prireno.crtrust.ui.product.ProductDetailNewActivity.
   * 参数:
   * long productId<br/>
   * ProductDetailsThree ProductDetailsThree
   */
  public void openProductDetailDefault(
      Activity context, 
      long productId,
      ProductDetailsThree ProductDetailsThree) {
    // Same branching as openProductDetail, key for key: the cash flag chooses the screen, and null
    // details fall back to ProductDetailNewActivity with just the long id.
    if(ProductDetailsThree != null ){
      Intent intent;
      if(ProductDetailsThree.cashproduct){
        intent = new Intent(context, ProductDetailCashNewActivity.class);
      }else{
        intent = new Intent(context, ProductDetailNewActivity.class);
      }

      intent.putExtra("product_productDetailActivity", ProductDetailsThree);
      intent.putExtra("extra.product_id", productId);
      context.startActivity(intent);
    }else{
      Intent intent = new Intent(context, ProductDetailNewActivity.class);
      intent.putExtra("extra.product_id", productId);
      context.startActivity(intent);
    }
  }

  /**
   * 跳转到: com.prireno.crtrust.ui.login.ForgetPasswordActivity.
   */
  public void openForgetPassword(
      Activity context) {
    // Plain start with no extras.
    Intent intent = new Intent(context, ForgetPasswordActivity.class);
    context.startActivity(intent);
  }

  /**
   * 跳转到: com.prireno.crtrust.ui.product.ProductMsgActivity.
   * 参数:
   * ProductDetailsThree ProductDetailsThree
   */
  public void openProductMsg(
      Activity context, 
      ProductDetailsThree ProductDetailsThree) {
    Intent intent = new Intent(context, ProductMsgActivity.class);
    // The key comes from the target's own constant PRODUCT_DATA_KEY, so renaming it there carries
    // over here; a null details object is still put as an extra.
    intent.putExtra(ProductMsgActivity.PRODUCT_DATA_KEY, ProductDetailsThree);
    context.startActivity(intent);
  }

  /**
   * 跳转到: com.prireno.crtrust.ui.personal.group.GroupIdentityNewActivity.
   * 参数:
   * int status<br/>
   * int confirm<br/>
   * int logId
   */
  public void openGroupIdentity(
      Activity context, 
      int status,
      int confirm,
      int logId) {
    // The three ints go under mixed-case keys, "GroupIdentityNewActivitylogId" among them, and
    // must be read back as ints under exactly these strings.
    Intent intent = new Intent(context, GroupIdentityNewActivity.class);
    intent.putExtra("GroupIdentityNewActivityStatus", status);
    intent.putExtra("GroupIdentityNewActivityConfirm", confirm);
    intent.putExtra("GroupIdentityNewActivitylogId", logId);
    context.startActivity(intent);
  }

  /**
   * 跳转到: com.prireno.crtrust.ui.personal.property.PropertyListActivity.
   * 参数:
   * AllProperty AllProperty<br/>
   * String String
   */
  public void openPropertyList(
      Activity context, 
      AllProperty AllProperty,
      String String) {
    // The parameter named String is stored under "data.desc", next to the AllProperty object under
    // "data.property".
    Intent intent = new Intent(context, PropertyListActivity.class);
    intent.putExtra("data.property", AllProperty);
    intent.putExtra("data.desc", String);
    context.startActivity(intent);
  }

  /**
   * 跳转到: com.prireno.crtrust.ui.personal.GustureCreateActivity.
   * 参数:
   * boolean is_close_gusture<br/>
   * int requestCode
   */
  public void openGestureCreateForResult(
      Activity context, 
      boolean is_close_gusture,
      int requestCode) {
    // Started for a result, so the caller's onActivityResult receives requestCode. The boolean
    // goes under "is_close_gusture", a different key from the "is_modify_gusture" flag that
    // openGestureModify sets on the same screen.
    Intent intent = new Intent(context, GustureCreateActivity.class);
    intent.putExtra("is_close_gusture", is_close_gusture);
    context.startActivityForResult(intent, requestCode);
  }

  /**
   * 跳转到: com.prireno.crtrust.ui.personal.property.PropertySearchActivity.
   * 参数:
   * String String
   */
  public void openPropertySearch(
      Activity context, 
      String String) {
    Intent intent = new Intent(context, PropertySearchActivity.class);
    // The search type string is passed through unchanged under "PARAM_SEARCH_TYPE".
    intent.putExtra("PARAM_SEARCH_TYPE", String);
    context.startActivity(intent);
  }

  /**
   * 跳转到: com.prireno.crtrust.ui.login.GustureLoginActivity.
   * 参数:
   * String intent_code 为空时不传
   */
  public void openGestureLogin(
      Activity context, 
      String intent_code) {
    Intent intent = new Intent(context, GustureLoginActivity.class);
    // As in openFingerPrint, only a null code is skipped; any other string, empty included, is put
    // under "intent_code".
    if(intent_code!=null){
      intent.putExtra("intent_code", intent_code);
    }
    context.startActivity(intent);
  }

  /**
   * 跳转到: com.prireno.crtrust.ui.personal.property.PropertyTradingActivity.
   * 参数:
   * int type<br/>
   * String contractNo
   */
  public void openPropertyTrading(
      Activity context, 
      int type,
      String contractNo) {
    Intent intent = new Intent(context, PropertyTradingActivity.class);
    // Maps the int to a string code: exactly 1 gives "1", and every other value, for example 0 or
    // 3, gives "2", so the target only ever sees those two strings.
    if(type == 1){
      intent.putExtra("trading_type", "1");
    }else{
      intent.putExtra("trading_type","2");
    }
    // The contract number is put even when null, in which case the key is present with a null
    // value.
    intent.putExtra("trading_contract_no",contractNo);
    context.startActivity(intent);
  }

  /**
   * 跳转到: com.prireno.crtrust.ui.login.GustureLoginActivity.
   */
  public void openGestureLoginToHome(
      Activity context) {
    Intent intent = new Intent(context, GustureLoginActivity.class);
    // Sends the same "flag.intent" to-home marker as openFingerPrintToHome, here to the gesture
    // login screen.
    intent.putExtra("flag.intent", "flag.intent.to.home");
    context.startActivity(intent);
  }

  /**
   * 跳转到: com.prireno.crtrust.ui.personal.property.PropertyTradingActivity.
   * 参数:
   * int type<br/>
   * String contractNo<br/>
   * String customerId
   */
  public void openPropertyTradingWithCustomer(
      Activity context, 
      int type,
      String contractNo,
      String customerId) {
    // Same type mapping as openPropertyTrading (1 to "1", anything else to "2"), with the customer
    // id added under "trading_customerid".
    Intent intent = new Intent(context, PropertyTradingActivity.class);
    if(type == 1){
      intent.putExtra("trading_type", "1");
    }else{
      intent.putExtra("trading_type","2");
    }
    intent.putExtra("trading_contract_no",contractNo);
    intent.putExtra("trading_customerid",customerId);
    context.startActivity(intent);
  }

  /**
   * 跳转到: com.prireno.crtrust.ui.personal.GustureCreateActivity.
   * 参数:
   * boolean is_modify_gusture
   */
  public void openGestureModify(
      Activity context, 
      boolean is_modify_gusture) {
    Intent intent = new Intent(context, GustureCreateActivity.class);
    // Unlike openGestureCreateForResult this is a plain start, so no result reaches the caller,
    // and the flag uses the "is_modify_gusture" key.
    intent.putExtra("is_modify_gusture", is_modify_gusture);
    context.startActivity(intent);
  }

  /**
   * 跳转到: com.prireno.crtrust.ui.personal.property.PropertyTypeDetailActivity.
   * 参数:
   * String fundCode<br/>
   * String benefitCode<br/>
   * String contractNo<br/>
   * String openType<br/>
   * boolean historyType
   */
  public void openPropertyTypeDetail(
      Activity context, 
      String fundCode,
      String benefitCode,
      String contractNo,
      String openType,
      boolean historyType) {
    // openType travels as a string and historyType as a boolean; openPropertyTypeDetailNoButton
    // reuses these same five keys.
    Intent intent = new Intent(context, PropertyTypeDetailActivity.class);
    intent.putExtra("property.type.detail.fund.code", fundCode);
    intent.putExtra("property.type.detail.benefit.code", benefitCode);
    intent.putExtra("property.type.detail.contract.no", contractNo);
    intent.putExtra("property.type.detail.open.type", openType);
    intent.putExtra("property.type.detail.history.type", historyType);
    context.startActivity(intent);
  }

  /**
   * 跳转到: com.prireno.crtrust.ui.personal.HelpListActivity.
   */
  public void openHelpList(
      Activity context) {
    // Plain start with no extras.
    Intent intent = new Intent(context, HelpListActivity.class);
    context.startActivity(intent);
  }

  /**
   * 跳转到: com.prireno.crtrust.ui.personal.property.PropertyTypeDetailActivity.
   * 参数:
   * String fundCode<br/>
   * String benefitCode<br/>
   * String contractNo<br/>
   * String openType<br/>
   * boolean historyType<br/>
   * String customerId
   */
  public void openPropertyTypeDetailNoButton(
      Activity context, 
      String fundCode,
      String benefitCode,
      String contractNo,
      String openType,
      boolean historyType,
      String customerId) {
    // Adds the customer id and a false "property.btn.show" to the five detail keys. Among these
    // methods only this one sets "property.btn.show", so on the openPropertyTypeDetail path that
    // key is absent.
    Intent intent = new Intent(context, PropertyTypeDetailActivity.class);
    intent.putExtra("property.type.detail.fund.code", fundCode);
    intent.putExtra("property.type.detail.benefit.code", benefitCode);
    intent.putExtra("property.type.detail.contract.no", contractNo);
    intent.putExtra("property.type.detail.open.type", openType);
    intent.putExtra("property.type.detail.history.type", historyType);
    intent.putExtra("property.type.detail.history.customerId", customerId);
    intent.putExtra("property.btn.show", false);
    context.startActivity(intent);
  }

  /**
   * 跳转到: com.prireno.crtrust.ui.product.HistoricalIncomeRecordActivity.
   * 参数:
   * String openType<br/>
   * String productId
   */
  public void openHistoricalIncome(
      Activity context, 
      String openType,
      String productId) {
    // Both openType and productId travel as strings here, while the product detail methods send
    // their product id as a long under "extra.product_id".
    Intent intent = new Intent(context, HistoricalIncomeRecordActivity.class);
    intent.putExtra("history_income_open_type", openType);
    intent.putExtra("history_income_product_id", productId);
    context.startActivity(intent);
  }

  /**
   * 跳转到: com.prireno.crtrust.ui.personal.property.PropertyUnderWayActivity.
   * 参数:
   * UnderWayPropertyBody UnderWayPropertyBody
   */
  public void openPropertyUnderWay(
      Activity context, 
      UnderWayPropertyBody UnderWayPropertyBody) {
    Intent intent = new Intent(context, PropertyUnderWayActivity.class);
    // The single body object goes under "under.way.data.property".
    intent.putExtra("under.way.data.property", UnderWayPropertyBody);
    context.startActivity(intent);
  }

  /**
   * 跳转到: com.prireno.crtrust.ui.personal.property.HoldingDetailActivity.
   * 参数:
   * String fundCode<br/>
   * String benefitCode<br/>
   * String contractNo
   */
  public void openHoldingDetail(
      Activity context, 
      String fundCode,
      String benefitCode,
      String contractNo) {
    // The benefit code is written before the fund code; extra order has no effect, and only the
    // key names and types matter.
    Intent intent = new Intent(context, HoldingDetailActivity.class);
    intent.putExtra("holding.detail.benefit.code", benefitCode);
    intent.putExtra("holding.detail.fund.code", fundCode);
    intent.putExtra("holding.detail.contract.no", contractNo);
    context.startActivity(intent);
  }

  /**
   * 跳转到: com.prireno.crtrust.ui.push.MessagegListActivity.
   */
  public void openMessageList(
      Context context) {
    // Takes any Context rather than an Activity and sets no task flags on the intent.
    Intent intent = new Intent(context, MessagegListActivity.class);
    context.startActivity(intent);
  }

  /**
   * 跳转到: com.prireno.crtrust.ui.home.HomeActivity.
   */
  public void openHome(
      Activity context) {
    // Opens the home screen with no extras; the sibling methods below add "code" or
    // "need.change.password" to the same target.
    Intent intent = new Intent(context, HomeActivity.class);
    context.startActivity(intent);
  }

  /**
   * 跳转到: com.prireno.crtrust.ui.redemption.RedemptionConfirmActivity.
   * 参数:
   * ContractPropertyDetailBody ContractPropertyDetailBody<br/>
   * QueryBuyBackBody 查询返回的参数<br/>
   * String 可赎回的份额<br/>
   * String allShare<br/>
   * String productId
   */
  public void openRedemptionConfirm(
      Activity context, 
      ContractPropertyDetailBody ContractPropertyDetailBody,
      QueryBuyBackBody 查询返回的参数,
      String 可赎回的份额,
      String allShare,
      String productId) {
    // All five extras share the "redemptionConfirmActivity." prefix. The QueryBuyBackBody goes
    // under "query.data", and the two share strings go under "query.buy_back_share" and
    // "query.buy.back.all.share", which mix underscores and dots.
    Intent intent = new Intent(context, RedemptionConfirmActivity.class);
    intent.putExtra("redemptionConfirmActivity.data", ContractPropertyDetailBody);
    intent.putExtra("redemptionConfirmActivity.query.data", 查询返回的参数);
    intent.putExtra("redemptionConfirmActivity.query.buy_back_share", 可赎回的份额);
    intent.putExtra("redemptionConfirmActivity.query.buy.back.all.share", allShare);
    intent.putExtra("redemptionConfirmActivity.data.productId", productId);
    context.startActivity(intent);
  }

  /**
   * 跳转到: com.prireno.crtrust.ui.home.HomeActivity.
   * 参数:
   * int code
   */
  public void openHomeWithCode(
      Activity context, 
      int code) {
    Intent intent = new Intent(context, HomeActivity.class);
    // code is an int under the generic key "code"; the plain openHome sends no extras at all.
    intent.putExtra("code", code);
    context.startActivity(intent);
  }

  /**
   * 跳转到: com.prireno.crtrust.ui.loan.ReplenishInfoActivity.
   * 参数:
   * OrderDetail OrderDetail<br/>
   * String String
   */
  public void openReplenishInfo(
      Activity context, 
      OrderDetail OrderDetail,
      String String) {
    Intent intent = new Intent(context, ReplenishInfoActivity.class);
    // The String parameter is stored under "extra.order.from.type" alongside the order detail,
    // which uses the shared "extra.order.detail" key.
    intent.putExtra("extra.order.detail", OrderDetail);
    intent.putExtra("extra.order.from.type", String);
    context.startActivity(intent);
  }

  /**
   * 跳转到: com.prireno.crtrust.ui.home.HomeActivity.
   * 参数:
   * boolean needChangePassword 是否需要修改密码
   */
  public void openHomeChangePassword(
      Activity context, 
      boolean needChangePassword) {
    Intent intent = new Intent(context, HomeActivity.class);
    // The boolean goes under "need.change.password" and is the only extra on this path.
    intent.putExtra("need.change.password", needChangePassword);
    context.startActivity(intent);
  }

  /**
   * 跳转到: com.prireno.crtrust.ui.html.RiskTestActivity.
   * 参数:
   * String String 页面地址<br/>
   * String xtoken 请求头，为空时不传请求头<br/>
   * String productId
   */
  public void openRiskTest(
      Context context, 
      String String,
      String xtoken,
      String productId) {
    Intent intent = new Intent(context, RiskTestActivity.class);
    // Headers are attached only when StringUtils.isEmpty(xtoken) is false. The map then holds the
    // token plus fixed "channelName" and "channelPwd" entries, and without a token the page gets
    // no header extra at all.
    if(!StringUtils.isEmpty(xtoken)){
      Map<String,String> map = new HashMap<>();
      map.put("xtoken", xtoken);
      map.put("channelName", "app");
      map.put("channelPwd", "YOUR_CHANNEL_PASSWORD");
      // HashMap implements Serializable, but the variable is typed Map, which matches no putExtra
      // overload. The cast selects putExtra(String, Serializable), so the target must read the map
      // back with getSerializableExtra.
      intent.putExtra("extra.html.headers", (Serializable) map);
    }
    intent.putExtra("extra.html.url", String);
    // Here the product id is a nullable String and is skipped only when null, unlike
    // openIntegralWithProduct where a boxed Long is compared with 0.
    if(productId != null){
      intent.putExtra("extra.product_id", productId);
    }
    context.startActivity(intent);
  }

  /**
   * 跳转到: com.prireno.crtrust.ui.loan.RealNameActivity.
   * 参数:
   * OrderDetail OrderDetail
   */
  public void openRealNameIdCard(
      Activity context, 
      OrderDetail OrderDetail) {
    // Delegates to RealNameActivity's own starter with ShowType.IdCard and the order, so the
    // extras are built inside that class, not here.
    RealNameActivity.startWithShowType(context, RealNameActivity.ShowType.IdCard, OrderDetail);
  }

  /**
   * 跳转到: 系统中本应用的详情设置页.
   */
  public void openAppSettings(
      Activity context) {
    // FLAG_ACTIVITY_NEW_TASK makes the settings screen start in a task of its own rather than
    // stacked into this app's task.
    Intent intent = new Intent();
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    // The two tests cover every integer, so exactly one branch runs. On API 9 and up, the app's
    // package goes as a "package:" URI to the application details settings action.
    if (Build.VERSION.SDK_INT >= 9) {
      intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
      intent.setData(Uri.fromParts("package", context.getPackageName(), null));
    } else if (Build.VERSION.SDK_INT <= 8) {
      // The older branch names a settings component by class and passes the package name as an
      // extra instead of a URI.
      intent.setAction(Intent.ACTION_VIEW);
      intent.setClassName("com.android.settings", "com.android.setting.InstalledAppDetails");
      intent.putExtra("com.android.settings.ApplicationPkgName", context.getPackageName());
    }
    context.startActivity(intent);
  }

  /**
   * 跳转到: com.prireno.crtrust.ui.loan.RealNameActivity.
   */
  public void openRealNameAuth(
      Activity context) {
    // Delegates to RealNameActivity.start, with no show type or order passed.
    RealNameActivity.start(context);
  }

  /**
   * 跳转到: com.prireno.crtrust.ui.loan.ServerAddressActivity.
   */
  public void openServerAddress(
      Activity context) {
    // No flags and no extras; openServerAddressNewTask and openServerAddressSelectManager open the
    // same screen with NEW_TASK and, for the latter, "select_manager".
    Intent intent = new Intent(context, ServerAddressActivity.class);
    context.startActivity(intent);
  }

  /**
   * 跳转到: com.prireno.crtrust.ui.login.IdentityAuthActivity.
   * 参数:
   * PhotoBody family_companion_requestBody 照片<br/>
   * String file_front<br/>
   * String file_back
   */
  public void openIdentityAuth(
      Activity context, 
      PhotoBody family_companion_requestBody,
      String file_front,
      String file_back) {
    // The photo body and both paths go under the same keys that openIdentityAuthFamilySign uses;
    // only that method adds "from.type" and the order, so on this path those keys are absent.
    Intent intent = new Intent(context, IdentityAuthActivity.class);
    intent.putExtra("extra_body", family_companion_requestBody);
    intent.putExtra("photo_front_path", file_front);
    intent.putExtra("photo_back_path", file_back);
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    context.startActivity(intent);
  }

  /**
   * 跳转到: com.prireno.crtrust.ui.loan.ServerAddressActivity.
   */
  public void openServerAddressNewTask(
      Activity context) {
    // Same screen as openServerAddress, with FLAG_ACTIVITY_NEW_TASK added and no extras.
    Intent intent = new Intent(context, ServerAddressActivity.class);
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    context.startActivity(intent);
  }

  /**
   * 跳转到: com.prireno.crtrust.ui.login.IdentityAuthActivity.
   * 参数:
   * PhotoBody clientSignRequestBody 照片<br/>
   * String file_front<br/>
   * String file_back<br/>
   * OrderDetail orderDetail 交易单对象
   */
  public void openIdentityAuthFamilySign(
      Activity context, 
      PhotoBody clientSignRequestBody,
      String file_front,
      String file_back,
      OrderDetail orderDetail) {
    // Identity auth for family signing: the same photo and path keys as openIdentityAuth, plus a
    // source marker and the order.
    Intent intent = new Intent(context, IdentityAuthActivity.class);
    intent.putExtra("extra_body", clientSignRequestBody);
    intent.putExtra("photo_front_path", file_front);
    intent.putExtra("photo_back_path", file_back);
    // "from.type" is fixed to "from.type.family.sign", and the order detail goes under
    // "from.type.family.sign.order", not the "extra.order.detail" key used elsewhere.
    intent.putExtra("from.type", "from.type.family.sign");
    intent.putExtra("from.type.family.sign.order", orderDetail);
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    context.startActivity(intent);
  }

  /**
   * 跳转到: com.prireno.crtrust.ui.loan.ServerAddressActivity.
   */
  public void openServerAddressSelectManager(
      Activity context) {
    // The only ServerAddressActivity entry that sets "select_manager", always as true.
    Intent intent = new Intent(context, ServerAddressActivity.class);
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    intent.putExtra("select_manager", true);
    context.startActivity(intent);
  }

  /**
   * 跳转到: com.prireno.crtrust.ui.loan.IdentitySuccessActivity.
   * 参数:
   * boolean status 认证成功失败标识
   */
  public void openIdentitySuccess(
      Activity context, 
      boolean status) {
    Intent intent = new Intent(context, IdentitySuccessActivity.class);
    // The boolean is passed unchanged under "identity.success.status", so one screen receives
    // either outcome.
    intent.putExtra("identity.success.status", status);
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    context.startActivity(intent);
  }

  /**
   * 跳转到: com.prireno.crtrust.ui.personal.SettingActivity.
   * 参数:
   * Upgrade upgrade
   */
  public void openSettingWithUpgrade(
      Activity context, 
      Upgrade upgrade) {
    Intent intent = new Intent(context, SettingActivity.class);
    // Uses the same "upgrade" key as openCheckUpgrade, so both screens read the Upgrade object
    // under one name.
    intent.putExtra("upgrade", upgrade);
    context.startActivity(intent);
  }

  /**
   * 跳转到: com.prireno.crtrust.ui.html.IntegralActivity.
   * 参数:
   * String String 页面地址<br/>
   * String xtoken 请求头
   */
  public void openIntegralPage(
      Context context, 
      String String,
      String xtoken) {
    // Passes 0L as the product id so that openIntegralWithProduct leaves "extra.product_id" out;
    // the URL and the header rule are unchanged.
    openIntegralWithProduct(context,String, xtoken, 0L);
  }

  /**
   * 跳转到: com.prireno.crtrust.ui.order.OrderSmsActivity.
   * 参数:
   * SignatureOfAddRequest signatureOfAddRequest 追加
   */
  public void openOrderSmsContractSign(
      Activity context, 
      SignatureOfAddRequest signatureOfAddRequest) {
    Intent intent = new Intent(context, OrderSmsActivity.class);
    // The type field of SmsType.CONTRACT_SIGN is sent, together with the fixed request code
    // OrderSmsActivity.REQUEST_CODE_ADD_CONTRACT under "intent_code_sms".
    intent.putExtra("sms_type", SmsType.CONTRACT_SIGN.type);
    // The add request goes under "intent_data_add", the same key that openOrderSmsAdd uses for its
    // SignatureOfAddRequest.
    intent.putExtra("intent_data_add", signatureOfAddRequest);
    intent.putExtra("intent_code_sms", OrderSmsActivity.REQUEST_CODE_ADD_CONTRACT);
    context.startActivity(intent);
  }

  /**
   * 跳转到: com.prireno.crtrust.ui.html.IntegralActivity.
   * 参数:
   * String String 页面地址<br/>
   * String xtoken 请求头，为空时不传请求头<br/>
   * Long productId 为0时不传
   */
  public void openIntegralWithProduct(
      Context context, 
      String String,
      String xtoken,
      Long productId) {
    Intent intent = new Intent(context, IntegralActivity.class);
    // Same header rule as openRiskTest: the map is added only when StringUtils.isEmpty(xtoken) is
    // false.
    if(!StringUtils.isEmpty(xtoken)){
      Map<String,String> map = new HashMap<>();
      map.put("xtoken", xtoken);
      map.put("channelName", "app");
      map.put("channelPwd", "YOUR_CHANNEL_PASSWORD");
      intent.putExtra("extra.html.headers", (Serializable) map);
    }
    intent.putExtra("extra.html.url", String);
    // productId is a boxed Long compared with the int 0, so it is unboxed first. 0L skips the
    // extra, any other value such as 42L is put as a Long, and a null argument throws
    // NullPointerException here.
    if(productId != 0){
      intent.putExtra("extra.product_id", productId);
    }
    context.startActivity(intent);
  }

  /**
   * 跳转到: com.prireno.crtrust.ui.order.OrderSmsActivity.
   * 参数:
   * int code<br/>
   * ContractInfo2 contractinfo2 合同详细信息<br/>
   * PastdueBankResponse extra 产品信息<br/>
   * OrderDetail order_detail 订单详情<br/>
   * String photo 唯一标识<br/>
   * String smsType<br/>
   * String myImgId 唯一标识
   */
  public void openOrderSmsWithContract(
      Activity context, 
      int code,
      ContractInfo2 contractinfo2,
      PastdueBankResponse extra,
      OrderDetail order_detail,
      String photo,
      String smsType,
      String myImgId) {
    Intent intent = new Intent(context, OrderSmsActivity.class);
    // Seven extras, with the int request code under "intent_code_sms". The contract info, order
    // detail and bank response keys match those that openVisionContract and openEPaperContract
    // send.
    intent.putExtra("intent_code_sms", code);
    intent.putExtra("extra.contract.info2", contractinfo2);
    intent.putExtra("extra.order.detail", order_detail);
    intent.putExtra("extra.bank.response", extra);
    // The photo string goes under "living.file.id" and the second image id under
    // "family.hand.writing.img.id"; both are put even when null.
    intent.putExtra("living.file.id", photo);
    intent.putExtra("sms_type", smsType);
    intent.putExtra("family.hand.writing.img.id", myImgId);
    context.startActivity(intent);
  }

  /**
   * 跳转到: com.prireno.crtrust.ui.html.IntegralActivity.
   * 参数:
   * String String 页面地址<br/>
   * String xtoken 请求头，为空时不传请求头
   */
  public void openIntegralFrom101(
      Context context, 
      String String,
      String xtoken) {
    // Same optional header map as the other web entries. "extra.html.from" is fixed at 101, and no
    // product id is sent.
    Intent intent = new Intent(context, IntegralActivity.class);
    if(!StringUtils.isEmpty(xtoken)){
      Map<String,String> map = new HashMap<>();
      map.put("xtoken", xtoken);
      map.put("channelName", "app");
      map.put("channelPwd", "YOUR_CHANNEL_PASSWORD");
      intent.putExtra("extra.html.headers", (Serializable) map);
    }
    intent.putExtra("extra.html.url", String);
    intent.putExtra("extra.html.from", 101);
    context.startActivity(intent);
  }

  /**
   * 跳转到: com.prireno.crtrust.ui.order.OrderSmsActivity.
   * 参数:
   * int code<br/>
   * ContractInfo2 contractinfo2 合同详细信息<br/>
   * PastdueBankResponse extra 产品信息<br/>
   * OrderDetail order_detail 订单详情<br/>
   * String photo 唯一标识<br/>
   * String smsType<br/>
   * String myImgId 唯一标识
   */
  public void openOrderSmsWithContractInfo(
      Activity context, 
      int code,
      ContractInfo2 contractinfo2,
      PastdueBankResponse extra,
      OrderDetail order_detail,
      String photo,
      String smsType,
      String myImgId) {
    // Writes exactly the same extras as openOrderSmsWithContract, key for key and type for type.
    Intent intent = new Intent(context, OrderSmsActivity.class);
    intent.putExtra("intent_code_sms", code);
    intent.putExtra("extra.contract.info2", contractinfo2);
    intent.putExtra("extra.order.detail", order_detail);
    intent.putExtra("extra.bank.response", extra);
    intent.putExtra("living.file.id", photo);
    intent.putExtra("sms_type", smsType);
    intent.putExtra("family.hand.writing.img.id", myImgId);
    context.startActivity(intent);
  }

  /**
   * 跳转到: com.prireno.crtrust.ui.html.HtmlActivity.
   * 参数:
   * String String 页面地址
   */
  public void openHtml(
      Context context, 
      String String) {
    // No headers are attached on this path; the page gets only the URL under "extra.html.url".
    Intent intent = new Intent(context, HtmlActivity.class);
    intent.putExtra("extra.html.url", String);
    context.startActivity(intent);
  }

  /**
   * 跳转到: com.prireno.crtrust.ui.personal.CheckUpgradeActivity.
   * 参数:
   * Upgrade upgrade
   */
  public void openCheckUpgrade(
      Activity context, 
      Upgrade upgrade) {
    Intent intent = new Intent(context, CheckUpgradeActivity.class);
    // The Upgrade object goes under "upgrade", as it does in openSettingWithUpgrade.
    intent.putExtra("upgrade", upgrade);
    context.startActivity(intent);
  }

  /**
   * 跳转到: com.prireno.crtrust.ui.html.HtmlActivity.
   * 参数:
   * String String 页面地址
   */
  public void openHtmlFrom103(
      Context context, 
      String String) {
    // Marks the page with "extra.html.from" set to 103; openHtml sends no such key to the same
    // screen.
    Intent intent = new Intent(context, HtmlActivity.class);
    intent.putExtra("extra.html.url", String);
    intent.putExtra("extra.html.from", 103);
    context.startActivity(intent);
  }

  /**
   * 跳转到: com.prireno.crtrust.ui.order.UploadCredentialsActivity.
   * 参数:
   * String order_no 交易记录编号
   */
  public void openUploadCredentials(
      Activity context, 
      String order_no) {
    // Started for a result with the fixed request code 52, which openUploadProof also uses, so the
    // caller's onActivityResult sees 52 for either screen.
    Intent intent = new Intent(context, UploadCredentialsActivity.class);
    intent.putExtra("order_no", order_no);
    context.startActivityForResult(intent, 52);
  }

  /**
   * 跳转到: com.prireno.crtrust.ui.loan.VisionActivity.
   * 参数:
   * String mSmsType 合同类型<br/>
   * SignatureOfAddRequest mSignatureOfAddRequest 追加<br/>
   * OrderDetail mOrderDetail 订单详情对象
   */
  public void openVisionSign(
      Activity context, 
      String mSmsType,
      SignatureOfAddRequest mSignatureOfAddRequest,
      OrderDetail mOrderDetail) {
    // Fixed "intent_code" 10014 with the contract type, the order under "vision_sign_order_detail"
    // and the add request under "extra.contract.data_add", the data key that
    // openVisionContractSign also uses.
    Intent intent = new Intent(context, VisionActivity.class);
    intent.putExtra("sms_type", mSmsType);
    intent.putExtra("intent_code", 10014);
    intent.putExtra("vision_sign_order_detail", mOrderDetail);
    intent.putExtra("extra.contract.data_add", mSignatureOfAddRequest);
    context.startActivity(intent);
  }

  /**
   * 跳转到: com.prireno.crtrust.ui.login.CustomActivity.
   * 参数:
   * String value 未使用，固定传退出登录标识
   */
  public void openCustomExit(
      Context context, 
      String value) {
    // The intent always carries "flag.intent" set to "flag.intent.exit" and no other extra.
    Intent intent = new Intent(context, CustomActivity.class);
    intent.putExtra("flag.intent", "flag.intent.exit");
    context.startActivity(intent);
  }

  /**
   * 跳转到: com.prireno.crtrust.ui.loan.UploadProofActivity.
   * 参数:
   * String order_no 交易记录编号
   */
  public void openUploadProof(
      Activity context, 
      String order_no) {
    // Same fixed request code 52 and "order_no" key as openUploadCredentials, aimed at
    // UploadProofActivity.
    Intent intent = new Intent(context, UploadProofActivity.class);
    intent.putExtra("order_no", order_no);
    context.startActivityForResult(intent, 52);
  }

  /**
   * 跳转到: com.prireno.crtrust.ui.bankcard.AddBankCardActivity.
   */
  public void openAddBankCard(
      Activity context) {
    Intent intent = new Intent(context, AddBankCardActivity.class);
    // The start is wrapped so that any exception, for example an ActivityNotFoundException, is
    // printed instead of thrown; the caller gets no sign that nothing opened.
    try {
      context.startActivity(intent);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * 跳转到: com.prireno.crtrust.ui.login.CustomActivity.
   * 参数:
   * boolean toHome 为false时context必须是Activity
   */
  public void openCustomHome(
      Context context, 
      boolean toHome) {
    Intent intent = new Intent(context, CustomActivity.class);
    // With toHome, CLEAR_TASK together with NEW_TASK empties the task and makes CustomActivity its
    // root. Without it no task flag is set, and Android needs an Activity context to start an
    // activity without NEW_TASK, so other contexts are rejected first with
    // IllegalArgumentException.
    if (toHome) {
      intent.setFlags(
          Intent.FLAG_ACTIVITY_CLEAR_TASK
              | Intent.FLAG_ACTIVITY_NEW_TASK);
    } else if (!(context instanceof Activity)) {
      throw new IllegalArgumentException("the context should be activity context");
    }
    context.startActivity(intent);
  }

  /**
   * 跳转到: com.prireno.crtrust.ui.personal.UserNameActivity.
   */
  public void openUserName(
      Activity context) {
    Intent intent = new Intent(context, UserNameActivity.class);
    context.startActivity(intent);
  }

  /**
   * 跳转到: com.prireno.crtrust.ui.keytab.AllServicesActivity.
   */
  public void openAllServices(
      Activity context) {
    Intent intent = new Intent(context, AllServicesActivity.class);
    // The result returns under request code AllServicesActivity.REQUEST_CODE.
    context.startActivityForResult(intent, AllServicesActivity.REQUEST_CODE);
  }

  /**
   * 跳转到: com.prireno.crtrust.ui.login.CustomActivity.
   * 参数:
   * boolean toHome 为false时context必须是Activity
   */
  public void openCustomHomeWithFlag(
      Context context, 
      boolean toHome) {
    Intent intent = new Intent(context, CustomActivity.class);
    // Both accepted branches put "flag.intent" set to "flag.intent.to.home"; they differ only in
    // the CLEAR_TASK and NEW_TASK flags. A non-Activity context without toHome throws before any
    // extra is set.
    if (toHome) {
      intent.setFlags(
          Intent.FLAG_ACTIVITY_CLEAR_TASK
              | Intent.FLAG_ACTIVITY_NEW_TASK);
      intent.putExtra("flag.intent", "flag.intent.to.home");
    } else if (!(context instanceof Activity)) {
      throw new IllegalArgumentException("the context should be activity context");
    }else {
      intent.putExtra("flag.intent", "flag.intent.to.home");
    }
    context.startActivity(intent);
  }

  /**
   * 跳转到: com.prireno.crtrust.ui.personal.VerifyPhoneActivity.
   * 参数:
   * int intentCode 标志是login还是设置
   */
  public void openVerifyPhone(
      Activity context, 
      int intentCode) {
    Intent intent = new Intent(context, VerifyPhoneActivity.class);
    // intentCode goes under "intent_code" as an int.
    intent.putExtra("intent_code", intentCode);
    context.startActivity(intent);
  }

  /**
   * 跳转到: com.prireno.crtrust.ui.keytab.ApplyRecordActivity.
   */
  public void openApplyRecord(
      Activity context) {
    // Plain start with no extras.
    Intent intent = new Intent(context, ApplyRecordActivity.class);
    context.startActivity(intent);
  }

  /**
   * 跳转到: com.prireno.crtrust.ui.bankcard.ModifyBankCardActivity.
   * 参数:
   * BankCard BankCard 银行卡信息
   */
  public void openModifyBankCard(
      Activity context, 
      BankCard BankCard) {
    Intent intent = new Intent(context, ModifyBankCardActivity.class);
    // The card object is put under "extra_bank_card" for the edit screen.
    intent.putExtra("extra_bank_card", BankCard);
    context.startActivity(intent);
  }

  /**
   * 跳转到: com.prireno.crtrust.ui.loan.VisionActivity.
   * 参数:
   * int code 启动页面
   */
  public void openVisionWithCode(
      Activity context, 
      int code) {
    Intent intent = new Intent(context, VisionActivity.class);
    // Sends only the mode code; openVisionCode builds the identical intent.
    intent.putExtra("intent_code", code);
    context.startActivity(intent);
  }

  /**
   * 跳转到: com.prireno.crtrust.ui.html.IntegralActivity.
   * 参数:
   * String String 产品编号<br/>
   * String xtoken 请求头，为空时不传请求头
   */
  public void openInvestConfirm(
      Activity context, 
      String String,
      String xtoken) {
    Intent intent = new Intent(context, IntegralActivity.class);
    // Same header rule as the other web entries: the map is added only for a token that
    // StringUtils.isEmpty rejects as empty.
    if(!StringUtils.isEmpty(xtoken)){
      Map<String,String> map = new HashMap<>();
      map.put("xtoken", xtoken);
      map.put("channelName", "app");
      map.put("channelPwd", "YOUR_CHANNEL_PASSWORD");
      intent.putExtra("extra.html.headers", (Serializable) map);
    }
    // Builds the URL by appending the String parameter after "productId=" on the admin base URL,
    // with no encoding. For example, "P1" gives the base URL followed by
    // "/phone/agreement/investConfirm?productId=P1".
    intent.putExtra("extra.html.url", ApiUrls.getAdminBaseUrl()+"/phone/agreement/investConfirm?productId="+String);
    // The result comes back to the caller under request code 1102.
    context.startActivityForResult(intent,1102);
  }

  /**
   * 跳转到: com.prireno.crtrust.ui.login.ModifyPasswdActivity.
   * 参数:
   * int code
   */
  public void openModifyPasswd(
      Activity context, 
      int code) {
    Intent intent = new Intent(context, ModifyPasswdActivity.class);
    // The code is an int under "intent_code", the same key and type the VisionActivity entries
    // use.
    intent.putExtra("intent_code", code);
    context.startActivity(intent);
  }

  /**
   * 跳转到: com.prireno.crtrust.ui.loan.VisionActivity.
   * 参数:
   * int code<br/>
   * BuyBackRequest buyBackRequest 赎回
   */
  public void openVisionRedemption(
      Activity context, 
      int code,
      BuyBackRequest buyBackRequest) {
    Intent intent = new Intent(context, VisionActivity.class);
    // The buy-back request goes under "intent_data_redemption"; openOrderSmsBuyBack sends the same
    // type under "intent_data_buy_back_request".
    intent.putExtra("intent_code", code);
    intent.putExtra("intent_data_redemption", buyBackRequest);
    context.startActivity(intent);
  }

  /**
   * 跳转到: com.prireno.crtrust.ui.keytab.AssetCertificateActivity.
   * 参数:
   * String String
   */
  public void openAssetCertificate(
      Activity context, 
      String String) {
    Intent intent = new Intent(context, AssetCertificateActivity.class);
    // The String parameter is put under "all_property".
    intent.putExtra("all_property", String);
    context.startActivity(intent);
  }

  /**
   * 跳转到: com.prireno.crtrust.ui.personal.ModifyPhoneActivity.
   */
  public void openModifyPhone(
      Activity context) {
    Intent intent = new Intent(context, ModifyPhoneActivity.class);
    context.startActivity(intent);
  }

  /**
   * 跳转到: com.prireno.crtrust.ui.loan.VisionActivity.
   * 参数:
   * int code<br/>
   * String orderNoPdf<br/>
   * String contractImageNo 唯一标志<br/>
   * boolean isCanDownload 是否可下载<br/>
   * String String PDF名称
   */
  public void openVisionPdf(
      Activity context, 
      int code,
      String orderNoPdf,
      String contractImageNo,
      boolean isCanDownload,
      String String) {
    Intent intent = new Intent(context, VisionActivity.class);
    // openVisionPdfDownload builds the same five extras; "is_pdf_name" holds the String parameter.
    intent.putExtra("intent_code", code);
    intent.putExtra("order_no_pdf", orderNoPdf);
    intent.putExtra("contract_image_no", contractImageNo);
    intent.putExtra("is_can_download", isCanDownload);
    intent.putExtra("is_pdf_name", String);
    context.startActivity(intent);
  }

  /**
   * 跳转到: com.prireno.crtrust.ui.bankcard.BankCardListActivity.
   */
  public void openBankCardList(
      Activity context) {
    // Same screen as openBankCardListForResult, but started without a request code or a selected
    // list.
    Intent intent = new Intent(context, BankCardListActivity.class);
    context.startActivity(intent);
  }

  /**
   * 跳转到: com.prireno.crtrust.ui.order.OfflineOrderListActivity.
   */
  public void openOfflineOrderList(
      Activity context) {
    // Plain start with no extras.
    Intent intent = new Intent(context, OfflineOrderListActivity.class);
    context.startActivity(intent);
  }

  /**
   * 跳转到: com.prireno.crtrust.ui.loan.VisionActivity.
   * 参数:
   * IdentityBody identityBody 扫描身份证得到的数据
   */
  public void openVisionIdentity(
      Activity context, 
      IdentityBody identityBody) {
    Intent intent = new Intent(context, VisionActivity.class);
    // Sends the identity body with NEW_TASK and no "intent_code", unlike openVisionFace, which
    // adds code 10018 and the face path to the same body key.
    intent.putExtra("extra_body", identityBody);
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    context.startActivity(intent);
  }

  /**
   * 跳转到: com.prireno.crtrust.ui.bankcard.BankCardListActivity.
   * 参数:
   * int code 请求码<br/>
   * ArrayList&lt;String&gt; selectedBankNames 已选择的银行
   */
  public void openBankCardListForResult(
      Activity context, 
      int code,
      ArrayList<String> selectedBankNames) {
    Intent intent = new Intent(context, BankCardListActivity.class);
    // code serves twice, as the "extra_bank_request_code" extra and as the request code, so the
    // same number reaches the screen and comes back to the caller's onActivityResult.
    intent.putExtra("extra_bank_request_code", code);
    intent.putStringArrayListExtra("selected_bank_list", selectedBankNames);
    context.startActivityForResult(intent,code);
  }

  /**
   * 跳转到: com.prireno.crtrust.ui.offlineOrder.OfflineOrderActivity.
   */
  public void openOfflineOrder(
      Activity context) {
    // Plain start with no extras.
    Intent intent = new Intent(context, OfflineOrderActivity.class);
    context.startActivity(intent);
  }

  /**
   * 跳转到: com.prireno.crtrust.ui.loan.VisionActivity.
   * 参数:
   * IdentityBody identityBody 扫描身份证得到的数据<br/>
   * String path 人脸照片路径
   */
  public void openVisionFace(
      Activity context, 
      IdentityBody identityBody,
      String path) {
    Intent intent = new Intent(context, VisionActivity.class);
    // Fixed mode 10018, with the face photo path under "EXTRA_DATA_FACE_PATH" and the identity
    // body under "extra_body"; NEW_TASK is added as in openVisionIdentity.
    intent.putExtra("intent_code", 10018);
    intent.putExtra("EXTRA_DATA_FACE_PATH", path);
    intent.putExtra("extra_body", identityBody);
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    context.startActivity(intent);
  }

  /**
   * 跳转到: com.prireno.crtrust.ui.personal.BonusDetailActivity.
   */
  public void openBonusDetail(
      Activity context) {
    // No extras; openBonusDetailWithProperty opens the same screen with an AllProperty object.
    Intent intent = new Intent(context, BonusDetailActivity.class);
    context.startActivity(intent);
  }

  /**
   * 跳转到: com.prireno.crtrust.ui.order.OrderListActivity.
   */
  public void openOrderList(
      Activity context) {
    // Plain start with no extras.
    Intent intent = new Intent(context, OrderListActivity.class);
    context.startActivity(intent);
  }

  /**
   * 跳转到: com.prireno.crtrust.ui.loan.VisionActivity.
   * 参数:
   * String smsType 合同类型<br/>
   * String orderNo 交易单号<br/>
   * List&lt;InCome&gt; InCOMList<br/>
   * DataDic DataDic
   */
  public void openVisionOrderList(
      Activity context, 
      String smsType,
      String orderNo,
      List<InCome> InCOMList,
      DataDic DataDic) {
    Intent intent = new Intent(context, VisionActivity.class);
    // No "intent_code" is set here; the screen gets the type, order number, DataDic under
    // "refund_reason" and the income list.
    intent.putExtra("sms_type", smsType);
    intent.putExtra("order_no", orderNo);
    intent.putExtra("refund_reason", DataDic);
    // The raw ArrayList cast lets the List reach putParcelableArrayListExtra. The caller's list
    // must really be an ArrayList, or the cast throws ClassCastException, and its elements are
    // written as Parcelables.
    intent.putParcelableArrayListExtra("order_list", (ArrayList) InCOMList);
    context.startActivity(intent);
  }

  /**
   * 跳转到: com.prireno.crtrust.ui.personal.BonusDetailActivity.
   * 参数:
   * AllProperty allProperty
   */
  public void openBonusDetailWithProperty(
      Activity context, 
      AllProperty allProperty) {
    Intent intent = new Intent(context, BonusDetailActivity.class);
    // The AllProperty object goes under "BonusDetailActivity_allProperty"; the plain
    // openBonusDetail sends nothing.
    intent.putExtra("BonusDetailActivity_allProperty", allProperty);
    context.startActivity(intent);
  }

  /**
   * 跳转到: com.prireno.crtrust.ui.order.OrderDetailActivity.
   * 参数:
   * String order_no 交易单编号
   */
  public void openOrderDetail(
      Activity context, 
      String order_no) {
    Intent intent = new Intent(context, OrderDetailActivity.class);
    // Only the order number is sent; the two WithCode variants add an int under "intent.code".
    intent.putExtra("order_no", order_no);
    context.startActivity(intent);
  }

  /**
   * 跳转到: com.prireno.crtrust.ui.loan.VisionActivity.
   * 参数:
   * String productId 产品编号<br/>
   * String supplyAmount 交易金额
   */
  public void openVisionXtProduct(
      Activity context, 
      String productId,
      String supplyAmount) {
    Intent intent = new Intent(context, VisionActivity.class);
    // The fixed code CODE_XT_PRODUCT goes with the two "fw_xt_" extras. Both values are passed
    // as Strings.
    intent.putExtra("intent_code", VisionActivity.CODE_XT_PRODUCT);
    intent.putExtra("fw_xt_product_id", productId);
    intent.putExtra("fw_xt_supply_amount", supplyAmount);
    context.startActivity(intent);
  }

  /**
   * 以ACTION_VIEW打开url，失败时只打印异常.
   * 参数:
   * String url 跳转的url地址
   */
  public void openUrlInBrowser(
      Activity context, 
      String url) {
    // The whole build and start sits inside the try, so a null URL, which makes Uri.parse throw,
    // or a URI no app handles is printed rather than thrown.
    try {
      Intent intent = new Intent();
      intent.setAction(Intent.ACTION_VIEW);
      Uri content_url = Uri.parse(url);
      intent.setData(content_url);
      context.startActivity(intent);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * 跳转到: com.prireno.crtrust.ui.order.OrderDetailActivity.
   * 参数:
   * String order_no 交易单编号
   */
  public void openOrderDetailWithCode10233(
      Activity context, 
      String order_no) {
    Intent intent = new Intent(context, OrderDetailActivity.class);
    // Adds the int 10233 under "intent.code", a dotted key unlike the "intent_code" used for
    // VisionActivity; openOrderDetailWithCode101 sends 101 on the same key.
    intent.putExtra("order_no", order_no);
    intent.putExtra("intent.code", 10233);
    context.startActivity(intent);
  }

  /**
   * 跳转到: com.prireno.crtrust.ui.loan.VisionActivity.
   * 参数:
   * String assert_file_id 资产证明附件id<br/>
   * String queryTime 查询时间
   */
  public void openVisionAssetPdf(
      Activity context, 
      String assert_file_id,
      String queryTime) {
    Intent intent = new Intent(context, VisionActivity.class);
    // The fixed code CODE_ASSET_PDF marks the asset proof pdf flow. The file id and query time
    // travel as Strings.
    intent.putExtra("intent_code", VisionActivity.CODE_ASSET_PDF);
    intent.putExtra("asset.pdf.file.id", assert_file_id);
    intent.putExtra("asset.pdf.create.time", queryTime);
    context.startActivity(intent);
  }

  /**
   * 打开拨号界面.
   * 参数:
   * String phone 拨打的电话号码
   */
  public void dialPhone(
      Context context, 
      String phone) {
    // ACTION_DIAL only fills in the dialer and leaves placing the call to the user. The number is
    // appended to "tel:" unchanged, so a null phone becomes "tel:null".
    Intent intent = new Intent("android.intent.action.DIAL");
    intent.setData(Uri.parse("tel:" + phone));
    context.startActivity(intent);
  }

  /**
   * 跳转到: com.prireno.crtrust.ui.order.OrderDetailActivity.
   * 参数:
   * String order_no 交易单编号
   */
  public void openOrderDetailWithCode101(
      Activity context, 
      String order_no) {
    Intent intent = new Intent(context, OrderDetailActivity.class);
    // Same key and screen as openOrderDetailWithCode10233, with 101 as the code.
    intent.putExtra("order_no", order_no);
    intent.putExtra("intent.code", 101);
    context.startActivity(intent);
  }

  /**
   * 跳转到: com.prireno.crtrust.ui.loan.VisionActivity.
   * 参数:
   * int code 不同类型跳转标志位
   */
  public void openVisionCode(
      Activity context, 
      int code) {
    Intent intent = new Intent(context, VisionActivity.class);
    // Builds the same intent as openVisionWithCode: only the int code under "intent_code".
    intent.putExtra("intent_code", code);
    context.startActivity(intent);
  }

  /**
   * 跳转到: com.prireno.crtrust.ui.personal.CancellationActivity.
   */
  public void openCancellation(
      Activity context) {
    // Plain start with no extras.
    Intent intent = new Intent(context, CancellationActivity.class);
    context.startActivity(intent);
  }

  /**
   * 跳转到: com.prireno.crtrust.ui.order.OrderSmsActivity.
   * 参数:
   * BuyBackRequest buyBackRequest 赎回
   */
  public void openOrderSmsBuyBack(
      Activity context, 
      BuyBackRequest buyBackRequest) {
    Intent intent = new Intent(context, OrderSmsActivity.class);
    // Both the sms type and the buy-back marker are strings here, "1" and "141", not ints; the
    // request object goes under "intent_data_buy_back_request".
    intent.putExtra("sms_type", "1");
    intent.putExtra("intent_data_buy_back", "141");
    intent.putExtra("intent_data_buy_back_request", buyBackRequest);
    context.startActivity(intent);
  }

  /**
   * 跳转到: com.prireno.crtrust.ui.loan.VisionActivity.
   * 参数:
   * int code<br/>
   * ContractInfo2 contractinfo2 合同详细信息<br/>
   * PastdueBankResponse extra 产品信息<br/>
   * OrderDetail order_detail 订单详情
   */
  public void openVisionContract(
      Activity context, 
      int code,
      ContractInfo2 contractinfo2,
      PastdueBankResponse extra,
      OrderDetail order_detail) {
    Intent intent = new Intent(context, VisionActivity.class);
    // The contract info, order detail and bank response use the same keys as the OrderSms and
    // EPaper contract entries, with the mode under "intent_code".
    intent.putExtra("intent_code", code);
    intent.putExtra("extra.contract.info2", contractinfo2);
    intent.putExtra("extra.order.detail", order_detail);
    intent.putExtra("extra.bank.response", extra);
    context.startActivity(intent);
  }

  /**
   * 跳转到: com.prireno.crtrust.ui.personal.CertifiedQualifiedInvestorActivity.
   */
  public void openCertifiedInvestor(
      Activity context) {
    // Plain start with no extras.
    Intent intent = new Intent(context, CertifiedQualifiedInvestorActivity.class);
    context.startActivity(intent);
  }

  /**
   * 跳转到: com.prireno.crtrust.ui.order.OrderSmsActivity.
   * 参数:
   * String smsType<br/>
   * String orderNo 交易单<br/>
   * List&lt;InCome&gt; InCOMList<br/>
   * DataDic DataDic<br/>
   * OrderDetail mOrderDetail 订单详情
   */
  public void openOrderSmsRefund(
      Activity context, 
      String smsType,
      String orderNo,
      List<InCome> InCOMList,
      DataDic DataDic,
      OrderDetail mOrderDetail) {
    Intent intent = new Intent(context, OrderSmsActivity.class);
    intent.putExtra("sms_type", smsType);
    intent.putExtra("order_no", orderNo);
    // Unlike openVisionOrderList, the order detail is also sent, under "sms.order.detail", the
    // order key every OrderSmsActivity entry here uses except the contract ones.
    intent.putExtra("sms.order.detail", mOrderDetail);
    intent.putExtra("refund_reason", DataDic);
    // Same raw ArrayList cast as openVisionOrderList: the list must be an ArrayList of Parcelable
    // items.
    intent.putParcelableArrayListExtra("order_list", (ArrayList) InCOMList);
    context.startActivity(intent);
  }

  /**
   * 跳转到: com.prireno.crtrust.ui.loan.VisionActivity.
   * 参数:
   * int code<br/>
   * PhotoBody familyCoownerRequestBody 照片<br/>
   * String family_front<br/>
   * String family_back<br/>
   * OrderDetail order_detail 订单详情
   */
  public void openVisionFamilyCoOwner(
      Activity context, 
      int code,
      PhotoBody familyCoownerRequestBody,
      String family_front,
      String family_back,
      OrderDetail order_detail) {
    Intent intent = new Intent(context, VisionActivity.class);
    intent.putExtra("intent_code", code);
    // Co-owner data goes under "family.co.owner." keys, which are separate from the
    // "extra.contract.pdf.type.owner." keys that openFamilyCoOwnerPdf uses for the same kinds of
    // values.
    intent.putExtra("family.co.owner.photo", familyCoownerRequestBody);
    intent.putExtra("family.co.owner.front.path", family_front);
    intent.putExtra("family.co.owner.back.path", family_back);
    intent.putExtra("family.co.owner.order.detail", order_detail);
    context.startActivity(intent);
  }

  /**
   * 跳转到: com.prireno.crtrust.ui.personal.ChangeCustomManagerActivity.
   */
  public void openChangeCustomManager(
      Activity context) {
    // Plain start with no extras.
    Intent intent = new Intent(context, ChangeCustomManagerActivity.class);
    context.startActivity(intent);
  }

  /**
   * 跳转到: com.prireno.crtrust.ui.order.OrderSmsActivity.
   * 参数:
   * String smsType<br/>
   * String orderNo 交易单<br/>
   * boolean isHideSms<br/>
   * OrderDetail mOrderDetail 订单详情
   */
  public void openOrderSmsContract(
      Activity context, 
      String smsType,
      String orderNo,
      boolean isHideSms,
      OrderDetail mOrderDetail) {
    Intent intent = new Intent(context, OrderSmsActivity.class);
    intent.putExtra("sms_type", smsType);
    intent.putExtra("order_no", orderNo);
    intent.putExtra("sms.order.detail", mOrderDetail);
    // isHideSms is stored under "is_contract", so the key name and the parameter name differ.
    intent.putExtra("is_contract", isHideSms);
    context.startActivity(intent);
  }

  /**
   * 跳转到: com.prireno.crtrust.ui.loan.VisionActivity.
   * 参数:
   * String type 合同类型<br/>
   * ConfirmContractBody bodyconfirm 确认协议<br/>
   * OrderDetialProduct product 未使用<br/>
   * OrderDetail order_detail 订单详情对象
   */
  public void openVisionContractSubmit(
      Activity context, 
      String type,
      ConfirmContractBody bodyconfirm,
      OrderDetialProduct product,
      OrderDetail order_detail) {
    Intent intent = new Intent(context, VisionActivity.class);
    // The contract type is a String here, and the order goes under "vision_sign_order_detail", the
    // same order key openVisionSign uses.
    intent.putExtra("sms_type", type);
    intent.putExtra("vision_sign_order_detail", order_detail);
    // The ConfirmContractBody goes under "extra.contract.submit", the key that openOrderSmsSubmit
    // also uses.
    intent.putExtra("extra.contract.submit", bodyconfirm);
    context.startActivity(intent);
  }

  /**
   * 跳转到: com.prireno.crtrust.ui.loan.ContractConfirmActivity.
   * 参数:
   * ContractInfo2 contractinfo2 合同详细信息<br/>
   * OrderDetail order_detail 订单详情<br/>
   * PastdueBankResponse extra 产品信息<br/>
   * int type 合同类型
   */
  public void openContractConfirm(
      Activity context, 
      ContractInfo2 contractinfo2,
      OrderDetail order_detail,
      PastdueBankResponse extra,
      int type) {
    Intent intent = new Intent(context, ContractConfirmActivity.class);
    intent.putExtra("extra.contract.info2", contractinfo2);
    // The contract type is an int, and the PastdueBankResponse goes under "extra_product_info",
    // not the "extra.bank.response" key that other contract entries use for the same type.
    intent.putExtra("extra.contract.type", type);
    intent.putExtra("extra_product_info", extra);
    intent.putExtra("extra.order.detail", order_detail);
    context.startActivity(intent);
  }

  /**
   * 跳转到: com.prireno.crtrust.ui.order.OrderSmsActivity.
   * 参数:
   * SignatureOfAddRequest signatureOfAddRequest 追加<br/>
   * OrderDetail order_detail 订单详情
   */
  public void openOrderSmsAdd(
      Activity context, 
      SignatureOfAddRequest signatureOfAddRequest,
      OrderDetail order_detail) {
    Intent intent = new Intent(context, OrderSmsActivity.class);
    // "sms_type" is the String "1" here; the fixed request code set below keeps this path apart on
    // the target.
    intent.putExtra("sms_type", "1");
    intent.putExtra("intent_data_add", signatureOfAddRequest);
    intent.putExtra("sms.order.detail", order_detail);
    // This add-agreement path uses the fixed "intent_code_sms" REQUEST_CODE_ADD_SIGNATURE with
    // "sms_type" "1", which keeps it apart from the REQUEST_CODE_ADD_CONTRACT contract-sign path.
    intent.putExtra("intent_code_sms", OrderSmsActivity.REQUEST_CODE_ADD_SIGNATURE);
    context.startActivity(intent);
  }

  /**
   * 跳转到: com.prireno.crtrust.ui.login.VisionLoginActivity.
   * 参数:
   * int code 不同类型跳转标志位
   */
  public void openVisionLogin(
      Activity context, 
      int code) {
    Intent intent = new Intent(context, VisionLoginActivity.class);
    // The code goes under "intent_code", as for VisionActivity, but to the login variant.
    intent.putExtra("intent_code", code);
    context.startActivity(intent);
  }

  /**
   * 跳转到: com.prireno.crtrust.ui.personal.ContactsActivity.
   */
  public void openContacts(
      Activity context) {
    Intent intent = new Intent(context, ContactsActivity.class);
    // No extras; openContactsForResult opens the same screen for a result.
    context.startActivity(intent);
  }

  /**
   * 跳转到: com.prireno.crtrust.ui.order.OrderSmsActivity.
   * 参数:
   * int code 短信回调
   */
  public void openOrderSmsCode(
      Activity context, 
      int code) {
    Intent intent = new Intent(context, OrderSmsActivity.class);
    // Only the int code is sent; openOrderSmsType adds a type string to the same key set.
    intent.putExtra("intent_code_sms", code);
    context.startActivity(intent);
  }

  /**
   * 跳转到: com.prireno.crtrust.ui.loan.VisionActivity.
   * 参数:
   * int code<br/>
   * String orderNoPdf<br/>
   * String contractImageNo 唯一标志<br/>
   * boolean isCanDownload 是否可下载<br/>
   * String String PDF名称
   */
  public void openVisionPdfDownload(
      Activity context, 
      int code,
      String orderNoPdf,
      String contractImageNo,
      boolean isCanDownload,
      String String) {
    Intent intent = new Intent(context, VisionActivity.class);
    // Same five extras as openVisionPdf, key for key.
    intent.putExtra("intent_code", code);
    intent.putExtra("order_no_pdf", orderNoPdf);
    intent.putExtra("contract_image_no", contractImageNo);
    intent.putExtra("is_can_download", isCanDownload);
    intent.putExtra("is_pdf_name", String);
    context.startActivity(intent);
  }

  /**
   * 跳转到: com.prireno.crtrust.ui.personal.ContactsActivity.
   * 参数:
   * int code 请求码
   */
  public void openContactsForResult(
      Activity context, 
      int code) {
    Intent intent = new Intent(context, ContactsActivity.class);
    // code is both the "extra_contracts_request_code" extra and the request code, so the screen
    // and onActivityResult see the same number.
    intent.putExtra("extra_contracts_request_code", code);
    context.startActivityForResult(intent,code);
  }

  /**
   * 跳转到: com.prireno.crtrust.ui.order.OrderSmsActivity.
   * 参数:
   * String type<br/>
   * int code 短信回调
   */
  public void openOrderSmsType(
      Activity context, 
      String type,
      int code) {
    Intent intent = new Intent(context, OrderSmsActivity.class);
    // The type is a String and the code an int, under "sms_type" and "intent_code_sms".
    intent.putExtra("sms_type", type);
    intent.putExtra("intent_code_sms", code);
    context.startActivity(intent);
  }

  /**
   * 跳转到: com.prireno.crtrust.ui.personal.DoubleVoiceListActivity.
   */
  public void openDoubleVoiceList(
      Activity context) {
    // Plain start with no extras.
    Intent intent = new Intent(context, DoubleVoiceListActivity.class);
    context.startActivity(intent);
  }

  /**
   * 跳转到: com.prireno.crtrust.ui.keytab.ContractDLDetailActivity.
   * 参数:
   * String orderNo 交易号<br/>
   * String productName 产品名称<br/>
   * boolean canDownload 合同是否可下载
   */
  public void openContractDownloadDetail(
      Activity context, 
      String orderNo,
      String productName,
      boolean canDownload) {
    Intent intent = new Intent(context, ContractDLDetailActivity.class);
    // The order number, product name and download boolean go under keys prefixed
    // "contract.dl.detail.".
    intent.putExtra("contract.dl.detail.order.no", orderNo);
    intent.putExtra("contract.dl.detail.product.name", productName);
    intent.putExtra("contract.dl.detail.product.can.download", canDownload);
    context.startActivity(intent);
  }

  /**
   * 跳转到: com.prireno.crtrust.ui.order.OrderSmsActivity.
   * 参数:
   * String type<br/>
   * ConfirmContractBody bodyconfirm 确认协议<br/>
   * OrderDetail mOrderDetail 订单详情
   */
  public void openOrderSmsSubmit(
      Activity context, 
      String type,
      ConfirmContractBody bodyconfirm,
      OrderDetail mOrderDetail) {
    Intent intent = new Intent(context, OrderSmsActivity.class);
    // Mirrors openVisionContractSubmit for the SMS screen, with the order under "sms.order.detail"
    // and the body under "extra.contract.submit".
    intent.putExtra("sms_type", type);
    intent.putExtra("sms.order.detail", mOrderDetail);
    intent.putExtra("extra.contract.submit", bodyconfirm);
    context.startActivity(intent);
  }

  /**
   * 以ACTION_VIEW打开给定地址.
   * 参数:
   * String localPath 文件地址
   */
  public void openUrlIntent(
      Activity context, 
      String localPath) {
    // Unlike openUrlInBrowser there is no try, so a null path or a URI no app handles throws to
    // the caller.
    Intent intent = new Intent();
    intent.setAction(Intent.ACTION_VIEW);
    Uri content_url = Uri.parse(localPath);
    intent.setData(content_url);
    context.startActivity(intent);
  }

  /**
   * 跳转到: com.prireno.crtrust.ui.keytab.ContractDownloadListActivity.
   */
  public void openContractDownloadList(
      Activity context) {
    // Plain start with no extras.
    Intent intent = new Intent(context, ContractDownloadListActivity.class);
    context.startActivity(intent);
  }

  /**
   * 跳转到: com.prireno.crtrust.ui.product.OrderSuccessActivity.
   * 参数:
   * String order_no 交易记录编号<br/>
   * int transaction_type 交易类型<br/>
   * String issueDate 资产到期日<br/>
   * String openDate 开放日
   */
  public void openOrderSuccess(
      Activity context, 
      String order_no,
      int transaction_type,
      String issueDate,
      String openDate) {
    Intent intent = new Intent(context, OrderSuccessActivity.class);
    // transaction_type goes in as an int, and both dates as the strings passed; extra order has no
    // effect.
    intent.putExtra("order_no", order_no);
    intent.putExtra("order.success.transaction.type", transaction_type);
    intent.putExtra("order.success.open.date", openDate);
    intent.putExtra("order.success.issuedate", issueDate);
    context.startActivity(intent);
  }

  /**
   * 跳转到: com.prireno.crtrust.ui.loan.VisionActivity.
   * 参数:
   * String paramsProCode 追加协议的记录编号
   */
  public void openVisionContractSign(
      Activity context, 
      String paramsProCode) {
    // Stores the SmsType.CONTRACT_SIGN object itself under "sms_type", where
    // openOrderSmsContractSign stores its type field, so the two targets read that key with
    // different types.
    Intent intent = new Intent(context, VisionActivity.class);
    intent.putExtra("sms_type", SmsType.CONTRACT_SIGN);
    intent.putExtra("intent_code", VisionActivity.CODE_CONTRACT_SIGN);
    // Wraps the record number in a fresh SignatureOfAddRequest with only recordNo set, under the
    // same data key that openVisionSign uses.
    SignatureOfAddRequest params = new SignatureOfAddRequest();
    params.recordNo = paramsProCode;
    intent.putExtra("extra.contract.data_add", params);
    context.startActivity(intent);
  }

  /**
   * 跳转到: com.prireno.crtrust.ui.loan.ContractSignSuccessActivity.
   * 参数:
   * String orderNo 交易单号<br/>
   * OrderDetail orderDetail 订单
   */
  public void openContractSignSuccess(
      Activity context, 
      String orderNo,
      OrderDetail orderDetail) {
    // The order number and the order detail go under "contract.sign.success." keys.
    Intent intent = new Intent(context, ContractSignSuccessActivity.class);
    intent.putExtra("contract.sign.success.order.no", orderNo);
    intent.putExtra("contract.sign.success.order.detail", orderDetail);
    context.startActivity(intent);
  }

  /**
   * 跳转到: com.prireno.crtrust.ui.loan.PapersActivity.
   */
  public void openPapersNewTask(
      Activity context) {
    Intent intent = new Intent(context, PapersActivity.class);
    // CLEAR_TOP with NEW_TASK: if a PapersActivity already sits in the target task, the activities
    // above it are closed; openPapers starts the same screen with no flags.
    intent.addFlags(
        Intent.FLAG_ACTIVITY_CLEAR_TOP |
            Intent.FLAG_ACTIVITY_NEW_TASK
    );
    context.startActivity(intent);
  }

  /**
   * 跳转到: com.prireno.crtrust.epaper.EPaperActivity.
   * 参数:
   * SignatureOfAddRequest mParams 协议数据<br/>
   * OrderDetail mCurOrderDetail 交易单
   */
  public void openEPaperSign(
      Activity context, 
      SignatureOfAddRequest mParams,
      OrderDetail mCurOrderDetail) {
    Intent intent = new Intent(context, EPaperActivity.class);
    // EPaperActivity reads its mode from "paper.intent.code". This add-sign flow uses 10014,
    // confirm uses INTENT_CODE_CONFIRM_CONTRACT and add uses 10016.
    intent.putExtra("paper.intent.code", 10014);
    // The add request and the order go under "paper." keys, not the "extra." keys that the Vision
    // and OrderSms entries use.
    intent.putExtra("paper.signature.of.add.request", mParams);
    intent.putExtra("paper.order.detail", mCurOrderDetail);
    context.startActivity(intent);
  }

  /**
   * 跳转到: com.prireno.crtrust.ui.personal.CustomManagerActivity.
   */
  public void openCustomManager(
      Activity context) {
    Intent intent = new Intent(context, CustomManagerActivity.class);
    context.startActivity(intent);
  }

  /**
   * 跳转到: com.prireno.crtrust.ui.loan.PapersActivity.
   */
  public void openPapers(
      Activity context) {
    // No flags and no extras, unlike openPapersNewTask.
    Intent intent = new Intent(context, PapersActivity.class);
    context.startActivity(intent);
  }

  /**
   * 跳转到: com.prireno.crtrust.epaper.EPaperActivity.
   * 参数:
   * String mSmsType 合同类型<br/>
   * ConfirmContractBody mConfirmContractBody 确认协议<br/>
   * OrderDetail mOrderDetail 订单详情
   */
  public void openEPaperConfirm(
      Activity context, 
      String mSmsType,
      ConfirmContractBody mConfirmContractBody,
      OrderDetail mOrderDetail) {
    Intent intent = new Intent(context, EPaperActivity.class);
    // Code INTENT_CODE_CONFIRM_CONTRACT marks the confirm path, which reads
    // "paper.confirm.contract" and "paper.sms.type".
    intent.putExtra("paper.intent.code", EPaperActivity.INTENT_CODE_CONFIRM_CONTRACT);
    // The body, order and type all use "paper." keys; the sms type is a String.
    intent.putExtra("paper.confirm.contract", mConfirmContractBody);
    intent.putExtra("paper.order.detail", mOrderDetail);
    intent.putExtra("paper.sms.type", mSmsType);
    context.startActivity(intent);
  }

  /**
   * 跳转到: com.prireno.crtrust.ui.loan.CustomManagerShowActivity.
   * 参数:
   * CustomManagerShow CustomManagerShow
   */
  public void openCustomManagerShow(
      Activity context, 
      CustomManagerShow CustomManagerShow) {
    Intent intent = new Intent(context, CustomManagerShowActivity.class);
    // The CustomManagerShow object goes under "custom", and FLAG_ACTIVITY_NEW_TASK is added as on
    // the identity screens.
    intent.putExtra("custom", CustomManagerShow);
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    context.startActivity(intent);
  }

  /**
   * 跳转到: com.prireno.crtrust.ui.personal.PasswdSettingActivity.
   */
  public void openPasswdSetting(
      Activity context) {
    // Plain start with no extras.
    Intent intent = new Intent(context, PasswdSettingActivity.class);
    context.startActivity(intent);
  }

  /**
   * 跳转到: com.prireno.crtrust.epaper.EPaperActivity.
   * 参数:
   * SignatureOfAddRequest signatureOfAddRequest 协议数据
   */
  public void openEPaperAdd(
      Activity context, 
      SignatureOfAddRequest signatureOfAddRequest) {
    Intent intent = new Intent(context, EPaperActivity.class);
    // Only the add request goes along, under the same key openEPaperSign uses; no order detail is
    // sent.
    intent.putExtra("paper.signature.of.add.request", signatureOfAddRequest);
    intent.putExtra("paper.intent.code", 10016);
    context.startActivity(intent);
  }

  /**
   * 跳转到: com.prireno.crtrust.ui.keytab.EmailActivity.
   * 参数:
   * String order_no
   */
  public void openEmail(
      Activity context, 
      String order_no) {
    Intent intent = new Intent(context, EmailActivity.class);
    // The order number goes under "email.order.no".
    intent.putExtra("email.order.no", order_no);
    context.startActivity(intent);
  }

  /**
   * 跳转到: com.prireno.crtrust.ui.loan.WebViewPdfActivity.
   * 参数:
   * String url 合同PDF路径<br/>
   * String title 合同名称<br/>
   * boolean isDownloadPdf 是否是PDF下载<br/>
   * String mOrderNo
   */
  public void openWebViewPdf(
      Activity context, 
      String url,
      String title,
      boolean isDownloadPdf,
      String mOrderNo) {
    Intent intent = new Intent(context, WebViewPdfActivity.class);
    // The path, title and download flag use the same keys as openWebViewPdfFull, which adds a
    // code, an asset id and a file type.
    intent.putExtra("extra_contract_path", url);
    intent.putExtra("extra_contract_title", title);
    intent.putExtra("download_pdf", isDownloadPdf);
    intent.putExtra("order_no", mOrderNo);
    context.startActivity(intent);
  }

  /**
   * 跳转到: com.prireno.crtrust.epaper.EPaperActivity.
   * 参数:
   * int code<br/>
   * ContractInfo2 contractinfo2 合同详细信息<br/>
   * PastdueBankResponse extra 产品信息<br/>
   * OrderDetail order_detail 订单详情<br/>
   * String photo 唯一标识
   */
  public void openEPaperContract(
      Activity context, 
      int code,
      ContractInfo2 contractinfo2,
      PastdueBankResponse extra,
      OrderDetail order_detail,
      String photo) {
    Intent intent = new Intent(context, EPaperActivity.class);
    // The mode goes under "paper.intent.code", not "intent_code"; the other extras reuse the
    // OrderSms contract keys, including "living.file.id".
    intent.putExtra("paper.intent.code", code);
    intent.putExtra("extra.contract.info2", contractinfo2);
    intent.putExtra("extra.order.detail", order_detail);
    intent.putExtra("extra.bank.response", extra);
    intent.putExtra("living.file.id", photo);
    context.startActivity(intent);
  }

  /**
   * 跳转到: com.prireno.crtrust.ui.family.FamilySignSuccessActivity.
   * 参数:
   * OrderDetail order_detail 订单详情
   */
  public void openFamilySignSuccess(
      Activity context, 
      OrderDetail order_detail) {
    Intent intent = new Intent(context, FamilySignSuccessActivity.class);
    // The order detail goes under "order.detail", without the "extra." prefix most other screens
    // use.
    intent.putExtra("order.detail", order_detail);
    context.startActivity(intent);
  }

  /**
   * 跳转到: com.prireno.crtrust.ui.loan.WebViewPdfActivity.
   * 参数:
   * String url 合同PDF路径<br/>
   * String contractTitle 合同名称<br/>
   * boolean isDownloadPdf 是否是PDF下载<br/>
   * String assertFileId 资产证明<br/>
   * int code<br/>
   * String orderNo<br/>
   * int mFileType
   */
  public void openWebViewPdfFull(
      Activity context, 
      String url,
      String contractTitle,
      boolean isDownloadPdf,
      String assertFileId,
      int code,
      String orderNo,
      int mFileType) {
    // A superset of openWebViewPdf: it adds "intent_code", "assert_file_id" and the int
    // "file_type" to the same path, title, download and order keys.
    Intent intent = new Intent(context, WebViewPdfActivity.class);
    intent.putExtra("extra_contract_path", url);
    intent.putExtra("extra_contract_title", contractTitle);
    intent.putExtra("download_pdf", isDownloadPdf);
    intent.putExtra("intent_code", code);
    intent.putExtra("order_no", orderNo);
    intent.putExtra("assert_file_id", assertFileId);
    intent.putExtra("file_type", mFileType);
    context.startActivity(intent);
  }

  /**
   * 跳转到: com.prireno.crtrust.epaper.EPaperActivity.
   * 参数:
   * int code<br/>
   * ContractInfo2 contractinfo2 合同详细信息<br/>
   * PastdueBankResponse extra 产品信息<br/>
   * OrderDetail order_detail 订单详情<br/>
   * String livingFileId 唯一标识<br/>
   * FamilyTrustSignatureRequestBody familyTrustSignatureRequestBody 家庭信托协议
   */
  public void openEPaperFamilySign(
      Activity context, 
      int code,
      ContractInfo2 contractinfo2,
      PastdueBankResponse extra,
      OrderDetail order_detail,
      String livingFileId,
      FamilyTrustSignatureRequestBody familyTrustSignatureRequestBody) {
    Intent intent = new Intent(context, EPaperActivity.class);
    // Same extras as openEPaperContract, plus the FamilyTrustSignatureRequestBody under
    // "family_client_sign_body".
    intent.putExtra("paper.intent.code", code);
    intent.putExtra("extra.contract.info2", contractinfo2);
    intent.putExtra("extra.order.detail", order_detail);
    intent.putExtra("extra.bank.response", extra);
    intent.putExtra("living.file.id", livingFileId);
    intent.putExtra("family_client_sign_body", familyTrustSignatureRequestBody);
    context.startActivity(intent);
  }

  /**
   * 跳转到: com.prireno.crtrust.ui.family.FamilyTrustPdfActivity.
   * 参数:
   * ContractInfo2 contractinfo2 合同详细信息<br/>
   * OrderDetail order_detail 订单详情<br/>
   * PastdueBankResponse pastdueBankResponse 产品信息<br/>
   * String extra_contract_pdf_type
   */
  public void openFamilyTrustPdf(
      Activity context, 
      ContractInfo2 contractinfo2,
      OrderDetail order_detail,
      PastdueBankResponse pastdueBankResponse,
      String extra_contract_pdf_type) {
    Intent intent = new Intent(context, FamilyTrustPdfActivity.class);
    // The pdf type comes from the caller here, while openFamilyCoOwnerPdf fixes it; the bank
    // response, contract info and order use the shared "extra." keys.
    intent.putExtra("extra.bank.response", pastdueBankResponse);
    intent.putExtra("extra.contract.info2", contractinfo2);
    intent.putExtra("extra.order.detail", order_detail);
    intent.putExtra("extra.contract.pdf.type", extra_contract_pdf_type);
    context.startActivity(intent);
  }

  /**
   * 跳转到: com.prireno.crtrust.ui.loan.WebViewPdfActivity.
   * 参数:
   * String url 合同PDF路径<br/>
   * String contractTitle 合同名称<br/>
   * boolean isDownloadPdf 是否是PDF下载<br/>
   * String assertFileId 资产证明<br/>
   * int code
   */
  public void openWebViewPdfWithCode(
      Activity context, 
      String url,
      String contractTitle,
      boolean isDownloadPdf,
      String assertFileId,
      int code) {
    // Like openWebViewPdfFull without the order number and file type, so those two keys are absent
    // on this path.
    Intent intent = new Intent(context, WebViewPdfActivity.class);
    intent.putExtra("extra_contract_path", url);
    intent.putExtra("extra_contract_title", contractTitle);
    intent.putExtra("download_pdf", isDownloadPdf);
    intent.putExtra("intent_code", code);
    intent.putExtra("assert_file_id", assertFileId);
    context.startActivity(intent);
  }

  /**
   * 跳转到: com.prireno.crtrust.ui.loan.VisionActivity.
   */
  public void openVisionCode10017(
      Activity context) {
    Intent intent = new Intent(context, VisionActivity.class);
    // This is the only VisionActivity entry that waits for a result. It sends code
    // CODE_FOR_RESULT and listens on request code 1001.
    intent.putExtra("intent_code", VisionActivity.CODE_FOR_RESULT);
    context.startActivityForResult(intent,1001);
  }
}
