package app.utils

/** stats.JsonUtils under the name these callers import. */
typealias JsonUtils = stats.JsonUtils
