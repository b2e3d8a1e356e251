/*
 * Shows a detail screen for one god: its name, image, a tag with indicator icon and id, its
 * description, and a horizontal row of its powers, each of which opens a card detail screen.
 * GodDetailPage is the navigable screen; it passes its god and funnelId to the private Page
 * composable and turns the top bar's back action into a goBack call on the current navigator. Page
 * builds a Scaffold whose content is a single vertically scrolling column. The same funnelId is
 * handed unchanged to every CardDetailPage opened from the power row, and the preview renders Page
 * with fake data.
 */
package app.galtezo.gods.unchained.android.sections.cardGallery.godDetail

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

import app.galtezo.gods.unchained.cards.God
import app.galtezo.gods.unchained.cards.fakes.FakeGodObjectMother

import cafe.adriel.voyager.navigator.LocalNavigator

import com.galtezo.mgframework.compose.architecture.Binding
import com.galtezo.mgframework.compose.navigation.BackNavigationBindingScreen

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import app.galtezo.gods.unchained.android.modules.compose.LocalInnerPadding
import app.galtezo.gods.unchained.android.modules.compose.RemoteImage
import app.galtezo.gods.unchained.android.modules.compose.getStringResource
import app.galtezo.gods.unchained.android.modules.compose.rememberImageResource
import app.galtezo.gods.unchained.android.sections.cardGallery.cardDetail.CardDetailPage
import app.galtezo.gods.unchained.cards.cardGod
import app.galtezo.gods.unchained.cards.color
import app.galtezo.gods.unchained.cards.indicatorIcon
import app.galtezo.gods.unchained.common.resources.MR
import com.galtezo.mgframework.compose.designSystem.GaltezoTheme
import com.galtezo.mgframework.compose.designSystem.components.topbars.BackTitleTopBar
import com.galtezo.mgframework.compose.designSystem.tokens.GaltezoColors
import com.galtezo.mgframework.compose.designSystem.tokens.mHeader
import com.galtezo.mgframework.compose.designSystem.tokens.sRegularBody
import com.galtezo.mgframework.compose.designSystem.tokens.xlHeader
import com.galtezo.mgframework.compose.designSystem.tokens.xxsMediumBody
import com.galtezo.mgframework.compose.navigation.NavigationLink

class GodDetailPage(
    private val god: God,
    private val funnelId: String,
    @Transient private val navBinding: Binding<Boolean>,
) : BackNavigationBindingScreen(navBinding) {
    @Composable
    override fun PageView() {
        // The navigator has to be read here, during composition, because the back lambda below is
        // not composable and cannot read a composition local itself; it may be null.
        val navigator = LocalNavigator.current

        Page(
            god = god,
            funnelId = funnelId,
        ) {
            // Without a navigator in scope there is nothing to go back through.
            navigator?.let { goBack(it) }
        }
    }
}

@Preview
@Composable
fun GodDetailPagePreview() {
    // Uses a fake god, and the back action is a no-op, so pressing back in the preview does
    // nothing.
    Page(FakeGodObjectMother.nature, "") { }
}

@Composable
private fun Page(god: God, funnelId: String, onNavigateUp: () -> Unit) {
    val innerPaddingValues = LocalInnerPadding.current

    // Only the bottom padding is applied, at line 189; the padding Scaffold passes to its content
    // is never used.
    Scaffold(
        topBar = {
            BackTitleTopBar(title = "", onBack = onNavigateUp)
        }
    ) { _ ->
        Column(
            modifier = Modifier.verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The top bar is given an empty title, so the god's name appears only here, at the top
            // of the scrolling column.
            Text(
                text = god.name,
                style = MaterialTheme.typography.xlHeader,
                color = Color.White
            )

            // Only the height is fixed at 216dp; the corners are clipped to the theme's large
            // shape.
            RemoteImage(
                imageUrl = god.imageUrl,
                modifier = Modifier
                    .height(216.dp)
                    .clip(MaterialTheme.shapes.large)
            )

            // The background is applied before the padding, so the coloured rounded shape also
            // covers the 8dp and 4dp padding around the icon and label.
            Row(
                modifier = Modifier
                    .background(GaltezoColors.neutral80, shape = MaterialTheme.shapes.small)
                    .padding(horizontal = 8.dp, vertical = 4.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(4.dp),
            ) {
                // The icon is decorative (null content description), since the label next to it
                // carries the meaning.
                Image(
                    painter = rememberImageResource(god.cardGod.indicatorIcon),
                    contentDescription = null,
                    modifier = Modifier.size(16.dp)
                )
                // The first character is upper-cased, so an id such as "sun" would show as "Sun";
                // the tint comes from the god's card colour.
                Text(
                    text = god.id.capitalize(),
                    color = god.cardGod.color,
                    style = MaterialTheme.typography.xxsMediumBody
                )
            }

            // The 16dp bottom padding adds to the column's 16dp item spacing, so the gap before
            // the powers heading is 32dp rather than 16dp.
            Text(
                text = god.description,
                style = MaterialTheme.typography.sRegularBody,
                modifier = Modifier
                    .padding(bottom = 16.dp)
                    .padding(horizontal = 16.dp),
                color = GaltezoColors.neutral10
            )

            // The god's name is passed as the format argument of the localized heading string.
            Text(
                text = getStringResource(MR.strings.godDetail_GodPowers, god.name),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp),
                color = Color.White,
                style = MaterialTheme.typography.mHeader
            )

            // The 8dp content padding insets the first and last cards while still letting scrolled
            // cards reach the row's edges.
            LazyRow(
                modifier = Modifier
                    .fillMaxWidth(),
                contentPadding = PaddingValues(horizontal = 8.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                // Keys must be unique within the row, so two powers sharing an id would make the
                // lazy list fail. Each card opens a CardDetailPage with a constant false binding
                // rather than this screen's own binding.
                items(god.godPowers, key = { it.id }) { power ->
                    NavigationLink(
                        destination = {
                            CardDetailPage(
                                power,
                                funnelId = funnelId,
                                navBinding = Binding.constant(false)
                            )
                        }
                    ) {
                        // Crop fills the fixed 145dp height, trimming whatever part of the image
                        // does not fit its aspect ratio.
                        RemoteImage(
                            imageUrl = power.imageUrl,
                            modifier = Modifier
                                .height(145.dp),
                            contentScale = ContentScale.Crop
                        )
                    }
                }
            }

            // The Scaffold's own content padding is ignored, so this spacer, sized from the bottom
            // padding read at line 87, lets the last row scroll clear of the enclosing container's
            // bottom inset.
            Spacer(modifier = Modifier.height(innerPaddingValues.calculateBottomPadding()))
        }
    }
}
