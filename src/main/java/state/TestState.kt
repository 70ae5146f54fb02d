package state

/**
 * The speed test's phases. Running is a Started (so the phase's gauge set-up follows it) and
 * Completed is a Finished.
 */
sealed class TestState {
    object Idle : TestState()
    open class Started(open val type: String) : TestState()
    data class Running(val running: Boolean, override val type: String) : Started(type)
    /** Not a data class: a second failure in a row is a new state, so the collector sees it. */
    class ChangeServer(val isDownload: Boolean) : TestState()
    object ServerError : TestState()
    data class Failed(val msg: String) : TestState()
    object Cancelled : TestState()
    open class Finished(val type: String) : TestState()
    class Completed(type: String) : Finished(type)
}
