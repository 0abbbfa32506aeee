package app.ads.ui

// name is checked but not kept
class ComicItem (

    val titleRes: Int,
    val titlePluralRes: Int,
    name: String,
    val textEnglish: List<Int>,
    val textTranslate   : List<Int>,

)
