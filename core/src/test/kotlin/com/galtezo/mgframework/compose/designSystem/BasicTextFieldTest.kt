/*
 * Checks that the bindeable BasicTextField sends typed text through its binding into a Store whose
 * reducer replaces the String state with each String action.
 */
package com.galtezo.mgframework.compose.designSystem

import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.performTextInput
import com.galtezo.mgframework.architecture.Reducer
import com.galtezo.mgframework.architecture.Store
import com.galtezo.mgframework.compose.PlainActivityComposeRule
import com.galtezo.mgframework.compose.architecture.WithViewStore
import com.galtezo.mgframework.compose.designSystem.bindeable.BasicTextField
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class BasicTextFieldTest {
    @get:Rule val rule = PlainActivityComposeRule()

    @Test
    fun typingSendsTheTextThroughTheBinding() {
        // The reducer ignores the old state, so the state is always the last text sent.
        val store = Store("", Reducer<String, String, Unit> { _, query, _ -> query.withNoEffect() }, Unit)
        rule.compose.setContent {
            // Both lambdas given to binding are identity, so the field shows the state and sends
            // the typed text as it is.
            WithViewStore(store) { BasicTextField(binding = binding({ it }, { it })) }
        }
        rule.compose.onNode(hasSetTextAction()).performTextInput("Ann")
        // runOnIdle runs the check after Compose has handled the input.
        rule.compose.runOnIdle { assertEquals("Ann", store.currentState) }
    }
}
