package language

/** One language the app offers: its name, its locale code, whether it is the picked one, and its flag. */
class LanguageOption(
    @JvmField val name: String,
    @JvmField val code: String,
    @JvmField var selected: Boolean,
    @JvmField val flagRes: Int
)
