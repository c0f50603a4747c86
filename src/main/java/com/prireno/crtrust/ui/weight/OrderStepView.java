/*
 * Draws a horizontal row of order steps, each shown as a circle or a status icon and joined to the
 * next by a grey line, with an optional label above each one. Styled attributes fix the step
 * count, padding, radius and text style. onMeasure derives the width and spacing that onDraw uses
 * to place step centres, so drawing depends on a measure pass having run first. Callers drive the
 * view through setSteps or setStep. setSteps sets the current step and labels and marks all past
 * steps unsuccessful. setStep takes a per-step success map and derives the current step from the
 * map's size.
 */
package com.prireno.crtrust.ui.weight;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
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
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 描述：订单步骤自定义View
 */
public class OrderStepView extends View {

    private float padding; // 左右留白
    private float radius; // 圆圈半径
    private float textSize; // 默认字号
    private float stepSpacing; // 步骤间距，根据圆圈半径和左右留白，加上总步骤个数计算
    private Context context;
    private Paint linePaint; // 线条画笔
    private Paint textPaint; // 文字画笔
    private Paint accentPaint; // 突出样式，暂时不使用
    private Paint fillPaint; // 填充画笔，暂未使用
    private int stepCount; // 总步骤数量
    private int maxSteps; // 最大允许步骤数
    private int currentStep; // 记录当前步骤
    private int primaryColor;
    private int textColor; // 字体颜色
    private int grayColor;
    private float viewWidth;
    private boolean isLastStep; // 在绘制线条时，判断是否到末尾了
    private Rect textBounds; // 获取文字尺寸，用来居中文字

    private final List<String> labels = new ArrayList<>(); // 存储每个步骤的文本

    private Bitmap confirmBitmap;
    private Bitmap errorBitmap;
    private Bitmap finishBitmap;
    /**
     * Keys are step indices starting at 0. A missing key counts as not successful.
     */
    private Map<Integer, Boolean> stepStates = new HashMap<>(); // 记录每个步骤的状态

    public OrderStepView(Context context) {
        this(context, null);
    }

