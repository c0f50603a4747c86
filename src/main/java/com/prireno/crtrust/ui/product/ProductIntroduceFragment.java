/*
 * Shows a product's details as a fixed table of rows and lets the user copy the fundraising
 * account. The product arrives through updateProductDetails, which may run before or after the
 * views are bound, and both it and initView lead to bindProduct. bindProduct fills each row
 * through setRow, so a row with an empty title or value is hidden. Row 8 differs: it holds the
 * account name, bank and number, is shown only when the account number is non-empty, and its copy
 * buttons read from the stored product, or from the texts already shown for the copy-all button.
 */
package com.prireno.crtrust.ui.product;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.prireno.crtrust.BaseActivity;
import com.prireno.crtrust.BaseFragment;
import com.prireno.crtrust.R;
import com.veltanix.module.core.data.api.model.ProductDetailsThree;

/**
 * Product introduction: the product's elements, one title/value row each, and the account the subscription
 * money is paid into (with copy buttons). Rows without a value are hidden.
 */
public class ProductIntroduceFragment extends BaseFragment {

    /**
     * Rows 1 to 20 follow one pattern: rlN is the row container that setRow shows or hides,
     * tvTitleN is its label and tvValueN its value. Row 8 has no value view; the three account
     * views below take its place.
     */
    @BindView(R.id.rl1)
    RelativeLayout rl1;
    @BindView(R.id.tvTitle1)
    TextView tvTitle1;
    @BindView(R.id.tvValue1)
    TextView tvValue1;
    @BindView(R.id.rl2)
    RelativeLayout rl2;
    @BindView(R.id.tvTitle2)
    TextView tvTitle2;
    @BindView(R.id.tvValue2)
    TextView tvValue2;
    @BindView(R.id.rl3)
    RelativeLayout rl3;
    @BindView(R.id.tvTitle3)
    TextView tvTitle3;
    @BindView(R.id.tvValue3)
    TextView tvValue3;
    @BindView(R.id.rl4)
    RelativeLayout rl4;
    @BindView(R.id.tvTitle4)
    TextView tvTitle4;
    @BindView(R.id.tvValue4)
    TextView tvValue4;
    @BindView(R.id.rl5)
    RelativeLayout rl5;
    @BindView(R.id.tvTitle5)
    TextView tvTitle5;
    @BindView(R.id.tvValue5)
    TextView tvValue5;
    @BindView(R.id.rl6)
    RelativeLayout rl6;
    @BindView(R.id.tvTitle6)
    TextView tvTitle6;
    @BindView(R.id.tvValue6)
    TextView tvValue6;
    @BindView(R.id.rl7)
    RelativeLayout rl7;
    @BindView(R.id.tvTitle7)
    TextView tvTitle7;
    @BindView(R.id.tvValue7)
    TextView tvValue7;
    @BindView(R.id.rl8)
    RelativeLayout rl8;
    @BindView(R.id.tvTitle8)
    TextView tvTitle8;
    @BindView(R.id.tvCountName)
    TextView tvCountName;
    @BindView(R.id.tvCountBankName)
    TextView tvCountBankName;
    @BindView(R.id.tvCountBankNum)
    TextView tvCountBankNum;
    @BindView(R.id.rl9)
    RelativeLayout rl9;
    @BindView(R.id.tvTitle9)
    TextView tvTitle9;
    @BindView(R.id.tvValue9)
    TextView tvValue9;
    @BindView(R.id.rl10)
    RelativeLayout rl10;
    @BindView(R.id.tvTitle10)
    TextView tvTitle10;
    @BindView(R.id.tvValue10)
    TextView tvValue10;
    @BindView(R.id.rl11)
    RelativeLayout rl11;
    @BindView(R.id.tvTitle11)
    TextView tvTitle11;
    @BindView(R.id.tvValue11)
    TextView tvValue11;
    @BindView(R.id.rl12)
    RelativeLayout rl12;
    @BindView(R.id.tvTitle12)
    TextView tvTitle12;
    @BindView(R.id.tvValue12)
    TextView tvValue12;
    @BindView(R.id.rl13)
    RelativeLayout rl13;
    @BindView(R.id.tvTitle13)
    TextView tvTitle13;
    @BindView(R.id.tvValue13)
    TextView tvValue13;
    @BindView(R.id.rl14)
    RelativeLayout rl14;
    @BindView(R.id.tvTitle14)
    TextView tvTitle14;
    @BindView(R.id.tvValue14)
    TextView tvValue14;
    @BindView(R.id.rl15)
    RelativeLayout rl15;
    @BindView(R.id.tvTitle15)
    TextView tvTitle15;
    @BindView(R.id.tvValue15)
    TextView tvValue15;
    @BindView(R.id.rl16)
    RelativeLayout rl16;
    @BindView(R.id.tvTitle16)
    TextView tvTitle16;
    @BindView(R.id.tvValue16)
    TextView tvValue16;
    @BindView(R.id.rl17)
    RelativeLayout rl17;
    @BindView(R.id.tvTitle17)
    TextView tvTitle17;
    @BindView(R.id.tvValue17)
    TextView tvValue17;
    @BindView(R.id.rl18)
    RelativeLayout rl18;
    @BindView(R.id.tvTitle18)
    TextView tvTitle18;
    @BindView(R.id.tvValue18)
    TextView tvValue18;
    @BindView(R.id.rl19)
    RelativeLayout rl19;
    @BindView(R.id.tvTitle19)
    TextView tvTitle19;
    @BindView(R.id.tvValue19)
    TextView tvValue19;
    @BindView(R.id.rl20)
    RelativeLayout rl20;
    @BindView(R.id.tvTitle20)
    TextView tvTitle20;
    @BindView(R.id.tvValue20)
    TextView tvValue20;
    /**
     * The four copy buttons all go to click, which tells them apart by view id.
     */
    @BindView(R.id.allCopy)
    TextView allCopy;
    @BindView(R.id.countNameCopy)
    TextView countNameCopy;
    @BindView(R.id.countBankNameCopy)
    TextView countBankNameCopy;
    @BindView(R.id.countBankNumCopy)
    TextView countBankNumCopy;

