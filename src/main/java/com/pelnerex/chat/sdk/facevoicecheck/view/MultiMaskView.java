/*
 * Draws a dimming overlay with up to four transparent windows, each optionally captioned.
 * setOutlineRegion and setRectRegion give a slot its rectangle, and setTextRegion adds a label and
 * icon under that rectangle; each setter records its index as selectedIndex and invalidates. On
 * every draw, onDraw rebuilds an off-screen bitmap: it fills it with the selected slot's
 * background colour, cuts each active rectangle out, writes the captions, then copies the bitmap
 * onto the view. initBitmap has to run with the view's size before the first draw, because onDraw
 * renders only into maskCanvas.
 */
package com.pelnerex.chat.sdk.facevoicecheck.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import org.jetbrains.annotations.Nullable;

import java.util.ArrayList;
import java.util.List;

public class MultiMaskView extends View {

    /**
     * These state values match the literal cases 1 and 2 in onDraw, and state 0 means the slot is
     * cleared and skipped.
     */
    public final int stateOutline = 1;
    public final int stateImage = 2;

    public Paint bitmapPaint;
    public Paint clearPaint;
    /**
     * ARGB_8888 keeps an alpha channel, so pixels reset by clearPaint let the content behind the
     * view show through.
     */
    public Bitmap maskBitmap;

    /**
     * This is the slot whose backgroundColor fills the whole mask. The last setter call wins, and
     * clearRegion leaves it unchanged.
     */
    public int selectedIndex;

    public final int maxRegionCount = 4;
    public List<MaskRegion> regions;

    /**
     * bounds is the window and width and height give its size; the text and icon fields are read
     * only when state is 2.
     */
    class MaskRegion {
        public int state;
        public int backgroundColor = 0x00000000;

        public Paint strokePaint = new Paint();
        public Paint textPaint = new Paint();

        public Rect bounds = new Rect();
        public Bitmap icon;
        public String label;

        public int width;
        public int height;

        public int textOffsetY;

        public int iconOffsetX;
        public int iconOffsetY;
    }

    public Canvas maskCanvas;

    public MultiMaskView(Context context) {
        super(context);
        init();
    }

