/*
 * A Picasso transformation that clips a bitmap to a rounded rectangle. Any source wider or taller
 * than 2000 px is first shrunk through a JPEG round trip. The corner radius scales with the
 * image's size measured against a 1350 by 375 reference. The source is recycled once the new
 * bitmap has been drawn.
 */
package com.prireno.crtrust.ui.weight;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;

import com.squareup.picasso.Transformation;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

/**
 * 描述：圆角图片
 */
public class RoundedCornerTransformation implements Transformation {

    private int radius;
    private Context context;

    public RoundedCornerTransformation(int radius) {
        this.radius = radius;
    }

    public RoundedCornerTransformation() {
        // Default corner radius, in pixels at the reference size.
        this.radius = 16;
    }

    @Override
    public String key() {
        return "circle";
    }

    @Override
    public Bitmap transform(Bitmap source) {
        int width = source.getWidth();
        int height = source.getHeight();

        // Width and height are read again after scaling, because the decoded bitmap may be smaller
        // by the sample factor.
        if (source.getHeight() > 2000 || source.getWidth() > 2000) {
            source = scaleBitmap(source, 1920.0f, 1080.0f);
            width = source.getWidth();
            height = source.getHeight();
        }

        // 计算缩放比例
        float widthRatio = width / 1350.0f;
        float heightRatio = height / 375.0f;

        Bitmap output = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_4444);
        Canvas canvas = new Canvas(output);

        final Paint paint = new Paint();
        paint.setFlags(Paint.ANTI_ALIAS_FLAG);
        // 获取图片大小
        final Rect rect = new Rect(0, 0, width, height);
        final RectF rectF = new RectF(rect);

        // 选择缩放比例较大的因子作为实际缩放因子
        float scaleRatio = widthRatio > heightRatio ? widthRatio : heightRatio;

        float cornerRadius = scaleRatio * radius;
        // The rounded rectangle is drawn first as a mask. SRC_ATOP then paints the source only
        // where that mask is opaque, which leaves the corners transparent.
        canvas.drawRoundRect(rectF, cornerRadius, cornerRadius, paint);

        Paint xferPaint = new Paint();
        xferPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_ATOP));
        canvas.drawBitmap(source, 0, 0, xferPaint);
        // Picasso expects the source bitmap to be recycled when a different bitmap is returned.
        source.recycle();
        return output;
    }

    public Bitmap scaleBitmap(Bitmap origin, float ww, float hh) {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        // Encodes at full quality first. If the result exceeds 1024 KB, it re-encodes at quality
        // 50 so the decode below works from fewer bytes.
        origin.compress(Bitmap.CompressFormat.JPEG, 100, bos);

        if (bos.toByteArray().length / 1024 > 1024) {
            bos.reset();//重置baos即清空baos
            origin.compress(Bitmap.CompressFormat.JPEG, 50, bos);//这里压缩50%，把压缩后的数据存放到baos中
        }

        ByteArrayInputStream isBm = new ByteArrayInputStream(bos.toByteArray());
        BitmapFactory.Options newOpts = new BitmapFactory.Options();
        newOpts.inJustDecodeBounds = true;//只读边,不读内容
        newOpts.inPreferredConfig = Bitmap.Config.RGB_565;
        // This first decode fills only outWidth and outHeight in newOpts.
        BitmapFactory.decodeStream(isBm, null, newOpts);
        newOpts.inJustDecodeBounds = false;
        int w = newOpts.outWidth;
        int h = newOpts.outHeight;
        float hh1;
        float ww1;
        // The sample size is the integer ratio of the longer side to its bound: 4000 x 3000
        // against 1920 gives 2. Square images, and sides within their bounds, keep a sample size
        // of 1. The decoder may round a sample size down to a power of two.
        if (w > h && w > ww) {//如果宽度大的话根据宽度固定大小缩放
            ww1 = (float) w / ww;
            int be = (int) ww1;
            newOpts.inSampleSize = be > 0 ? be : 1;
        } else if (w < h && h > hh) {//如果高度大的话根据高度固定大小缩放
            hh1 = (float) h / hh;
            int be = (int) hh1;
            newOpts.inSampleSize = be > 0 ? be : 1;
        } else {
            newOpts.inSampleSize = 1;
        }


        // A fresh stream is needed because the bounds pass already consumed the first one.
        isBm = new ByteArrayInputStream(bos.toByteArray());
        Bitmap bitmap = BitmapFactory.decodeStream(isBm, null, newOpts);
        origin.recycle();
        return bitmap;
    }
}
