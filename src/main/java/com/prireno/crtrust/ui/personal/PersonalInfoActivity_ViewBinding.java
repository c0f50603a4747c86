/*
 * Connects PersonalInfoActivity's bound fields to views in its layout and sends clicks on five of
 * them to the activity's handlers. The one-argument constructor uses the window's decor view as
 * the root, so the activity's layout must already be set. The two-argument constructor looks up
 * each view, casts it to its field type and, for the five click targets, attaches a
 * DebouncingOnClickListener that calls the handler. Those five views are also kept here so that
 * unbind can remove their listeners.
 */
package com.prireno.crtrust.ui.personal;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prireno.crtrust.R;

public class PersonalInfoActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound; it is null after unbind, which is how a repeated unbind is detected.
     */
    private PersonalInfoActivity target;
    private View usernameView;
    private View contactsView;
    private View identityView;
    private View callView;
    private View modifyPhoneView;

    @UiThread
    public PersonalInfoActivity_ViewBinding(PersonalInfoActivity activity) {
        // Delegates to the two-argument constructor with the decor view, which holds the content
        // view the activity has set.
        this(activity, activity.getWindow().getDecorView());
    }

    /**
     * target is cleared first so a second call throws. Every activity field set by the constructor
     * is then nulled, and each listener is removed before its view is dropped, because the
     * listener captures the activity.
     */
    @Override
    @CallSuper
    public void unbind() {
        PersonalInfoActivity activity = target;
        if (activity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target = null;
        activity.tvUsername = null;
        activity.tvContacts = null;
        activity.layoutIdentity = null;
        activity.tvIdentityUser = null;
        activity.tvIdentityText = null;
        activity.tvAllot = null;
        activity.layoutCall = null;
        activity.tvPhone = null;
        activity.tvPhoneModify = null;
        activity.layoutModifyPhone = null;
        usernameView.setOnClickListener(null);
        usernameView = null;
        contactsView.setOnClickListener(null);
        contactsView = null;
        identityView.setOnClickListener(null);
        identityView = null;
        callView.setOnClickListener(null);
        callView = null;
        modifyPhoneView.setOnClickListener(null);
        modifyPhoneView = null;
    }

    /**
     * Every lookup throws an IllegalStateException naming the quoted field or method if the id is
     * missing or the view has another type, and binding stops there.
     */
    @UiThread
    public PersonalInfoActivity_ViewBinding(PersonalInfoActivity activity, View view) {
        target = activity;
        // A click target is found once as View and cast for the field, so the field, this
        // binding's reference and the listener use the same instance.
        View usernameLabel = Utils.findRequiredView(view, R.id.tv_username_personal_info, "field 'tvUsername' and method 'setUserName'");
        activity.tvUsername = Utils.castView(usernameLabel, R.id.tv_username_personal_info, "field 'tvUsername'", TextView.class);
        this.usernameView = usernameLabel;
        // Debounced: further clicks are dropped until the main thread runs the re-enable posted
        // after the first one, so a double tap calls setUserName once.
        usernameLabel.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                activity.setUserName();
            }
        });
        View contactsLabel = Utils.findRequiredView(view, R.id.tv_contacts_personal_info, "field 'tvContacts' and method 'navigateToContacts'");
        activity.tvContacts = Utils.castView(contactsLabel, R.id.tv_contacts_personal_info, "field 'tvContacts'", TextView.class);
        contactsView = contactsLabel;
        contactsLabel.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                activity.navigateToContacts();
            }
        });
        View identityLabel = Utils.findRequiredView(view, R.id.layout_identity_personal_info, "field 'layoutIdentity' and method 'navigateToIdentity'");
        activity.layoutIdentity = Utils.castView(identityLabel, R.id.layout_identity_personal_info, "field 'layoutIdentity'", RelativeLayout.class);
        identityView = identityLabel;
        identityLabel.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                activity.navigateToIdentity();
            }
        });
        // These three views are display-only and get no listener, so they are not kept in this
        // binding.
        activity.tvIdentityUser = Utils.findRequiredViewAsType(view, R.id.tv_identity_user, "field 'tvIdentityUser'", TextView.class);
        activity.tvIdentityText = Utils.findRequiredViewAsType(view, R.id.tv_identity_user_text, "field 'tvIdentityText'", TextView.class);
        activity.tvAllot = Utils.findRequiredViewAsType(view, R.id.tv_allot, "field 'tvAllot'", TextView.class);
        View callLabel = Utils.findRequiredView(view, R.id.layout_call_personal_info, "field 'layoutCall' and method 'call'");
        activity.layoutCall = Utils.castView(callLabel, R.id.layout_call_personal_info, "field 'layoutCall'", RelativeLayout.class);
        callView = callLabel;
        callLabel.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                activity.call();
            }
        });
        // Display-only like the three above; layoutModifyPhone below is the last click target.
        activity.tvPhone = Utils.findRequiredViewAsType(view, R.id.tv_phone, "field 'tvPhone'", TextView.class);
        activity.tvPhoneModify = Utils.findRequiredViewAsType(view, R.id.tv_phone_modify, "field 'tvPhoneModify'", TextView.class);
        View modifyPhoneLabel = Utils.findRequiredView(view, R.id.layout_modify_phone, "field 'layoutModifyPhone' and method 'modifyPhone'");
        activity.layoutModifyPhone = Utils.castView(modifyPhoneLabel, R.id.layout_modify_phone, "field 'layoutModifyPhone'", LinearLayout.class);
        modifyPhoneView = modifyPhoneLabel;
        modifyPhoneLabel.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                activity.modifyPhone();
            }
        });
    }
}
