/*
 * A RecyclerView adapter showing one row per wallet sub-section, with each row's TextView set to
 * the section's heading in list order. The list is fixed when the adapter is built.
 */
package shared

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alralin.commons.wallets.SubSection

/** Lists a wallet benefits section's parts, each by its heading. */
class SubSectionAdapter(private val subSections: List<SubSection>) :
    RecyclerView.Adapter<SubSectionAdapter.Holder>() {

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val heading: TextView = view.findViewById(R.id.tvSubSectionHeading)
    }

    /**
     * Passes false for attachToRoot so that RecyclerView, not the inflater, adds the row to the
     * parent.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.item_wallet_sub_section, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        // Rows are reused, so the heading is overwritten on every bind.
        holder.heading.text = subSections[position].heading
    }

    override fun getItemCount() = subSections.size
}
