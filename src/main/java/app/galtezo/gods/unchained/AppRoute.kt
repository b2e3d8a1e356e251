/*
 * Lists the three navigation destinations, as singletons, that SetNavigation can carry.
 */
package app.galtezo.gods.unchained

sealed class AppRoute {
    object PlayerList : AppRoute()
    object CardGallery : AppRoute()
    object Decks : AppRoute()
}
