package base

import speedtest.history.SpeedTestEntity

/** Orders saved tests by the time they were made, oldest first. */
class SpeedTestComparator : Comparator<SpeedTestEntity> {
    override fun compare(first: SpeedTestEntity, second: SpeedTestEntity): Int =
        compareValues(first.created, second.created)
}
