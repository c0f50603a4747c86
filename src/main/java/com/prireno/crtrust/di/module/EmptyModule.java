/*
 * A Dagger module with no bindings; installing it adds nothing.
 */
package com.prireno.crtrust.di.module;

import dagger.Module;

@Module
public class EmptyModule {
}
