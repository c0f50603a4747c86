/*
 * Implements ActivityComponent2 on top of a single AppComponent: a caller gets a builder, passes
 * the AppComponent to setComponent, then calls build. Every public inject method forwards to a
 * private helper for its screen. That helper fetches each value from the stored AppComponent,
 * checks it with checkNotNull, and hands it to a BaseActivity_MembersInjector setter, always in
 * the same five-step order. The message-list and password-setting helpers then run extra setters
 * for their own fields. Nothing is cached, so each injection asks AppComponent again, and the
 * message-list screen gets a new MessagePresenter every time.
 */
package com.prireno.crtrust.di.component;

import app.presenter.MessagePresenter;

import dagger.internal.Preconditions;

import com.prireno.crtrust.BaseActivity_MembersInjector;
import com.prireno.crtrust.ui.family.FamilySignSuccessActivity;
import com.prireno.crtrust.ui.html.HtmlActivity;
import com.prireno.crtrust.ui.keytab.PointsMallActivity;
import com.prireno.crtrust.ui.loan.CustomManagerShowActivity;
import com.prireno.crtrust.ui.loan.IdentitySuccessActivity;
import com.prireno.crtrust.ui.personal.CheckUpgradeActivity;
import com.prireno.crtrust.ui.personal.ModifyPhoneActivity;
import com.prireno.crtrust.ui.personal.PasswdSettingActivity;
import com.prireno.crtrust.ui.personal.PasswdSettingActivity_MembersInjector;
import com.prireno.crtrust.ui.push.MessageDetailActivity;
import com.prireno.crtrust.ui.push.MessagegListActivity;
import com.prireno.crtrust.ui.push.MessagegListActivityMembersInjector;

/**
 * Final and with a private constructor, so instances come only from ActivityComponentBuilder; it
 * keeps no per-screen state, so one instance can inject any number of activities in any order.
 */
public final class ActivityComponentImpl implements ActivityComponent2 {
    /**
     * The only source of injected values; assigned once in the constructor, never reassigned, and
     * read again on every inject call.
     */
    private final AppComponent component;

    /**
     * Does no null check of its own because build has already required a non-null AppComponent
     * through the builder.
     */
    private ActivityComponentImpl(AppComponent component) {

        this.component = component;
    }

    /**
     * Returns a new builder on every call, so two callers never share a half-configured builder.
     */
    public static ActivityComponentBuilder builder() {

        return new ActivityComponentBuilder();
    }

    /**
     * Each public method forwards to the private helper for the same screen, and all field
     * assignment happens in that helper.
     */
    @Override
    public void injectModifyPhone(ModifyPhoneActivity activity) {
        injectModifyPhoneMembers(activity);
    }

    @Override
    public void injectFamilySignSuccess(FamilySignSuccessActivity activity) {
        injectFamilySignSuccessMembers(activity);
    }

    @Override
    public void injectPasswdSetting(PasswdSettingActivity activity) {
        injectPasswdSettingMembers(activity);
    }

    /**
     * Unlike most screens here, the message list receives three fields beyond BaseActivity's; see
     * injectMessageListMembers.
     */
    @Override
    public void injectMessageList(MessagegListActivity activity) {
        injectMessageListMembers(activity);
    }

    @Override
    public void injectMessageDetail(MessageDetailActivity activity) {
        injectMessageDetailMembers(activity);
    }

    @Override
    public void injectCheckUpgrade(CheckUpgradeActivity activity) {
        injectCheckUpgradeMembers(activity);
    }

    @Override
    public void injectHtml(HtmlActivity activity) {
        injectHtmlMembers(activity);
    }

    @Override
    public void injectCustomManagerShow(CustomManagerShowActivity activity) {
        injectCustomManagerShowMembers(activity);
    }

    @Override
    public void injectPointsMall(PointsMallActivity activity) {
        injectPointsMallMembers(activity);
    }

