/*
 * A KeyboardView that paints every key itself in onDraw, without calling the superclass drawing,
 * using the SecurityKeyboard's current layout. Function keys get a darker background with a
 * centred icon or a fixed-size label. Other keys get the normal background and a label whose size
 * depends on whether the layout is numeric. setSecurityKeyboard must be called before the first
 * draw.
 */
package com.prireno.crtrust.ui.weight.keyboard;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.os.Build;
import android.util.AttributeSet;

import androidx.annotation.RequiresApi;

import com.prireno.crtrust.R;

import java.util.List;

public final class SecurityKeyboardView extends KeyboardView {

	/**
	 * Used to load the key background drawables.
	 */
	private final Context       context;
	private       SecurityKeyboard securityKeyboard;

	public SecurityKeyboardView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
	}

	@RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
	public SecurityKeyboardView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
		super(context, attrs, defStyleAttr, defStyleRes);
		this.context = context;
	}

	public SecurityKeyboardView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		this.context = context;
	}

	/**
	 * 将图标显示在居中的位置，默认是按照左上角对齐的
	 */
	private void drawIcon(Canvas canvas, Keyboard.Key key) {
		Rect padding = new Rect();

		getBackground().getPadding(padding);

		Drawable drawable = key.icon;
		if (drawable != null) {
			// Centres the icon inside the key minus the background padding. Example: width 100,
			// left and right padding 10 and an icon 40 wide give offsetX = 10 + (100-10-10-40)/2 =
			// 30.
			int offsetX = padding.left + (key.width - padding.left - padding.right - drawable
					.getIntrinsicWidth()) / 2;
			int offsetY = padding.top + (key.height - padding.top - padding.bottom - key.icon
					.getIntrinsicHeight()) / 2;
			canvas.translate(key.x + offsetX, key.y + offsetY);
			key.icon.setBounds(0, 0, key.icon.getIntrinsicWidth(), key.icon.getIntrinsicHeight());
			key.icon.draw(canvas);
			// Undoes the translation so later keys are drawn in untranslated coordinates.
			canvas.translate(-(key.x + offsetX), -(key.y + offsetY));
		}
	}

	private void drawKeyBackground(Canvas canvas, int keyBackgroundId, Keyboard.Key key) {
		// Loads a fresh drawable for every key on every draw. The key's pressed or normal state is
		// applied only when its primary code is non-zero, so a key with code 0 draws in the
		// drawable's default state.
		Drawable backgroundDrawable = context.getResources().getDrawable(keyBackgroundId);
		int[] drawableState = key.getCurrentDrawableState();
		if (key.codes[0] != 0) {
			backgroundDrawable.setState(drawableState);
		}
		// Bounds are the key's rectangle in keyboard coordinates.
		backgroundDrawable.setBounds(key.x, key.y, key.x + key.width, key.y + key.height);
		backgroundDrawable.draw(canvas);
	}

	/**
	 * 画字母文本
	 */
	private void drawKeyLabel(Canvas canvas, Keyboard.Key key) {
		// Letter and symbol keys use the normal size, and any numeric layout uses the large size.
		float size = securityKeyboard.isNumericKeyboard() ? getDimen(R.dimen.key_text_size_large)
				: getDimen(R.dimen.key_text_size);
		drawKeyText(canvas, key, size);
	}

	/**
	 * 画字母文本
	 *
	 * @param textSize 字号
	 */
	private void drawKeyText(Canvas canvas, Keyboard.Key key, float textSize) {
		Rect rect = new Rect();
		Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG); // 创建一个画笔
		// With CENTER alignment, the x passed to drawText is the horizontal middle of the text.
		textPaint.setTextAlign(Paint.Align.CENTER); // 设置文本居中现实
		textPaint.setTextSize(textSize); // 设置字体大小
		textPaint.setColor(Color.BLACK);

		if (key.label != null) {
			String label = key.label.toString();
			// The measured text height centres the text vertically by putting the baseline half a
			// text height below the key's middle. Example: y 0, height 60 and text height 20 put
			// the baseline at 30 + 10 = 40.
			textPaint.getTextBounds(label, 0, label.length(), rect);
			canvas.drawText(key.label.toString(),
					key.x + key.width / 2,
					key.y + key.height / 2 + rect.height() / 2,
					textPaint);
		}
	}

	private float getDimen(int dimenId) {
		return getResources().getDimension(dimenId);
	}

	@Override
	public void onDraw(Canvas canvas) {
		// The keys of the layout last chosen through switchKeyboard. Each key is styled by its
		// primary code.
		List<Keyboard.Key> keys = securityKeyboard.getCurrentKeyboard().getKeys();
		for (Keyboard.Key key : keys) {
			switch (key.codes[0]) {
				// Delete, shift and the symbols and number-letter switch keys share the darker
				// background and draw an icon instead of text.
				case Keyboard.KEYCODE_DELETE:
				case Keyboard.KEYCODE_SHIFT:
				case KeyCodes.KEY_TO_SYMBOLS:
				case KeyCodes.KEY_TO_NUMBER_QWERTY:
					drawKeyBackground(canvas, R.drawable.btn_keyboard_key_darker, key);
					// 图片
					drawIcon(canvas, key);
					break;
				// Space and the back-to-letters key draw text at the fixed label size, whatever
				// the layout.
				case KeyCodes.KEY_SPACE:
					drawKeyBackground(canvas, R.drawable.btn_keyboard_key_darker, key);
					// 字母
					drawKeyText(canvas, key, getDimen(R.dimen.label_text_size));
					break;
				case KeyCodes.KEY_TO_QWERTY:
					drawKeyBackground(canvas, R.drawable.btn_keyboard_key_darker, key);
					drawKeyText(canvas, key, getDimen(R.dimen.label_text_size));
					break;
				// Ordinary character keys get the normal background and a label sized by the
				// layout kind.
				default:
					drawKeyBackground(canvas, R.drawable.btn_keyboard_key, key);
					// 字母
					drawKeyLabel(canvas, key);
					break;
			}
		}
	}

	void setSecurityKeyboard(SecurityKeyboard securityKeyboard) {
		// Set once from the SecurityKeyboard constructor. onDraw and drawKeyLabel both need it.
		this.securityKeyboard = securityKeyboard;
	}

}
