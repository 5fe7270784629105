package report

/** stats.AdStats under the name these callers import. */
typealias AdStats = stats.AdStats
