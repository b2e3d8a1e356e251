package com.galtezo.mgframework.compose.designSystem.tokens

import androidx.compose.material.Colors
import androidx.compose.ui.graphics.Color

// Status colours Material's Colors lacks, read as MaterialTheme.colors.<name>.
val Colors.info: Color get() = GaltezoColors.info
val Colors.success: Color get() = GaltezoColors.success
val Colors.warning: Color get() = Color(0xFFF7C856)
