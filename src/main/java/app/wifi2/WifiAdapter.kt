/*
 * Binds Wi-Fi scan entries into list rows, showing each network's name, frequency text, signal
 * level and type. A row is highlighted as connected when its SSID matches the device's current
 * connection, and it gets a colored signal icon chosen by level band. Tapping a row passes the
 * item to itemClickListener and then opens AccessPointPopup for it. Each hook acts only when the
 * binding is a WifiItemBaseBinding.
 */
package app.wifi2

import android.app.Activity
import android.content.Context
import android.net.wifi.WifiManager
import android.view.View
import android.widget.LinearLayout
import androidx.core.view.isVisible
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import adapter.BaseBindingAdapter
import app.binding2.WifiItemBaseBinding
import app.wifi.WifiGraphFragment.ItemClickLogger
import app.wifi3.WifiItem
import com.ralrito.speedtest.smarttest.R

class WifiAdapter(activity: FragmentActivity) :
    BaseBindingAdapter<WifiItem>() {
    val itemClickListener: (WifiItem) -> Unit = ItemClickLogger
    var activity: Activity = activity

    /**
     * Keeps the adapter rather than its activity, so a click uses whichever activity the adapter
     * holds at click time.
     */
    class WifiItemClickListener(
        private val adapter: WifiAdapter,
        private val item: WifiItem
    ) : View.OnClickListener {
        override fun onClick(v: View?) {
            adapter.itemClickListener(item)
            AccessPointPopup.show(adapter.activity, item)
        }
    }

    override fun bindClickListeners(binding: ViewDataBinding, item: WifiItem) {
        if (binding is WifiItemBaseBinding) {
            binding.wifiLayout.setOnClickListener(WifiItemClickListener(adapter = this@WifiAdapter, item = item))
        }
    }

    override fun setupLayout(binding: ViewDataBinding) {
        if (binding is WifiItemBaseBinding) {
            val params = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            // setMargins takes pixel values, so these margins are not scaled by screen density.
            params.setMargins(20, 10, 20, 10)
            binding.wifiLayout.layoutParams = params
        }
    }

    override fun bindViewHolder(
        binding: ViewDataBinding,
        item: WifiItem
    ) {
        if (binding is WifiItemBaseBinding) {
            // With a null context nothing is bound, and the row keeps whatever its views showed
            // before.
            context?.let { mContext ->
                binding.wifiName.text = item.network.ssid
                binding.mhzText.text = item.mhz
                binding.dbmText.text = "${item.scanResult.level} dBm"
                binding.connectionType.text = item.scanResult.type.toString()
                // One leading and one trailing double quote are removed from both names, so a
                // quoted "Home" and a bare Home compare equal.
                val itemSsid = item.network.ssid.removePrefix("\"").removeSuffix("\"")
                val wifiManager = mContext.applicationContext
                    .getSystemService(Context.WIFI_SERVICE) as WifiManager
                val wifiInfo = wifiManager.connectionInfo
                val connectedSsid = wifiInfo.ssid.removePrefix("\"").removeSuffix("\"")
                // Both branches set the background and the status visibility, because a reused row
                // view must not keep the previous row's state.
                if (itemSsid == connectedSsid) {
                    binding.wifiLayout.setBackgroundResource(R.drawable.seleced)
                    binding.status.text = mContext.getString(R.string.connected)
                    binding.status.isVisible = true
                } else {
                    binding.wifiLayout.setBackgroundResource(R.drawable.un_seleced)
                    binding.status.isVisible = false
                }

                // For example, -45 dBm is green, -51 and -84 are yellow, and -85 or lower is red.
                when (item.scanResult.level) {
                    in -50..Int.MAX_VALUE -> binding.wifiIntensity.setImageResource(R.drawable.wifi_green)
                    in -84..-51 -> binding.wifiIntensity.setImageResource(R.drawable.wifi_yellow)
                    else -> binding.wifiIntensity.setImageResource(R.drawable.wifi_red)
                }
            }
        }
    }

    override fun getItemCount(): Int = items.size

    override fun getLayoutId(): Int = R.layout.items_wifi_data
}
