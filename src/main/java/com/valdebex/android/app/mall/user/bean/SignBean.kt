/*
 * Looks up a drawable resource id for a day index through a fixed table of eight entries.
 */
package com.valdebex.android.app.mall.user.bean

import com.valdebex.android.R

object SignBean {
    private val dayResource = mapOf(
        0 to R.drawable.ic_sign_day_j0,
        1 to R.drawable.ic_sign_day_j1,
        2 to R.drawable.ic_sign_day_j2,
        3 to R.drawable.ic_sign_day_j3,
        4 to R.drawable.ic_sign_day_j4,
        5 to R.drawable.ic_sign_day_j5,
        6 to R.drawable.ic_sign_day_j6,
        7 to R.drawable.ic_sign_day_j7
    )

    /**
     * Returns null for any day outside 0 through 7.
     */
    fun getDayImg(day: Int): Int? = dayResource[day]
}
