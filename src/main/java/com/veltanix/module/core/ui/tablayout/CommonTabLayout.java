/*
 * setTabData rebuilds one view per entry, each tagged with a TabHolder for its icon, title and
 * badge, and every later lookup casts a child's tag to TabHolder. currentTab is the only selection
 * state: updateTabStyles reapplies icon, color, size and weight to all tabs whenever it or a style
 * setting changes, and dispatchDraw paints the indicator from it after the children. Badges are
 * found by position through the holder, so showMsg and hideMsg do nothing before setTabData.
 */
package com.veltanix.module.core.ui.tablayout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.veltanix.module.core.ui.tablayout.listener.OnTabSelectListener;
import com.veltanix.module.core.ui.tablayout.listener.TabEntity;
import com.veltanix.module.core.ui.tablayout.utils.MsgViewHelper;
import com.veltanix.module.core.ui.tablayout.widget.MsgView;

import java.util.ArrayList;

/**
 * Tab bar of equal-width tabs, each an icon and text, with an optional unread count or dot at the top right.
 * Tapping another tab selects it and calls onTabSelect; every tap calls onTabReselect (the host switches pages or intercepts there).
 * Text-only tabs draw an indicator under the selected tab.
 */
public class CommonTabLayout extends FrameLayout {
    /**
     * Values for setTextBold: never bold, bold only on the selected tab, or bold on all tabs.
     */
    public static final int TEXT_BOLD_NONE = 0;
    public static final int TEXT_BOLD_WHEN_SELECT = 1;
    public static final int TEXT_BOLD_BOTH = 2;

    private final LinearLayout tabsContainer;
    private final ArrayList<TabEntity> tabEntities = new ArrayList<>();
    private final Paint indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnTabSelectListener listener;
    private int currentTab;
    private int textSelectColor = Color.parseColor("#0062B1");
    private final int textUnselectColor = Color.parseColor("#999999");
    /**
     * Re-applied to every title on each style update, in sp.
     */
    private float textSizeSp = 12f;
    private int textBold = TEXT_BOLD_NONE;
    /**
     * Both converted from dp to pixels once, in the constructor.
     */
    private final int iconSize;
    private final int indicatorHeight;

    public CommonTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        iconSize = dp(22);
        indicatorHeight = dp(2);
        tabsContainer = new LinearLayout(context);
        tabsContainer.setOrientation(LinearLayout.HORIZONTAL);
        // The tab row fills the whole layout; the indicator is drawn over it afterwards.
        addView(tabsContainer, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void setTabData(ArrayList<? extends TabEntity> tabEntitys) {
        // Null or empty input throws before anything changes, leaving the current tabs in place.
        if (tabEntitys == null || tabEntitys.size() == 0) {
            throw new IllegalStateException("TabEntitys can not be NULL or EMPTY !");
        }
        tabEntities.clear();
        tabEntities.addAll(tabEntitys);
        // A selection beyond the new tab count falls back to the first tab; otherwise it is kept.
        if (currentTab >= tabEntities.size()) {
            currentTab = 0;
        }
        tabsContainer.removeAllViews();
        for (int i = 0; i < tabEntities.size(); i++) {
            // Width 0 with weight 1 splits the bar into equal widths whatever the title lengths.
            tabsContainer.addView(createTab(i), new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f));
        }
        updateTabStyles();
    }

