/*
 * Handles the keyboard Done action by hiding the software keyboard and then clearing focus from
 * the text field.
 */
package app.galtezo.gods.unchained.android.sections.cardGallery

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.SoftwareKeyboardController

private class KeyboardDoneAction(
    private val keyboard: SoftwareKeyboardController?,
    private val focus: FocusManager
) : (KeyboardActionScope) -> Unit {

    override operator fun invoke(scope: KeyboardActionScope) {
        // The controller may be null. In that case, only focus is cleared.
        keyboard?.hide()
        focus.clearFocus()
    }
}
