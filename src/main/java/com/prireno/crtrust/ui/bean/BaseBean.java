/*
 * An empty class with no fields or methods, holding no data.
 */
package com.prireno.crtrust.ui.bean;

public class BaseBean  {
}
