/*
 * Resolves theme attributes to colour ints.
 */
package com.talvovan.speedtestx.superguageview

import android.content.Context
import android.util.TypedValue
import androidx.core.content.ContextCompat

/** The colour the theme gives [attr] (a colour value or a colour resource). */
fun Context.colorFromAttr(attr: Int): Int {
    val value = TypedValue()
    theme.resolveAttribute(attr, value, true)
    // A resourceId of 0 means data already holds the colour; otherwise the resource is looked up,
    // so theme-aware colours resolve.
    return if (value.resourceId != 0) ContextCompat.getColor(this, value.resourceId) else value.data
}
