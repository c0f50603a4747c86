/*
 * Builds a screen-sized transparent bitmap covered in repeated copies of the given text, drawn at
 * an upward slant in faint white so it can be laid over other content. One Paint sets the text
 * look. A nested loop then places one short diagonal path per grid cell and draws the text along
 * it. The grid spacing equals the horizontal and vertical reach of each diagonal, so the copies
 * tile edge to edge.
 */
package com.pelnerex.fvc.watermark

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import com.pelnerex.fvc.media.DisplayUtils
import kotlin.math.cos
import kotlin.math.sin

object WaterMark {
    @JvmStatic
    fun createWatermark(context: Activity, waterMarkText: String): Bitmap {
        val screenWidth = DisplayUtils.getDisplayMetrics(context).widthPixels.toFloat() //获取宽度px
        val screenHeight = DisplayUtils.getDisplayMetrics(context).heightPixels.toFloat()
        // ARGB_4444 keeps an alpha channel but uses two bytes per pixel.
        val watermarkBm = Bitmap.createBitmap(
            screenWidth.toInt(), screenHeight.toInt(),
            Bitmap.Config.ARGB_4444
        )
        val watermarkCanvas = Canvas(watermarkBm)
        val paint = Paint()
        // Alpha 0x50 out of 0xFF leaves the white text mostly see-through.
        paint.color = Color.parseColor("#50FFFFFF")
        paint.isAntiAlias = true
        paint.textAlign = Paint.Align.LEFT
        paint.textSize = DisplayUtils.dp2px(context, 10f)
        paint.textScaleX = 1f
        paint.textSkewX = 0f
        //绘制文字角度
        val drawTextAngle = Math.PI / 6
        val width = paint.measureText(waterMarkText)
        val offsetHeight = DisplayUtils.dp2px(context, 100f)
        // Each diagonal covers the text's measured width plus a 100dp gap before the next copy.
        val length = width + offsetHeight
        // Example: a length of 300px gives offsetW = (int)(0.866 × 300) = 259 and offsetH = 150,
        // so copies sit on a 259 × 150 grid.
        val offsetW = (cos(drawTextAngle) * length).toInt()
        val offsetH = (sin(drawTextAngle) * length).toInt()

        watermarkCanvas.drawColor(Color.TRANSPARENT)
        var x = 0f
        val path = Path()
        while (x < screenWidth) {
            var y = 0f
            while (y < screenHeight) {
                path.reset()
                // The path runs from the cell's lower-left to its upper-right corner, so the text
                // rises left to right. It is drawn 9dp along the path and 6dp off it.
                path.moveTo(x, y + offsetH)
                path.lineTo(x + offsetW, y)
                watermarkCanvas.drawTextOnPath(
                    waterMarkText, path, DisplayUtils
                        .dp2px(context, 9f), DisplayUtils.dp2px(context, 6f), paint
                )
                y += offsetH
            }
            x += offsetW
        }
        return watermarkBm
    }
}
