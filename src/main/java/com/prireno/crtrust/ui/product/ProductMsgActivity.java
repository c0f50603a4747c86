/*
 * Shows a product's trading rules and its subscription and redemption timelines. initContent
 * injects the presenter, reads the ProductDetailsThree extra stored under PRODUCT_DATA_KEY and
 * passes it to bindRuleTexts. bindRuleTexts fills six rule TextViews, then calls bindStepViews,
 * which picks a timeline layout from opentype and fundstatus and builds the redemption timeline.
 * setProduct lets a caller replace the product later, but it redraws only once stepView3_2 has
 * been filled by view binding. The product field is the state these paths share.
 */
package com.prireno.crtrust.ui.product;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import app.presenter.PlaceholderView;
import app.presenter.ProductCodePresenter;

import butterknife.BindView;

import com.prireno.crtrust.BaseActivity;
import com.prireno.crtrust.R;
import com.prireno.crtrust.di.component.DaggerAppInjector;
import com.prireno.crtrust.di.InjectorHelper;
import com.prireno.crtrust.di.module.ScopedRepositoryModule;
import com.prireno.crtrust.ui.weight.StepView;
import com.prireno.crtrust.utils.DateUtils;
import com.veltanix.module.core.data.api.model.ProductDetailsThree;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ProductMsgActivity extends BaseActivity implements PlaceholderView {

    /**
     * Intent extra key that initContent reads the Serializable product from; callers starting this
     * activity must store the product under the same key.
     */
    public static String PRODUCT_DATA_KEY = "PRODUCT_DATA";

    /**
     * Three-node subscription timeline, shown for opentype "0", "1", "3", "4", "5" and "9";
     * stepViewOut4 is the four-node one used only for "2", and stepView3_2 holds the redemption
     * timeline.
     */
    @BindView(R.id.stepViewOut3)
    StepView stepViewOut3;
    @BindView(R.id.stepViewOut4)
    StepView stepViewOut4;
    @BindView(R.id.stepView3_2)
    StepView stepView3_2;
    /**
     * Rule views come in headline/explanation pairs: tvItemOut/tvOutRuler take the redemption
     * rule, tvItemIn/tvInRuler the buy rule, and tvItemEarn/tvEarnRuler the income rule.
     */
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
     * Holds the product last supplied by the Intent or setProduct; it is null if the extra was
     * absent.
     */
    private ProductDetailsThree product;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_product_msg;
    }

    /**
     * Filled by the Dagger injection in initContent and null before it, so nothing may use it
     * earlier.
     */
    @Inject
    ProductCodePresenter presenter;

    /**
     * A null product returns at once, leaving every view and both timelines as the layout defines
     * them. Each pair hides a view whose field is null and otherwise sets it VISIBLE before
     * setting its text, so a view hidden for one product reappears when setProduct supplies
     * another. Example: buyRule "A" with buyRuleExplain null shows tvItemIn with "A" and hides
     * tvInRuler.
     */
    private void bindRuleTexts(ProductDetailsThree product) {
        if (product == null) return;
        if (product.buyRule == null) {
            tvItemIn.setVisibility(View.GONE);
        } else {
            tvItemIn.setVisibility(View.VISIBLE);
            tvItemIn.setText(product.buyRule);
        }

        if (product.buyRuleExplain == null) {
            tvInRuler.setVisibility(View.GONE);
        } else {
            tvInRuler.setVisibility(View.VISIBLE);
            tvInRuler.setText(product.buyRuleExplain);
        }

        if (product.redemptionRule == null) {
            tvItemOut.setVisibility(View.GONE);
        } else {
            tvItemOut.setVisibility(View.VISIBLE);
            tvItemOut.setText(product.redemptionRule);
        }

        if (product.redemptionRuleExplain == null) {
            tvOutRuler.setVisibility(View.GONE);
        } else {
            tvOutRuler.setVisibility(View.VISIBLE);
            tvOutRuler.setText(product.redemptionRuleExplain);
        }

        if (product.incomeRule == null) {
            tvItemEarn.setVisibility(View.GONE);
        } else {
            tvItemEarn.setVisibility(View.VISIBLE);
            tvItemEarn.setText(product.incomeRule);
        }

        if (product.incomeRuleExplain == null) {
            tvEarnRuler.setVisibility(View.GONE);
        } else {
            tvEarnRuler.setVisibility(View.VISIBLE);
            tvEarnRuler.setText(product.incomeRuleExplain);
        }

        // The timelines are built only after the null check above, which is the only null guard
        // before bindStepViews reads the product.
        bindStepViews(product);
    }


    /**
     * Builds two parallel lists per timeline: steps holds the node labels and titles the dates at
     * the same index. Dates are formatted as yyyy-MM-dd; a primitive date of 0 or a null issuedate
     * shows "--". Both lists are created fresh on each call, so redrawing never appends to earlier
     * entries. A null or unlisted opentype matches no branch, so neither subscription view is
     * changed.
     */
    private void bindStepViews(ProductDetailsThree product) {
        List<String> titles = new ArrayList<>();
        List<String> steps = new ArrayList<>();

        // If fundstatus is neither 5, 20 nor 21, both lists stay empty and setTitles receives
        // empty lists.
        if ("0".equals(product.opentype)) {
            stepViewOut3.setVisibility(View.VISIBLE);
            stepViewOut4.setVisibility(View.GONE);

            if (product.fundstatus == 5 || product.fundstatus == 20) {
                steps.add("开始募集");
                steps.add("产品成立");
                steps.add("确认份额");

                long start = product.sortMarketstartdate;
                titles.add(start == 0 ? "--" : DateUtils.format(product.sortMarketstartdate, "yyyy-MM-dd"));
                // issuedate is a boxed Long, so its missing value is null rather than the 0 used
                // by the primitive dates.
                Long issue = product.issuedate;
                titles.add(issue == null ? "--" : DateUtils.format(product.issuedate, "yyyy-MM-dd"));
                long confirm = product.confirm_date;
                titles.add(confirm == 0 ? "--" : DateUtils.format(product.confirm_date, "yyyy-MM-dd"));
            } else if (product.fundstatus == 21) {
                steps.add("购买");
                steps.add("申购确认");
                steps.add("确认份额");

                long buyDate = product.buy_date;
                titles.add(buyDate == 0 ? "--" : DateUtils.format(product.buy_date, "yyyy-MM-dd"));
                long confirmDate = product.buy_date;
                titles.add(confirmDate == 0 ? "--" : DateUtils.format(product.buy_date, "yyyy-MM-dd"));
                long orderConfirmDate = product.buy_confirm_date;
                titles.add(orderConfirmDate == 0 ? "--" : DateUtils.format(product.buy_confirm_date, "yyyy-MM-dd"));
            }
            stepViewOut3.setTitles(titles, steps);
        } else if ("1".equals(product.opentype) || "5".equals(product.opentype) || "9".equals(product.opentype)) {
            stepViewOut3.setVisibility(View.VISIBLE);
            stepViewOut4.setVisibility(View.GONE);

            if (product.fundstatus == 5 || product.fundstatus == 20) {
                steps.add("开始募集");
                steps.add("产品成立");
                steps.add("确认份额");

                long start = product.sortMarketstartdate;
                titles.add(start == 0 ? "--" : DateUtils.format(product.sortMarketstartdate, "yyyy-MM-dd"));
                Long issue = product.issuedate;
                titles.add(issue == null ? "--" : DateUtils.format(product.issuedate, "yyyy-MM-dd"));
                long confirm = product.confirm_date;
                titles.add(confirm == 0 ? "--" : DateUtils.format(product.confirm_date, "yyyy-MM-dd"));

            } else if (product.fundstatus == 21 || product.fundstatus == 22) {
                steps.add("购买");
                steps.add("申购确认");
                steps.add("确认份额");

                long buyDate = product.buy_date;
                titles.add(buyDate == 0 ? "--" : DateUtils.format(product.buy_date, "yyyy-MM-dd"));
                long confirmDate = product.buy_date;
                titles.add(confirmDate == 0 ? "--" : DateUtils.format(product.buy_date, "yyyy-MM-dd"));
                long orderConfirmDate = product.buy_confirm_date;
                titles.add(orderConfirmDate == 0 ? "--" : DateUtils.format(product.buy_confirm_date, "yyyy-MM-dd"));
            }
            stepViewOut3.setTitles(titles, steps);
        } else if ("2".equals(product.opentype)) {
            stepViewOut3.setVisibility(View.GONE);
            stepViewOut4.setVisibility(View.VISIBLE);

            steps.add("开始募集");
            steps.add("产品成立");
            steps.add("确认份额");
            steps.add("封闭日结束");

            long start = product.sortMarketstartdate;
            titles.add(start == 0 ? "--" : DateUtils.format(product.sortMarketstartdate, "yyyy-MM-dd"));
            Long issue = product.issuedate;
            titles.add(issue == null ? "--" : DateUtils.format(product.issuedate, "yyyy-MM-dd"));
            long confirm = product.confirm_date;
            titles.add(confirm == 0 ? "--" : DateUtils.format(product.confirm_date, "yyyy-MM-dd"));
            titles.add(product.end_close_date == 0 ? "--" : DateUtils.format(product.end_close_date, "yyyy-MM-dd"));

            stepViewOut4.setTitles(titles, steps);
        } else if ("3".equals(product.opentype) || "4".equals(product.opentype)) {
            stepViewOut3.setVisibility(View.VISIBLE);
            stepViewOut4.setVisibility(View.GONE);

            if (product.fundstatus == 5 || product.fundstatus == 20) {
                steps.add("开始募集");
                steps.add("产品成立");
                steps.add("确认份额");

                long start = product.sortMarketstartdate;
                titles.add(start == 0 ? "--" : DateUtils.format(product.sortMarketstartdate, "yyyy-MM-dd"));
                Long issue = product.issuedate;
                titles.add(issue == null ? "--" : DateUtils.format(product.issuedate, "yyyy-MM-dd"));
                long confirm = product.confirm_date;
                titles.add(confirm == 0 ? "--" : DateUtils.format(product.confirm_date, "yyyy-MM-dd"));
            } else if (product.fundstatus == 21) {
                steps.add("购买");
                steps.add("申购确认");
                steps.add("确认份额");

                long buyDate = product.buy_date;
                titles.add(buyDate == 0 ? "--" : DateUtils.format(product.buy_date, "yyyy-MM-dd"));
                long confirmDate = product.buy_confirm_date;
                titles.add(confirmDate == 0 ? "--" : DateUtils.format(product.buy_confirm_date, "yyyy-MM-dd"));
                long orderConfirmDate = product.buy_confirm_date;
                titles.add(orderConfirmDate == 0 ? "--" : DateUtils.format(product.buy_confirm_date, "yyyy-MM-dd"));
            } else if (product.fundstatus == 22) {
                steps.add("购买");
                steps.add("申购确认");
                steps.add("确认份额");

                long buyDate = product.buy_date;
                titles.add(buyDate == 0 ? "--" : DateUtils.format(product.buy_date, "yyyy-MM-dd"));
                long confirmDate = product.buy_date;
                titles.add(confirmDate == 0 ? "--" : DateUtils.format(product.buy_date, "yyyy-MM-dd"));
                long orderConfirmDate = product.buy_date;
                titles.add(orderConfirmDate == 0 ? "--" : DateUtils.format(product.buy_date, "yyyy-MM-dd"));
            }
            stepViewOut3.setTitles(titles, steps);
        }

        //赎回步骤
        if ("9".equals(product.opentype)) {
            stepView3_2.setVisibility(View.GONE);
        } else {
            List<String> title2 = new ArrayList<>();
            List<String> step2 = new ArrayList<>();

            // These opentypes show three redemption nodes, dated by redemption_date,
            // redemption_confirm_date and redemption_income_date. "2" and "5" hide the view. Any
            // other value, null included, leaves its visibility as it was.
            if ("0".equals(product.opentype) || "1".equals(product.opentype) || "3".equals(product.opentype) || "4".equals(product.opentype)) {
                stepView3_2.setVisibility(View.VISIBLE);
                step2.add("赎回");
                step2.add("确认份额");
                step2.add("赎回到账");

                long start = product.redemption_date;
                title2.add(start == 0 ? "--" : DateUtils.format(product.redemption_date, "yyyy-MM-dd"));
                long confirm = product.redemption_confirm_date;
                title2.add(confirm == 0 ? "--" : DateUtils.format(product.redemption_confirm_date, "yyyy-MM-dd"));
                long comeDate = product.redemption_income_date;
                title2.add(comeDate == 0 ? "--" : DateUtils.format(product.redemption_income_date, "yyyy-MM-dd"));

                stepView3_2.setTitles(title2, step2);
            } else if ("2".equals(product.opentype) || "5".equals(product.opentype)) {
                stepView3_2.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Always stores the product, but redraws only after view binding has set stepView3_2. Before
     * that, views would still be null, and initContent's later bind reads the Intent extra instead
     * of this value. bindRuleTexts calls bindStepViews again, and since each call rebuilds its
     * lists, the second pass gives the same result.
     */
    public void setProduct(ProductDetailsThree product) {
        this.product = product;
        if (stepView3_2 != null) {
            bindStepViews(product);
            bindRuleTexts(product);
        }
    }

    @Override
    protected void initContent(Bundle savedInstanceState) {
        // Injection must come first because the next call hands the injected presenter to
        // registerLifecycleCallbacks.
        DaggerAppInjector.builder()
                .setDependencies(InjectorHelper.obtainInjector(getApplication()))
                .setModule(new ScopedRepositoryModule())
                .build()
                .injectProductMsg(this);

        registerLifecycleCallbacks(presenter, this);

        // getSerializableExtra returns null when the extra is missing. bindRuleTexts then returns
        // early and leaves the layout as it is.
        product = (ProductDetailsThree) getIntent().getSerializableExtra(PRODUCT_DATA_KEY);
        setTitleText("交易规则");
        setTitleSize(18);

        bindRuleTexts(product);

    }


    /**
     * Loading callbacks from PlaceholderView do nothing, so no loading state is ever shown on this
     * screen.
     */
    @Override
    public void showLoading5() {

    }

    @Override
    public void hideLoading() {

    }

}
