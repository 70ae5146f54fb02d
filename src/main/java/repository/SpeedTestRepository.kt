package repository

import speedtest.history.SpeedTestDao

/** The history DAO, handed to the view models by the DI graph. */
class SpeedTestRepository(val dao: SpeedTestDao)
