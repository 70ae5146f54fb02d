package ping

/** The ping's state; Initial until a ping runs. */
sealed class PingState {
    object Initial : PingState()
}
