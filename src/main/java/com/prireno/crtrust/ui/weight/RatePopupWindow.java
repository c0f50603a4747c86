/*
 * Shows a popup as wide as the display, with a tip text and an arrow image inflated from
 * popup_layout_rate and 30 dp side margins. showAboveAnchor moves the arrow by the anchor's
 * on-screen x position and then opens the popup under the anchor.
 */
package com.prireno.crtrust.ui.weight;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prireno.crtrust.R;
import com.prireno.crtrust.utils.StringUtils;
import com.prireno.crtrust.captcha.DensityUtils;

import java.lang.ref.WeakReference;

public class RatePopupWindow extends PopupWindow{

    private ImageView arrowView;
    private Activity activity;
    private View contentView;

    public RatePopupWindow(Activity context, String content) {
        super();
        init(context,content);
    }

    private void init(Activity context,String content) {
        WeakReference activityContext = new WeakReference(context);
        activity = (Activity) activityContext.get();
        // Width is the default display's full pixel width; height follows the content.
        setWidth(context.getWindowManager().getDefaultDisplay().getWidth());
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        contentView = LayoutInflater.from(context).inflate(R.layout.popup_layout_rate, null);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.setMarginStart(DensityUtils.dpToPx(context,30.0F));
        layoutParams.setMarginEnd(DensityUtils.dpToPx(context,30.0F));
        contentView.setLayoutParams(layoutParams);
        setContentView(contentView);

        TextView tips=(TextView)contentView.findViewById(R.id.tv_tips);
        arrowView=(ImageView) contentView.findViewById(R.id.img_arraw_tips);
        // Null or empty content keeps the text from the layout.
        if(!StringUtils.isEmpty(content)){
            tips.setText(content);
        }

        // Being focusable and outside-touchable with a background set lets a tap outside or the
        // back key close the popup.
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    /**
     * 在控件下方显示PopWindow
     */
    public void showAboveAnchor(View v) {
        // The arrow's x becomes the anchor's screen x minus its width plus 10 px; for an anchor at
        // x 300 that is 200 wide, the arrow sits at 110 within its parent.
        int[] location = new int[2];
        v.getLocationOnScreen(location);
        //矫正箭头的位置
        arrowView.setX(location[0]-v.getWidth()+10);
        // showAsDropDown with zero offsets opens the popup just below the anchor, lined up with
        // its left edge; a call while it is already showing does nothing.
        if (!this.isShowing()) {
            this.showAsDropDown(v,0,0);
        }
    }
}
