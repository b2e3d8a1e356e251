/*
 * Declares an empty Dagger module object that provides no bindings.
 */
package app.galtezo.gods.unchained.android.modules.di

import dagger.Module

@Module
object ActivityModule
