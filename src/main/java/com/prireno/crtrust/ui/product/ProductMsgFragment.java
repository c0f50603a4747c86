/*
 * Displays a product's status, basic terms, fees and trust account in a fragment. A caller stores
 * the product with setProduct, and initView copies its fields into the bound TextViews through
 * bindProductInfo. setProduct never touches views, so the product must be set before initView runs
 * for it to appear.
 */
package com.prireno.crtrust.ui.product;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;

import com.prireno.crtrust.BaseFragment;
import com.prireno.crtrust.R;
import com.veltanix.module.core.data.api.model.ProductDetailsThree;

public class ProductMsgFragment extends BaseFragment {

    private static final String TAG = "ProductMsgFragment";

    /**
     * Null until setProduct is called; initView skips binding while it is null.
     */
    private  ProductDetailsThree product;

    @BindView(R.id.tvProductStatue)
    TextView tvProductStatue;
    @BindView(R.id.tvAcceptEntrustOrg)
    TextView tvAcceptEntrustOrg;
    @BindView(R.id.tvProductName)
    TextView tvProductName;
    @BindView(R.id.tvProductLevel)
    TextView tvProductLevel;
    @BindView(R.id.tvLevel)
    TextView tvLevel;
    @BindView(R.id.tvCustomScope)
    TextView tvCustomScope;
    @BindView(R.id.tvStartNum)
    TextView tvStartNum;
    @BindView(R.id.tvAddNum)
    TextView tvAddNum;
    @BindView(R.id.tvBuyRate)
    TextView tvBuyRate;
    @BindView(R.id.tvRedemptionRate)
    TextView tvRedemptionRate;
    @BindView(R.id.tvAddRate)
    TextView tvAddRate;
    @BindView(R.id.tvCountName)
    TextView tvCountName;
    @BindView(R.id.tvCountBankName)
    TextView tvCountBankName;
    @BindView(R.id.tvCountBankNum)
    TextView tvCountBankNum;
    @BindView(R.id.tvRateType)
    TextView tvRateType;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_product_msg;
    }

    @Override
    protected void initView(@androidx.annotation.Nullable Bundle savedInstanceState) {
        // Binding is skipped when no product was set, leaving the layout's default texts.
        if (product != null) {
            bindProductInfo(product);
        }
    }

    public void setProduct(ProductDetailsThree product) {
        this.product = product;
    }

    /**
     * Sets fourteen of the fifteen bound views; tvRateType is never written here.
     */
    private void bindProductInfo(ProductDetailsThree product) {
        String stringStatus = "";

        // Maps fundstatus to a status label. For 20 and 21 the label switches to the sold-out text
        // when getIs_sell_out() is true. Any status not listed leaves the empty string, so the
        // status view shows nothing.
        switch (product.fundstatus) {
            case 5:
                stringStatus = "产品预热";
                break;
            case 20:
                stringStatus = !product.getIs_sell_out() ? "募集中" : "已售罄";
                break;
            case 7:
                stringStatus = "募集结束";
                break;
            case 8:
                stringStatus = "产品成立";
                break;
            case 21:
                stringStatus = !product.getIs_sell_out() ? "开放中" : "已售罄";
                break;
            case 22:
                stringStatus = "封闭中";
                break;
        }

        tvAcceptEntrustOrg.setText(product.acceptEntrustOrg);
        tvProductStatue.setText(stringStatus);
        tvProductName.setText(product.productName);
        tvProductLevel.setText(product.risklevel);
        tvLevel.setText(product.investor_condition);
        tvCustomScope.setText(product.fundflow);
        // The start and additional amounts get a "万" unit suffix through string concatenation.
        tvStartNum.setText(product.personalStart + "万");
        tvAddNum.setText(product.indiunitsubamount + "万");
        tvCountName.setText(product.trustaccountname);
        tvCountBankName.setText(product.trustbankname);
        tvCountBankNum.setText(product.trustbankaccount);

        //购买费率
        tvBuyRate.setText(product.buyFee);

        //赎回费率
        tvRedemptionRate.setText(product.redemptionFee);

        //追加费率
        tvAddRate.setText(product.addFee);
    }

}
