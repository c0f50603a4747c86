/*
 * Shows one of two lists in a RecyclerView, financial products or BaoYingBody entries, using a
 * single row layout. The showingBaoYing flag picks the active list. The set methods replace a list
 * and the add methods append to it, and each switches the flag to its own list before
 * notifyDataSetChanged while leaving the other list untouched. getItemCount and onBindViewHolder
 * read the flag, so each holder is filled by bindProduct or bindBaoYing to match. Row clicks go to
 * the registered OnProductClickListener.
 */
package com.prireno.crtrust.ui.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.phrase.Phrase;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prireno.crtrust.BaseActivity;
import com.prireno.crtrust.R;
import com.prireno.crtrust.ui.home.HomeActivity;
import com.prireno.crtrust.utils.ShowIndexTexts;
import com.prireno.crtrust.utils.StringUtils;
import com.squareup.picasso.Picasso;
import com.veltanix.module.core.data.api.model.BaoYingBody;
import com.veltanix.module.core.data.api.model.Product;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class ProductAdapterFinance extends RecyclerView.Adapter<ProductAdapterFinance.ProductViewHolder> {
    private final List<Product> products = new ArrayList<>();
    private final List<BaoYingBody> baoYingBodies = new ArrayList<>();
    /**
     * True while BaoYing entries are shown; it starts false, so products are shown by default.
     */
    private boolean showingBaoYing = false;

    /**
     * Held weakly; onCreateViewHolder and bindProduct read the activity for inflation and string
     * resources, so it must still exist while rows are created or bound.
     */
    private WeakReference<HomeActivity> activityRef;
    private Picasso picasso;

    public ProductAdapterFinance(WeakReference<HomeActivity> activityRef, Picasso picasso) {
        this.activityRef = activityRef;
        this.picasso = picasso;
    }

    /**
     * Appends to the products already held instead of replacing them; null or empty input adds
     * nothing but still switches to product mode and redraws.
     */
    public void addProducts(List<Product> products) {
        showingBaoYing = false;
        if (products != null && products.size() != 0) {
            this.products.addAll(products);

        } else {
            List<Product> noProducts = new ArrayList<Product>();
            this.products.addAll(noProducts);
        }
        notifyDataSetChanged();

    }

    /**
     * Appends BaoYing entries and switches to BaoYing mode; as with addProducts, null or empty
     * input only changes the mode and redraws.
     */
    public void addBaoYingBodies(List<BaoYingBody> bodies) {
        showingBaoYing = true;
        if (bodies != null && bodies.size() != 0) {
            baoYingBodies.addAll(bodies);
        } else {
            List<BaoYingBody> noProducts = new ArrayList<BaoYingBody>();
            baoYingBodies.addAll(noProducts);
        }
        notifyDataSetChanged();
    }

    class ProductViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_logo_product_main)
        TextView tvLogo;
        @BindView(R.id.tv_name_product_main)
        TextView tvName;
        @BindView(R.id.tv_parcent_sift_main)
        TextView tvRate;
        @BindView(R.id.tv_category_public)
        TextView tvCategory;
        @BindView(R.id.tv_dates_mian)
        TextView tvDate;
        @BindView(R.id.tv_money_min_main)
        TextView tvMoneyMin;
        @BindView(R.id.divide_line)
        View divideLine;

        @BindView(R.id.img_raise)
        ImageView imgRaise;

        @BindView(R.id.tv_product_type)
        TextView tvProductType;

        @BindView(R.id.tv_label1)
        TextView tvLabel1;

        @BindView(R.id.tv_label2)
        TextView tvLabel2;

        @BindView(R.id.tv_label3)
        TextView tvLabel3;

        @BindView(R.id.tvFloatRate)
        TextView tvFloatRate;

        private View rootView;

        public ProductViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.rootView = itemView;
        }

        /**
         * Both click paths call listener directly, so setOnProductClickListener must have been
         * called before a row is tapped.
         */
        private void onProductClicked(Product product, View view) {
            listener.onProductClick(product);
        }

        private void onBaoYingClicked(BaoYingBody body, View view) {
            listener.onBaoYingClick(body);
        }

        public void bindProduct(Product product, int position) {
            // Status badge by fundstatus: 5, 7, 8 and 22 each map to a drawable, 20 and 21 get one
            // only when is_sell_out is true, and any other value keeps 0. For example, fundstatus
            // 21 with is_sell_out false leaves 0, so the badge is hidden below.
            int icon_resid = 0;
            if (product.fundstatus == 5) {
                icon_resid = R.drawable.icon_product_pre;
            } else if (product.fundstatus == 7) {
                icon_resid = R.drawable.ic_raise;
            } else if (product.fundstatus == 8) {
                icon_resid = R.drawable.ic_product_start;
            } else if (product.fundstatus == 22) {
                icon_resid = R.drawable.icon_product_close;
            } else if (product.fundstatus == 20 || product.fundstatus == 21) {
                if (product.is_sell_out) {
                    icon_resid = R.drawable.ic_sale_end;
                }
            }
            if (icon_resid != 0) {
                imgRaise.setVisibility(View.VISIBLE);
                picasso.load(icon_resid).into(imgRaise);
            } else {
                imgRaise.setVisibility(View.GONE);
            }

            tvLogo.setText(product.productSign);
            divideLine.setVisibility(View.VISIBLE);
            tvDate.setVisibility(View.VISIBLE);
            tvName.setText(product.productName);
            tvRate.setText(product.benefitRate);
            // A cash product with activityType "1" gets a fixed label, and a non-cash product
            // shows increasedRate when it is non-empty. Every other case clears the tag and uses
            // INVISIBLE so the row keeps its space, so a cash product with activityType "2" shows
            // no tag even if increasedRate is set.
            if (product.cashproduct && "1".equals(product.activityType)) {//现金宝增加一个新客专享标签
                tvFloatRate.setText("新客专享");
                tvFloatRate.setVisibility(View.VISIBLE);
            } else if (!product.cashproduct && !TextUtils.isEmpty(product.increasedRate)) {
                tvFloatRate.setText(product.increasedRate);
                tvFloatRate.setVisibility(View.VISIBLE);
            } else {
                tvFloatRate.setText("");
                tvFloatRate.setVisibility(View.INVISIBLE);
            }
            // When rateName is null the category text is left as it was, so a reused view keeps
            // its previous value.
            if (product != null) {
                String type = product.rateName;
                if (type != null) {
                    tvCategory.setText(type);

                }
            }

            rootView.setOnClickListener(v -> onProductClicked(product, v));
            // Each of the three labels is shown only when its text is non-empty and set to GONE
            // otherwise, so empty labels take no space.
            if (!TextUtils.isEmpty(product.productlabel1)) {
                tvLabel1.setText(product.productlabel1);
                tvLabel1.setVisibility(View.VISIBLE);
            } else {
                tvLabel1.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(product.productlabel2)) {
                tvLabel2.setText(product.productlabel2);
                tvLabel2.setVisibility(View.VISIBLE);
            } else {
                tvLabel2.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(product.productlabel3)) {
                tvLabel3.setText(product.productlabel3);
                tvLabel3.setVisibility(View.VISIBLE);
            } else {
                tvLabel3.setVisibility(View.GONE);
            }
            // opentype "9" takes the date and minimum amount from entries 0 and 1 of
            // otherShowIndexs through ShowIndexTexts. Every other opentype builds them from string
            // resources through Phrase, which rejects a put key that the pattern lacks.
            if ("9".equals(product.opentype)) {//从otherShowIndexs拿数据
                String dateStr = ShowIndexTexts.getIndexText(product.otherShowIndexs, 0);
                tvDate.setText(dateStr);

                String moneyMinStr = ShowIndexTexts.getIndexText(product.otherShowIndexs, 1);
                tvMoneyMin.setText(moneyMinStr);
            } else {
                tvMoneyMin.setText(Phrase.from(activityRef.get().getString(R.string.product_money_min_finance)).put("count", product.startInvest).format().toString());

                if (!product.cashproduct) {
                    // Non-cash products with a null or zero productTerm show the fixed no-term
                    // string; otherwise, e.g. with a term of 12, the number and the unit from
                    // getPeriodUnit(termType) fill the pattern.
                    if (product.productTerm == null || product.productTerm == 0) {
                        tvDate.setText(activityRef.get().getString(R.string.no_product_time));
                    } else {
                        String showDate = Phrase.from(activityRef.get().getString(R.string.product_date_finance2)).put("date", "" + product.productTerm).put("date_type", BaseActivity.getPeriodUnit(product.termType)).format().toString();
                        tvDate.setText(showDate);
                    }
                } else {
                    // Cash products choose rate and date by opentype: 0, 3 and 4 show
                    // yearbeneiftrate and volbeneiftrate after a fixed prefix, 1 shows open_rule,
                    // 2 shows the lock-in period with its unit, and 5 replaces the minimum-amount
                    // text set above with open_rule. Any other cash opentype leaves tvDate with
                    // the text it already held.
                    if ("0".equals(product.opentype) || "3".equals(product.opentype) || "4".equals(product.opentype)) {
                        tvRate.setText(product.yearbeneiftrate);
                        tvDate.setText("万份收益(元)" + product.volbeneiftrate);
                    } else if ("1".equals(product.opentype)) {
                        tvRate.setText(product.benefitRate);
                        tvDate.setText(product.open_rule + "开放");
                    } else if ("2".equals(product.opentype)) {
                        tvRate.setText(product.benefitRate);
                        String showDate = Phrase.from(activityRef.get().getString(R.string.product_date_finance_close)).put("date", "" + product.lockinperiod).put("date_type", StringUtils.formatPeriodUnit(product.lockInPeriodUnit)).format().toString();
                        tvDate.setText(showDate);
                    } else if ("5".equals(product.opentype)) {

                        tvRate.setText(product.benefitRate);
                        tvMoneyMin.setText(product.open_rule + "开放申购");
                        String showDate = Phrase.from(activityRef.get().getString(R.string.product_date_finance_back)).put("date", "" + product.productTerm).put("date_type", BaseActivity.getPeriodUnit(product.termType)).format().toString();
                        tvDate.setText(showDate);
                    }
                }
            }
        }

        /**
         * BaoYing rows hide the date, divider and extra labels. bindProduct makes the
         * divider and date visible again when a view is reused for a product.
         */
        public void bindBaoYing(BaoYingBody body, int position) {
            imgRaise.setVisibility(View.GONE);
            tvName.setText(body.fundname);
            divideLine.setVisibility(View.GONE);
            rootView.setOnClickListener(v -> onBaoYingClicked(body, v));
            if (!TextUtils.isEmpty(body.fundtype)) {
                tvLabel1.setText(body.fundtype);
                tvLabel1.setVisibility(View.VISIBLE);
            } else {
                tvLabel1.setVisibility(View.GONE);
            }

            // The second and third labels and the float-rate tag are always hidden here; only
            // fundtype can fill the first label.
            tvLabel2.setVisibility(View.GONE);
            tvLabel3.setVisibility(View.GONE);
            tvFloatRate.setVisibility(View.GONE);
            String type = body.type;
            tvCategory.setText(type);

            // tvMoneyMin is made visible here, while bindProduct never changes its visibility.
            tvMoneyMin.setVisibility(View.VISIBLE);
            tvMoneyMin.setText(body.minsg);
            tvRate.setText(body.yearinc);
            tvDate.setVisibility(View.GONE);
        }
    }

    private OnProductClickListener listener;

    public interface OnProductClickListener {
        public void onProductClick(Product product);

        public void onBaoYingClick(BaoYingBody body);
    }

    public void setOnProductClickListener(OnProductClickListener listener) {
        this.listener = listener;
    }

    /**
     * Replaces the BaoYing list and switches to it; null or empty input leaves the list empty, so
     * no rows are shown.
     */
    public void setBaoYingBodies(List<BaoYingBody> bodies) {
        showingBaoYing = true;
        baoYingBodies.clear();
        if (bodies != null && bodies.size() != 0) {
            baoYingBodies.addAll(bodies);
        } else {
            List<BaoYingBody> noProducts = new ArrayList<BaoYingBody>();
            baoYingBodies.addAll(noProducts);
        }
        notifyDataSetChanged();
    }

    /**
     * Replaces the product list and switches to it; null or empty input leaves no products, so
     * getItemCount returns 0.
     */
    public void setProducts(List<Product> products) {
        showingBaoYing = false;
        this.products.clear();
        if (products != null && products.size() != 0) {
            this.products.addAll(products);
        } else {
            List<Product> noProducts = new ArrayList<Product>();
            this.products.addAll(noProducts);
        }

        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // The count follows the active list only; e.g. 3 products and 5 BaoYing entries give 5
        // while showingBaoYing is true.
        return showingBaoYing ? baoYingBodies.size() : products.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The position itself is the view type, so every position has its own type;
        // onCreateViewHolder ignores it and always inflates item_product.
        return position;
    }

    @Override
    public void onBindViewHolder(@NonNull ProductViewHolder holder, int position) {
        // The position indexes whichever list the flag selects, the same list getItemCount
        // measured.
        if (showingBaoYing) {
            holder.bindBaoYing(baoYingBodies.get(position), position);
        } else {
            holder.bindProduct(products.get(position), position);
        }
    }

    @NonNull
    @Override
    public ProductViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the activity held by activityRef as the context and attachToRoot false, so
        // RecyclerView attaches the row itself.
        View view = LayoutInflater.from(activityRef.get()).inflate(R.layout.item_product, parent, false);
        return new ProductViewHolder(view);
    }
}
