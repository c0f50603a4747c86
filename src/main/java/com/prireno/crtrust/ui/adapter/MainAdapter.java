/*
 * Feeds a RecyclerView for a HomeActivity with one list laid out as a block of either product rows
 * or BaoYing fund rows, then a single title bar, then news rows. The showingBaoYing flag picks
 * which block getItemCount, getItemViewType and onBindViewHolder read, so all three must use the
 * same offset arithmetic. setBaoYingData or setProductData sets that flag, and whichever ran last
 * wins. The inner holders read the adapter's lists, theme, Picasso instance and listener directly.
 * Clicks leave through OnItemClickListener, carrying either the bound entity or one of the CLICK_
 * codes.
 */
package com.prireno.crtrust.ui.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prireno.crtrust.ApiUrls;
import com.prireno.crtrust.BaseActivity;
import com.prireno.crtrust.R;
import com.prireno.crtrust.ui.home.HomeActivity;
import com.prireno.crtrust.utils.AppThemeUtil;
import com.prireno.crtrust.utils.ShowIndexTexts;
import com.prireno.crtrust.utils.StringUtils;
import com.squareup.picasso.Picasso;
import com.veltanix.module.core.data.api.model.BaoYingBody;
import com.veltanix.module.core.data.api.model.NewsResponse;
import com.veltanix.module.core.data.api.model.Product;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class MainAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Codes passed to onTitleBarClicked: the more link sends the first or second depending on
     * which block is showing, and the BaoYing link text sends the third.
     */
    public static final int CLICK_BAOYING_MORE = 1;
    public static final int CLICK_MORE = 2;
    public static final int CLICK_BAOYING = 3;

    /**
     * Row clicks deliver the Product, BaoYingBody or News bound to that row; title bar clicks
     * deliver a CLICK_ code instead of a position.
     */
    public interface OnItemClickListener {
        void onItemClicked(Object entity);

        void onTitleBarClicked(int position);
    }

    /**
     * Each setter clears and refills its own list in place, so these references never change and
     * holders can read them at bind time.
     */
    private final List<Product> products = new ArrayList<>();
    private final List<NewsResponse.News> newsList = new ArrayList<>();
    private final List<BaoYingBody> baoYingList = new ArrayList<>();

    private OnItemClickListener listener;
    /**
     * Every inflate and resource lookup calls get() and uses the result directly, so rows can only
     * be created or bound while the activity is still reachable.
     */
    private WeakReference<HomeActivity> activityRef;
    private Picasso picasso;


    public MainAdapter(WeakReference<HomeActivity> activityRef,
                       Picasso picasso) {
        this.activityRef = activityRef;
        this.picasso = picasso;
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Starts as MAIN; bindProduct reads it on every bind to pick label and rate colors.
     */
    private AppThemeUtil theme = AppThemeUtil.MAIN;

    /**
     * The full rebind makes every visible product row reapply colors from the new theme.
     */
    public void setTheme(AppThemeUtil theme) {
        this.theme = theme;
        notifyDataSetChanged();
    }

    /**
     * showingBaoYing chooses the block above the title bar; hasMore only controls whether the
     * title bar's more link is visible.
     */
    private boolean showingBaoYing = false;
    private boolean hasMore = false;

    /**
     * Switches the top block to BaoYing rows. A null body leaves the list empty, which makes the
     * title bar show its empty message; isFullFetch becomes hasMore.
     */
    public void setBaoYingData(List<BaoYingBody> body, boolean isFullFetch) {
        showingBaoYing = true;
        this.hasMore = isFullFetch;
        baoYingList.clear();
        if (body != null)
            baoYingList.addAll(body);
        notifyDataSetChanged();
    }

    /**
     * Replaces only the news rows and leaves showingBaoYing alone, so news always follow whichever
     * top block is active; body and its list must be non-null here.
     */
    public void setNewsData(NewsResponse body) {

        newsList.clear();
        newsList.addAll(body.getList());
        notifyDataSetChanged();
    }

    /**
     * Switches the top block back to products, with the same null handling as setBaoYingData.
     */
    public void setProductData(List<Product> body, boolean isFullFetch) {
        showingBaoYing = false;
        this.hasMore = isFullFetch;
        products.clear();
        if (body != null)
            products.addAll(body);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // The extra one is the title bar, which always sits between the top block and the news.
        // Example: 3 products and 2 news give 6 rows, and empty lists still give 1.
        if (showingBaoYing) return baoYingList.size() + 1 + newsList.size();
        return products.size() + 1 + newsList.size();
    }

    // 0: product item, 1: title bar, 2: news item
    @Override
    public int getItemViewType(int position) {
        // Example with a top block of 3: positions 0 to 2 are type 0, position 3 is the title bar,
        // and positions 4 onward are news.
        if (showingBaoYing) {
            if (position < baoYingList.size()) return 0;
            if (position == baoYingList.size()) return 1; // 资讯部分
            return 2; // 资讯部分
        }
        if (position < products.size()) return 0;
        if (position == products.size()) return 1; // 资讯部分
        return 2; // 资讯部分
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {
        // Dispatches by holder class. A top row uses the position itself as its index, while a
        // news row subtracts the top block size plus one for the title bar; with 3 products,
        // position 5 maps to newsList index 1.
        if (holder instanceof ProductViewHolder) {
            if (showingBaoYing)
                ((ProductViewHolder) holder).bindBaoYing(baoYingList.get(position));
            else
                ((ProductViewHolder) holder).bindProduct(products.get(position), position);
        } else if (holder instanceof NewsViewHolder) {
            if (showingBaoYing)
                ((NewsViewHolder) holder).bindNews(newsList.get(position - baoYingList.size() - 1));
            else
                ((NewsViewHolder) holder).bindNews(newsList.get(position - products.size() - 1));
        } else if (holder instanceof TitleBarViewHolder) {
            ((TitleBarViewHolder) holder).bind();
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // View types follow getItemViewType; any value other than 0 or 1 falls through to a news
        // row.
        if (viewType == 0) {
            View view = LayoutInflater.from(activityRef.get()).inflate(R.layout.item_product, parent, false);
            return new ProductViewHolder(view);
        } else if (viewType == 1) {
            View view = LayoutInflater.from(activityRef.get()).inflate(R.layout.item_news_titlebar, parent, false);
            return new TitleBarViewHolder(view);
        } else {
            View view = LayoutInflater.from(activityRef.get()).inflate(R.layout.item_news, parent, false);
            return new NewsViewHolder(view);
        }

    }


    /**
     * Serves both product and BaoYing rows, and a recycled holder can switch between the two
     * kinds, so each bind method resets the visibility of the views the other kind changes.
     */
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

        /**
         * The whole row; its click listener is replaced on every bind so it carries the entity
         * currently shown.
         */
        private View rootView;

        public ProductViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            rootView = itemView;
        }

        /**
         * The listener must be set before a row is clicked, since it is called directly here.
         */
        private void onProductClicked(Product product, View v) {
            listener.onItemClicked(product);
        }

        private void onBaoYingClicked(BaoYingBody body, View v) {
            listener.onItemClicked(body);
        }

        public void bindProduct(final Product product, int position) {
            // Odd positions get the yellow logo background and one text color, while even
            // positions change only the text color.
            if (position % 2 != 0) {
                tvLogo.setBackgroundResource(R.drawable.bg_money_sift_yellow);
                tvLogo.setTextColor(Color.parseColor("#0062b1"));
            } else {
                tvLogo.setTextColor(Color.parseColor("#ac94ff"));
            }
            // Status icon chosen from fundstatus, where 0 means no match and hides the icon.
            // Statuses 20 and 21 show an icon only when is_sell_out is also true.
            int raiseIco = 0;
            if (product.fundstatus == 5) {
                raiseIco = R.drawable.icon_product_pre;
            } else if (product.fundstatus == 7) {
                raiseIco = R.drawable.ic_raise;
            } else if (product.fundstatus == 8) {
                raiseIco = R.drawable.ic_product_start;
            } else if (product.fundstatus == 22) {
                raiseIco = R.drawable.icon_product_close;
            } else if ((product.fundstatus == 20 || product.fundstatus == 21) && product.is_sell_out) {
                raiseIco = R.drawable.ic_sale_end;
            }
            if (raiseIco != 0) {
                imgRaise.setVisibility(View.VISIBLE);
                picasso.load(raiseIco).into(imgRaise);
            } else {
                imgRaise.setVisibility(View.GONE);
            }

            tvLogo.setText(product.productSign);
            tvName.setText(product.productName);

            // The divider is hidden for every product row.
            divideLine.setVisibility(View.GONE);
            rootView.setOnClickListener((view) -> onProductClicked(product, view));

            // Each of the three labels is shown only when its text is non-empty; GONE lets hidden
            // labels take no space.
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
            // Cash products with activityType "1" show a fixed tag, and non-cash products with an
            // increasedRate show that text. Otherwise the view is cleared and made INVISIBLE, so
            // it keeps its layout space.
            if (product.cashproduct && "1".equals(product.activityType)) {
                tvFloatRate.setText("新客专享");
                tvFloatRate.setVisibility(View.VISIBLE);
            } else if (!product.cashproduct && !TextUtils.isEmpty(product.increasedRate)) {//非现金 &有加息
                tvFloatRate.setText(product.increasedRate);
                tvFloatRate.setVisibility(View.VISIBLE);
            } else {
                tvFloatRate.setText("");
                tvFloatRate.setVisibility(View.INVISIBLE);
            }

            tvCategory.setText(product.rateName);
            // Both views are made visible here because bindBaoYing hides tvDate, and this holder
            // may have been used for a BaoYing row before.
            tvMoneyMin.setVisibility(View.VISIBLE);
            tvDate.setVisibility(View.VISIBLE);
            // For opentype "9", the date and minimum texts come from entries 0 and 1 of
            // otherShowIndexs, and an empty benefitRate shows "--"; every other opentype builds
            // its text from product fields below.
            if ("9".equals(product.opentype)) {
                String indexTempString = ShowIndexTexts.getIndexText(product.otherShowIndexs, 0);
                tvDate.setText(indexTempString);
                indexTempString = ShowIndexTexts.getIndexText(product.otherShowIndexs, 1);
                tvMoneyMin.setText(indexTempString);
                tvRate.setText(TextUtils.isEmpty(product.benefitRate) ? "--" : product.benefitRate);
            } else {
                // The minimum text is startInvest followed by a fixed suffix; in the branches
                // below, only opentype "5" overwrites it.
                String tempString = product.startInvest + "万元起投";
                tvMoneyMin.setText(tempString);

                if (!product.cashproduct) {
                    tvRate.setText(product.benefitRate);
                    // A null or zero term shows the no_product_time string. Otherwise the Phrase
                    // template fills date with the term and date_type with the unit derived from
                    // termType, so a term of 6 gives the template with 6 and that unit.
                    if (product.productTerm == null || product.productTerm == 0) {
                        tvDate.setText(activityRef.get().getString(R.string.no_product_time));
                    } else {
                        String des2 = com.squareup.phrase.Phrase.from(activityRef.get().getString(R.string.product_date_finance2))
                                .put("date", product.productTerm + "").put("date_type", BaseActivity.getPeriodUnit(product.termType)).format().toString();
                        tvDate.setText(des2);
                    }
                } else {
                    // For cash products, opentype picks both the rate field and the date text; any
                    // value not listed below sets neither view here.
                    if ("0".equals(product.opentype) || "3".equals(product.opentype) || "4".equals(product.opentype)) {
                        tvRate.setText(product.yearbeneiftrate);
                        // The date slot carries a fixed prefix followed by volbeneiftrate, not a
                        // date.
                        String des3 = "万份收益(元)" + product.volbeneiftrate;
                        tvDate.setText(des3);
                    } else if ("1".equals(product.opentype)) {
                        tvRate.setText(product.benefitRate);
                        String des4 = product.open_rule + "开放";
                        tvDate.setText(des4);
                    } else if ("2".equals(product.opentype)) {
                        tvRate.setText(product.benefitRate);
                        // The lock-in period and its unit fill the closed-period template, with
                        // the unit formatted by StringUtils rather than BaseActivity.
                        String des5 = com.squareup.phrase.Phrase.from(activityRef.get().getString(R.string.product_date_finance_close)).put("date", product.lockinperiod + "")
                                .put("date_type", StringUtils.formatPeriodUnit(product.lockInPeriodUnit)).format().toString();
                        tvDate.setText(des5);
                    } else if ("5".equals(product.opentype)) {
                        tvRate.setText(product.benefitRate);
                        String des6 = product.open_rule + "开放申购";
                        tvDate.setText(des6);
                        String des7 = com.squareup.phrase.Phrase.from(activityRef.get().getString(R.string.product_date_finance_back)).put("date", product.productTerm + "")
                                .put("date_type", BaseActivity.getPeriodUnit(product.termType)).format().toString();
                        tvMoneyMin.setText(des7);
                    }
                }
            }

            // Colors are applied on every bind. MAIN and RED share the same drawables and colors,
            // GREY uses its own, and any other theme leaves the views as they were.
            switch (theme) {
                case MAIN:
                case RED:
                    tvLabel1.setBackground(activityRef.get().getResources().getDrawable(R.drawable.bg_product_type_flag));
                    tvLabel2.setBackground(activityRef.get().getResources().getDrawable(R.drawable.bg_radius_2dp));
                    tvLabel3.setBackground(activityRef.get().getResources().getDrawable(R.drawable.bg_radius_2dp));

                    tvLabel2.setTextColor(activityRef.get().getResources().getColor(R.color.flag_text_color_main_theme));
                    tvLabel3.setTextColor(activityRef.get().getResources().getColor(R.color.flag_text_color_main_theme));

                    tvRate.setTextColor(activityRef.get().getResources().getColor(R.color.rate_color_main_theme));
                    tvFloatRate.setBackground(activityRef.get().getResources().getDrawable(R.drawable.icon_add_a_little));
                    tvFloatRate.setTextColor(activityRef.get().getResources().getColor(R.color.rate_color_main_theme));
                    break;
                case GREY:
                    tvLabel1.setBackground(activityRef.get().getResources().getDrawable(R.drawable.grey_theme_bg_product_type_flag));
                    tvLabel2.setBackground(activityRef.get().getResources().getDrawable(R.drawable.grey_theme_bg_radius_2dp));
                    tvLabel3.setBackground(activityRef.get().getResources().getDrawable(R.drawable.grey_theme_bg_radius_2dp));

                    tvLabel2.setTextColor(activityRef.get().getResources().getColor(R.color.flag_text_color_grey_theme));
                    tvLabel3.setTextColor(activityRef.get().getResources().getColor(R.color.flag_text_color_grey_theme));

                    tvRate.setTextColor(activityRef.get().getResources().getColor(R.color.rate_color_grey_theme));
                    tvFloatRate.setBackground(activityRef.get().getResources().getDrawable(R.drawable.grey_theme_icon_add_a_little));
                    tvFloatRate.setTextColor(activityRef.get().getResources().getColor(R.color.rate_color_grey_theme));
                    break;
                default:
                    break;
            }
        }

        /**
         * BaoYing rows hide the date and the status icon, and clear the logo text and float-rate
         * views left by an earlier product bind.
         */
        public void bindBaoYing(BaoYingBody body) {
            imgRaise.setVisibility(View.GONE);
            tvLogo.setText("");
            tvFloatRate.setText("");
            tvFloatRate.setVisibility(View.INVISIBLE);
            tvName.setText(body.fundname);

            divideLine.setVisibility(View.GONE);
            rootView.setOnClickListener((view) -> onBaoYingClicked(body, view));

            // Only the first label is used, carrying fundtype; labels 2 and 3 are always hidden
            // for these rows.
            if (!TextUtils.isEmpty(body.fundtype)) {
                tvLabel1.setText(body.fundtype);
                tvLabel1.setVisibility(View.VISIBLE);
            } else {
                tvLabel1.setVisibility(View.GONE);
            }
            tvLabel2.setVisibility(View.GONE);
            tvLabel3.setVisibility(View.GONE);


            tvCategory.setText(body.type);
            tvMoneyMin.setVisibility(View.VISIBLE);
            // minsg and yearinc are shown exactly as received, without the suffixes or templates
            // the product path adds.
            tvMoneyMin.setText(body.minsg);
            tvRate.setText(body.yearinc);
            tvDate.setVisibility(View.GONE);
        }

    }

    /**
     * Sits between the top block and the news rows. Its views are found with findViewById in the
     * constructor rather than through ButterKnife.
     */
    class TitleBarViewHolder extends RecyclerView.ViewHolder {

        private View rootView;
        private LinearLayout newsLayout;
        private TextView moreText;
        private RelativeLayout baoYingLayout;
        private TextView baoYingText;
        private TextView noProductText;

        public TitleBarViewHolder(View itemView) {
            super(itemView);
            rootView = itemView;
            newsLayout = rootView.findViewById(R.id.layoutNews);
            moreText = rootView.findViewById(R.id.tv_more);
            baoYingLayout = rootView.findViewById(R.id.rlBaoYing);
            baoYingText = rootView.findViewById(R.id.tvBaoYing);
            noProductText = rootView.findViewById(R.id.tvNoProduct);
        }

        /**
         * Picks the code from showingBaoYing at the moment of the click, not at bind time. Nothing
         * is sent when no listener is set.
         */
        private void onMoreClicked(View v) {

            if (listener != null) {
                if (showingBaoYing) listener.onTitleBarClicked(CLICK_BAOYING_MORE);
                else listener.onTitleBarClicked(CLICK_MORE);
            }
        }

        private void onTitleClicked(View v) {
            if (listener != null) listener.onTitleBarClicked(CLICK_BAOYING);
        }

        public void bind() {
            // The rlBaoYing block with its empty message is shown only when the active top list is
            // empty; in the BaoYing case its link text is hidden too. Both non-empty branches hide
            // the block.
            if (showingBaoYing) {
                if (baoYingList.size() == 0) {
                    baoYingLayout.setVisibility(View.VISIBLE);
                    noProductText.setText("没有理财信息");
                    baoYingText.setVisibility(View.GONE);
                } else if (products.size() <= 3) {
                    baoYingLayout.setVisibility(View.GONE);
                } else {
                    baoYingLayout.setVisibility(View.GONE);
                }
            } else {
                if (products.size() == 0) {
                    baoYingLayout.setVisibility(View.VISIBLE);
                    noProductText.setText("暂时没有精选理财产品,您可去宝盈基金查看更多。");
                } else if (products.size() <= 3) {
                    baoYingLayout.setVisibility(View.GONE);
                } else {
                    baoYingLayout.setVisibility(View.GONE);
                }
            }
            // hasMore comes from the isFullFetch flag of the last top-block setter.
            if (hasMore) {
                moreText.setVisibility(View.VISIBLE);
            } else {
                moreText.setVisibility(View.GONE);
            }
            // The news header layout is hidden on every bind, whatever data is loaded.
            newsLayout.setVisibility(View.GONE);
            // Listeners are reattached on each bind; onMoreClicked still reads showingBaoYing only
            // when clicked.
            moreText.setOnClickListener((v) -> onMoreClicked(v));
            baoYingText.setOnClickListener((v) -> onTitleClicked(v));
        }
    }

    /**
     * News row; its annotated fields are filled by ButterKnife through the matching ViewBinding
     * class.
     */
    class NewsViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_news_title)
        TextView tvTitle;
        @BindView(R.id.tv_news_date)
        TextView tvDate;
        @BindView(R.id.tv_news_type)
        TextView tvType;
        @BindView(R.id.imv_news)
        ImageView imvNews;

        private View rootView;

        /**
         * ButterKnife.bind must run before any bindNews call, since bindNews writes to the
         * annotated fields.
         */
        public NewsViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            rootView = itemView;
        }

        /**
         * As with product rows, the listener must be set before a news row is clicked.
         */
        private void onNewsClicked(NewsResponse.News news, View v) {
            listener.onItemClicked(news);
        }

        public void bindNews(NewsResponse.News news) {
            tvTitle.setText(news.getTitle());
            tvDate.setText(news.getUpdateTime());
            tvType.setText(news.getArticleCategory());
            // The image URL is built from the news image UUID, and the same drawable is used as
            // the placeholder and on load failure.
            picasso.load(ApiUrls.getImageDisplayUrl(news.getImageUuid())).placeholder(R.drawable.ic_news_error).error(R.drawable.ic_news_error).into(imvNews);
            rootView.setOnClickListener((v) -> onNewsClicked(news, v));
        }
    }

}
