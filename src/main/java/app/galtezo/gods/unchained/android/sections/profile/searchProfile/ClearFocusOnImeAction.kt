package app.galtezo.gods.unchained.android.sections.profile.searchProfile

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.SoftwareKeyboardController

internal class ClearFocusOnImeAction(
    private val keyboard: SoftwareKeyboardController?,
    private val focus: FocusManager,
) : (KeyboardActionScope) -> Unit {
    override fun invoke(scope: KeyboardActionScope) {
        // The controller may be null; then only focus is cleared.
        keyboard?.hide()
        // The scope is ignored; any IME action just dismisses keyboard and focus.
        focus.clearFocus()
    }
}
