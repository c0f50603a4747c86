/*
 * Draws a fixed number of steps as outlined circles joined by lines, with a title above and a
 * subtitle below each circle. Style comes from the SlidingTabs attributes, except the radius,
 * which is forced to 18 px. onMeasure computes the width and spacing that onDraw relies on to
 * place the centres. Callers supply the text through setTitles. currentStep is stored, saved and
 * restored, but onDraw does not read it.
 */
package com.prireno.crtrust.ui.weight;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.prireno.crtrust.R;

import java.util.ArrayList;
import java.util.List;

import com.pelnerex.fvc.media.Logger2;

/**
 * 描述：自定义View
 */
public class StepView extends View {

    private float padding; // 左右留白
    private float radius; // 圆圈半径
    private float textSize; // 默认字号
    private float stepSpacing; // 步骤间距，根据圆圈半径和左右留白，加上总步骤个数计算
    private Context context;
    private Paint basePaint; // 基础画笔
    private int circleStrokeWidth = 5; // 圆圈线条粗细
    private int lineStrokeWidth = 3; // 线条粗细
    private Paint linePaint; // 线条画笔
    private Paint circlePaint; // 圆圈画笔
    private Paint titlePaint; // 文字画笔
    private Paint subtitlePaint; // 子文字画笔
    private Paint accentPaint; // 突出样式，暂时不使用
    private Paint defaultPaint;
    private int stepCount; // 总步骤数量
    private int maxSteps; // 最大允许步骤数
    private int currentStep; // 记录当前步骤
    private int primaryColor; // 圆圈和线条颜色
    private int textColor; // 字体颜色
    private int grayColor;
    private float viewWidth;
    private boolean isLastStep; // 在绘制线条时，判断是否到末尾了
    private Rect titleBounds; // 获取文字尺寸，用来居中文字
    private Rect subtitleBounds; // 获取文字尺寸，用来居中文字

    private final List<String> titles = new ArrayList<>(); // 存储每个步骤的文本
    private final List<String> subtitles = new ArrayList<>(); // 存储每个步骤的文本

    public StepView(Context context) {
        this(context, null);
    }

