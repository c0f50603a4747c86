/*
 * Binds the five child views of a normal message row to the fields of MessageAdapter.MsgViewHolder
 * and later clears them. The target is kept only from construction until unbind; after unbind the
 * holder's view fields are null and a second unbind throws.
 */
package com.prireno.crtrust.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prireno.crtrust.R;

public class MessageAdapter$MsgViewHolder_ViewBinding implements Unbinder {
  private MessageAdapter.MsgViewHolder target;

  @UiThread
  public MessageAdapter$MsgViewHolder_ViewBinding(MessageAdapter.MsgViewHolder target,
      View source) {
    this.target = target;

    // These ids are the unsuffixed counterparts of the activity row's ids; any id absent from the
    // inflated row makes construction throw instead of leaving a null field.
    target.ivMessageIcon = Utils.findRequiredViewAsType(source, R.id.iv_message_icon, "field 'ivMessageIcon'", ImageView.class);
    target.ivMessageNotice = Utils.findRequiredViewAsType(source, R.id.iv_message_notice, "field 'ivMessageNotice'", ImageView.class);
    target.tvMessageTitle = Utils.findRequiredViewAsType(source, R.id.tv_message_title, "field 'tvMessageTitle'", TextView.class);
    target.tvMessageDate = Utils.findRequiredViewAsType(source, R.id.tv_message_date, "field 'tvMessageDate'", TextView.class);
    target.tvMessageContent = Utils.findRequiredViewAsType(source, R.id.tv_message_content, "field 'tvMessageContent'", TextView.class);
  }

  @Override
  @androidx.annotation.CallSuper
  public void unbind() {
    MessageAdapter.MsgViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivMessageIcon = null;
    target.ivMessageNotice = null;
    target.tvMessageTitle = null;
    target.tvMessageDate = null;
    target.tvMessageContent = null;
  }
}
