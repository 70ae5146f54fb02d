package speedtest

import common.Resource
import speedtest.history.SpeedTestEntity

/** The history tab's data: the saved tests, with their load status. */
class HistoryState(val data: List<SpeedTestEntity>?, val status: Resource = Resource.SUCCESS)
