/*
 * Holds the app's fixed comic catalogue and an ad unit id as state shared across the process. Each
 * entry gives two drawable ids and two lists of string resource ids. An entry's position in the
 * list is its identity elsewhere: ComicUnlockStore keys each saved unlock flag by that index and
 * sizes its setup from the list's length. Appending entries is handled by that store, which marks
 * new indices locked. Inserting, reordering or removing entries instead moves saved unlock states
 * onto different comics, because the stored flags follow the index and not the artwork.
 */
package app.ads.ui

import app.ads.R

/**
 * As a Kotlin object, its properties are built once, on first access, and every caller in the
 * process reads the same instances.
 */
object ComicData {

    /**
     * Declared var, so any code can reassign it at runtime, and every later reader of ComicData
     * sees the new value; the initial string is what readers get until such an assignment happens.
     */
    var adUnitId: String = "ca-app-pub-0000000000000000/0000000000"

    /**
     * Read-only list of 46 entries whose index is the comic id, so comics1 is id 0 and the first
     * ten entries, comics1 through comics10, are the ones ComicUnlockStore unlocks on a first run.
     * The third argument goes to a ComicItem constructor parameter that is not stored, so it
     * affects neither ids nor order. Text lists hold zero to eight ids. Entries 6, 7, 10, 39 and
     * 46 pass empty lists, so readers of textEnglish or textTranslate must handle size 0. Every
     * entry shown gives both lists the same length, with the nth ids sharing a suffix.
     */
    val comics: List<ComicItem> = listOf(
        ComicItem(
            R.drawable.comics1, R.drawable.comics1pl, "1",
            listOf(R.string._comics_1), listOf(R.string.comics_1)
        ),
        ComicItem(
            R.drawable.comics2, R.drawable.comics2pl, "2",
            listOf(R.string._comics_2_1, R.string._comics_2_2),
            listOf(R.string.comics_2_1, R.string.comics_2_2)
        ),
        ComicItem(
            R.drawable.comics3, R.drawable.comics3pl, "3",
            listOf(R.string._comics_3), listOf(R.string.comics_3)
        ),
        ComicItem(
            R.drawable.comics4, R.drawable.comics4pl, "4",
            listOf(R.string._comics_4_1, R.string._comics_4_2, R.string._comics_4_3, R.string._comics_4_4),
            listOf(R.string.comics_4_1, R.string.comics_4_2, R.string.comics_4_3, R.string.comics_4_4)
        ),
        ComicItem(
            R.drawable.comics5, R.drawable.comics5pl, "5",
            listOf(R.string._comics_5), listOf(R.string.comics_5)
        ),
        ComicItem(
            R.drawable.comics6, R.drawable.comics6pl, "6", emptyList(), emptyList()
        ),
        ComicItem(
            R.drawable.comics7, R.drawable.comics7pl, "7", emptyList(), emptyList()
        ),
        ComicItem(
            R.drawable.comics8, R.drawable.comics8pl, "9",
            listOf(R.string._comics_8_1, R.string._comics_8_2),
            listOf(R.string.comics_8_1, R.string.comics_8_2)
        ),
        ComicItem(
            R.drawable.comics9, R.drawable.comics9pl, "10",
            listOf(R.string._comics_9_1, R.string._comics_9_2, R.string._comics_9_3),
            listOf(R.string.comics_9_1, R.string.comics_9_2, R.string.comics_9_3)
        ),
        ComicItem(
            R.drawable.comics10, R.drawable.comics10pl, "11", emptyList(), emptyList()
        ),
        ComicItem(
            R.drawable.comics11, R.drawable.comics11pl, "12",
            listOf(R.string._comics_11_1, R.string._comics_11_2, R.string._comics_11_3),
            listOf(R.string.comics_11_1, R.string.comics_11_2, R.string.comics_11_3)
        ),
        ComicItem(
            R.drawable.comics12, R.drawable.comics12pl, "13",
            listOf(R.string._comics_12_1, R.string._comics_12_2),
            listOf(R.string.comics_12_1, R.string.comics_12_2)
        ),
        ComicItem(
            R.drawable.comics13, R.drawable.comics13pl, "14",
            listOf(R.string._comics_13_1, R.string._comics_13_2),
            listOf(R.string.comics_13_1, R.string.comics_13_2)
        ),
        ComicItem(
            R.drawable.comics14, R.drawable.comics14pl, "15",
            listOf(R.string._comics_14_1, R.string._comics_14_2),
            listOf(R.string.comics_14_1, R.string.comics_14_2)
        ),
        ComicItem(
            R.drawable.comics15, R.drawable.comics15pl, "16",
            listOf(
                R.string._comics_15_1,
                R.string._comics_15_2,
                R.string._comics_15_3,
                R.string._comics_15_4,
                R.string._comics_15_5,
                R.string._comics_15_6,
                R.string._comics_15_7,
                R.string._comics_15_8
            ),
            listOf(
                R.string.comics_15_1, R.string.comics_15_2,
                R.string.comics_15_3, R.string.comics_15_4,
                R.string.comics_15_5, R.string.comics_15_6,
                R.string.comics_15_7, R.string.comics_15_8
            )
        ),
        ComicItem(
            R.drawable.comics16, R.drawable.comics16pl, "17",
            listOf(R.string._comics_16_1, R.string._comics_16_2, R.string._comics_16_3),
            listOf(R.string.comics_16_1, R.string.comics_16_2, R.string.comics_16_3)
        ),
        ComicItem(
            R.drawable.comics17, R.drawable.comics17pl, "18",
            listOf(R.string._comics_17_1, R.string._comics_17_2, R.string._comics_17_3, R.string._comics_17_4),
            listOf(R.string.comics_17_1, R.string.comics_17_2, R.string.comics_17_3, R.string.comics_17_4)
        ),
        ComicItem(
            R.drawable.comics18, R.drawable.comics18pl, "19",
            listOf(
                R.string._comics_18_1,
                R.string._comics_18_2,
                R.string._comics_18_3,
                R.string._comics_18_4,
                R.string._comics_18_5,
                R.string._comics_18_6,
                R.string._comics_18_7,
                R.string._comics_18_8
            ),
            listOf(
                R.string.comics_18_1, R.string.comics_18_2,
                R.string.comics_18_3, R.string.comics_18_4,
                R.string.comics_18_5, R.string.comics_18_6,
                R.string.comics_18_7, R.string.comics_18_8
            )
        ),
        ComicItem(
            R.drawable.comics19, R.drawable.comics19pl, "20",
            listOf(R.string._comics_19_1, R.string._comics_19_2, R.string._comics_19_3, R.string._comics_19_4),
            listOf(R.string.comics_19_1, R.string.comics_19_2, R.string.comics_19_3, R.string.comics_19_4)
        ),
        ComicItem(
            R.drawable.comics20, R.drawable.comics20pl, "21",
            listOf(R.string._comics_20_1, R.string._comics_20_2),
            listOf(R.string.comics_20_1, R.string.comics_20_2)
        ),
        ComicItem(
            R.drawable.comics21, R.drawable.comics21pl, "22",
            listOf(R.string._comics_21), listOf(R.string.comics_21)
        ),
        ComicItem(
            R.drawable.comics22, R.drawable.comics22pl, "23",
            listOf(R.string._comics_22), listOf(R.string.comics_22)
        ),
        ComicItem(
            R.drawable.comics23, R.drawable.comics23pl, "24",
            listOf(R.string._comics_23_1, R.string._comics_23_2),
            listOf(R.string.comics_23_1, R.string.comics_23_2)
        ),
        ComicItem(
            R.drawable.comics24, R.drawable.comics24pl, "25",
            listOf(R.string._comics_24_1, R.string._comics_24_2, R.string._comics_24_3, R.string._comics_24_4),
            listOf(R.string.comics_24_1, R.string.comics_24_2, R.string.comics_24_3, R.string.comics_24_4)
        ),
        ComicItem(
            R.drawable.comics25, R.drawable.comics25pl, "3",
            listOf(
                R.string._comics_25_1,
                R.string._comics_25_2,
                R.string._comics_25_3,
                R.string._comics_25_4,
                R.string._comics_25_5,
                R.string._comics_25_6,
                R.string._comics_25_7
            ),
            listOf(
                R.string.comics_25_1, R.string.comics_25_2,
                R.string.comics_25_3, R.string.comics_25_4,
                R.string.comics_25_5, R.string.comics_25_6,
                R.string.comics_25_7
            )
        ),
        ComicItem(
            R.drawable.comics26, R.drawable.comics26pl, "3",
            listOf(R.string._comics_26_1, R.string._comics_26_2, R.string._comics_26_3, R.string._comics_26_4),
            listOf(R.string.comics_26_1, R.string.comics_26_2, R.string.comics_26_3, R.string.comics_26_4)
        ),
        ComicItem(
            R.drawable.comics27, R.drawable.comics27pl, "3",
            listOf(R.string._comics_27_1, R.string._comics_27_2, R.string._comics_27_3),
            listOf(R.string.comics_27_1, R.string.comics_27_2, R.string.comics_27_3)
        ),
        ComicItem(
            R.drawable.comics28, R.drawable.comics28pl, "3",
            listOf(R.string._comics_28_1, R.string._comics_28_2),
            listOf(R.string.comics_28_1, R.string.comics_28_2)
        ),
        ComicItem(
            R.drawable.comics29, R.drawable.comics29pl, "3",
            listOf(R.string._comics_29_1, R.string._comics_29_2, R.string._comics_29_3, R.string._comics_29_4),
            listOf(R.string.comics_29_1, R.string.comics_29_2, R.string.comics_29_3, R.string.comics_29_4)
        ),
        ComicItem(
            R.drawable.comics30, R.drawable.comics30pl, "3",
            listOf(R.string._comics_30), listOf(R.string.comics_30)
        ),
        ComicItem(
            R.drawable.comics31, R.drawable.comics31pl, "3",
            listOf(R.string._comics_31), listOf(R.string.comics_31)
        ),
        ComicItem(
            R.drawable.comics32, R.drawable.comics32pl, "3",
            listOf(R.string._comics_32_1, R.string._comics_32_2, R.string._comics_32_3, R.string._comics_32_4),
            listOf(R.string.comics_32_1, R.string.comics_32_2, R.string.comics_32_3, R.string.comics_32_4)
        ),
        ComicItem(
            R.drawable.comics33, R.drawable.comics33pl, "3",
            listOf(R.string._comics_33_1, R.string._comics_33_2, R.string._comics_33_3, R.string._comics_33_4),
            listOf(R.string.comics_33_1, R.string.comics_33_2, R.string.comics_33_3, R.string.comics_33_4)
        ),
        ComicItem(
            R.drawable.comics34, R.drawable.comics34pl, "3",
            listOf(R.string._comics_34_1, R.string._comics_34_2, R.string._comics_34_3, R.string._comics_34_4),
            listOf(R.string.comics_34_1, R.string.comics_34_2, R.string.comics_34_3, R.string.comics_34_4)
        ),
        ComicItem(
            R.drawable.comics35, R.drawable.comics35pl, "3",
            listOf(R.string._comics_35_1, R.string._comics_35_2, R.string._comics_35_3, R.string._comics_35_4, R.string._comics_35_5, R.string._comics_35_6),
            listOf(R.string.comics_35_1, R.string.comics_35_2, R.string.comics_35_3, R.string.comics_35_4, R.string.comics_35_5, R.string.comics_35_6)
        ),
        ComicItem(
            R.drawable.comics36, R.drawable.comics36pl, "3",
            listOf(R.string._comics_36_1, R.string._comics_36_2, R.string._comics_36_3, R.string._comics_36_4, R.string._comics_36_5, R.string._comics_36_6),
            listOf(R.string.comics_36_1, R.string.comics_36_2, R.string.comics_36_3, R.string.comics_36_4, R.string.comics_36_5, R.string.comics_36_6)
        ),
        ComicItem(
            R.drawable.comics37, R.drawable.comics37pl, "3",
            listOf(R.string._comics_37_1, R.string._comics_37_2, R.string._comics_37_3, R.string._comics_37_4, R.string._comics_37_5, R.string._comics_37_6),
            listOf(R.string.comics_37_1, R.string.comics_37_2, R.string.comics_37_3, R.string.comics_37_4, R.string.comics_37_5, R.string.comics_37_6)
        ),
        ComicItem(
            R.drawable.comics38, R.drawable.comics38pl, "3",
            listOf(R.string._comics_38_1, R.string._comics_38_2, R.string._comics_38_3, R.string._comics_38_4, R.string._comics_38_5, R.string._comics_38_6, R.string._comics_38_7, R.string._comics_38_8),
            listOf(R.string.comics_38_1, R.string.comics_38_2, R.string.comics_38_3, R.string.comics_38_4, R.string.comics_38_5, R.string.comics_38_6, R.string.comics_38_7, R.string.comics_38_8)
        ),
        ComicItem(
            R.drawable.comics39, R.drawable.comics39pl, "3", emptyList(), emptyList()
        ),
        ComicItem(
            R.drawable.comics40, R.drawable.comics40pl, "3",
            listOf(R.string._comics_40_1, R.string._comics_40_2, R.string._comics_40_3),
            listOf(R.string.comics_40_1, R.string.comics_40_2, R.string.comics_40_3)
        ),
        ComicItem(
            R.drawable.comics41, R.drawable.comics41pl, "3",
            listOf(R.string._comics_41), listOf(R.string.comics_41)
        ),
        ComicItem(
            R.drawable.comics42, R.drawable.comics42pl, "3",
            listOf(R.string._comics_42), listOf(R.string.comics_42)
        ),
        ComicItem(
            R.drawable.comics43, R.drawable.comics43pl, "3",
            listOf(R.string._comics_43_1, R.string._comics_43_2, R.string._comics_43_3),
            listOf(R.string.comics_43_1, R.string.comics_43_2, R.string.comics_43_3)
        ),
        ComicItem(
            R.drawable.comics44, R.drawable.comics44pl, "3",
            listOf(R.string._comics_44_1, R.string._comics_44_2, R.string._comics_44_3),
            listOf(R.string.comics_44_1, R.string.comics_44_2, R.string.comics_44_3)
        ),
        ComicItem(
            R.drawable.comics45, R.drawable.comics45pl, "3",
            listOf(R.string._comics_45_1, R.string._comics_45_2, R.string._comics_45_3),
            listOf(R.string.comics_45_1, R.string.comics_45_2, R.string.comics_45_3)
        ),
        ComicItem(
            R.drawable.comics46, R.drawable.comics46pl, "3", emptyList(), emptyList()
        )
    )
}
