/*
 * Renders an error view with strings and an image from the shared MR resources under a plain
 * activity, and loads a bundled font, showing these resources resolve from the packaged build.
 */
package app.galtezo.gods.unchained.android.modules.compose

import androidx.compose.material.Text
import androidx.compose.ui.test.onNodeWithText
import app.galtezo.gods.unchained.common.resources.MR
import com.galtezo.mgframework.compose.PlainActivityComposeRule
import org.junit.Assert.assertNotNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ResourcesTest {
    @get:Rule val rule = PlainActivityComposeRule()

    @Test
    fun mrStringsImagesAndFontLoadFromThePackagedResources() {
        // GenericErrorView paints MR.images.meteorite_error; the strings come through both helpers.
        rule.compose.setContent {
            // The string takes one argument, which the test then expects inside the rendered
            // sentence.
            GenericErrorView(MR.strings.playerList_RemoveFromFavoritesSnackbar.getStringResource("Ann")) {
                Text(getStringResource(MR.strings.tryAgain))
            }
        }
        rule.compose.onNodeWithText("Ann removed from favorites.").assertExists()
        rule.compose.onNodeWithText("Try again").assertExists()
        // The typeface is read through the activity's context; null would mean the font was not
        // found.
        assertNotNull(MR.fonts.Poppins.bold.getTypeface(rule.compose.activity))
    }
}
