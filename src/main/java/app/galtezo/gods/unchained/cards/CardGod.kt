/*
 * Lists the seven gods; card colors, icons and labels map each one.
 */
package app.galtezo.gods.unchained.cards

enum class CardGod {
    Nature, Death, Magic, War, Light, Deception, Neutral
}
