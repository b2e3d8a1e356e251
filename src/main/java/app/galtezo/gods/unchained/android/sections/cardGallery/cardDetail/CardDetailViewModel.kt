/*
 * A Hilt view model that only holds the injected AnalyticsTracker. The tracker is public so
 * TapToBuyCardAction can send events through it.
 */
package app.galtezo.gods.unchained.android.sections.cardGallery.cardDetail

import androidx.lifecycle.ViewModel
import com.galtezo.mgframework.meta.analytics.core.AnalyticsTracker
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class CardDetailViewModel @Inject constructor(
    val analyticsTracker: AnalyticsTracker
) : ViewModel()
