/*
 * Callback the comic reader uses to return to the book.
 */
package app.ads.ui

interface ComicsBackListener {
    fun onBackToBook()
}
