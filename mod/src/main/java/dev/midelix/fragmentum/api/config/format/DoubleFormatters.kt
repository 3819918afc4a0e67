package dev.midelix.fragmentum.api.config.format

import net.minecraft.class_2561
import java.math.BigDecimal

object DoubleFormatters {
    /** The number as it is, with no trailing zeros, so whole numbers show as integers. */
    val RAW = DoubleFormatter { class_2561.method_43470(BigDecimal.valueOf(it).stripTrailingZeros().toPlainString()) }
}
