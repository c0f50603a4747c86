/*
 * Turns the view's background into a mask with a rectangular hole over another view, named by the
 * ms_ocr_hollowViewId attribute. A one-shot pre-draw listener waits until both views are measured.
 * It then draws the original background into a bitmap clipped to exclude the hole, and sets that
 * bitmap as the new background.
 */
package com.pelnerex.ai.ocr.standard.view

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.Region
import android.graphics.drawable.BitmapDrawable
import android.util.AttributeSet
import android.view.View
import android.view.ViewTreeObserver
import com.pelnerex.ai.ocr.standard.R

/**
 * 给识别界面设置透明的遮盖
 */
class OCRMaskView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private var hollowViewId: Int = 0

    init {
        val ta = context.obtainStyledAttributes(attrs, R.styleable.ms_ocr_OCRMaskView)
        hollowViewId = ta.getResourceId(
            ta.getIndex(R.styleable.ms_ocr_OCRMaskView_ms_ocr_hollowViewId), 0
        )
        ta.recycle()

        // Without the attribute, the background is left as it is.
        if (hollowViewId != 0) {
            // 当View绘制完成的时候，此时才能获取正确的宽高值，然后制作透明的遮盖View
            viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
                override fun onPreDraw(): Boolean {
                    // The context is cast to Activity to look up the hollow view in the same
                    // window.
                    val hollowView = (context as Activity).findViewById<View>(hollowViewId)
                    if (hollowView != null && (hollowView.measuredHeight > 0 || hollowView.measuredWidth > 0) &&
                        measuredWidth > 0 && measuredHeight > 0
                    ) {
                        // The listener is removed only once the sizes are known, so earlier passes
                        // try again; returning true lets every draw go ahead.
                        viewTreeObserver.removeOnPreDrawListener(this)
                        val originBackground = background
                        originBackground.setBounds(0, 0, measuredWidth, measuredHeight)
                        val targetBitmap = Bitmap.createBitmap(
                            measuredWidth, measuredHeight, Bitmap.Config.ARGB_4444
                        )
                        val bitmapCanvas = Canvas(targetBitmap)
                        val roundPath = Path()
                        val hollowViewLocation = IntArray(2)
                        hollowView.getLocationInWindow(hollowViewLocation)
                        val selfLocation = IntArray(2)
                        this@OCRMaskView.getLocationInWindow(selfLocation)
                        // The hole's offset is the difference between the two window positions;
                        // for example, a hollow view at (100, 300) and a mask at (0, 80) give a
                        // hole starting at (100, 220).
                        val x = hollowViewLocation[0] - selfLocation[0]
                        val y = hollowViewLocation[1] - selfLocation[1]
                        roundPath.addRect(
                            x.toFloat(),
                            y.toFloat(),
                            (hollowView.measuredWidth + x).toFloat(),
                            (hollowView.measuredHeight + y).toFloat(),
                            Path.Direction.CW
                        )
                        // DIFFERENCE excludes the rectangle, so the background is drawn everywhere
                        // except the hole, which stays transparent.
                        bitmapCanvas.clipPath(roundPath, Region.Op.DIFFERENCE)
                        originBackground.draw(bitmapCanvas)
                        setBackgroundDrawable(BitmapDrawable(context.resources, targetBitmap))
                    }
                    return true
                }
            })
        }


    }

}
