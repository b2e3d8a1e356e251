/*
 * Renders the profile-linking search screen: a top bar with only a back action, then a centred
 * column with the app icon, a title and the search field. The field's text is bound to the store
 * in both directions through querySelector and changeQueryMapper, and its decoration box is also
 * built from the store. Every IME action goes to one ClearFocusOnImeAction built from the keyboard
 * controller and focus manager. Below the field, store state decides whether a hint that opens a
 * sheet appears and whether a divider is drawn.
 */
package app.galtezo.gods.unchained.android.sections.profile.searchProfile

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import app.galtezo.gods.unchained.android.R
import app.galtezo.gods.unchained.android.modules.compose.getStringResource
import app.galtezo.gods.unchained.common.resources.MR
import app.galtezo.gods.unchained.profile.EmptyProfileAction
import app.galtezo.gods.unchained.profile.EmptyProfileState

import com.galtezo.mgframework.compose.architecture.ViewStore
import com.galtezo.mgframework.compose.designSystem.bindeable.BasicTextField
import com.galtezo.mgframework.compose.designSystem.components.topbars.BackTitleTopBar
import com.galtezo.mgframework.compose.designSystem.tokens.GaltezoColors
import com.galtezo.mgframework.compose.designSystem.tokens.xlHeader
import com.galtezo.mgframework.compose.designSystem.tokens.xsRegularBody
import com.galtezo.mgframework.compose.navigation.SheetLink
import com.galtezo.mgframework.architecture.utils.Resource

/**
 * Holds no UI state of its own and reads everything it shows from store.state during composition.
 * The controller may be null and is passed unchanged to the IME handler.
 */
internal class SearchProfileContent(
    private val onNavigateUp: () -> Unit,
    private val store: ViewStore<EmptyProfileState, EmptyProfileAction>,
    private val controller: SoftwareKeyboardController?,
    private val manager: FocusManager
): @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Column {
            // The title is empty, so the bar offers only the back action, which calls
            // onNavigateUp.
            BackTitleTopBar(
                title = "",
                onBack = onNavigateUp
            )
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.spacedBy(24.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The 56dp box is scaled by 1.6 when drawn, so the icon appears about 90dp wide
                // (56 × 1.6 = 89.6) while layout still reserves only 56dp.
                Image(
                    painter = painterResource(R.mipmap.ic_launcher_foreground),
                    contentDescription = null,
                    modifier = Modifier.size(56.dp).scale(1.6f),
                    contentScale = ContentScale.FillHeight
                )
                // The text comes from the shared MR string resources rather than Android's R. The
                // 16dp side padding keeps centred lines off the screen edges.
                Text(
                    text = getStringResource(resource = MR.strings.linkProfile_Title),
                    modifier = Modifier.padding(horizontal = 16.dp),
                    color = Color.White,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.xlHeader
                )
                // Spaces the field, the hint and the divider 16dp apart, closer than the 24dp
                // spacing used by the outer column.
                Column(
                    verticalArrangement = Arrangement.spacedBy(16.dp),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // Single-line field whose IME button is Search. The binding reads the query
                    // through querySelector and sends edits back through changeQueryMapper.
                    BasicTextField(
                        binding = store.binding(querySelector, changeQueryMapper),
                        textStyle = MaterialTheme.typography.xsRegularBody.copy(color = Color.White),
                        // Same handler for every IME action
                        keyboardActions = KeyboardActions(
                            onAny = ClearFocusOnImeAction(controller, manager)
                        ),
                        keyboardOptions = KeyboardOptions.Default.copy(imeAction = ImeAction.Search),
                        singleLine = true,
                        cursorBrush = SolidColor(Color.White),
                        decorationBox = searchFieldDecorator(store)
                    )
                    // Shown only while the state flag is set. Tapping the hint opens the sheet
                    // made by severalResultsSheetFactory.
                    if (store.state.showSeveralResultsHint) {
                        SheetLink(
                            destination = severalResultsSheetFactory,
                            content = SearchProfileComposables.PageComposables.severalResultsHint
                        )
                    }
                    // Separator below the field once a search has been started
                    if (store.state.results !is Resource.Idle) {
                        // This is a type test rather than an equality check, so every Resource
                        // subtype other than Idle draws the divider.
                        Divider(color = GaltezoColors.neutral70)
                    }
                }
            }
        }
    }
}
