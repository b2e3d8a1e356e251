/*
 * A no-argument action that hides the bottom sheet by delegating to the navigator's hide.
 */
package app.galtezo.gods.unchained.android.sections.decks.detail

import com.galtezo.mgframework.compose.navigation.BottomSheetNavigator

internal class HideBottomSheet(
    private val bottomSheetNavigator: BottomSheetNavigator,
) : () -> Unit by bottomSheetNavigator::hide
