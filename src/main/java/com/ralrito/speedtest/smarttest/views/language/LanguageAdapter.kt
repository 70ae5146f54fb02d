/*
 * Binds each LanguageOption to an item_language row and makes a tap a single-choice pick. The
 * tapped option becomes the only one with selected true, every row is redrawn, and the option is
 * passed to onPick.
 */
package com.ralrito.speedtest.smarttest.views.language

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.adapter.BaseAdapter
import app.binding2.LanguageItemBinding
import com.ralrito.speedtest.smarttest.R
import language.LanguageOption

/** The language rows (flag, name, a tick on the picked one); a tap picks that row. */
class LanguageAdapter(list: ArrayList<LanguageOption>, private val onPick: (LanguageOption) -> Unit) :
    BaseAdapter<LanguageOption>(list) {

    class LanguageViewHolder(val binding: LanguageItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount() = list.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        LanguageViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_language, parent, false))

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val option = list[position]
        val binding = (holder as LanguageViewHolder).binding
        binding.avatar.setImageResource(option.flagRes)
        binding.title.text = option.name
        // The tick follows the model's flag, so a recycled row never keeps a stale check.
        binding.checkbox.isChecked = option.selected
        holder.itemView.setOnClickListener {
            // Identity comparison leaves exactly one option selected, even if two options are
            // equal by content.
            list.forEach { it.selected = it === option }
            // The whole list is refreshed because the previously ticked position is not tracked.
            notifyDataSetChanged()
            onPick(option)
        }
    }
}
