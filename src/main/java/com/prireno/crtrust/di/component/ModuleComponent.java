/*
 * Declares a methodless AppComponent-dependent component under the ServiceScope annotation, with
 * EmptyModule installed.
 */
package com.prireno.crtrust.di.component;

import dagger.Component;

import com.prireno.crtrust.di.module.EmptyModule;
import com.prireno.crtrust.di.scope.ServiceScope;

@Component(
        dependencies = {AppComponent.class},
        modules = {EmptyModule.class}
)
@ServiceScope
public interface ModuleComponent {
}
