/*
 * Sizes and fills a MsgView badge through its RelativeLayout.LayoutParams, so the view's parent
 * must give it that params type or the cast throws. setSize makes the badge a square of raw
 * pixels, and setBadgeCount picks a dot, a fixed circle or a wrapping pill according to the count.
 */
package com.veltanix.module.core.ui.tablayout.utils;

import android.util.DisplayMetrics;
import android.view.View;
import android.widget.RelativeLayout;

import com.veltanix.module.core.ui.tablayout.widget.MsgView;

public class MsgViewHelper {

    public static void setSize(MsgView msgView, int size){
        if(msgView == null){
            return;
        }

        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) msgView.getLayoutParams();
        layoutParams.width = size;
        layoutParams.height = size;
        msgView.setLayoutParams(layoutParams);
    }

    //设置未读消息数量
    public static void setBadgeCount(MsgView msgView, int count){
        if(msgView == null){
            return;
        }

        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) msgView.getLayoutParams();
        DisplayMetrics dm = msgView.getResources().getDisplayMetrics();
        msgView.setVisibility(View.VISIBLE);

        // Sizes are dp values times density. At density 2.0, a zero or negative count gives a
        // 20x20 px dot with no text or stroke, and a count of 7 gives a 36x36 px circle.
        if (count <= 0) {  //数量为0时显示为小圆点
            msgView.setStrokeWidth(0);
            msgView.setText("");
            layoutParams.width = (int) (10 * dm.density);
            layoutParams.height = (int) (10 * dm.density);
            msgView.setLayoutParams(layoutParams);
        } else {

            layoutParams.height = (int) (18 * dm.density);
            if (count > 0 && count < 10) {  //数量个位数时候的宽高
                layoutParams.width = (int) (18 * dm.density);
                msgView.setText(count + "");
            } else if (count > 9 && count < 100) { //数量10到100内时的宽度
                // -2 is WRAP_CONTENT, so two-digit text plus 6 dp side padding sets the width
                // while the height stays 18 dp. Counts of 100 or more are drawn the same way but
                // show 99+.
                layoutParams.width = -2;
                msgView.setPadding((int) (6 * dm.density), 0, (int) (6 * dm.density), 0);
                msgView.setText(count + "");
            } else {      //数量大于99
                layoutParams.width = -2;
                msgView.setPadding((int) (6 * dm.density), 0, (int) (6 * dm.density), 0);
                msgView.setText("99+");
            }
            msgView.setLayoutParams(layoutParams);
        }
    }
}
