/*
 * Binds the four views of a news row into the holder's fields by resource id, and clears them on
 * unbind. The constructor looks each id up under the source view and casts it. unbind nulls the
 * stored holder first, so a second call throws instead of clearing twice.
 */
package com.prireno.crtrust.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prireno.crtrust.R;

public class MainAdapter$NewsViewHolder_ViewBinding implements Unbinder {
  private MainAdapter.NewsViewHolder holder;

  @UiThread
  public MainAdapter$NewsViewHolder_ViewBinding(MainAdapter.NewsViewHolder holder, View source) {
    // Kept so that unbind can reach the same holder's fields later.
    this.holder = holder;
    holder.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_news_title, "field 'tvTitle'", TextView.class);
    holder.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_news_date, "field 'tvDate'", TextView.class);
    holder.tvType = Utils.findRequiredViewAsType(source, R.id.tv_news_type, "field 'tvType'", TextView.class);
    holder.imvNews = Utils.findRequiredViewAsType(source, R.id.imv_news, "field 'imvNews'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainAdapter.NewsViewHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;

    holder.tvTitle = null;
    holder.tvDate = null;
    holder.tvType = null;
    holder.imvNews = null;
  }
}
