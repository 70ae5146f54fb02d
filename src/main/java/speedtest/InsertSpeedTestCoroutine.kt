package speedtest

import com.ralrito.speedtest.smarttest.views.main.speed_test.view_model.SpeedTestViewModel
import speedtest.history.SpeedTestDao
import speedtest.history.SpeedTestEntity

/**
 * The cast throws ClassCastException if dao is not a SpeedTestDao.
 */
suspend fun insertSpeedTest(
    viewModel: SpeedTestViewModel,
    speedTest: SpeedTestEntity
)  {
    (viewModel.repository.dao as SpeedTestDao).insert(speedTest)
}
