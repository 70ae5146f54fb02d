package state

import pk.farimarwat.speedtest.models.STServer

/** The server list's state: loading, the list, an error or nothing. */
sealed class ServerResult {
    object Loading : ServerResult()
    data class Success(val data: List<STServer>) : ServerResult()
    object Error : ServerResult()
    object Empty : ServerResult()
}
