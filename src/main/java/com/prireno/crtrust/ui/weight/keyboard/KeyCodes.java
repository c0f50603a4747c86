/*
 * Key codes that SecurityKeyboard handles and SecurityKeyboardView styles: three layout-switch
 * keys plus the space key.
 */
package com.prireno.crtrust.ui.weight.keyboard;

final class KeyCodes {
	protected static final int KEY_TO_NUMBER_QWERTY = 123123;
	protected static final int KEY_TO_QWERTY        = 456456;
	protected static final int KEY_TO_SYMBOLS       = 789789;
	protected static final int KEY_SPACE            = 32;
}
