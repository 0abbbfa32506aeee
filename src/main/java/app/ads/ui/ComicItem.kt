package app.ads.ui

// name is checked but not kept
class ComicItem (

    val imageRes: Int,
    val imagePolishRes: Int,
    name: String,
    val textEnglish: List<Int>,
    val textTranslate   : List<Int>,

)
