/*
 * Subcomponent under ProfileScope that fills the injected members of PapersActivity and
 * ContactsActivity. It uses ActivityModule's bindings together with those of whichever parent
 * creates it.
 */
package com.prireno.crtrust.di.component;

import com.prireno.crtrust.di.module.ActivityModule;
import com.prireno.crtrust.di.scope.ProfileScope;
import com.prireno.crtrust.ui.loan.PapersActivity;
import com.prireno.crtrust.ui.personal.ContactsActivity;

import dagger.Subcomponent;

/**
 * 个人信息Activity Component /联系人业务Activity Components
 */
@ProfileScope
@Subcomponent(modules = ActivityModule.class)
public interface ProfileComponent {

	void injectPapers(PapersActivity papersActivity);

	void injectContacts(ContactsActivity contactsActivity);
}