    /**
     * Set by the host through updateProductDetails, before or after the view exists.
     */
    private ProductDetailsThree product;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_product_introduce;
    }

    /**
     * Injection runs before the stored product is bound. When updateProductDetails came first,
     * this is where its data reaches the views.
     */
    @Override
    protected void initView(@Nullable Bundle savedInstanceState) {
        inject();
        if (product != null) {
            bindProduct(product);
        }
    }

    /**
     * Subclasses hosted by another activity override this to inject through that activity's
     * component; the cast here assumes the host is ProductDetailNewActivity.
     */
    protected void inject() {
        ((ProductDetailNewActivity) getActivity()).getComponent().injectProductIntroduce(this);
    }

    /**
     * Always keeps the latest details, so a later initView or click uses them. A null argument
     * clears the stored product, after which click does nothing, but it leaves the rows as they
     * are.
     */
    public void updateProductDetails(ProductDetailsThree details) {
        product = details;
        // If the view is not created yet, initView shows it
        if (details != null && tvTitle1 != null) {
            bindProduct(details);
        }
    }

    /**
     * Fills the rows in display order. The fixed rows use constant labels, while rows 18 to 20
     * take both label and text from the product, so any of them is hidden when either is empty.
     */
    private void bindProduct(ProductDetailsThree p) {
        setRow(rl1, tvTitle1, tvValue1, "产品名称", p.getProductName());
        setRow(rl2, tvTitle2, tvValue2, "产品类型", p.getProductType());
        setRow(rl3, tvTitle3, tvValue3, "受托人", p.getAcceptEntrustOrg());
        setRow(rl4, tvTitle4, tvValue4, "风险等级", p.getRisklevel());
        // An empty issue size becomes an empty string so setRow hides the row, instead of showing
        // the unit suffix on its own; otherwise the suffix is appended to the number.
        setRow(rl5, tvTitle5, tvValue5, "发行规模", TextUtils.isEmpty(p.getIpomaxsize()) ? "" : p.getIpomaxsize() + "万元");
        String term = "";
        // A non-null, non-zero term wins: productTerm 12 gives "12" followed by the unit
        // getTermUnit returns for termType, or for -1 when termType is null. A null or zero term
        // falls back to the lifecycle description, and with neither the row is hidden.
        if (p.productTerm != null && p.productTerm != 0) {
            term = p.productTerm + BaseActivity.getTermUnit(p.termType == null ? -1 : p.termType);
        } else if (!TextUtils.isEmpty(p.getLifecycledesc())) {
            term = p.getLifecycledesc();
        }
        setRow(rl6, tvTitle6, tvValue6, "产品期限", term);
        String start = "";
        // The increment is appended only when a starting amount exists. With personalStart "100"
        // and indiunitsubamount "10", both amounts end up in one text; an empty personalStart
        // leaves the text empty and hides the row even if an increment is set.
        if (!TextUtils.isEmpty(p.personalStart)) {
            start = p.personalStart + "万元起";
            if (!TextUtils.isEmpty(p.indiunitsubamount)) {
                start += "，按" + p.indiunitsubamount + "万元递增";
            }
        }
        setRow(rl7, tvTitle7, tvValue7, "认购起点", start);

        // Fundraising account
        tvTitle8.setText("募集账户");
        tvCountName.setText(p.getTrustaccountname());
        tvCountBankName.setText(p.getTrustbankname());
        tvCountBankNum.setText(p.getTrustbankaccount());
        // The account row's visibility depends only on the account number; the name and bank are
        // set even when the row ends up hidden.
        rl8.setVisibility(TextUtils.isEmpty(p.getTrustbankaccount()) ? View.GONE : View.VISIBLE);

        setRow(rl9, tvTitle9, tvValue9, "融资主体", p.getFinancingbody());
        setRow(rl10, tvTitle10, tvValue10, "资金运用", p.fundflow);
        setRow(rl11, tvTitle11, tvValue11, "投资方式", p.getInvestway());
        setRow(rl12, tvTitle12, tvValue12, "还款来源", p.getRepaymentsource());
        setRow(rl13, tvTitle13, tvValue13, "风控措施", p.riskmethod);
        setRow(rl14, tvTitle14, tvValue14, "项目概况", p.getFoundoverview());
        setRow(rl15, tvTitle15, tvValue15, "收益分配", p.getIncomeDistribution());
        setRow(rl16, tvTitle16, tvValue16, "赎回规则", p.getRedeemrule());
        setRow(rl17, tvTitle17, tvValue17, "风险揭示", p.getRiskwarning());
        // The three items customised on the server
        setRow(rl18, tvTitle18, tvValue18, p.getCustomtopic1(), p.getCustomcontent1());
        setRow(rl19, tvTitle19, tvValue19, p.getCustomtopic2(), p.getCustomcontent2());
        setRow(rl20, tvTitle20, tvValue20, p.getCustomtopic3(), p.getCustomcontent3());
    }

    /**
     * TextUtils.isEmpty treats null and "" alike, so missing fields and empty strings both
     * collapse the row. A shown row gets both texts rewritten, so a row hidden earlier comes back
     * with fresh content.
     */
    private void setRow(RelativeLayout row, TextView title, TextView value, String titleText, String valueText) {
        if (TextUtils.isEmpty(titleText) || TextUtils.isEmpty(valueText)) {
            row.setVisibility(View.GONE);
            return;
        }
        row.setVisibility(View.VISIBLE);
        title.setText(titleText);
        value.setText(valueText);
    }

    @OnClick({R.id.allCopy, R.id.countNameCopy, R.id.countBankNameCopy, R.id.countBankNumCopy})
    void click(View view) {
        if (product == null) {
            return;
        }
        String text;
        int id = view.getId();
        if (id == R.id.countNameCopy) {
            text = product.getTrustaccountname();
        } else if (id == R.id.countBankNameCopy) {
            text = product.getTrustbankname();
        } else if (id == R.id.countBankNumCopy) {
            text = product.getTrustbankaccount();
        } else {
            // The copy-all text is built from the displayed views rather than the product, as
            // three labelled lines separated by newlines.
            text = "户名：" + tvCountName.getText() + "\n开户行：" + tvCountBankName.getText() + "\n账号：" + tvCountBankNum.getText();
        }
        ClipboardManager cmb = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
        cmb.setPrimaryClip(ClipData.newPlainText("募集账户", text));
        toastHelper.showText("复制成功!");
    }
}