    public OrderStepView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public OrderStepView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Attributes are read by index from the SlidingTabs styleable: 0 primary colour, 1 radius,
        // 2 step count, 3 padding, 4 max steps, 5 text colour, 6 text size. The fallbacks are 3
        // steps, 10 px padding, 30 px text and a 30 px radius.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.SlidingTabs);
        stepCount = typedArray.getInteger(2, 3);
        maxSteps = typedArray.getInteger(4, stepCount + 2);
        padding = typedArray.getDimension(3, 10);
        textSize = typedArray.getDimension(6, 30);
        textColor = typedArray.getColor(5, ContextCompat.getColor(context, R.color.white));
        primaryColor = typedArray.getColor(0, ContextCompat.getColor(context, R.color.primary_color_theme));
        grayColor = ContextCompat.getColor(context, R.color.gray);
        radius = typedArray.getDimension(1, 30);
        linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setColor(Color.parseColor("#d1d1d1"));
        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        accentPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        fillPaint.setColor(Color.parseColor("#0062b1"));
        fillPaint.setStyle(Paint.Style.FILL);
        textPaint.setTextSize(textSize);
        textPaint.setColor(textColor);
        accentPaint.setColor(Color.parseColor("#0062b1"));
        accentPaint.setStrokeWidth(5);
        textBounds = new Rect();
        // Starts at 1, so before any setter runs, step 0 is drawn as past and step 1 as current.
        currentStep = 1;
        confirmBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ic_order_confirem);
        errorBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ic_order_error);
        finishBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.order_step_finish);
        typedArray.recycle();
    }

    /**
     * Call this only once the view will no longer draw, because onDraw reads these bitmaps and
     * drawing a recycled bitmap throws.
     */
    public void recycleBitmaps() {
        if (errorBitmap != null) {
            errorBitmap.recycle();
        }
        if (confirmBitmap != null) {
            confirmBitmap.recycle();
        }
    }


    /**
     * 设置当前步骤和文本
     * @param currentStep 当前步骤
     * @param labels 设置文本内容
     */
    public void setSteps(int currentStep, List<String> labels) {
        this.currentStep = currentStep;
        // The new map holds only step 0 as false, so every past step is drawn with the error icon
        // until setStep supplies real states. For example, setSteps(2, labels) gives error icons
        // on steps 0 and 1 and an outline on step 2.
        stepStates = new HashMap<>();
        stepStates.put(0, false);
        this.labels.clear();
        // A non-empty label list needs at least stepCount entries, because onDraw reads one label
        // per step by index.
        this.labels.addAll(labels);
        postInvalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Before setSteps or setStep runs, stepStates is empty, so every step reads as not
        // successful.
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
            // 判断步骤状态
            boolean isStepSuccess = stepStates.get(i) != null ? stepStates.get(i) : false;
            if (i < currentStep) { // 已经过的步骤
                if (!isStepSuccess) {
                    int halfWidth = errorBitmap.getWidth() / 2;
                    int halfHeight = errorBitmap.getHeight() / 2;
                    Rect rect = new Rect(0, 0, errorBitmap.getWidth(), errorBitmap.getHeight());
                    Rect bounds = new Rect((int) cx - halfWidth, (int) cy - halfHeight, (int) cx + halfWidth, (int) cy + halfHeight);
                    canvas.drawBitmap(errorBitmap, rect, bounds, linePaint);
                } else {
                    int halfWidth = finishBitmap.getWidth() / 2;
                    int halfHeight = finishBitmap.getHeight() / 2;
                    Rect rect = new Rect(0, 0, finishBitmap.getWidth(), finishBitmap.getHeight());
                    Rect bounds = new Rect((int) cx - halfWidth, (int) cy - halfHeight, (int) cx + halfWidth, (int) cy + halfHeight);
                    canvas.drawBitmap(finishBitmap, rect, bounds, linePaint);
                }
                if (!isLastStep) { // 未画到最后,绘制线条
                    // 绘制线条
                    linePaint.setColor(Color.parseColor("#d1d1d1"));
                    // The connector starts radius + 15 to the right of this centre and ends radius
                    // + 15 to the left of the next centre, which lies stepSpacing away.
                    canvas.drawLine(cx + radius + 15, cy, cx + stepSpacing - radius - 15, cy, linePaint);
                }
            } else if (i == currentStep) { // 当前步骤
                Bitmap bitmap;
                if (!isStepSuccess) {
                    bitmap = errorBitmap;
                } else {
                    // 成功
                    bitmap = finishBitmap;
                }
                int halfWidth = bitmap.getWidth() / 2;
                int halfHeight = bitmap.getHeight() / 2;
                Rect rect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
                Rect bounds = new Rect((int) cx - halfWidth, (int) cy - halfHeight, (int) cx + halfWidth, (int) cy + halfHeight);
                // A successful current step shows the finish icon whether or not it is the last
                // step. An unsuccessful current step shows only the grey outline, not the error
                // icon that past steps use.
                if (i != stepCount - 1 && isStepSuccess) {
                    int halfWidthFinish = finishBitmap.getWidth() / 2;
                    int halfHeightFinish = finishBitmap.getHeight() / 2;
                    Rect rectFinish = new Rect(0, 0, finishBitmap.getWidth(), finishBitmap.getHeight());
                    Rect boundsFinish = new Rect((int) cx - halfWidthFinish, (int) cy - halfHeightFinish, (int) cx + halfWidthFinish, (int) cy + halfHeightFinish);
                    canvas.drawBitmap(finishBitmap, rectFinish, boundsFinish, linePaint);
                } else {
                    if (!isStepSuccess) {
                        canvas.drawCircle(cx, cy, radius - 5, linePaint);
                    } else {
                        canvas.drawBitmap(bitmap, rect, bounds, linePaint);
                    }
                }
                if (!isLastStep) { // 还没绘制到末尾
                    linePaint.setColor(Color.parseColor("#d1d1d1"));
                    // Here the connector starts after half of the chosen bitmap's width rather
                    // than after the radius, so its gap depends on the icon size.
                    canvas.drawLine(cx + halfWidth + 15, cy, cx + stepSpacing - radius - 15, cy, linePaint); // 绘制未完成的线条
                }
            } else {
                // 画背景圆形，未开始的步骤
                canvas.drawCircle(cx, cy, radius - 5, linePaint);
                if (!isLastStep) {
                    linePaint.setColor(Color.parseColor("#d1d1d1"));
                    canvas.drawLine(cx + radius + 15, cy, cx + stepSpacing - radius - 15, cy, linePaint);
                }
            }
            // 绘制文字
            if (!labels.isEmpty()) {
                // 绘制上方字体
                String label = labels.get(i);
                textPaint.getTextBounds(label, 0, label.length(), textBounds);
                // Labels are centred horizontally on their step, with the baseline radius + 32 px
                // above the centre line.
                float textY = getHeight() / 2 - radius - 32;
                float textX = cx - textBounds.width() / 2;
                canvas.drawText(label, textX, textY, textPaint);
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
        // Sets the distance between neighbouring centres. Example: width 1000, padding 10, radius
        // 30 and 3 steps give (1000 - 20 - 60) / 2 = 460, so the centres land at 40, 500 and 960.
        stepSpacing = totalLineLength / (stepCount - 1); // n个步骤之间有n-1个间隔

        // 计算总高度
        int totalHeight;
        // Example under AT_MOST with radius 30 and text size 30: 2 * (30 + 32 + 30) = 184 px.
        if (heightMode == MeasureSpec.AT_MOST) {
            // Under AT_MOST the height leaves room above the circle for the label, which is drawn
            // radius + 32 above the centre, and the same space below to keep the circle centred.
            totalHeight = (int) (2 * (radius + 32 + textSize));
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
        // The cast assumes the state came from onSaveInstanceState below. Only currentStep is
        // carried over, so labels and step states come back only when the caller sets them again.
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
     * Writes currentStep into the Parcel after the superclass state. The Parcel constructor must
     * read the fields in the same order that writeToParcel writes them.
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

        /**
         * The Parcelable contract requires this creator to rebuild a SavedState from a Parcel.
         */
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
     * 重新设置每一步骤的订单状态
     *
     * @param steps 每一步骤的状态
     */
    public void setStep(Map<Integer, Boolean> steps) {
        // Keeps a reference to the caller's map, so later changes to that map show on the next
        // redraw. The current step becomes the last index. With {0: true, 1: true, 2: false},
        // currentStep is 2: steps 0 and 1 get finish icons and step 2 gets an outline. An empty
        // map gives -1, and every step is drawn as not started.
        this.stepStates = steps;
        this.currentStep = steps.size() - 1;
        postInvalidate();
    }
}
