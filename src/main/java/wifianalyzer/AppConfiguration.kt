package wifianalyzer

/** The Wi-Fi analyser's configuration; it holds nothing the app reads yet. */
class AppConfiguration
