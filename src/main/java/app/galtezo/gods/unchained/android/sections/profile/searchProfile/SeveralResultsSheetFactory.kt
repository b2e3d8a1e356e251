/*
 * Creates a new SeveralResultsInfoSheet Voyager screen on every call.
 */
package app.galtezo.gods.unchained.android.sections.profile.searchProfile

import cafe.adriel.voyager.core.screen.Screen

internal val severalResultsSheetFactory: () -> Screen = ::SeveralResultsInfoSheet
