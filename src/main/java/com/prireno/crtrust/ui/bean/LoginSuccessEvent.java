/*
 * An empty class; its instances carry no state, only their type.
 */
package com.prireno.crtrust.ui.bean;

public class LoginSuccessEvent {
}
