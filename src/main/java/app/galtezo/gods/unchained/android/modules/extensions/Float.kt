package app.galtezo.gods.unchained.android.modules.extensions

import java.math.BigDecimal

/**
 * Converts the float to a plain string.
 */
fun Float.toPlainString(): String {
    // Parsing toString() avoids binary noise: 1.0E-5f gives "0.000010"; NaN or Infinity throws.
    return BigDecimal(this.toString()).toPlainString()
}
