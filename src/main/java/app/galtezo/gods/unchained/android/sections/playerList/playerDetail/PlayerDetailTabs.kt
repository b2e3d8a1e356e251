/*
 * Draws the two tab headers of the player detail screen from one shared Int binding. A click
 * writes the tab's index into the binding, and each tab reads it back to choose its selected state
 * and text colour. Index 0 matches the matches page and 1 the winrates page in
 * PlayerDetailPagerPage.
 */
package app.galtezo.gods.unchained.android.sections.playerList.playerDetail

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Tab
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

import app.galtezo.gods.unchained.android.modules.compose.getStringResource
import app.galtezo.gods.unchained.common.resources.MR

import com.galtezo.mgframework.compose.architecture.Binding
import com.galtezo.mgframework.compose.designSystem.tokens.GaltezoColors
import com.galtezo.mgframework.compose.designSystem.tokens.xsBoldBody

/**
 * Emits two bare Tab composables with no container, so they are laid out by whatever row the
 * caller places them in.
 */
@Composable
internal fun PlayerDetailTabs(tabRouteBinding: Binding<Int>) {
    // The selected flag and the white-versus-neutral30 text colour both test value == 0. A binding
    // value other than 0 or 1 would leave both tabs unselected and grey.
    Tab(
        selected = tabRouteBinding.value == 0,
        onClick = { tabRouteBinding.value = 0 },
        text = {
            Text(
                text = MR.strings.playerDetail_MatchStats.getStringResource(),
                color = if (tabRouteBinding.value == 0) Color.White else GaltezoColors.neutral30,
                style = MaterialTheme.typography.xsBoldBody
            )
        })

    // Mirrors the first tab for index 1, so the two tabs can never both be shown as selected.
    Tab(
        selected = tabRouteBinding.value == 1,
        onClick = { tabRouteBinding.value = 1 },
        text = {
            Text(
                text = MR.strings.playerDetail_Winrate.getStringResource(),
                color = if (tabRouteBinding.value == 1) Color.White else GaltezoColors.neutral30,
                style = MaterialTheme.typography.xsBoldBody
            )
        })
}
