/*
 * Callback a messages screen implements to receive a list of Message items.
 */
package app.presenter;

import com.veltanix.module.push.model.Message;

import java.util.List;

import app.base.BaseView;

public interface MessageView extends BaseView {
    void showMessages(List<Message> list);
}
