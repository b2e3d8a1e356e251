package com.galtezo.mgframework.compose.designSystem.tokens

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import com.galtezo.mgframework.compose.designSystem.R

/**
 * Only the bold weight ships, so other weights of this family are synthesised from it.
 */
val poppins = FontFamily(Font(R.font.poppins_bold, FontWeight.Bold))
