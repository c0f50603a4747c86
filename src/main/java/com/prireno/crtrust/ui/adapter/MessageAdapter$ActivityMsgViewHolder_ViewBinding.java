/*
 * Wires the six child views of an activity-style message row into the fields of a
 * MessageAdapter.ActivityMsgViewHolder and clears them again on unbind. The constructor resolves
 * every field from the row's view tree at once. unbind drops the holder reference before nulling
 * the fields, so each binder serves one bind and one unbind.
 */
package com.prireno.crtrust.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prireno.crtrust.R;

public class MessageAdapter$ActivityMsgViewHolder_ViewBinding implements Unbinder {
  private MessageAdapter.ActivityMsgViewHolder target;

  @UiThread
  public MessageAdapter$ActivityMsgViewHolder_ViewBinding(MessageAdapter.ActivityMsgViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws an IllegalStateException naming the field when the id is missing from the
    // inflated row or the view has another type, so the row must hold all six ids.
    target.ivMessageIconActivity = Utils.findRequiredViewAsType(source, R.id.iv_message_icon_activity, "field 'ivMessageIconActivity'", ImageView.class);
    target.ivMessageNoticeActivity = Utils.findRequiredViewAsType(source, R.id.iv_message_notice_activity, "field 'ivMessageNoticeActivity'", ImageView.class);
    target.tvMessageTitleActivity = Utils.findRequiredViewAsType(source, R.id.tv_message_title_activity, "field 'tvMessageTitleActivity'", TextView.class);
    target.tvMessageDateActivity = Utils.findRequiredViewAsType(source, R.id.tv_message_date_activity, "field 'tvMessageDateActivity'", TextView.class);
    target.imgMessageActivity = Utils.findRequiredViewAsType(source, R.id.img_message_activity, "field 'imgMessageActivity'", ImageView.class);
    target.tvMessageContentActivity = Utils.findRequiredViewAsType(source, R.id.tv_message_content_activity, "field 'tvMessageContentActivity'", TextView.class);
  }

  @Override
  @androidx.annotation.CallSuper
  public void unbind() {
    MessageAdapter.ActivityMsgViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivMessageIconActivity = null;
    target.ivMessageNoticeActivity = null;
    target.tvMessageTitleActivity = null;
    target.tvMessageDateActivity = null;
    target.imgMessageActivity = null;
    target.tvMessageContentActivity = null;
  }
}
