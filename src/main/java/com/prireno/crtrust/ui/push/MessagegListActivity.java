/*
 * Lists push messages. initContent injects the presenter, image loader and push service, registers
 * the presenter for lifecycle callbacks, sets a vertical LinearLayoutManager and asks the
 * presenter to load messages. The presenter reports back through the MessageView methods, chiefly
 * showMessages, which either fills the RecyclerView or shows the empty layout. Tapping an item
 * marks it read through the presenter and then hands it to PushManager.
 */
package com.prireno.crtrust.ui.push;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.presenter.MessagePresenter;
import app.presenter.MessageView;

import butterknife.BindView;

import com.prireno.crtrust.BaseActivity;
import com.prireno.crtrust.R;
import com.prireno.crtrust.di.InjectorHelper;
import com.prireno.crtrust.di.component.ActivityComponentImpl;
import com.prireno.crtrust.ui.adapter.MessageAdapter;
import com.squareup.picasso.Picasso;
import com.veltanix.module.push.PushManager;
import com.veltanix.module.push.model.Message;

import java.util.List;

import javax.inject.Inject;

public class MessagegListActivity extends BaseActivity implements MessageView {

    @Inject
    Picasso imageLoader;
    @Inject
    PushManager pushService;
    @Inject
    MessagePresenter presenter;

    @BindView(R.id.recycle_message)
    RecyclerView recyclerView;
    @BindView(R.id.layout_empty)
    LinearLayout layoutEmpey;

    private MessageAdapter adapter;

    /**
     * Marks the message read before dispatching it, so the presenter is updated even if dispatch
     * opens another screen.
     */
    private void handleMessageAction(Message message, int position) {
        presenter.markMessageRead(message);
        pushService.dispatchMessage(message);
    }

    @Override
    public void showMessages(List<Message> messages) {
        // An empty list only swaps visibility; the adapter is neither created nor cleared, so its
        // earlier data stays inside it.
        if (!messages.isEmpty()) {
            // The adapter is created on the first non-empty load and reused afterwards; each later
            // call replaces its data and sets the click listener and adapter again.
            if (adapter == null) {
                adapter = new MessageAdapter(this, imageLoader);
            }
            layoutEmpey.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            adapter.setMessages(messages);
            adapter.setOnItemClickListener(this::handleMessageAction);
            recyclerView.setAdapter(adapter);
        } else {
            layoutEmpey.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initContent(Bundle savedInstanceState) {
        ActivityComponentImpl.builder().setComponent(InjectorHelper.obtainInjector(getApplication())).build().injectMessageList(this);
        // Registration comes before loadMessages so the presenter is tied to this activity's
        // lifecycle by the time loading starts.
        registerLifecycleCallbacks(presenter, this);
        setTitleRes(R.string.message);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        // A RecyclerView lays out no items without a layout manager, so it is set here before
        // showMessages attaches the adapter.
        recyclerView.setLayoutManager(manager);
        presenter.loadMessages();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_messageg_list;
    }

    @Override
    public void hideLoading() {
        dismissLoading();
    }

    public void showLoadingView() {
        showDefaultLoading();
    }

}
