/*
 * Builds an in-app on-screen keyboard inside a given ViewGroup and sends its key presses to
 * whichever EditText was last focused or clicked. attachEditText tags each field with a layout
 * type and installs listeners that suppress the system soft keyboard, make that field the target
 * and show the panel with the matching layout. Losing focus or pressing back hides the panel. The
 * action listener edits the target's text at the cursor, switches layouts and flips letter case on
 * the letter layout. SecurityKeyboardView reads currentKeyboard on every draw, and showKeyboardFor
 * sets it when the panel first becomes visible.
 */
package com.prireno.crtrust.ui.weight.keyboard;

import android.app.Activity;
import android.content.Context;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.media.AudioManager;
import android.os.Build;
import android.os.Vibrator;
import android.text.Editable;
import android.text.InputType;
import android.text.Selection;
import android.text.method.TransformationMethod;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import com.prireno.crtrust.R;

import java.lang.reflect.Method;
import java.util.List;

public final class SecurityKeyboard {

	/**
	 * These values are stored as view tags and read back by showKeyboardFor; attachEditText
	 * rejects any other int.
	 */
	public static final int TYPE_QWERTY   = 0x1;
	public static final int TYPE_NUMBER   = 0x2;
	public static final int TYPE_NUMBER_X = 0x3;

	/**
	 * Receives the KeyboardView callbacks. Text edits go to targetEditText and do nothing while no
	 * field has been targeted.
	 */
	private final KeyboardView.OnKeyboardActionListener actionListener = new KeyboardView.OnKeyboardActionListener() {
		@Override
		public void onKey(int primaryCode, int[] keyCodes) {
			Editable editable = null;
			int selectionStart = 0;
			// Without a target, editable stays null and selectionStart stays 0, so delete and
			// character keys do nothing, but layout switches and cancel still work.
			if (targetEditText != null) {
				editable = targetEditText.getText();
				selectionStart = targetEditText.getSelectionStart();
			}
			switch (primaryCode) {
				case Keyboard.KEYCODE_DELETE:
					// Removes the one character before the selection start and nothing when the
					// cursor is at position 0. Example: "abc" with the cursor at 2 deletes range
					// 1..2 and leaves "ac".
					if (editable != null && editable.length() > 0 && selectionStart > 0) {
						editable.delete(selectionStart - 1, selectionStart);
					}
					break;
				// There is no break here, so after the case flip control runs into KEY_TO_QWERTY.
				// Setting the letter layout again makes KeyboardView redraw the changed labels.
				case Keyboard.KEYCODE_SHIFT:
					toggleCase();
					// 切换大小写后继续显示字母键盘
				case KeyCodes.KEY_TO_QWERTY:
					switchKeyboard(qwertyKeyboard, true);
					break;
				case KeyCodes.KEY_TO_NUMBER_QWERTY:
					switchKeyboard(numberQwertyKeyboard, false);
					break;
				case KeyCodes.KEY_TO_SYMBOLS:
					switchKeyboard(symbolsKeyboard, true);
					break;
				case Keyboard.KEYCODE_CANCEL:
					hideKeyboard();
					break;
				// Any other code is cast to a char and inserted at the cursor. For example, 97
				// inserts "a", or 65 ("A") once toggleCase has subtracted 32.
				default:
					if (editable != null) {
						editable.insert(selectionStart, Character.toString((char) primaryCode));
					}
					break;
			}
		}

		@Override
		public void onPress(int primaryCode) {
			// Runs on key down, before onKey. Sound starts off and vibration starts on.
			if (soundEnabled) {
				playClickSound();
			}
			if (vibrateEnabled) {
				vibrateKey();
			}
		}

		@Override
		public void onText(CharSequence text) {
			if (targetEditText == null) {
				return;
			}
			// Rebuilds the whole text with the string spliced in at the cursor and then replaces
			// the field's text. Example: "ab" with the cursor at 1 and text "xy" gives "axyb".
			Editable editable = targetEditText.getText();
			int selectorStart = targetEditText.getSelectionStart();
			String str = editable.subSequence(0, selectorStart).toString() +
					text.toString() +
					editable.subSequence(selectorStart, editable.length());
			targetEditText.setText(str);
			// The Editable is fetched again because setText installs new text in the field.
			editable = targetEditText.getText();
			int newSelectorPos = selectorStart;
			// The cursor moves exactly one place past the old position, whatever the length of the
			// inserted text. In the example it goes from 1 to 2. It only moves if the new text
			// extends past the old position.
			if (editable.length() > selectorStart) {
				newSelectorPos = selectorStart + 1;
			}
			Selection.setSelection(editable, newSelectorPos);
		}

		@Override
		public void onRelease(int primaryCode) {

		}

		@Override
		public void swipeDown() {

		}

		@Override
		public void swipeLeft() {

		}

		@Override
		public void swipeRight() {

		}

		@Override
		public void swipeUp() {

		}
	};

