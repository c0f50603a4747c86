/*
 * A tab entry that carries only a title; both icon getters return 0.
 */
package com.prireno.crtrust.ui.adapter2;

import com.veltanix.module.core.ui.tablayout.listener.TabEntity;

public class TitleOnlyTabEntity implements TabEntity {

  String title;

  public TitleOnlyTabEntity(String title) {
    this.title = title;
  }

  @Override public String getTabTitle() {
    return title;
  }

  @Override public int getTabSelectedIcon() {
    return 0;
  }

  @Override public int getTabUnselectedIcon() {
    return 0;
  }
}