    private View createTab(final int position) {
        Context context = getContext();
        RelativeLayout tab = new RelativeLayout(context);

        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setGravity(Gravity.CENTER_HORIZONTAL);
        // The content needs an id so the badge can be placed relative to it.
        content.setId(View.generateViewId());

        ImageView icon = new ImageView(context);
        content.addView(icon, new LinearLayout.LayoutParams(iconSize, iconSize));

        TextView title = new TextView(context);
        title.setGravity(Gravity.CENTER);
        title.setSingleLine(true);
        title.setText(tabEntities.get(position).getTabTitle());
        content.addView(title, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        RelativeLayout.LayoutParams contentParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        contentParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        tab.addView(content, contentParams);

        MsgView msgView = new MsgView(context);
        msgView.setVisibility(View.GONE);
        RelativeLayout.LayoutParams msgParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        msgParams.addRule(RelativeLayout.RIGHT_OF, content.getId());
        msgParams.addRule(RelativeLayout.ALIGN_TOP, content.getId());
        // The badge sits at the content's top right, pulled 6 dp back over it.
        msgParams.leftMargin = -dp(6);
        tab.addView(msgView, msgParams);

        // updateTabStyles, dispatchDraw and getMsgView read this holder from the tag.
        tab.setTag(new TabHolder(icon, title, msgView));
        tab.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Selection and styles change before onTabSelect, so the listener already sees the
                // new current tab.
                if (currentTab != position) {
                    setCurrentTab(position);
                    if (listener != null) {
                        listener.onTabSelect(position);
                    }
                }
                if (listener != null) {
                    // Runs after onTabSelect too, so a switch gives the listener both calls.
                    listener.onTabReselect(position);
                }
            }
        });
        return tab;
    }

    private void updateTabStyles() {
        for (int i = 0; i < tabsContainer.getChildCount(); i++) {
            TabHolder holder = (TabHolder) tabsContainer.getChildAt(i).getTag();
            boolean selected = i == currentTab;
            TabEntity entity = tabEntities.get(i);
            int iconRes = selected ? entity.getTabSelectedIcon() : entity.getTabUnselectedIcon();
            // Resource id 0 hides the icon, which makes the tab text-only and lets dispatchDraw
            // draw the indicator.
            if (iconRes != 0) {
                holder.icon.setImageResource(iconRes);
                holder.icon.setVisibility(View.VISIBLE);
            } else {
                holder.icon.setVisibility(View.GONE);
            }
            holder.title.setTextColor(selected ? textSelectColor : textUnselectColor);
            holder.title.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSizeSp);
            // Example: with TEXT_BOLD_WHEN_SELECT only the selected title is bold; with
            // TEXT_BOLD_BOTH every title is, with TEXT_BOLD_NONE none.
            boolean bold = textBold == TEXT_BOLD_BOTH || (textBold == TEXT_BOLD_WHEN_SELECT && selected);
            holder.title.setTypeface(bold ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        }
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        // Draws nothing until tabs exist, or when currentTab points past the last tab.
        if (tabsContainer.getChildCount() == 0 || currentTab >= tabsContainer.getChildCount()) return;
        TabHolder holder = (TabHolder) tabsContainer.getChildAt(currentTab).getTag();
        // A tab showing an icon gets no indicator.
        if (holder.icon.getVisibility() == View.VISIBLE) return;
        View tab = tabsContainer.getChildAt(currentTab);
        float textWidth = holder.title.getPaint().measureText(holder.title.getText().toString());
        float center = tab.getLeft() + tab.getWidth() / 2f;
        indicatorPaint.setColor(textSelectColor);
        // The bar is as wide as the title text, centered on the tab, along the bottom edge.
        // Example: a tab at 200 px, 200 px wide, with text 60 px wide gives 270 to 330.
        canvas.drawRect(center - textWidth / 2f, getHeight() - indicatorHeight, center + textWidth / 2f, getHeight(), indicatorPaint);
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        this.listener = listener;
    }

    public int getCurrentTab() {
        return currentTab;
    }

    /**
     * Neither checks the range nor calls the listener; an index past the end leaves every tab
     * unselected and draws no indicator.
     */
    public void setCurrentTab(int currentTab) {
        this.currentTab = currentTab;
        updateTabStyles();
    }

    /**
     * Also recolors the indicator, which uses the same color.
     */
    public void setTextSelectColor(int textSelectColor) {
        this.textSelectColor = textSelectColor;
        updateTabStyles();
    }

    /**
     * @param textBold TEXT_BOLD_NONE / TEXT_BOLD_WHEN_SELECT / TEXT_BOLD_BOTH
     */
    public void setTextBold(int textBold) {
        this.textBold = textBold;
        updateTabStyles();
    }

    /**
     * Text size in sp.
     */
    public void setTextsize(float textsize) {
        this.textSizeSp = textsize;
        updateTabStyles();
    }

    /**
     * Shows the unread count; num <= 0 shows a dot.
     */
    public void showMsg(int position, int num) {
        MsgView msgView = getMsgView(position);
        if (msgView != null) {
            MsgViewHelper.setBadgeCount(msgView, num);
        }
    }

    public void showDot(int position) {
        showMsg(position, 0);
    }

    public void hideMsg(int position) {
        MsgView msgView = getMsgView(position);
        if (msgView != null) {
            msgView.setVisibility(View.GONE);
        }
    }

    private MsgView getMsgView(int position) {
        // Positions outside the tabs give null, so showMsg and hideMsg ignore them.
        if (position < 0 || position >= tabsContainer.getChildCount()) return null;
        return ((TabHolder) tabsContainer.getChildAt(position).getTag()).msgView;
    }

    private int dp(float dp) {
        // Rounds to the nearest pixel: 22 dp at density 2.75 is 60.5, giving 61.
        return (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
    }

    private static class TabHolder {
        final ImageView icon;
        final TextView title;
        final MsgView msgView;

        TabHolder(ImageView icon, TextView title, MsgView msgView) {
            this.icon = icon;
            this.title = title;
            this.msgView = msgView;
        }
    }
}