	private final RelativeLayout     rootLayout;
	private final SecurityKeyboardView keyboardView;
	// 所有键盘
	private final Keyboard           qwertyKeyboard;
	private final Keyboard           numberQwertyKeyboard;
	private final Keyboard           numberKeyboard;
	private final Keyboard           numberXKeyboard;
	private final Keyboard           symbolsKeyboard;
	// 当前键盘
	private       Keyboard           currentKeyboard;
	// 是否大写的flag
	private       boolean            shifted;
	// 是否模拟声音
	private       boolean            soundEnabled;
	// 是否模拟震动
	private       boolean            vibrateEnabled = true;
	// 依赖的Context
	private final Context ctx;
	// 当前EditText
	private       EditText targetEditText;

	/**
	 * The keyboard layout is inflated and attached to viewGroup, and all five layouts are built up
	 * front. The view then gets a back-reference, and the system keyboard is hidden when the
	 * context is an Activity.
	 */
	public SecurityKeyboard(ViewGroup viewGroup) {
		this.ctx = viewGroup.getContext();
		View v = LayoutInflater.from(ctx).inflate(R.layout.keyboard, viewGroup, true);
		rootLayout = (RelativeLayout) v.findViewById(R.id.security_keyboard_root);
		ImageButton hideImageButton = (ImageButton) v.findViewById(R.id.security_keyboard_ib_hide);
		keyboardView = (SecurityKeyboardView) v.findViewById(R.id.security_keyboard);
		// Because the panel starts hidden, showKeyboardFor's visibility check lets the first focus
		// show it and choose a layout.
		rootLayout.setVisibility(View.GONE);
		hideImageButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				hideKeyboard();
			}
		});
		keyboardView.setEnabled(true);
		keyboardView.setSoundEffectsEnabled(true);
		keyboardView.setPreviewEnabled(false);
		keyboardView.setOnKeyboardActionListener(actionListener);
		qwertyKeyboard = new Keyboard(ctx, R.xml.qwerty);
		numberQwertyKeyboard = new Keyboard(ctx, R.xml.number_qwerty);
		numberKeyboard = new Keyboard(ctx, R.xml.number);
		numberXKeyboard = new Keyboard(ctx, R.xml.number_x);
		symbolsKeyboard = new Keyboard(ctx, R.xml.symbols);
		// This must happen before the view draws, because onDraw dereferences this reference.
		keyboardView.setSecurityKeyboard(this);
		// 依赖于Activity时，设置windowSoftInputMode隐藏系统软键盘
		if (ctx instanceof Activity) {
			((Activity) ctx).getWindow().setSoftInputMode(
					WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
		}
	}

	/**
	 * Suppresses the system keyboard, then puts back the input type and transformation saved
	 * before. hideSystemKeyboard may set TYPE_NULL, and setInputType can replace the
	 * transformation method (such as a password mask).
	 */
	private void refreshEditText(EditText editText) {
		if (editText == null) {
			return;
		}
		int originInputType = editText.getInputType();
		TransformationMethod transformation = editText.getTransformationMethod();
		hideSystemKeyboard(editText);
		editText.setInputType(originInputType);
		editText.setTransformationMethod(transformation);
		// Moves the cursor to the end of the text. For "1234" it goes to position 4.
		editText.setSelection(editText.getEditableText().toString().length());
	}

	private void showKeyboardFor(Integer inputType) {
		// A null type means the field carries no key_input_type tag, so it was never passed to
		// attachEditText.
		if (inputType == null) {
			return;
		}
		// This only acts when the panel is hidden. If it is already visible, the method returns
		// before the switch, and the current layout stays even if the new field's type differs.
		if (rootLayout.getVisibility() != View.VISIBLE) {
			rootLayout.setVisibility(View.VISIBLE);
			Animation anim = AnimationUtils.loadAnimation(ctx, R.anim.keyboard_enter);
			rootLayout.startAnimation(anim);
		} else {
			return;
		}
		// The Integer is unboxed here. Values other than the three types do nothing, but
		// attachEditText only stores those three.
		switch (inputType) {
			case TYPE_QWERTY:
				switchKeyboard(qwertyKeyboard, true);
				break;
			case TYPE_NUMBER:
				switchKeyboard(numberKeyboard, false);
				break;
			case TYPE_NUMBER_X:
				switchKeyboard(numberXKeyboard, false);
				break;
		}
	}

	/**
	 * Records the layout so onDraw and the isXKeyboard checks see it, then hands it to the view.
	 */
	private void switchKeyboard(Keyboard keyboard, boolean toggleCase) {
		currentKeyboard = keyboard;
		keyboardView.setKeyboard(keyboard);
	}

	/**
	 * Changes the shared qwertyKeyboard keys in place, and shifted tracks which case they are in
	 * now. 32 is the gap between lower- and upper-case ASCII letters, so "a" (97) becomes "A" (65)
	 * and back again.
	 */
	private void toggleCase() {
		final List<Keyboard.Key> keys = qwertyKeyboard.getKeys();
		if (shifted) {
			shifted = false;
			for (Keyboard.Key key : keys) {
				if (key.label != null) {
					// Only keys whose lower-cased label is found in the alphabet string are
					// changed. Digits and icon-only keys (null label) are left as they are.
					if (isAlphabetic(key.label.toString())) {
						key.label = key.label.toString().toLowerCase();
						key.codes[0] = key.codes[0] + 32;
					}
				}
			}
		} else {
			shifted = true;
			for (Keyboard.Key key : keys) {
				if (key.label != null) {
					if (isAlphabetic(key.label.toString())) {
						key.label = key.label.toString().toUpperCase();
						key.codes[0] = key.codes[0] - 32;
					}
				}
			}
		}
	}

	/* 自定义键盘相关 */

	/**
	 * 自定义键盘周围时，防止不必要的干扰
	 * 隐藏系统键盘
	 */
	private void hideSystemKeyboard(EditText targetEditText) {
		// Hides any showing soft input for the field's window, then also calls
		// hideSoftInputFromInputMethod with the same token.
		InputMethodManager ime = (InputMethodManager) ctx.getSystemService(Context.INPUT_METHOD_SERVICE);
		if (ime.isActive()) {
			ime.hideSoftInputFromWindow(targetEditText.getWindowToken(), 0);
		}
		ime.hideSoftInputFromInputMethod(targetEditText.getWindowToken(), 0);
		String methodName = null;
		// Uses reflection to turn off show-on-focus: setShowSoftInputOnFocus from API 16,
		// setSoftInputShownOnFocus on API 14-15. Older versions, or a missing method, fall back to
		// TYPE_NULL. Other reflection errors are only printed.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
			methodName = "setShowSoftInputOnFocus";
		} else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
			methodName = "setSoftInputShownOnFocus";
		}
		if (methodName == null) {
			targetEditText.setInputType(InputType.TYPE_NULL);
		} else {
			try {
				//反射找到关闭软键盘弹出的方法
				Method setShowSoftInputOnFocus = EditText.class.getMethod(methodName, boolean.class);
				setShowSoftInputOnFocus.setAccessible(true);
				setShowSoftInputOnFocus.invoke(targetEditText, false);
			} catch (java.lang.NoSuchMethodException e) {
				targetEditText.setInputType(InputType.TYPE_NULL);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	private boolean isAlphabetic(String str) {
		String captalStr = "abcdefghijklmnopqrstuvwxyz";
		// Example: "Q" becomes "q", which is found, so the result is true. "1" is not found, so
		// the result is false.
		return captalStr.contains(str.toLowerCase());
	}

	private void playClickSound() {
		AudioManager am = (AudioManager) ctx.getSystemService(Context.AUDIO_SERVICE);
		am.playSoundEffect(AudioManager.FX_KEY_CLICK);
	}

	private void vibrateKey() {
		Vibrator vibrator = (Vibrator) ctx.getSystemService(Context.VIBRATOR_SERVICE);
		// A short 8 ms pulse on each key press.
		vibrator.vibrate(8L);
	}

	public void setSoundEnabled(boolean enabled) {
		soundEnabled = enabled;
	}

	public void setVibrateEnabled(boolean vibrateEnabled) {
		this.vibrateEnabled = vibrateEnabled;
	}

	/**
	 * Must be called once per field before it can drive the keyboard. The tag set here is what the
	 * focus and click handlers pass to showKeyboardFor.
	 */
	public void attachEditText(EditText editText, int typeTag) {
		if (typeTag != TYPE_QWERTY && typeTag != TYPE_NUMBER && typeTag != TYPE_NUMBER_X) {
			throw new IllegalArgumentException("Argument error: inputType is not correct");
		}
		editText.setTag(R.id.key_input_type, typeTag);
		editText.setOnKeyListener(new View.OnKeyListener() {
			@Override
			public boolean onKey(View v, int keyCode, KeyEvent event) {
				// 拦截返回键
				if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
					if (isShowing()) {
						hideKeyboard();
						return true;
					}
				}
				return false;
			}
		});
		// 获取焦点
		editText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				// Gaining focus retargets and shows this field's layout. Losing focus always hides
				// the panel.
				if (hasFocus) {
					targetEditText = (EditText) v;
					refreshEditText(targetEditText);
					showKeyboardFor((Integer) v.getTag(R.id.key_input_type));
				} else {
					hideKeyboard();
				}
			}
		});
		editText.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// A click on a field that already has focus brings no focus change, so this shows
				// the panel again, for example after back hid it.
				targetEditText = (EditText) v;
				showKeyboardFor((Integer) v.getTag(R.id.key_input_type));
			}
		});
		editText.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				// Suppresses the system keyboard on every touch, then forwards the event to the
				// EditText itself so cursor placement and click handling still happen. Returning
				// true marks the touch handled.
				EditText et = (EditText) v;
				refreshEditText(et);
				et.onTouchEvent(event);
				return true;
			}
		});

		int inputType = editText.getInputType();
		// The OR keeps the existing class and variation bits and only adds the no-suggestions
		// flag.
		inputType |= InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS;
		editText.setInputType(inputType);
	}

	Keyboard getCurrentKeyboard() {
		return currentKeyboard;
	}

	public void hideKeyboard() {
		// Hides the panel and plays the exit animation even when it is already hidden.
		rootLayout.setVisibility(View.GONE);
		Animation anim = AnimationUtils.loadAnimation(ctx, R.anim.keyboard_exit);
		rootLayout.startAnimation(anim);
	}

	boolean isNumericKeyboard() {
		// Compares against the layouts built in the constructor. numberQwertyKeyboard also counts
		// as numeric, so it gets the large label size.
		return numberQwertyKeyboard.equals(currentKeyboard) ||
				numberKeyboard.equals(currentKeyboard) ||
				numberXKeyboard.equals(currentKeyboard);
	}

	boolean isQwertyKeyboard() {
		return qwertyKeyboard.equals(currentKeyboard);
	}

	public boolean isShowing() {
		return rootLayout.getVisibility() == View.VISIBLE;
	}

	boolean isSymbolsKeyboard() {
		return symbolsKeyboard.equals(currentKeyboard);
	}
}