    @Override
    public void injectIdentitySuccess(IdentitySuccessActivity activity) {
        injectIdentitySuccessMembers(activity);
    }

    /**
     * Wraps the AppComponent's push service in a new MessagePresenter on every call, so no two
     * injections share a presenter; a null push service throws a NullPointerException with the
     * given message before the presenter is constructed.
     */
    private MessagePresenter provideHelper() {
        return new MessagePresenter(Preconditions.checkNotNull(
                component.getPushService(),
                "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Sets the five base-activity fields that every helper in this class sets. Each value is
     * fetched from AppComponent, null-checked, then stored on the instance. A null from any getter
     * throws a NullPointerException at that step, so fields set before it keep their values and
     * fields after it are never assigned.
     */
    private CheckUpgradeActivity injectCheckUpgradeMembers(
            CheckUpgradeActivity instance) {
        // The five base setters run in this fixed order in every helper. For example, if
        // getAccountManager returns null, the activity-stack and app-initializer fields are
        // already set while the preferences and data-manager fields are not.
        BaseActivity_MembersInjector.injectActivityStack(
                instance,
                Preconditions.checkNotNull(
                        component.getConfig(),
                        "Cannot return null from a non-@Nullable component method"));
        // If getAppUtils returns null, the call fails before the account manager is even fetched.
        BaseActivity_MembersInjector.injectAppInitializer(
                instance,
                Preconditions.checkNotNull(
                        component.getAppUtils(),
                        "Cannot return null from a non-@Nullable component method"));
        BaseActivity_MembersInjector.injectAccountManager(
                instance,
                Preconditions.checkNotNull(
                        component.getAccountManager(),
                        "Cannot return null from a non-@Nullable component method"));
        // The preferences slot is filled from getCache and the data-manager slot from
        // getPreferences. These getter-to-setter pairings are repeated in each of the ten helpers,
        // so any change to one pairing has to be mirrored in all of them.
        BaseActivity_MembersInjector.injectPreferences(
                instance,
                Preconditions.checkNotNull(
                        component.getCache(),
                        "Cannot return null from a non-@Nullable component method"));
        BaseActivity_MembersInjector.injectDataManager(
                instance,
                Preconditions.checkNotNull(
                        component.getPreferences(),
                        "Cannot return null from a non-@Nullable component method"));

        // Hands back the very instance it received.
        return instance;
    }

    /**
     * Same base wiring as the upgrade screen; this screen has no fields of its own to inject.
     */
    private CustomManagerShowActivity injectCustomManagerShowMembers(
            CustomManagerShowActivity instance) {
        BaseActivity_MembersInjector.injectActivityStack(
                instance,
                Preconditions.checkNotNull(
                        component.getConfig(),
                        "Cannot return null from a non-@Nullable component method"));
        BaseActivity_MembersInjector.injectAppInitializer(
                instance,
                Preconditions.checkNotNull(
                        component.getAppUtils(),
                        "Cannot return null from a non-@Nullable component method"));
        BaseActivity_MembersInjector.injectAccountManager(
                instance,
                Preconditions.checkNotNull(
                        component.getAccountManager(),
                        "Cannot return null from a non-@Nullable component method"));
        BaseActivity_MembersInjector.injectPreferences(
                instance,
                Preconditions.checkNotNull(
                        component.getCache(),
                        "Cannot return null from a non-@Nullable component method"));
        BaseActivity_MembersInjector.injectDataManager(
                instance,
                Preconditions.checkNotNull(
                        component.getPreferences(),
                        "Cannot return null from a non-@Nullable component method"));

        return instance;
    }

    /**
     * Base-only wiring. No helper calls a shared routine, so any change to the base setter list
     * must be repeated in each helper.
     */
    private FamilySignSuccessActivity injectFamilySignSuccessMembers(
            FamilySignSuccessActivity instance) {
        BaseActivity_MembersInjector.injectActivityStack(
                instance,
                Preconditions.checkNotNull(
                        component.getConfig(),
                        "Cannot return null from a non-@Nullable component method"));
        BaseActivity_MembersInjector.injectAppInitializer(
                instance,
                Preconditions.checkNotNull(
                        component.getAppUtils(),
                        "Cannot return null from a non-@Nullable component method"));
        BaseActivity_MembersInjector.injectAccountManager(
                instance,
                Preconditions.checkNotNull(
                        component.getAccountManager(),
                        "Cannot return null from a non-@Nullable component method"));
        BaseActivity_MembersInjector.injectPreferences(
                instance,
                Preconditions.checkNotNull(
                        component.getCache(),
                        "Cannot return null from a non-@Nullable component method"));
        BaseActivity_MembersInjector.injectDataManager(
                instance,
                Preconditions.checkNotNull(
                        component.getPreferences(),
                        "Cannot return null from a non-@Nullable component method"));

        return instance;
    }

    /**
     * Base-only wiring. Each call fetches fresh values from AppComponent instead of reusing
     * earlier ones, so what the activity holds depends on what the getters return at injection
     * time.
     */
    private HtmlActivity injectHtmlMembers(HtmlActivity instance) {
        BaseActivity_MembersInjector.injectActivityStack(
                instance,
                Preconditions.checkNotNull(
                        component.getConfig(),
                        "Cannot return null from a non-@Nullable component method"));
        BaseActivity_MembersInjector.injectAppInitializer(
                instance,
                Preconditions.checkNotNull(
                        component.getAppUtils(),
                        "Cannot return null from a non-@Nullable component method"));
        BaseActivity_MembersInjector.injectAccountManager(
                instance,
                Preconditions.checkNotNull(
                        component.getAccountManager(),
                        "Cannot return null from a non-@Nullable component method"));
        BaseActivity_MembersInjector.injectPreferences(
                instance,
                Preconditions.checkNotNull(
                        component.getCache(),
                        "Cannot return null from a non-@Nullable component method"));
        BaseActivity_MembersInjector.injectDataManager(
                instance,
                Preconditions.checkNotNull(
                        component.getPreferences(),
                        "Cannot return null from a non-@Nullable component method"));

        return instance;
    }

    /**
     * Base-only wiring, identical step for step to the helpers above.
     */
    private IdentitySuccessActivity injectIdentitySuccessMembers(
            IdentitySuccessActivity instance) {
        BaseActivity_MembersInjector.injectActivityStack(
                instance,
                Preconditions.checkNotNull(
                        component.getConfig(),
                        "Cannot return null from a non-@Nullable component method"));
        BaseActivity_MembersInjector.injectAppInitializer(
                instance,
                Preconditions.checkNotNull(
                        component.getAppUtils(),
                        "Cannot return null from a non-@Nullable component method"));
        BaseActivity_MembersInjector.injectAccountManager(
                instance,
                Preconditions.checkNotNull(
                        component.getAccountManager(),
                        "Cannot return null from a non-@Nullable component method"));
        BaseActivity_MembersInjector.injectPreferences(
                instance,
                Preconditions.checkNotNull(
                        component.getCache(),
                        "Cannot return null from a non-@Nullable component method"));
        BaseActivity_MembersInjector.injectDataManager(
                instance,
                Preconditions.checkNotNull(
                        component.getPreferences(),
                        "Cannot return null from a non-@Nullable component method"));

        return instance;
    }

    /**
     * Base-only wiring; the message detail screen receives no presenter, image loader or push
     * manager, unlike the message list below.
     */
    private MessageDetailActivity injectMessageDetailMembers(
            MessageDetailActivity instance) {
        BaseActivity_MembersInjector.injectActivityStack(
                instance,
                Preconditions.checkNotNull(
                        component.getConfig(),
                        "Cannot return null from a non-@Nullable component method"));
        BaseActivity_MembersInjector.injectAppInitializer(
                instance,
                Preconditions.checkNotNull(
                        component.getAppUtils(),
                        "Cannot return null from a non-@Nullable component method"));
        BaseActivity_MembersInjector.injectAccountManager(
                instance,
                Preconditions.checkNotNull(
                        component.getAccountManager(),
                        "Cannot return null from a non-@Nullable component method"));
        BaseActivity_MembersInjector.injectPreferences(
                instance,
                Preconditions.checkNotNull(
                        component.getCache(),
                        "Cannot return null from a non-@Nullable component method"));
        BaseActivity_MembersInjector.injectDataManager(
                instance,
                Preconditions.checkNotNull(
                        component.getPreferences(),
                        "Cannot return null from a non-@Nullable component method"));

        return instance;
    }

    /**
     * Sets the five base fields, then three list-specific ones: a new presenter, the image loader
     * and the push manager. Base fields always go first, so a null from getPicasso or
     * getPushManager fails only after the base fields and the presenter are already set.
     */
    private MessagegListActivity injectMessageListMembers(
            MessagegListActivity instance) {
        BaseActivity_MembersInjector.injectActivityStack(
                instance,
                Preconditions.checkNotNull(
                        component.getConfig(),
                        "Cannot return null from a non-@Nullable component method"));
        BaseActivity_MembersInjector.injectAppInitializer(
                instance,
                Preconditions.checkNotNull(
                        component.getAppUtils(),
                        "Cannot return null from a non-@Nullable component method"));
        BaseActivity_MembersInjector.injectAccountManager(
                instance,
                Preconditions.checkNotNull(
                        component.getAccountManager(),
                        "Cannot return null from a non-@Nullable component method"));
        BaseActivity_MembersInjector.injectPreferences(
                instance,
                Preconditions.checkNotNull(
                        component.getCache(),
                        "Cannot return null from a non-@Nullable component method"));
        BaseActivity_MembersInjector.injectDataManager(
                instance,
                Preconditions.checkNotNull(
                        component.getPreferences(),
                        "Cannot return null from a non-@Nullable component method"));
        // provideHelper runs on every call, so a second injection of this activity gets a
        // different MessagePresenter than the first.
        MessagegListActivityMembersInjector.injectPresenter(instance, this.provideHelper());
        // The image loader comes from AppComponent's getPicasso and is null-checked in the same
        // way as the base values.
        MessagegListActivityMembersInjector.injectImageLoader(
                instance,
                Preconditions.checkNotNull(
                        component.getPicasso(),
                        "Cannot return null from a non-@Nullable component method"));
        // The push manager is set directly on the activity, separately from the push service that
        // the presenter above wraps.
        MessagegListActivityMembersInjector.injectPushService(
                instance,
                Preconditions.checkNotNull(
                        component.getPushManager(),
                        "Cannot return null from a non-@Nullable component method"));

        return instance;
    }

    /**
     * Base-only wiring; its five setters match injectCheckUpgradeMembers exactly.
     */
    private ModifyPhoneActivity injectModifyPhoneMembers(
            ModifyPhoneActivity instance) {
        BaseActivity_MembersInjector.injectActivityStack(
                instance,
                Preconditions.checkNotNull(
                        component.getConfig(),
                        "Cannot return null from a non-@Nullable component method"));
        BaseActivity_MembersInjector.injectAppInitializer(
                instance,
                Preconditions.checkNotNull(
                        component.getAppUtils(),
                        "Cannot return null from a non-@Nullable component method"));
        BaseActivity_MembersInjector.injectAccountManager(
                instance,
                Preconditions.checkNotNull(
                        component.getAccountManager(),
                        "Cannot return null from a non-@Nullable component method"));
        BaseActivity_MembersInjector.injectPreferences(
                instance,
                Preconditions.checkNotNull(
                        component.getCache(),
                        "Cannot return null from a non-@Nullable component method"));
        BaseActivity_MembersInjector.injectDataManager(
                instance,
                Preconditions.checkNotNull(
                        component.getPreferences(),
                        "Cannot return null from a non-@Nullable component method"));

        return instance;
    }

    /**
     * Runs the five base setters, then one screen-specific setter for the presenter field.
     */
    private PasswdSettingActivity injectPasswdSettingMembers(
            PasswdSettingActivity instance) {
        BaseActivity_MembersInjector.injectActivityStack(
                instance,
                Preconditions.checkNotNull(
                        component.getConfig(),
                        "Cannot return null from a non-@Nullable component method"));
        BaseActivity_MembersInjector.injectAppInitializer(
                instance,
                Preconditions.checkNotNull(
                        component.getAppUtils(),
                        "Cannot return null from a non-@Nullable component method"));
        BaseActivity_MembersInjector.injectAccountManager(
                instance,
                Preconditions.checkNotNull(
                        component.getAccountManager(),
                        "Cannot return null from a non-@Nullable component method"));
        BaseActivity_MembersInjector.injectPreferences(
                instance,
                Preconditions.checkNotNull(
                        component.getCache(),
                        "Cannot return null from a non-@Nullable component method"));
        BaseActivity_MembersInjector.injectDataManager(
                instance,
                Preconditions.checkNotNull(
                        component.getPreferences(),
                        "Cannot return null from a non-@Nullable component method"));
        // getCache is called a second time here rather than reusing the value from the base step,
        // so this field holds whatever AppComponent returns on this second call.
        PasswdSettingActivity_MembersInjector.setPresenter(
                instance,
                Preconditions.checkNotNull(
                        component.getCache(),
                        "Cannot return null from a non-@Nullable component method"));

        return instance;
    }

    /**
     * Base-only wiring, the last of the per-screen helpers; it matches injectCheckUpgradeMembers
     * step for step.
     */
    private PointsMallActivity injectPointsMallMembers(
            PointsMallActivity instance) {
        BaseActivity_MembersInjector.injectActivityStack(
                instance,
                Preconditions.checkNotNull(
                        component.getConfig(),
                        "Cannot return null from a non-@Nullable component method"));
        BaseActivity_MembersInjector.injectAppInitializer(
                instance,
                Preconditions.checkNotNull(
                        component.getAppUtils(),
                        "Cannot return null from a non-@Nullable component method"));
        BaseActivity_MembersInjector.injectAccountManager(
                instance,
                Preconditions.checkNotNull(
                        component.getAccountManager(),
                        "Cannot return null from a non-@Nullable component method"));
        BaseActivity_MembersInjector.injectPreferences(
                instance,
                Preconditions.checkNotNull(
                        component.getCache(),
                        "Cannot return null from a non-@Nullable component method"));
        BaseActivity_MembersInjector.injectDataManager(
                instance,
                Preconditions.checkNotNull(
                        component.getPreferences(),
                        "Cannot return null from a non-@Nullable component method"));

        return instance;
    }

    /**
     * Collects the one required dependency; setComponent returns this, so creation reads as
     * builder().setComponent(app).build().
     */
    public static final class ActivityComponentBuilder {
        /**
         * Null until setComponent succeeds; build refuses to proceed while it is still null.
         */
        private AppComponent component;

        /**
         * Private, so builders are handed out only by ActivityComponentImpl.builder().
         */
        private ActivityComponentBuilder() {}

        public ActivityComponentBuilder setComponent(AppComponent component) {

            // A null argument throws a NullPointerException here rather than at build, so the
            // field is either unset or non-null; a second call replaces the earlier component.
            this.component = Preconditions.checkNotNull(component);
            return this;
        }

        /**
         * May be called more than once; each call returns a new component that wraps the same
         * AppComponent.
         */
        public ActivityComponent2 build() {
            // Throws an IllegalStateException naming AppComponent if setComponent was never
            // called.
            Preconditions.checkBuilderRequirement(component, AppComponent.class);
            return new ActivityComponentImpl(component);
        }
    }
}
