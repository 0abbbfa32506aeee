// Stand-in for the ads library's observeChanges helper: observes a LiveData with a plain function.
package app.ads.util

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

fun <T> LiveData<T>.observeChanges(owner: LifecycleOwner, action: (T) -> Unit) {
    observe(owner, Observer { action(it) })
}
