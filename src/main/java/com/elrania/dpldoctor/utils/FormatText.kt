/*
 * Uses the default locale's symbols: in a US-style locale, 1234.5 gives 1234.50, or $1,234.50 with
 * grouping.
 */
package com.elrania.dpldoctor.utils

import java.text.DecimalFormat

object FormatText {
    fun twoDecimal(value: Float): String = DecimalFormat("0.00").format(value)

    fun decimalFormat(value: Float): String = DecimalFormat("$#,##0.00").format(value)
}
