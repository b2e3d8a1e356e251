/*
 * Turns a tab index into a SetNavigation action through constructor-reference delegation.
 */
package app.galtezo.gods.unchained.android.sections.playerList.playerDetail

import app.galtezo.gods.unchained.player.PlayerDetailAction

internal object PlayerDetailSetTab : (Int) -> PlayerDetailAction by PlayerDetailAction::SetNavigation
