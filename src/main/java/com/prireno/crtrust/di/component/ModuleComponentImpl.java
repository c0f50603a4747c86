/*
 * Builds ModuleComponent instances through a nested builder that needs an AppComponent before
 * build succeeds; the resulting component exposes no methods.
 */
package com.prireno.crtrust.di.component;

import dagger.internal.Preconditions;

import com.prireno.crtrust.di.module.EmptyModule;

public final class ModuleComponentImpl implements ModuleComponent {

    private ModuleComponentImpl(AppComponent component) {

    }

    public static ModuleComponentImpl.ModuleComponentBuilder builder() {

        return new ModuleComponentImpl.ModuleComponentBuilder();
    }

    /**
     * setComponent must be called before build; its setters return this so calls can chain.
     */
    public static final class ModuleComponentBuilder {
        private AppComponent component;

        private ModuleComponentBuilder() {
        }

        @Deprecated
        public ModuleComponentImpl.ModuleComponentBuilder setModule(EmptyModule module) {

            Preconditions.checkNotNull(module);
            return this;
        }

        public ModuleComponentImpl.ModuleComponentBuilder setComponent(AppComponent component) {
            // A null argument throws at once rather than at build.
            this.component = Preconditions.checkNotNull(component);
            return this;
        }

        public ModuleComponent build() {
            // Throws an IllegalStateException naming AppComponent if setComponent was never
            // called.
            Preconditions.checkBuilderRequirement(component, AppComponent.class);
            return new ModuleComponentImpl(component);
        }
    }
}
