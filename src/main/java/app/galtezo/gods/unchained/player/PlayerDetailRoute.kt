/*
 * Two player detail tabs with fixed positions: MatchStats is 0, Winrate is 1.
 */
package app.galtezo.gods.unchained.player

sealed class PlayerDetailRoute {
	object MatchStats : PlayerDetailRoute()
	object Winrate : PlayerDetailRoute()

	val index: Int
		get() = when (this) {
			MatchStats -> 0
			Winrate -> 1
		}
}
