/*
 * Describes each server from items in one row, reading the entry at the row's position on every
 * bind. Nothing here announces changes, so a caller that edits items must notify the adapter
 * itself.
 */
package adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.binding2.ServerItemBinding
import com.ralrito.speedtest.smarttest.R
import pk.farimarwat.speedtest.models.STServer

/** The server list of the server chooser: sponsor, name and distance; a tap hands the server to [onItemClick]. */
class ServerAdapter : RecyclerView.Adapter<ServerAdapter.ViewHolder>() {
    val items: MutableList<STServer> = ArrayList()
    /**
     * Starts as a no-op, so a tap before a handler is assigned does nothing.
     */
    var onItemClick: (STServer) -> Unit = {}

    class ViewHolder(val binding: ServerItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(
        DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_server, parent, false)
    )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val server = items[position]
        holder.binding.sponsorText.text = server.sponsor
        holder.binding.nameText.text = server.name
        /**
         * server.distance is the format argument of server_distance, so that string resource sets
         * the unit and number format shown.
         */
        holder.binding.distanceText.text =
            holder.itemView.context.getString(R.string.server_distance, server.distance)
        /**
         * The listener is set again on every bind, so a recycled row reports the server it shows
         * now.
         */
        holder.itemView.setOnClickListener { onItemClick(server) }
    }

    override fun getItemCount() = items.size
}
