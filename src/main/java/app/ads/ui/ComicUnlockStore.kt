/*
 * Saves a flag for each comic in the private "comics" preferences file, under
 * "list_comics_<index>", where the index is the comic's position in ComicData.comics. It also
 * saves, under "size_comics", the list size seen at the last setup. initDefaults has to run before
 * the flags are read, because a missing flag reads as locked.
 */
package app.ads.ui

import android.content.Context

class ComicUnlockStore(context: Context) {

    private val preferences = context.getSharedPreferences(
        "comics", Context.MODE_PRIVATE
    )

    private val comicCount = ComicData.comics.size

    // First run unlocks the first ten comics; comics added since the last run start locked.
    fun initDefaults() {

        val currentSize = preferences.getInt("size_comics", 0)

        preferences.edit()?.apply {

            if (currentSize == 0) {

                for (id in 0 until comicCount) {
                    putBoolean(
                        "list_comics_$id",
                        id < 10
                    )
                }

            } else if (currentSize in 1 until comicCount) {

                // With a saved size of 40 and 46 comics, this writes false for ids 40 to 45 and
                // leaves earlier flags alone. A saved size at or above the current count skips
                // both branches.
                for (id in currentSize until comicCount) {
                    putBoolean("list_comics_$id", false)
                }

            }

            putInt("size_comics", comicCount)

            apply()
        }
    }

    /**
     * The id goes into the key as given, so it must be the decimal list index, such as "0" for the
     * first comic.
     */
    fun unlock(comicId: String) {
        preferences.edit()?.apply {
            putBoolean("list_comics_$comicId", true)
            apply()
        }
    }

    fun unlockAll() {
        preferences.edit()?.apply {
            for (id in 0 until comicCount) {
                putBoolean("list_comics_$id", true)
            }
            putInt("size_comics", comicCount)
            apply()
        }
    }

    fun isUnlocked(comicId: String): Boolean {
        return preferences.getBoolean("list_comics_$comicId", false)
    }

    fun getUnlockStates(): List<Boolean> {
        return buildList {
            for (id in 0 until comicCount) {
                add(preferences.getBoolean("list_comics_$id", false))
            }
        }
    }
}
