/*
 * Lists pairs of string resource ids, each row showing a title and its translation on two lines.
 * setTranslations replaces both lists together and redraws every row. The row count comes from the
 * title list alone.
 */
package app.ads.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ids.R

class TranslateAdapter : RecyclerView.Adapter<TranslateAdapter.TranslateHolder>() {
    private var titleIds = listOf<Int>()
    private var translateIds = listOf<Int>()

    override fun onBindViewHolder(
        holder: TranslateHolder,
        position: Int,
    ) {
        // translateIds must be at least as long as titleIds, or binding a later row throws
        // IndexOutOfBoundsException.
        holder.bind(titleIds[position], translateIds[position])
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): TranslateHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.translate_item, parent, false)
        return TranslateHolder(view)
    }

    override fun getItemCount(): Int {
        return titleIds.size
    }

    fun setTranslations(
        list: List<Int>,
        listTranslate: List<Int>,
    ) {
        this.titleIds = list
        this.translateIds = listTranslate
        notifyDataSetChanged()
    }

    class TranslateHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(
            title: Int,
            text: Int,
        ) {
            // Both ids must name string resources; getString throws Resources.NotFoundException
            // for any other id.
            itemView.findViewById<TextView>(R.id.comicsText).text =
                itemView.context.getString(title) + "\n" + itemView.context.getString(text)
        }
    }
}
