package com.galtezo.mgframework.compose

import android.content.ComponentName
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.test.core.app.ApplicationProvider
import org.junit.rules.TestRule
import org.junit.runner.Description
import org.junit.runners.model.Statement
import org.robolectric.Shadows.shadowOf

/**
 * createAndroidComposeRule<ComponentActivity>() for Robolectric here: the app manifest (there is
 * no manifest merging) does not declare ComponentActivity, so it is added to the package manager
 * before the rule launches it.
 */
class PlainActivityComposeRule : TestRule {
    val compose = createAndroidComposeRule<ComponentActivity>()

    override fun apply(base: Statement, description: Description): Statement {
        val inner = compose.apply(base, description)
        return object : Statement() {
            override fun evaluate() {
                val context = ApplicationProvider.getApplicationContext<android.app.Application>()
                shadowOf(context.packageManager)
                    .addActivityIfNotPresent(ComponentName(context, ComponentActivity::class.java))
                inner.evaluate()
            }
        }
    }
}
