/*
 * Declares a single callback that receives its arguments as a string-keyed map.
 */
package com.valdebex.android.v

import java.util.HashMap

interface ItemCallBack {
    fun call(args: HashMap<String, Any>)
}
