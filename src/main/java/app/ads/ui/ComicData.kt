package app.ads.ui

import app.ads.R

/**
 * Process-wide singleton. The list below is built once, on first access to the object, and every
 * ComicUnlockStore reads its size from this same instance.
 */
object ComicData {

    /**
     * Declared as var, so any code can replace the value at runtime and every later reader sees
     * the replacement.
     */
    var adUnitId: String = "ca-app-pub-0000000000000000/0000000000"

    val comics: List<ComicItem> = listOf(
        ComicItem(
            R.string.comics1, R.string.comics1pl, "1",
            listOf(R.raw._comics_1), listOf(R.raw.comics_1)
        ),
        ComicItem(
            R.string.comics2, R.string.comics2pl, "2",
            listOf(R.raw._comics_2_1, R.raw._comics_2_2),
            listOf(R.raw.comics_2_1, R.raw.comics_2_2)
        ),
        ComicItem(
            R.string.comics3, R.string.comics3pl, "3",
            listOf(R.raw._comics_3), listOf(R.raw.comics_3)
        ),
        ComicItem(
            R.string.comics4, R.string.comics4pl, "4",
            listOf(R.raw._comics_4_1, R.raw._comics_4_2, R.raw._comics_4_3, R.raw._comics_4_4),
            listOf(R.raw.comics_4_1, R.raw.comics_4_2, R.raw.comics_4_3, R.raw.comics_4_4)
        ),
        ComicItem(
            R.string.comics5, R.string.comics5pl, "5",
            listOf(R.raw._comics_5), listOf(R.raw.comics_5)
        ),
        ComicItem(
            R.string.comics6, R.string.comics6pl, "6", emptyList(), emptyList()
        ),
        ComicItem(
            R.string.comics7, R.string.comics7pl, "7", emptyList(), emptyList()
        ),
        ComicItem(
            R.string.comics8, R.string.comics8pl, "9",
            listOf(R.raw._comics_8_1, R.raw._comics_8_2),
            listOf(R.raw.comics_8_1, R.raw.comics_8_2)
        ),
        ComicItem(
            R.string.comics9, R.string.comics9pl, "10",
            listOf(R.raw._comics_9_1, R.raw._comics_9_2, R.raw._comics_9_3),
            listOf(R.raw.comics_9_1, R.raw.comics_9_2, R.raw.comics_9_3)
        ),
        ComicItem(
            R.string.comics10, R.string.comics10pl, "11", emptyList(), emptyList()
        ),
        ComicItem(
            R.string.comics11, R.string.comics11pl, "12",
            listOf(R.raw._comics_11_1, R.raw._comics_11_2, R.raw._comics_11_3),
            listOf(R.raw.comics_11_1, R.raw.comics_11_2, R.raw.comics_11_3)
        ),
        ComicItem(
            R.string.comics12, R.string.comics12pl, "13",
            listOf(R.raw._comics_12_1, R.raw._comics_12_2),
            listOf(R.raw.comics_12_1, R.raw.comics_12_2)
        ),
        ComicItem(
            R.string.comics13, R.string.comics13pl, "14",
            listOf(R.raw._comics_13_1, R.raw._comics_13_2),
            listOf(R.raw.comics_13_1, R.raw.comics_13_2)
        ),
        ComicItem(
            R.string.comics14, R.string.comics14pl, "15",
            listOf(R.raw._comics_14_1, R.raw._comics_14_2),
            listOf(R.raw.comics_14_1, R.raw.comics_14_2)
        ),
        ComicItem(
            R.string.comics15, R.string.comics15pl, "16",
            listOf(
                R.raw._comics_15_1,
                R.raw._comics_15_2,
                R.raw._comics_15_3,
                R.raw._comics_15_4,
                R.raw._comics_15_5,
                R.raw._comics_15_6,
                R.raw._comics_15_7,
                R.raw._comics_15_8
            ),
            listOf(
                R.raw.comics_15_1, R.raw.comics_15_2,
                R.raw.comics_15_3, R.raw.comics_15_4,
                R.raw.comics_15_5, R.raw.comics_15_6,
                R.raw.comics_15_7, R.raw.comics_15_8
            )
        ),
        ComicItem(
            R.string.comics16, R.string.comics16pl, "17",
            listOf(R.raw._comics_16_1, R.raw._comics_16_2, R.raw._comics_16_3),
            listOf(R.raw.comics_16_1, R.raw.comics_16_2, R.raw.comics_16_3)
        ),
        ComicItem(
            R.string.comics17, R.string.comics17pl, "18",
            listOf(R.raw._comics_17_1, R.raw._comics_17_2, R.raw._comics_17_3, R.raw._comics_17_4),
            listOf(R.raw.comics_17_1, R.raw.comics_17_2, R.raw.comics_17_3, R.raw.comics_17_4)
        ),
        ComicItem(
            R.string.comics18, R.string.comics18pl, "19",
            listOf(
                R.raw._comics_18_1,
                R.raw._comics_18_2,
                R.raw._comics_18_3,
                R.raw._comics_18_4,
                R.raw._comics_18_5,
                R.raw._comics_18_6,
                R.raw._comics_18_7,
                R.raw._comics_18_8
            ),
            listOf(
                R.raw.comics_18_1, R.raw.comics_18_2,
                R.raw.comics_18_3, R.raw.comics_18_4,
                R.raw.comics_18_5, R.raw.comics_18_6,
                R.raw.comics_18_7, R.raw.comics_18_8
            )
        ),
        ComicItem(
            R.string.comics19, R.string.comics19pl, "20",
            listOf(R.raw._comics_19_1, R.raw._comics_19_2, R.raw._comics_19_3, R.raw._comics_19_4),
            listOf(R.raw.comics_19_1, R.raw.comics_19_2, R.raw.comics_19_3, R.raw.comics_19_4)
        ),
        ComicItem(
            R.string.comics20, R.string.comics20pl, "21",
            listOf(R.raw._comics_20_1, R.raw._comics_20_2),
            listOf(R.raw.comics_20_1, R.raw.comics_20_2)
        ),
        ComicItem(
            R.string.comics21, R.string.comics21pl, "22",
            listOf(R.raw._comics_21), listOf(R.raw.comics_21)
        ),
        ComicItem(
            R.string.comics22, R.string.comics22pl, "23",
            listOf(R.raw._comics_22), listOf(R.raw.comics_22)
        ),
        ComicItem(
            R.string.comics23, R.string.comics23pl, "24",
            listOf(R.raw._comics_23_1, R.raw._comics_23_2),
            listOf(R.raw.comics_23_1, R.raw.comics_23_2)
        ),
        ComicItem(
            R.string.comics24, R.string.comics24pl, "25",
            listOf(R.raw._comics_24_1, R.raw._comics_24_2, R.raw._comics_24_3, R.raw._comics_24_4),
            listOf(R.raw.comics_24_1, R.raw.comics_24_2, R.raw.comics_24_3, R.raw.comics_24_4)
        ),
        ComicItem(
            R.string.comics25, R.string.comics25pl, "3",
            listOf(
                R.raw._comics_25_1,
                R.raw._comics_25_2,
                R.raw._comics_25_3,
                R.raw._comics_25_4,
                R.raw._comics_25_5,
                R.raw._comics_25_6,
                R.raw._comics_25_7
            ),
            listOf(
                R.raw.comics_25_1, R.raw.comics_25_2,
                R.raw.comics_25_3, R.raw.comics_25_4,
                R.raw.comics_25_5, R.raw.comics_25_6,
                R.raw.comics_25_7
            )
        ),
        ComicItem(
            R.string.comics26, R.string.comics26pl, "3",
            listOf(R.raw._comics_26_1, R.raw._comics_26_2, R.raw._comics_26_3, R.raw._comics_26_4),
            listOf(R.raw.comics_26_1, R.raw.comics_26_2, R.raw.comics_26_3, R.raw.comics_26_4)
        ),
        ComicItem(
            R.string.comics27, R.string.comics27pl, "3",
            listOf(R.raw._comics_27_1, R.raw._comics_27_2, R.raw._comics_27_3),
            listOf(R.raw.comics_27_1, R.raw.comics_27_2, R.raw.comics_27_3)
        ),
        ComicItem(
            R.string.comics28, R.string.comics28pl, "3",
            listOf(R.raw._comics_28_1, R.raw._comics_28_2),
            listOf(R.raw.comics_28_1, R.raw.comics_28_2)
        ),
        ComicItem(
            R.string.comics29, R.string.comics29pl, "3",
            listOf(R.raw._comics_29_1, R.raw._comics_29_2, R.raw._comics_29_3, R.raw._comics_29_4),
            listOf(R.raw.comics_29_1, R.raw.comics_29_2, R.raw.comics_29_3, R.raw.comics_29_4)
        ),
        ComicItem(
            R.string.comics30, R.string.comics30pl, "3",
            listOf(R.raw._comics_30), listOf(R.raw.comics_30)
        ),
        ComicItem(
            R.string.comics31, R.string.comics31pl, "3",
            listOf(R.raw._comics_31), listOf(R.raw.comics_31)
        ),
        ComicItem(
            R.string.comics32, R.string.comics32pl, "3",
            listOf(R.raw._comics_32_1, R.raw._comics_32_2, R.raw._comics_32_3, R.raw._comics_32_4),
            listOf(R.raw.comics_32_1, R.raw.comics_32_2, R.raw.comics_32_3, R.raw.comics_32_4)
        ),
        ComicItem(
            R.string.comics33, R.string.comics33pl, "3",
            listOf(R.raw._comics_33_1, R.raw._comics_33_2, R.raw._comics_33_3, R.raw._comics_33_4),
            listOf(R.raw.comics_33_1, R.raw.comics_33_2, R.raw.comics_33_3, R.raw.comics_33_4)
        ),
        ComicItem(
            R.string.comics34, R.string.comics34pl, "3",
            listOf(R.raw._comics_34_1, R.raw._comics_34_2, R.raw._comics_34_3, R.raw._comics_34_4),
            listOf(R.raw.comics_34_1, R.raw.comics_34_2, R.raw.comics_34_3, R.raw.comics_34_4)
        ),
        ComicItem(
            R.string.comics35, R.string.comics35pl, "3",
            listOf(R.raw._comics_35_1, R.raw._comics_35_2, R.raw._comics_35_3, R.raw._comics_35_4, R.raw._comics_35_5, R.raw._comics_35_6),
            listOf(R.raw.comics_35_1, R.raw.comics_35_2, R.raw.comics_35_3, R.raw.comics_35_4, R.raw.comics_35_5, R.raw.comics_35_6)
        ),
        ComicItem(
            R.string.comics36, R.string.comics36pl, "3",
            listOf(R.raw._comics_36_1, R.raw._comics_36_2, R.raw._comics_36_3, R.raw._comics_36_4, R.raw._comics_36_5, R.raw._comics_36_6),
            listOf(R.raw.comics_36_1, R.raw.comics_36_2, R.raw.comics_36_3, R.raw.comics_36_4, R.raw.comics_36_5, R.raw.comics_36_6)
        ),
        ComicItem(
            R.string.comics37, R.string.comics37pl, "3",
            listOf(R.raw._comics_37_1, R.raw._comics_37_2, R.raw._comics_37_3, R.raw._comics_37_4, R.raw._comics_37_5, R.raw._comics_37_6),
            listOf(R.raw.comics_37_1, R.raw.comics_37_2, R.raw.comics_37_3, R.raw.comics_37_4, R.raw.comics_37_5, R.raw.comics_37_6)
        ),
        ComicItem(
            R.string.comics38, R.string.comics38pl, "3",
            listOf(R.raw._comics_38_1, R.raw._comics_38_2, R.raw._comics_38_3, R.raw._comics_38_4, R.raw._comics_38_5, R.raw._comics_38_6, R.raw._comics_38_7, R.raw._comics_38_8),
            listOf(R.raw.comics_38_1, R.raw.comics_38_2, R.raw.comics_38_3, R.raw.comics_38_4, R.raw.comics_38_5, R.raw.comics_38_6, R.raw.comics_38_7, R.raw.comics_38_8)
        ),
        ComicItem(
            R.string.comics39, R.string.comics39pl, "3", emptyList(), emptyList()
        ),
        ComicItem(
            R.string.comics40, R.string.comics40pl, "3",
            listOf(R.raw._comics_40_1, R.raw._comics_40_2, R.raw._comics_40_3),
            listOf(R.raw.comics_40_1, R.raw.comics_40_2, R.raw.comics_40_3)
        ),
        ComicItem(
            R.string.comics41, R.string.comics41pl, "3",
            listOf(R.raw._comics_41), listOf(R.raw.comics_41)
        ),
        ComicItem(
            R.string.comics42, R.string.comics42pl, "3",
            listOf(R.raw._comics_42), listOf(R.raw.comics_42)
        ),
        ComicItem(
            R.string.comics43, R.string.comics43pl, "3",
            listOf(R.raw._comics_43_1, R.raw._comics_43_2, R.raw._comics_43_3),
            listOf(R.raw.comics_43_1, R.raw.comics_43_2, R.raw.comics_43_3)
        ),
        ComicItem(
            R.string.comics44, R.string.comics44pl, "3",
            listOf(R.raw._comics_44_1, R.raw._comics_44_2, R.raw._comics_44_3),
            listOf(R.raw.comics_44_1, R.raw.comics_44_2, R.raw.comics_44_3)
        ),
        ComicItem(
            R.string.comics45, R.string.comics45pl, "3",
            listOf(R.raw._comics_45_1, R.raw._comics_45_2, R.raw._comics_45_3),
            listOf(R.raw.comics_45_1, R.raw.comics_45_2, R.raw.comics_45_3)
        ),
        ComicItem(
            R.string.comics46, R.string.comics46pl, "3", emptyList(), emptyList()
        )
    )
}
