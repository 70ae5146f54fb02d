/*
 * Removes one stored speed test through the DAO reached via the view model's repository.
 */
package speedtest

import com.ralrito.speedtest.smarttest.views.main.speed_test.view_model.SpeedTestViewModel
import speedtest.history.SpeedTestEntity

suspend fun deleteSpeedTest(
    viewModel: SpeedTestViewModel,
    speedTest: SpeedTestEntity
)  {
    viewModel.repository.dao.delete(speedTest)
}
