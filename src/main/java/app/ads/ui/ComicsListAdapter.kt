/*
 * Renders each ComicItem as its artwork when unlocked, or as a padlock that asks the listener to
 * unlock it. Each setter replaces its state and redraws every row with notifyDataSetChanged.
 * setClickListener and updateComics must run before the first bind, because the listener and the
 * language are lateinit. The unlock list must be at least as long as the comic list.
 */
package app.ads.ui

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.ads.R
import com.bumptech.glide.Glide

class ComicsListAdapter: RecyclerView.Adapter<ComicsListAdapter.ComicsViewHolder>(){

    private var comicsWindows: List<ComicItem> = emptyList()

    /**
     * Set only by updateComics and read only when an unlocked cell is bound.
     */
    private lateinit var language: String

    /**
     * Indexed in bind by adapterPosition; a list shorter than that index makes bind throw
     * IndexOutOfBoundsException.
     */
    var unlockedStates: List<Boolean> = emptyList()
        private set

    private lateinit var onClickListener: ComicsClickListener

    inner class ComicsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Inflated without attaching, so RecyclerView can add the view itself.
         */
        constructor(parent: ViewGroup) : this(LayoutInflater.from(parent.context).inflate(R.layout.category_item, parent, false)) {
        }

        fun bind(comic: ComicItem) {
            val isUnlocked = unlockedStates[adapterPosition]

            //  Widok elementu
            val image = itemView.findViewById<ImageView>(R.id.comicsImage)

            if (isUnlocked) {


                // Polish loads imagePolishRes; every other language code falls back to imageRes.
                if (language == "pl"){
                    Glide.with(itemView).load(comic.imagePolishRes).into(image)
                } else {
                    Glide.with(itemView).load(comic.imageRes).into(image)

                }

                // Holders are recycled, so a cell that was locked before would keep its unlock
                // listener unless it is cleared here.
                itemView.setOnClickListener(null)

            } else {
                // Obraz asynchronicznie
                Glide.with(itemView).load(R.drawable.img_padlock).into(image)

                // OnclickListener zablokowany, zainicjuj okno dialogowe dla reklamy
                itemView.setOnClickListener {
                    // The position is read at click time, so it matches the row's current position
                    // rather than the one it had when bound.
                    onClickListener.onUnlockRequested(adapterPosition)
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return comicsWindows.size
    }

    override fun onBindViewHolder(holder: ComicsViewHolder, position: Int) {
        // With an empty list, getItemCount is 0 anyway, so binding is skipped.
        if (comicsWindows.isNotEmpty()) {
            holder.bind(comicsWindows[position])
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ComicsViewHolder {
        return ComicsViewHolder(parent)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateUnlockedStates(comicsList: List<Boolean>) {
        this.unlockedStates = comicsList

        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setClickListener(onClickListener: ComicsClickListener) {
        // Rebinding every row makes existing padlock cells capture the new listener.
        this.onClickListener = onClickListener

        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateComics(list: List<ComicItem>, language: String) {
        this.comicsWindows = list

        this.language = language

        notifyDataSetChanged()
    }

}
