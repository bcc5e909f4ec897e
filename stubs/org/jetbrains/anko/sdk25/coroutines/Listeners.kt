// Stand-in for Anko's sdk25 coroutine listeners: onClick runs the handler on the main thread
// (no coroutine library is on the class path).
package org.jetbrains.anko.sdk25.coroutines

import android.view.View

fun View.onClick(handler: (v: View?) -> Unit) {
    setOnClickListener { v -> handler(v) }
}
