package common

/** Load status of a screen's data. */
enum class Resource {
    LOADING, SUCCESS, ERROR
}
