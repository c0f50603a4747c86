/*
 * Collects feedback text from one input field and, when the bottom button is pressed, passes it
 * with the session's phone number to the injected presenter. The presenter answers through the
 * SimpleView callbacks, and the activity uses only hideRetry. Submission is stopped here when the
 * trimmed text is empty, so whitespace-only input never reaches the presenter.
 */
package com.prireno.crtrust.ui.personal;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;

import com.prireno.crtrust.BaseActivity;
import com.prireno.crtrust.R;
import com.prireno.crtrust.di.InjectorHelper;
import com.prireno.crtrust.di.component.DaggerTrustComponent;
import com.prireno.crtrust.di.module.RepositoryModule;

import javax.inject.Inject;

import app.presenter.FeedbackPresenter;
import app.presenter.SimpleView;

/**
 * Feedback: enter the text and submit; on success show a message and close
 */
public class FeedBackActivity extends BaseActivity implements SimpleView {

    @Inject
    FeedbackPresenter presenter;

    private EditText etFeedback;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_feed_back;
    }

    @Override
    protected void initContent(Bundle savedInstanceState) {
        // Injection must come first: presenter stays null until injectFeedBack runs, and the next
        // line hands it to registerLifecycleCallbacks.
        DaggerTrustComponent.builder()
                .appComponent(InjectorHelper.obtainInjector(getApplication()))
                .repositoryModule(new RepositoryModule())
                .build()
                .injectFeedBack(this);
        registerLifecycleCallbacks(presenter, this);
        setTitleText("意见反馈");
        etFeedback = findViewById(R.id.et_feedback);
        setBottomButtonVisible(true);
        setBottomButtonText("提交");
    }

    /**
     * Submit
     */
    @Override
    protected void onDownClicked() {
        // After trimming, input of only spaces or newlines becomes empty and is caught by the
        // check below.
        String content = etFeedback.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            toaster.showText("请输入反馈内容");
            return;
        }
        presenter.submitFeedback(userSession.getPhoneNumber(), content);
    }

    /**
     * Submitted
     */
    @Override
    public void hideRetry() {
        toaster.showText("提交成功，感谢您的反馈");
        finish();
    }
}