    public MultiMaskView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MultiMaskView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public void init() {
        // Create the paints and the fixed set of regions
        bitmapPaint = new Paint();
        clearPaint = new Paint();
        // We want a clear paint - that is transparent and cleared (removes pixels)
        clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));

        // The list is filled once with maxRegionCount empty slots, so the setters overwrite slots
        // by index and never add or remove any.
        regions = new ArrayList<>();
        for (int i = 0; i < maxRegionCount; i++) {
            regions.add(new MaskRegion());
        }
    }

    /**
     * Initialize the underlying Bitmap with a width/height.
     */
    public void initBitmap(int measuredWidth, int measuredHeight) {
        // Create the bitmap and canvas first
        maskBitmap = Bitmap.createBitmap(measuredWidth, measuredHeight, Bitmap.Config.ARGB_8888);
        maskCanvas = new Canvas(maskBitmap);
    }

    /**
     * @param index 设置索引位置   [0, maxRegionCount)
     * @param background 设置背景的颜色
     * @param strokeColor 设置画笔的颜色
     * @param left 绘制图形的起始位置（x坐标）
     * @param right 右边距
     * @param top 起始位置（y坐标）
     * @param bottom 下边距
     * @param strokeWidth 画笔的宽度
     */
    public void setOutlineRegion(int index, int background, int strokeColor, int left, int top, int right,
                                 int bottom, int strokeWidth) {
        // An index at or above maxRegionCount is ignored and the view is not redrawn.
        if (index >= maxRegionCount) {
            return;
        }

        selectedIndex = index;

        regions.get(index).state = stateOutline;
        regions.get(index).backgroundColor = background;
        regions.get(index).strokePaint.setColor(strokeColor);
        regions.get(index).strokePaint.setStyle(Paint.Style.STROKE);
        regions.get(index).strokePaint.setStrokeWidth(strokeWidth);
        // right and bottom are insets from the view's edges, so layout must already have set
        // getWidth and getHeight. For example, a 1080x1920 view with left 100, top 300, right 100
        // and bottom 900 gives bounds (100,300,980,1020) and a size of 880x720.
        regions.get(index).bounds = new Rect(left, top, getWidth() - right, getHeight() - bottom);
        regions.get(index).width = getWidth() - left - right;
        regions.get(index).height = getHeight() - top - bottom;
        invalidate();
    }

    public void clearRegion(int index) {
        // An out-of-range index changes nothing, but the view is still invalidated.
        if (index > -1 && index < regions.size()) {
            regions.get(index).state = 0;
        }
        invalidate();
    }

    public int getRegionState(int index) {
        return regions.get(index).state;
    }

    public int getRegionHeight(int index) {
        return regions.get(index).height;
    }

    public int getRegionWidth(int index) {
        return regions.get(index).width;
    }

    /**
     * @param index 设置索引位置  [0, maxRegionCount)
     * @param background 设置背景的颜色
     * @param strokeColor 设置画笔的颜色
     * @param left 绘制图形的起始位置(x坐标)
     * @param top 起始位置（y坐标）
     * @param width 宽度
     * @param height 高
     * @param strokeWidth 画笔的宽度
     */
    public void setRectRegion(int index, int background, int strokeColor, int left, int top, int width, int height,
                              int strokeWidth) {
        if (index >= maxRegionCount) {
            return;
        }

        selectedIndex = index;

        regions.get(index).state = stateOutline;
        regions.get(index).backgroundColor = background;
        regions.get(index).strokePaint.setColor(strokeColor);
        regions.get(index).strokePaint.setStyle(Paint.Style.STROKE);
        regions.get(index).strokePaint.setStrokeWidth(strokeWidth);
        // This setter takes an absolute size, so it does not depend on the view having been laid
        // out.
        regions.get(index).bounds = new Rect(left, top, left + width, top + height);
        regions.get(index).width = width;
        regions.get(index).height = height;
        invalidate();
    }

    /**
     * @param index 设置索引位置  [0, maxRegionCount)
     * @param strokeColor 设置画笔的颜色
     * @param iconRes  获取底部图标的资源ID，-1 表示不显示图标
     * @param iconPadX 图标宽度
     * @param iconPadTop 图标高度
     * @param label 文字提示
     * @param textColor 文字提示的颜色
     * @param textSize  字体大小
     * @param padTop   上边距
     */
    public void setTextRegion(int index, int strokeColor, @Nullable int iconRes, int iconPadX, int iconPadTop, String label,
                              int textColor, float textSize, int padTop) {
        if (index >= maxRegionCount) {
            return;
        }

        selectedIndex = index;

        // No bounds are set here, so the caption sits under the rectangle from an earlier outline
        // or rect call, or under an empty Rect at 0,0 if there was none.
        regions.get(index).state = stateImage;

        regions.get(index).iconOffsetX = iconPadX;
        regions.get(index).iconOffsetY = iconPadTop;

        regions.get(index).strokePaint.setColor(strokeColor);
        // A value of -1 drops any icon left from an earlier call.
        if (iconRes != -1) {
            regions.get(index).icon = BitmapFactory.decodeResource(getResources(), iconRes);
        } else {
            regions.get(index).icon = null;
        }

        regions.get(index).label = label;

        regions.get(index).textPaint.setColor(textColor);
        regions.get(index).textPaint.setTextSize(textSize);
        regions.get(index).textOffsetY = padTop;
        invalidate();
    }

    @Override
    public void onDraw(final Canvas canvas) {
        super.onDraw(canvas);

        // Wiping the bitmap each frame stops holes and captions from cleared or moved slots from
        // lingering.
        maskCanvas.drawPaint(clearPaint); // Clear the bitmap
        boolean isAllClear = true;
        for (MaskRegion region : regions) {
            if (region.state != 0) {
                isAllClear = false;
            }
        }
        // When every slot is in state 0, the bitmap stays fully transparent and the view shows
        // nothing.
        if (!isAllClear) {
            maskCanvas.drawColor(regions.get(selectedIndex).backgroundColor);
        }

        for (MaskRegion region : regions) {
            switch (region.state) {
                case 0:
                    break;
                case 1:
                    // The stroke is centred on the rectangle's edge, and the fill-style clear
                    // erases its inner half, leaving an outside frame of half the stroke width.
                    // Slots are drawn in index order, so a later frame can cover an earlier hole.
                    maskCanvas.drawRect(region.bounds, region.strokePaint);
                    maskCanvas.drawRect(region.bounds, clearPaint);
                    break;
                case 2:
                    // This centres the label across the whole view, not within bounds.
                    int left = (getWidth() - (int) region.textPaint.measureText(region.label)) / 2;

                    Paint.FontMetrics fontMetrics = region.textPaint.getFontMetrics();

                    maskCanvas.drawRect(region.bounds, region.strokePaint);
                    maskCanvas.drawRect(region.bounds, clearPaint);

                    int baseY = region.bounds.bottom + region.textOffsetY;

                    // For example, ascent -40, descent 10, bottom 1020 and padTop 30 give y = 40 -
                    // 10 + 1050 = 1080.
                    float y = Math.abs(fontMetrics.ascent) - fontMetrics.descent + baseY;
                    maskCanvas.drawText(region.label, left, y, region.textPaint);
                    if (region.icon != null) {

                        // The icon is scaled into a box whose right edge sits half of textOffsetY
                        // left of the text. For example, text left 400, padTop 30, iconPadX 40 and
                        // iconPadTop 40 give Rect(345,1050,385,1090).
                        Rect rect = new Rect(left - region.iconOffsetX - region.textOffsetY / 2,
                                region.bounds.bottom + region.textOffsetY, left - region.textOffsetY / 2,
                                region.bounds.bottom + region.textOffsetY + region.iconOffsetY);

                        maskCanvas.drawBitmap(region.icon, null, rect, region.strokePaint);
                    }
                    break;
            }
        }

        canvas.drawBitmap(maskBitmap, 0, 0, bitmapPaint);
    }
}
