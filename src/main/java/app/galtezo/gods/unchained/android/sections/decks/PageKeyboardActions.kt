package app.galtezo.gods.unchained.android.sections.decks

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.SoftwareKeyboardController

/**
 * Create keyboard actions from controller and focus
 * 
 * @param keyboardController keyboard controller to use in actions
 * @param focusManager focus manager to use in actions
 * 
 * @return keyboard actions
 */
internal fun pageKeyboardActions(
    keyboardController: SoftwareKeyboardController?,
    focusManager: FocusManager
): (KeyboardActionScope.() -> Unit) = {
            //  Hide keyboard
            keyboardController?.hide()
            focusManager.clearFocus()
        }
