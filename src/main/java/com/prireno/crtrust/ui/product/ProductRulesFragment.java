/*
 * Shows a product's buy, redemption and income rule texts and its timeline step views from one
 * ProductDetailsThree. Details can arrive through setDetails before or after the views are bound.
 * They are always stored in productDetails, and rendered at once only when stepView3_2 is already
 * bound; otherwise initView renders the stored copy. renderRules shows or hides each of the six
 * text views by whether its field is null, then hands off to renderSteps. renderSteps picks the
 * step view and its titles and dates from opentype and fundstatus.
 */
package com.prireno.crtrust.ui.product;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.prireno.crtrust.BaseFragment;
import com.prireno.crtrust.R;
import com.prireno.crtrust.ui.weight.StepView;
import com.prireno.crtrust.utils.DateUtils;
import com.veltanix.module.core.data.api.model.ProductDetailsThree;

import java.util.ArrayList;
import java.util.List;

public class ProductRulesFragment extends BaseFragment {//产品规则
    @BindView(R.id.stepViewOut3)
    StepView stepViewOut3;
    @BindView(R.id.stepViewOut4)
    StepView stepViewOut4;
    @BindView(R.id.stepView3_2)
    StepView stepView3_2;
    @BindView(R.id.tvItemOut)
    TextView tvItemOut;
    @BindView(R.id.tvOutRuler)
    TextView tvOutRuler;
    @BindView(R.id.tvItemIn)
    TextView tvItemIn;
    @BindView(R.id.tvInRuler)
    TextView tvInRuler;
    @BindView(R.id.tvItemEarn)
    TextView tvItemEarn;
    @BindView(R.id.tvEarnRuler)
    TextView tvEarnRuler;
    /**
     * Latest details passed to setDetails; kept so initView can render them once the views exist,
     * and null until setDetails is called.
     */
    private ProductDetailsThree productDetails;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_product_rules;
    }

    @Override
    protected void initView( @Nullable Bundle savedInstanceState) {
        // Covers the case where setDetails ran before binding; if nothing was set yet, renderRules
        // returns at once on null.
        renderRules(productDetails);
    }

    public void setDetails(ProductDetailsThree productDetails) {
        this.productDetails = productDetails;
        // stepView3_2 serves as the test that binding has happened; before binding every bound
        // field is null and rendering would fail, so the work waits for initView.
        if (stepView3_2 != null) {
            renderSteps(productDetails);
            renderRules(productDetails);
        }


    }

    private void renderRules(ProductDetailsThree productDetails) {
        // Null details leave every view as it is, visibility included.
        if (productDetails == null) return;

        // Each text field maps to one view: null hides it with GONE, any non-null value shows it
        // with that text. Example: buyRule set and buyRuleExplain null shows tvItemIn and hides
        // tvInRuler.
        if (productDetails.buyRule == null) {
            tvItemIn.setVisibility(View.GONE);
        } else {
            tvItemIn.setVisibility(View.VISIBLE);
            tvItemIn.setText(productDetails.buyRule);
        }

        if (productDetails.buyRuleExplain == null) {
            tvInRuler.setVisibility(View.GONE);
        } else {
            tvInRuler.setVisibility(View.VISIBLE);
            tvInRuler.setText(productDetails.buyRuleExplain);
        }

        if (productDetails.redemptionRule == null) {
            tvItemOut.setVisibility(View.GONE);
        } else {
            tvItemOut.setVisibility(View.VISIBLE);
            tvItemOut.setText(productDetails.redemptionRule);
        }

        if (productDetails.redemptionRuleExplain == null) {
            tvOutRuler.setVisibility(View.GONE);
        } else {
            tvOutRuler.setVisibility(View.VISIBLE);
            tvOutRuler.setText(productDetails.redemptionRuleExplain);
        }

        if (productDetails.incomeRule == null) {
            tvItemEarn.setVisibility(View.GONE);
        } else {
            tvItemEarn.setVisibility(View.VISIBLE);
            tvItemEarn.setText(productDetails.incomeRule);
        }

        if (productDetails.incomeRuleExplain == null) {
            tvEarnRuler.setVisibility(View.GONE);
        } else {
            tvEarnRuler.setVisibility(View.VISIBLE);
            tvEarnRuler.setText(productDetails.incomeRuleExplain);
        }

        renderSteps(productDetails);
    }


    /**
     * Builds two parallel lists, dates and titles, index for index, and passes them to a StepView
     * as setTitles(dates, titles). The first block fills the purchase timeline in stepViewOut3
     * (three steps) or stepViewOut4 (four steps); the second fills the redemption timeline in
     * stepView3_2.
     */
    private void renderSteps(ProductDetailsThree details) {
        List<String> stringList = new ArrayList<>();
        List<String> stringListTitle = new ArrayList<>();
        //目前没有用到fundtype的逻辑。用到状态是fundstatus
        //step3
        if ("0".equals(details.opentype)) {
            stepViewOut3.setVisibility(View.VISIBLE);
            stepViewOut4.setVisibility(View.GONE);
            if (details.fundstatus == 5 || details.fundstatus == 20) {
                stringListTitle.add("开始募集");
                stringListTitle.add("产品成立");
                stringListTitle.add("确认份额");
                // A date of 0, or a null issuedate, shows as "--"; otherwise it is formatted with
                // the pattern yyyy-MM-dd. Example: sortMarketstartdate 0, issuedate set and
                // confirm_date 0 give "--", the formatted issue date, "--".
                stringList.add(details.sortMarketstartdate == 0 ? "--" : DateUtils.format(details.sortMarketstartdate, "yyyy-MM-dd"));
                stringList.add(details.issuedate == null ? "--" : DateUtils.format(details.issuedate, "yyyy-MM-dd"));
                stringList.add(details.confirm_date == 0 ? "--" : DateUtils.format(details.confirm_date, "yyyy-MM-dd"));

            } else if (details.fundstatus == 21) {
                stringListTitle.add("购买");
                stringListTitle.add("申购确认");
                stringListTitle.add("确认份额");
                stringList.add(details.buy_date == 0 ? "--" : DateUtils.format(details.buy_date, "yyyy-MM-dd"));
                stringList.add(details.buy_date == 0 ? "--" : DateUtils.format(details.buy_date, "yyyy-MM-dd"));
                stringList.add(details.buy_confirm_date == 0 ? "--" : DateUtils.format(details.buy_confirm_date, "yyyy-MM-dd"));
            }
            stepViewOut3.setTitles(stringList, stringListTitle);
        } else if ("1".equals(details.opentype) || "5".equals(details.opentype)) {
            stepViewOut3.setVisibility(View.VISIBLE);
            stepViewOut4.setVisibility(View.GONE);
            if (details.fundstatus == 5 || details.fundstatus == 20) {
                stringListTitle.add("开始募集");
                stringListTitle.add("产品成立");
                stringListTitle.add("确认份额");
                stringList.add(details.sortMarketstartdate == 0 ? "--" : DateUtils.format(details.sortMarketstartdate, "yyyy-MM-dd"));
                stringList.add(details.issuedate == null ? "--" : DateUtils.format(details.issuedate, "yyyy-MM-dd"));
                stringList.add(details.confirm_date == 0 ? "--" : DateUtils.format(details.confirm_date, "yyyy-MM-dd"));

            } else if (details.fundstatus == 21 || details.fundstatus == 22) {
                stringListTitle.add("购买");
                stringListTitle.add("申购确认");
                stringListTitle.add("确认份额");
                stringList.add(details.buy_date == 0 ? "--" : DateUtils.format(details.buy_date, "yyyy-MM-dd"));
                stringList.add(details.buy_date == 0 ? "--" : DateUtils.format(details.buy_date, "yyyy-MM-dd"));
                stringList.add(details.buy_confirm_date == 0 ? "--" : DateUtils.format(details.buy_confirm_date, "yyyy-MM-dd"));
            }
            stepViewOut3.setTitles(stringList, stringListTitle);
        } else if ("2".equals(details.opentype)) {
            stepViewOut3.setVisibility(View.GONE);
            stepViewOut4.setVisibility(View.VISIBLE);
            stringListTitle.add("开始募集");
            stringListTitle.add("产品成立");
            stringListTitle.add("确认份额");
            stringListTitle.add("封闭日结束");
            stringList.add(details.sortMarketstartdate == 0 ? "--" : DateUtils.format(details.sortMarketstartdate, "yyyy-MM-dd"));
            stringList.add(details.issuedate == null ? "--" : DateUtils.format(details.issuedate, "yyyy-MM-dd"));
            stringList.add(details.confirm_date == 0 ? "--" : DateUtils.format(details.confirm_date, "yyyy-MM-dd"));
            stringList.add(details.end_close_date == 0 ? "--" : DateUtils.format(details.end_close_date, "yyyy-MM-dd"));
            stepViewOut4.setTitles(stringList, stringListTitle);
        } else if ("3".equals(details.opentype) || "4".equals(details.opentype)) {
            stepViewOut3.setVisibility(View.VISIBLE);
            stepViewOut4.setVisibility(View.GONE);
            if (details.fundstatus == 5 || details.fundstatus == 20) {
                stringListTitle.add("开始募集");
                stringListTitle.add("产品成立");
                stringListTitle.add("确认份额");
                stringList.add(details.sortMarketstartdate == 0 ? "--" : DateUtils.format(details.sortMarketstartdate, "yyyy-MM-dd"));
                stringList.add(details.issuedate == null ? "--" : DateUtils.format(details.issuedate, "yyyy-MM-dd"));
                stringList.add(details.confirm_date == 0 ? "--" : DateUtils.format(details.confirm_date, "yyyy-MM-dd"));

            } else if (details.fundstatus == 21) {
                stringListTitle.add("购买");
                stringListTitle.add("申购确认");
                stringListTitle.add("确认份额");
                stringList.add(details.buy_date == 0 ? "--" : DateUtils.format(details.buy_date, "yyyy-MM-dd"));
                stringList.add(details.buy_confirm_date == 0 ? "--" : DateUtils.format(details.buy_confirm_date, "yyyy-MM-dd"));
                stringList.add(details.buy_confirm_date == 0 ? "--" : DateUtils.format(details.buy_confirm_date, "yyyy-MM-dd"));
            } else if (details.fundstatus == 22) {
                stringListTitle.add("购买");
                stringListTitle.add("申购确认");
                stringListTitle.add("确认份额");
                stringList.add(details.buy_date == 0 ? "--" : DateUtils.format(details.buy_date, "yyyy-MM-dd"));
                stringList.add(details.buy_date == 0 ? "--" : DateUtils.format(details.buy_date, "yyyy-MM-dd"));
                stringList.add(details.buy_date == 0 ? "--" : DateUtils.format(details.buy_date, "yyyy-MM-dd"));
            }
            stepViewOut3.setTitles(stringList, stringListTitle);
        }

        //赎回流程
        stringList = new ArrayList<>();
        stringListTitle = new ArrayList<>();
        // Opentypes 0, 1, 3 and 4 show a three-step redemption timeline, and 2 and 5 hide it. Any
        // other value leaves stepView3_2 as it was.
        if ("0".equals(details.opentype) || "1".equals(details.opentype) || "3".equals(details.opentype) || "4".equals(details.opentype)) {
            stepView3_2.setVisibility(View.VISIBLE);
            stringListTitle.add("赎回");
            stringListTitle.add("确认份额");
            stringListTitle.add("赎回到账");
            stringList.add(details.redemption_date == 0 ? "--" : DateUtils.format(details.redemption_date, "yyyy-MM-dd"));
            stringList.add(details.redemption_confirm_date == 0 ? "--" : DateUtils.format(details.redemption_confirm_date, "yyyy-MM-dd"));
            stringList.add(details.redemption_income_date == 0 ? "--" : DateUtils.format(details.redemption_income_date, "yyyy-MM-dd"));
            stepView3_2.setTitles(stringList, stringListTitle);
        } else if ("2".equals(details.opentype) || "5".equals(details.opentype)) {
            stepView3_2.setVisibility(View.GONE);
        }

    }
}
