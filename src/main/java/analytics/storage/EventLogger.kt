package analytics.storage

/** The one key-value store, storage.EventLogger, under the name these callers import. */
typealias EventLogger = storage.EventLogger