    public StepView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StepView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Attribute indices match OrderStepView's, with index 7 added for the subtitle text size.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.SlidingTabs);
        stepCount = typedArray.getInteger(2, 3);
        maxSteps = typedArray.getInteger(4, stepCount + 2);
        padding = typedArray.getDimension(3, 10);
        textSize = typedArray.getDimension(6, 30);
        textColor = typedArray.getColor(5, ContextCompat.getColor(context, R.color.white));
        primaryColor = typedArray.getColor(0, ContextCompat.getColor(context, R.color.primary_color_theme));
        grayColor = ContextCompat.getColor(context, R.color.gray);
        radius = typedArray.getDimension(1, 30);
        Logger2.log("StepView: " + radius);
        // The attribute radius is only logged. Every layout and drawing calculation uses 18.
        radius = 18;
        basePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        basePaint.setStyle(Paint.Style.STROKE);
        basePaint.setColor(primaryColor);
        circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        circlePaint.setStyle(Paint.Style.STROKE);
        circlePaint.setColor(primaryColor);
        linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setColor(primaryColor);
        titlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        subtitlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        accentPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        defaultPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        titlePaint.setTextSize(textSize);
        titlePaint.setColor(textColor);
        subtitlePaint.setTextSize(typedArray.getDimension(7, 30));
        subtitlePaint.setColor(Color.parseColor("#6f6f6f"));
        accentPaint.setColor(grayColor);
        accentPaint.setStrokeWidth(5);
        titleBounds = new Rect();
        subtitleBounds = new Rect();
        currentStep = 1;
        typedArray.recycle();
    }

    /**
     * 设置文本内容
     *
     * @param args1 第一个title
     * @param args2 第二个title
     */
    public void setTitles(List<String> args1, List<String> args2) {
        // Both lists need at least stepCount entries, because onDraw reads one of each per step.
        // Text is drawn only when both lists are non-empty.
        titles.clear();
        titles.addAll(args1);
        subtitles.clear();
        subtitles.addAll(args2);
        postInvalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Placement works as in OrderStepView. Width 1000, padding 10 and radius 18 across 3 steps
        // give a spacing of (1000 - 20 - 36) / 2 = 472, with centres at 28, 500 and 972.
        for (int i = 0; i < stepCount; i++) {
            float cx;
            float cy = getHeight() / 2;
            // 判断是否绘制到末尾了
            if (i == 0) { // 第一个开始
                // 计算第一个步骤的中心点位置
                cx = padding + radius;
                isLastStep = false;
            } else if (i == stepCount - 1) { // 算最终步骤
                // 计算最终步骤的中心点位置
                cx = viewWidth - padding - radius;
                isLastStep = true;
            } else {
                // 计算其他步骤的中心点位置
                cx = padding + radius + stepSpacing * i;
                isLastStep = false;
            }
            // 逐个绘制步骤
            circlePaint.setStrokeWidth(circleStrokeWidth);
            // Every step gets the same circle, drawn with the primary colour at stroke width 5.
            canvas.drawCircle(cx, cy, radius, circlePaint);
            // 绘制文字
            if (!titles.isEmpty() && !subtitles.isEmpty()) {
                String title = titles.get(i);
                String subtitle = subtitles.get(i);
                titlePaint.getTextBounds(title, 0, title.length(), titleBounds);
                subtitlePaint.getTextBounds(subtitle, 0, subtitle.length(), subtitleBounds);
                // The title baseline sits radius + 32 above the centre. The subtitle baseline sits
                // 32 plus the subtitle's measured height below the centre, so taller subtitle text
                // moves further down.
                float textY = getHeight() / 2 - radius - 32;
                float textY2 = cy + subtitleBounds.height() + 32;
                float textX = cx - titleBounds.width() / 2;
                float textX2 = cx - subtitleBounds.width() / 2;
                canvas.drawText(title, textX, textY, titlePaint);
                canvas.drawText(subtitle, textX2, textY2, subtitlePaint);
            }
            linePaint.setStrokeWidth(lineStrokeWidth);
            if (!isLastStep) { // 未画到最后,绘制线条
                int pads = 2;
                // A 2 px gap separates the line from each circle's edge.
                canvas.drawLine(cx + radius + pads, cy, cx + stepSpacing - radius - pads, cy, linePaint);
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        viewWidth = MeasureSpec.getSize(widthMeasureSpec);
        float totalLineLength = viewWidth - 2 * padding - 2 * radius;
        stepSpacing = totalLineLength / (stepCount - 1); // n个步骤之间有n-1个间隔
        // 计算总高度
        int totalHeight;
        // Doubling the larger half keeps the circle centred. Example, assuming an ascent of -28
        // for both paints and a subtitle descent of 7: above = 18 + 32 + 28 = 78 and below = 32 +
        // 14 + 28 = 74, so the height is ceil(2 * 78 + 20) = 176.
        if (heightMode == MeasureSpec.AT_MOST) {
            float above = radius + 32 - titlePaint.ascent(); // centre line to the title's top
            float below = 32 + 2 * subtitlePaint.descent() - subtitlePaint.ascent(); // centre line to the subtitle's bottom
            totalHeight = (int) Math.ceil(2 * Math.max(above, below) + 20); // the text above and below, plus some extra space
        } else {
            totalHeight = heightSize;
        }
        setMeasuredDimension((int) viewWidth, totalHeight);
    }

    /**
     * 恢复状态的方法
     * @param state 恢复实例状态
     */
    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        // Only currentStep is restored. The titles come back when setTitles is called again.
        SavedState savedState = (SavedState) state;
        super.onRestoreInstanceState(savedState.getSuperState());
        currentStep = savedState.currentStep;
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();
        SavedState savedState = new SavedState(superState);
        savedState.currentStep = currentStep;
        return savedState;
    }

    /**
     * Uses the same Parcel layout as OrderStepView's SavedState: the superclass state first, then
     * currentStep.
     */
    static class SavedState extends BaseSavedState {
        int currentStep;

        public SavedState(Parcelable superState) {
            super(superState);
        }

        private SavedState(Parcel in) {
            super(in);
            currentStep = in.readInt();
        }

        @Override
        public void writeToParcel(@NonNull Parcel out, int flags) {
            super.writeToParcel(out, flags);
            out.writeInt(currentStep);
        }

        public static final Creator<SavedState> CREATOR = new Creator<SavedState>() {
            @Override
            public SavedState createFromParcel(Parcel in) {
                return new SavedState(in);
            }

            @Override
            public SavedState[] newArray(int size) {
                return new SavedState[size];
            }
        };
    }

    /**
     * Unlike the other setters, this calls invalidate directly, so it must run on the UI thread.
     */
    public void setStep(int currentStep) {
        this.currentStep = currentStep;
        invalidate();
    }
}
