package nj

/**
 * kotlinx.coroutines' Symbol is internal to that library, so the copied thread-context code keeps
 * its own: a named marker value.
 */
class Symbol(@JvmField val symbol: String)
