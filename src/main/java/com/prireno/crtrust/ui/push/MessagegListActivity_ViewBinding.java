/*
 * Looks up the RecyclerView and the empty-state LinearLayout of MessagegListActivity by id and
 * clears them again on unbind. The one-argument constructor uses the activity window's decor view
 * as the search root. unbind works once; a second call finds target null and throws
 * IllegalStateException.
 */
package com.prireno.crtrust.ui.push;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prireno.crtrust.R;

public class MessagegListActivity_ViewBinding implements Unbinder {
  private MessagegListActivity target;

  @UiThread
  public MessagegListActivity_ViewBinding(MessagegListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MessagegListActivity_ViewBinding(MessagegListActivity target, View source) {
    this.target = target;

    // Each lookup throws when the id is missing or the view has another type, and names the field
    // in the error message.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycle_message, "field 'recyclerView'", RecyclerView.class);
    target.layoutEmpey = Utils.findRequiredViewAsType(source, R.id.layout_empty, "field 'layoutEmpey'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessagegListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the stored target is what sends a repeated unbind call into the exception above.
    this.target = null;

    target.recyclerView = null;
    target.layoutEmpey = null;
  }
}
