/*
 * Callback that opens the comic reader at a given position.
 */
package app.ads.ui

interface ComicsOpenListener {
    fun onOpenComics(position: Int)
}
