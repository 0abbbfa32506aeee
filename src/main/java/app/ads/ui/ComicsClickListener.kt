/*
 * Callbacks linking grid taps, the unlock dialog and the rewarded ad, each carrying a comic
 * position.
 */
package app.ads.ui

interface ComicsClickListener {
    fun onComicsClicked(position: Int)
    fun onUnlockRequested(position: Int)
    fun onRewardedAdRequested(position: Int)
    fun onComicUnlocked(position: Int)
}
