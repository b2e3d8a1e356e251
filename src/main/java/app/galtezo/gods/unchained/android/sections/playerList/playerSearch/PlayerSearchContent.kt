/*
 * Draws the player search screen as a column holding a back top bar, a single-line query field
 * bound to the store, and a help line. The store owns the query text, so both the field and the
 * help line are redrawn from store.state. The keyboard's search key only hides the keyboard and
 * clears focus. No store action is sent for that key, so any search has to come from query
 * changes.
 */
package app.galtezo.gods.unchained.android.sections.playerList.playerSearch

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import app.galtezo.gods.unchained.android.modules.compose.getStringResource
import app.galtezo.gods.unchained.common.resources.MR
import app.galtezo.gods.unchained.player.list.SearchPlayerAction
import app.galtezo.gods.unchained.player.list.SearchPlayerState

import com.galtezo.mgframework.compose.architecture.ViewStore
import com.galtezo.mgframework.compose.designSystem.bindeable.BasicTextField
import com.galtezo.mgframework.compose.designSystem.components.topbars.BackTitleTopBar
import com.galtezo.mgframework.compose.designSystem.tokens.GaltezoColors
import com.galtezo.mgframework.compose.designSystem.tokens.xsRegularBody
import com.galtezo.mgframework.compose.designSystem.tokens.xxsRegularBody

/**
 * Items sit 10dp apart and are aligned to the start, with 10dp of bottom padding. The caller
 * supplies keyboard and focus, and keyboard may be null.
 */
@Composable
internal fun PlayerSearchContent(
    onNavigateUp: () -> Unit,
    store: ViewStore<SearchPlayerState, SearchPlayerAction>,
    keyboard: SoftwareKeyboardController?,
    focus: FocusManager
) = Column(
    verticalArrangement = Arrangement.spacedBy(10.dp),
    horizontalAlignment = Alignment.Start,
    modifier = Modifier.padding(bottom = 10.dp)
) {

    // The title comes from the shared MR string resources, and onBack passes straight through to
    // onNavigateUp.
    BackTitleTopBar(
        title = getStringResource(MR.strings.playerList_SearchPlayers_Title),
        onBack = onNavigateUp
    )

    // The field shows state.query and reports each edit through SearchPlayerAction::QueryChanged.
    // The decoration box draws only the inner field, so there is no placeholder or border.
    BasicTextField(
        binding = store.binding(SearchPlayerState::query, SearchPlayerAction::QueryChanged),
        textStyle = MaterialTheme.typography.xsRegularBody.copy(color = Color.White),
        keyboardActions = KeyboardActions {
            // This lambda handles every IME action, although the options only ask for Search. The
            // ?. call skips hiding when keyboard is null, but focus is still cleared.
            keyboard?.hide()
            // Drops focus from the field, so typing again needs a new tap on it.
            focus.clearFocus()
        },
        keyboardOptions = KeyboardOptions.Default.copy(imeAction = ImeAction.Search),
        singleLine = true,
        cursorBrush = SolidColor(Color.White),
        decorationBox = { innerTextField -> innerTextField() }
    )

    // Help text is only shown while nothing has been typed
    if (store.state.query.isEmpty()) Text(
        text = getStringResource(MR.strings.playerList_SearchPlayers_Help),
        textAlign = TextAlign.Center,
        color = GaltezoColors.neutral30,
        style = MaterialTheme.typography.xxsRegularBody,
        modifier = Modifier.padding(horizontal = 16.dp)
    )

}
