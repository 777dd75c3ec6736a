/*
 * Converts Int or Float values between dp and px through ConvertUtils; a receiver of any other
 * type yields 0.
 */
package be.weltedex.utils.extensions

import com.blankj.utilcode.util.ConvertUtils

fun Any.dp2px(): Int {
    return when (this) {
        is Int -> ConvertUtils.dp2px(this.toFloat())
        is Float -> ConvertUtils.dp2px(this)
        else -> 0
    }
}

fun Any.px2dp(): Int {
    return when (this) {
        is Int -> ConvertUtils.px2dp(this.toFloat())
        is Float -> ConvertUtils.px2dp(this)
        else -> 0
    }
}
