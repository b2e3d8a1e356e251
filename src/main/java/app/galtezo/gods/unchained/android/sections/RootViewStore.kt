/*
 * Exposes the injected app store as a ViewModel by delegating every Store member to it, so it
 * survives configuration changes.
 */
package app.galtezo.gods.unchained.android.sections

import androidx.lifecycle.ViewModel

import app.galtezo.gods.unchained.AppAction
import app.galtezo.gods.unchained.AppState

import com.galtezo.mgframework.architecture.Store

import javax.inject.Inject

class RootViewStore @Inject constructor(
  private val store: Store<AppState, AppAction>
) : ViewModel(), Store<AppState, AppAction> by store
