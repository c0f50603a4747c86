/*
 * Declares a Dagger component that depends on AppComponent and has one members-injection method
 * per screen, so each listed activity can receive its shared services after the activity already
 * exists.
 */
package com.prireno.crtrust.di.component;

import dagger.Component;

import com.prireno.crtrust.di.scope.ActivityScope;
import com.prireno.crtrust.ui.family.FamilySignSuccessActivity;
import com.prireno.crtrust.ui.html.HtmlActivity;
import com.prireno.crtrust.ui.keytab.PointsMallActivity;
import com.prireno.crtrust.ui.loan.CustomManagerShowActivity;
import com.prireno.crtrust.ui.loan.IdentitySuccessActivity;
import com.prireno.crtrust.ui.personal.CheckUpgradeActivity;
import com.prireno.crtrust.ui.personal.ModifyPhoneActivity;
import com.prireno.crtrust.ui.personal.PasswdSettingActivity;
import com.prireno.crtrust.ui.push.MessageDetailActivity;
import com.prireno.crtrust.ui.push.MessagegListActivity;

@Component(
        dependencies = {AppComponent.class}
)
@ActivityScope
public interface ActivityComponent2 {

    // Each method takes an activity that is already created and fills its injectable fields in
    // place; it neither creates nor returns the activity.
    void injectModifyPhone(ModifyPhoneActivity activity);

    void injectFamilySignSuccess(FamilySignSuccessActivity activity);

    void injectPasswdSetting(PasswdSettingActivity activity);

    void injectMessageList(MessagegListActivity activity);

    void injectMessageDetail(MessageDetailActivity activity);

    void injectCheckUpgrade(CheckUpgradeActivity activity);

    void injectHtml(HtmlActivity activity);

    void injectCustomManagerShow(CustomManagerShowActivity activity);

    void injectPointsMall(PointsMallActivity activity);

    void injectIdentitySuccess(IdentitySuccessActivity activity);

}
