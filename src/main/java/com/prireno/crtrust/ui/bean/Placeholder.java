/*
 * A final empty class that cannot be subclassed and holds nothing.
 */
package com.prireno.crtrust.ui.bean;

public final class Placeholder {
}
