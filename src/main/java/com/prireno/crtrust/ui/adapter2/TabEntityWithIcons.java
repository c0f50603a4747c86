/*
 * Holds a tab title plus a selected and an unselected icon value. All three are set in the
 * constructor and returned unchanged by the TabEntity getters, and nothing checks the icon values.
 */
package com.prireno.crtrust.ui.adapter2;

import com.veltanix.module.core.ui.tablayout.listener.TabEntity;

public class TabEntityWithIcons implements TabEntity {
  String title;
  int selectedIcon;
  int unselectedIcon;

  public TabEntityWithIcons(String title, int selectedIcon, int unselectedIcon) {
    this.title = title;
    this.selectedIcon = selectedIcon;
    this.unselectedIcon = unselectedIcon;
  }

  @Override public int getTabSelectedIcon() {
    return selectedIcon;
  }

  @Override public String getTabTitle() {
    return title;
  }

  @Override public int getTabUnselectedIcon() {
    return unselectedIcon;
  }
}
