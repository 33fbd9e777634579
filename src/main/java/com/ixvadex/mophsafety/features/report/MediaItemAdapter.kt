/*
 * Drives a RecyclerView of media tiles and routes taps back through Callback: the add tile calls
 * onAddMediaItem, an audio tile calls onAudioClick and a delete button calls onDeleteMediaItem.
 * Adapter positions are one ahead of list indexes because of the leading tile, so every lookup and
 * notify converts between the two. data returns the same list rather than a copy, so readers see
 * additions and deletions at once.
 */
package com.ixvadex.mophsafety.features.report

import android.content.Context
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.ixvadex.mophsafety.R
import com.ixvadex.mophsafety.data.entity.MediaItem

/**
 * Lists the report's media: position 0 is the "add" tile, each later position shows items[position - 1].
 * The adapter owns the list; deleting a row removes it here before the callback runs.
 */
class MediaItemAdapter(
        context: Context,
        private val items: MutableList<MediaItem>,
        private val callback: Callback
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val inflater = LayoutInflater.from(context)

    val data: List<MediaItem>
        get() = items

    fun add(item: MediaItem) {
        items.add(item)
        // After the add, the new item sits at index size - 1, which is adapter position size; the
        // third item, for example, goes to position 3.
        notifyItemInserted(items.size)
    }

    /** Redraws the row showing this very item; does nothing when it is no longer listed. */
    fun notifyItemChanged(item: MediaItem) {
        // Matches by identity, so an equal but separate MediaItem does not count, and the found
        // index is shifted by one for the add tile.
        val index = items.indexOfFirst { it === item }
        if (index >= 0) notifyItemChanged(index + 1)
    }

    override fun getItemCount() = items.size + 1

    override fun getItemViewType(position: Int) = if (position == 0) TYPE_ADD else TYPE_MEDIA

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            if (viewType == TYPE_ADD) AddViewHolder(inflater.inflate(R.layout.item_media_add, parent, false))
            else MediaViewHolder(inflater.inflate(R.layout.item_media, parent, false))

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is MediaViewHolder) holder.bind(items[position - 1])
    }

    private inner class AddViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        init {
            view.setOnClickListener { callback.onAddMediaItem() }
        }
    }

    private inner class MediaViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val image: ImageView = view.findViewById(R.id.media_image)
        private val label: TextView = view.findViewById(R.id.media_label)

        init {
            view.setOnClickListener {
                // Only audio tiles react to a tap on the tile itself; other types and stale
                // positions do nothing.
                currentItem()?.takeIf { it.type == MediaItem.Type.AUDIO }?.let { callback.onAudioClick(it) }
            }
            view.findViewById<View>(R.id.media_delete).setOnClickListener { delete() }
        }

        /**
         * adapterPosition is -1 while a holder is detached or its removal is pending, giving index
         * -2, and the add tile gives -1; getOrNull turns both into null instead of throwing.
         */
        private fun currentItem() = items.getOrNull(adapterPosition - 1)

        private fun delete() {
            val item = currentItem() ?: return
            // The position is read before removal: for position 3, items[2] is removed and row 3
            // is animated out, and only then does the callback get the removed item, which is
            // already gone from data.
            val position = adapterPosition
            items.removeAt(position - 1)
            notifyItemRemoved(position)
            callback.onDeleteMediaItem(item)
        }

        fun bind(item: MediaItem) {
            // Holders are recycled, so the label is made visible again before an image row hides
            // it.
            label.visibility = View.VISIBLE
            when (item.type) {
                MediaItem.Type.IMAGE -> {
                    image.setImageURI(item.uri)
                    label.visibility = View.GONE
                }
                MediaItem.Type.VIDEO -> {
                    image.setImageResource(R.mipmap.ic_video)
                    label.setText(R.string.media_video)
                }
                else -> {
                    image.setImageDrawable(null)
                    val action = itemView.context.getString(if (item.isPlaying) R.string.media_stop else R.string.media_play)
                    // Audio rows show the time above the play or stop text; a null time is
                    // dropped, leaving only the action.
                    label.text = listOfNotNull(item.time, action).joinToString("\n")
                }
            }
        }
    }

    interface Callback {
        fun onAddMediaItem()
        fun onAudioClick(mediaItem: MediaItem)
        fun onDeleteMediaItem(mediaItem: MediaItem)
    }

    private companion object {
        const val TYPE_ADD = 0
        const val TYPE_MEDIA = 1
    }
}
