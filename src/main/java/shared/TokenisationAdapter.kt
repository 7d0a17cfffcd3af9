/*
 * A RecyclerView adapter showing the tokenisation sheet's rows in list order. Each bind sets the
 * bullet's visibility, the line limit and the message from that row's item, overwriting whatever a
 * reused row showed before.
 */
package shared

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/**
 * Shows the tokenisation sheet's rows in order, each with its bullet when it has one.
 */
class TokenisationAdapter(private val items: List<TokenisationItem>) :
    RecyclerView.Adapter<TokenisationAdapter.ItemHolder>() {

    class ItemHolder(view: View) : RecyclerView.ViewHolder(view) {
        val bullet: View = view.findViewById(R.id.tokenisation_bullet)
        val message: TextView = view.findViewById(R.id.tokenisation_message)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemHolder =
        ItemHolder(LayoutInflater.from(parent.context).inflate(R.layout.tokenisation_item, parent, false))

    override fun onBindViewHolder(holder: ItemHolder, position: Int) {
        val item = items[position]
        // GONE rather than INVISIBLE, so a row without a bullet gives its space to the message.
        holder.bullet.visibility = if (item.isBulletTrue) View.VISIBLE else View.GONE
        // The line limit is set for every row, so a limit from a reused row never carries over.
        holder.message.maxLines = item.maxLines
        holder.message.text = item.message
    }

    override fun getItemCount(): Int = items.size
}
