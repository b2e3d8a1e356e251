/*
 * Checks two navigation helpers under Compose. A SheetLink opens a Screen in a
 * BottomSheetNavigator, and the screen's hide() closes it. A NavigationLink pushes its destination
 * while its Boolean Binding is true; system back pops the destination and sets the binding back to
 * false.
 */
package com.galtezo.mgframework.compose.navigation

import androidx.compose.foundation.clickable
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import cafe.adriel.voyager.core.screen.Screen
import cafe.adriel.voyager.navigator.Navigator
import com.galtezo.mgframework.compose.PlainActivityComposeRule
import com.galtezo.mgframework.compose.architecture.Binding
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class NavigationTest {
    @get:Rule val rule = PlainActivityComposeRule()
    private val compose get() = rule.compose

    private object Sheet : Screen {
        @Composable
        override fun Content() {
            val navigator = LocalBottomSheetNavigator.current
            // Tapping the sheet's text calls hide() on the bottom-sheet navigator from the
            // composition local.
            Text("sheet", Modifier.clickable { navigator.hide() })
        }
    }

    private class Detail(binding: Binding<Boolean>) : BackNavigationBindingScreen(binding) {
        @Composable
        override fun PageView() = Text("detail")
    }

    /**
     * The name List hides Kotlin's List inside this test class.
     */
    private class List(val binding: Binding<Boolean>) : Screen {
        @Composable
        override fun Content() = NavigationLink(binding = binding, destination = ::Detail) { Text("list") }
    }

    @Test
    fun sheetLinkShowsItsSheetAndHideClosesIt() {
        compose.setContent {
            BottomSheetNavigator(scrimColor = Color.Black, shape = RectangleShape, backgroundColor = Color.White) {
                SheetLink(destination = { Sheet }) { Text("open") }
            }
        }
        compose.onNodeWithText("open").performClick()
        compose.onNodeWithText("sheet").assertIsDisplayed().performClick()
        // After the tap, the sheet's text is gone.
        compose.onNodeWithText("sheet").assertDoesNotExist()
    }

    @Test
    fun navigationLinkPushesWhileItsBindingIsSetAndBackClearsIt() {
        val binding = Binding(false)
        compose.setContent { Navigator(List(binding)) }

        // Setting the binding on the UI thread pushes Detail with no click.
        compose.runOnIdle { binding.value = true }
        compose.onNodeWithText("detail").assertIsDisplayed()

        // Goes through the activity's back dispatcher, as a system back press does.
        compose.runOnIdle { compose.activity.onBackPressedDispatcher.onBackPressed() }
        compose.onNodeWithText("list").assertIsDisplayed()
        // Back clears the binding as well as popping the screen.
        assertFalse(binding.value)
    }
}
