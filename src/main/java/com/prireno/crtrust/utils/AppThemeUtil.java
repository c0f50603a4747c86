/*
 * Enumerates three theme constants, MAIN, GREY and RED, with no behavior attached.
 */
package com.prireno.crtrust.utils;

public enum AppThemeUtil {

  MAIN,GREY,RED;


}
