/*
 * Shows comic entries as images, each either its own artwork or a padlock, chosen by a Boolean
 * flag at the same index in a parallel list. Items and flags arrive through separate setters.
 * setItems and setComicsFlags redraw every row, while setClickListenerAndFlags stores without
 * redrawing. A tapped row passes its adapter position to the listener.
 */
package app.ads.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.ids.R
import com.bumptech.glide.Glide

class OneWindowAdapter : RecyclerView.Adapter<OneWindowAdapter.OneWindowHolder>() {
    private var clickListener: ComicsClickListener? = null
    private var language = "en"
    private var items: List<ComicItem> = emptyList()
    private var comicsFlags: List<Boolean> = emptyList()

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(
        holder: OneWindowHolder,
        position: Int,
    ) {
        // The flags list must be at least as long as items; a shorter one throws
        // IndexOutOfBoundsException when a row past its end is bound.
        holder.bind(items[position], comicsFlags[position])
        holder.itemView.setOnClickListener {
            // The position captured here stays current because every items change calls
            // notifyDataSetChanged, which rebinds all rows.
            clickListener?.onComicsClicked(position)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): OneWindowHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.one_window_item, parent, false)
        return OneWindowHolder(view)
    }

    /**
     * There is no redraw here, so the new flags show only when rows are next bound.
     */
    fun setClickListenerAndFlags(
        clickListener: ComicsClickListener,
        comicsListBoolean: List<Boolean>,
    ) {
        this.comicsFlags = comicsListBoolean
        this.clickListener = clickListener
    }

    fun setComicsFlags(comicsList: List<Boolean>) {
        this.comicsFlags = comicsList
        notifyDataSetChanged()
    }

    fun setItems(item: List<ComicItem>) {
        this.items = item
        notifyDataSetChanged()
    }

    inner class OneWindowHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(
            item: ComicItem,
            unlocked: Boolean,
        ) {
            if (unlocked) {
                // "pl" loads imagePolishRes. Every other language loads imageRes.
                if (language == "pl") {
                    // Glide decodes the image at 300 by 300 pixels; the padlock below is loaded at
                    // its own size.
                    Glide.with(itemView).load(item.imagePolishRes).override(300, 300)
                        .into(itemView.findViewById<ImageView>(R.id.oneWindow))
                } else {
                    Glide.with(itemView).load(item.imageRes).override(300, 300)
                        .into(itemView.findViewById<ImageView>(R.id.oneWindow))
                }
            } else {
                Glide.with(itemView).load(R.drawable.img_padlock)
                    .into(itemView.findViewById<ImageView>(R.id.oneWindow))
            }
        }
    }
}
