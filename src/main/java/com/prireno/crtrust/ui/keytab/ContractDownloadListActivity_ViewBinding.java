/*
 * Connects the four views that ContractDownloadListActivity uses to their layout ids, and clears
 * them again on unbind. The one-argument constructor searches the window's decor view, while the
 * two-argument one accepts any root view. The activity's fields are written directly, so they must
 * stay non-private.
 */
package com.prireno.crtrust.ui.keytab;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prireno.crtrust.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ContractDownloadListActivity_ViewBinding implements Unbinder {
  private ContractDownloadListActivity target;

  @UiThread
  public ContractDownloadListActivity_ViewBinding(ContractDownloadListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ContractDownloadListActivity_ViewBinding(ContractDownloadListActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is missing or has a different view type. The quoted
    // field name appears in the error message.
    target.recycle = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'recycle'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.rlNoData = Utils.findRequiredViewAsType(source, R.id.rlNoData, "field 'rlNoData'", RelativeLayout.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tvNoData, "field 'tvNoData'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ContractDownloadListActivity target = this.target;
    // unbind can run only once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the binding's hold on the views after teardown.
    target.recycle = null;
    target.refreshLayout = null;
    target.rlNoData = null;
    target.tvNoData = null;
  }
}
