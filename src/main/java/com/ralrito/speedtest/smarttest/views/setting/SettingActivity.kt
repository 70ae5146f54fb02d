/*
 * Builds the settings screen: it attaches a click handler to each row and unit button, and shows
 * the speed unit and speed-monitor state stored in shared preferences. It also handles the result
 * of a runtime permission request tied to the speed-monitor switch. A granted result turns the
 * switch on and makes sure the foreground service is started once. A denial turns the switch off
 * and shows a short toast.
 */
package com.ralrito.speedtest.smarttest.views.setting

import android.content.Intent
import android.content.pm.PackageManager
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import app.ui.ActionClickListener
import app.ui.FinishOnClickListener
import app.ui.actions.ActionClickListener as SpeedUnitClickListener
import app.ui.actions.ToolbarClickListener
import listeners.RateClickListener
import com.ralrito.speedtest.smarttest.R
import com.ralrito.speedtest.smarttest.service.MyForegroundService
import app.binding2.SettingsBinding
import listeners.ShareClickListener
import listeners.UnitClickListener
import monitor.SpeedMonitorCheckedListener
import permission.ResultCallback
import base.BaseActivity
import settingui.LanguageClickListener

class SettingActivity : BaseActivity<SettingsBinding>() {
    /**
     * Holds the unit button that is currently highlighted; it stays null until initView runs.
     */
    @JvmField var selectedUnitView: AppCompatTextView? = null
    /**
     * Registered as a field initializer because the Activity Result API requires registration
     * before the activity reaches the STARTED state.
     */
    val permissionLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission(), ResultCallback(this))

    override fun getLayoutId() = R.layout.activity_setting

    override fun setupListeners() {
        binding.backButton.setOnClickListener(FinishOnClickListener(this, 1))
        binding.feedBackLayout.setOnClickListener(ActionClickListener(this, 1))
        binding.langLayout.setOnClickListener(LanguageClickListener(this))
        binding.shareLayout.setOnClickListener(ShareClickListener(this, 2))
        binding.rateLayout.setOnClickListener(RateClickListener(this))
        binding.mbpsButton.setOnClickListener(SpeedUnitClickListener(this, 3))
        binding.mbButton.setOnClickListener(ToolbarClickListener(this, 2))
        binding.kbButton.setOnClickListener(UnitClickListener(this, 2))
        // The stored state is applied before the listener is attached, so restoring it does not
        // fire SpeedMonitorCheckedListener.
        val isEnabled = sharedPreferences().getBoolean("SELECTED_SPEED_MONITOR", false)
        binding.speedMonitorSwitch.isChecked = isEnabled
        binding.speedMonitorSwitch.setOnCheckedChangeListener(SpeedMonitorCheckedListener(this, 1))
    }

    override fun initView() {
        val currentUnit = sharedPreferences().getString("KEY_SPEED", "MBPS")
        // Any missing or unknown stored value falls back to the Mbps button; for example, a stored
        // "GBS" highlights mbpsButton.
        selectedUnitView = when (currentUnit) {
            "KBS" -> binding.kbButton
            "MBS" -> binding.mbButton
            "MBPS" -> binding.mbpsButton
            else -> binding.mbpsButton
        }
        selectedUnitView?.background =
            ContextCompat.getDrawable(this, R.drawable.bg_choose_unit)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 112){
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // Changing isChecked here also notifies SpeedMonitorCheckedListener if the state
                // actually changes, and that listener then starts the service.
                val wasChecked = binding.speedMonitorSwitch.isChecked
                binding.speedMonitorSwitch.isChecked = true
                val intent = Intent(this, MyForegroundService::class.java)
                intent.action = MyForegroundService.ACTION_START_FOREGROUND
                // A switch that was already on produces no change event when it is set to true, so
                // the service is started here instead. If the switch was off, the listener starts
                // the service and this call is skipped, so the service is not started twice.
                if (wasChecked) ContextCompat.startForegroundService(this, intent)
            } else {
                binding.speedMonitorSwitch.isChecked = false
                val message = resources.getString(R.string.permissiomDeni)
                Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
            }
        }
    }
}
