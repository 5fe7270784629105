/*
 * Fills a map the caller owns, keyed by the upper-cased prefix, so lookups must upper-case their
 * key too. A later line with the same prefix replaces the earlier entry.
 */
package base.network.mac.parser

import base.network.mac.model.MacVendor
import java.io.InputStream

/**
 * Reads the MAC-vendor list: one vendor a line, "PREFIX<TAB>Name[<TAB>type]", PREFIX as
 * "28:6C:07". Blank lines and lines starting with # are skipped.
 */
object VendorParser {
    @JvmStatic
    fun parse(into: MutableMap<String, MacVendor>, input: InputStream) {
        // Kotlin's forEachLine closes the reader after the last line.
        input.bufferedReader().forEachLine { raw ->
            val line = raw.trim()
            if (line.isEmpty() || line.startsWith("#")) return@forEachLine
            val parts = line.split('\t')
            // A line without a tab has no name and is dropped.
            if (parts.size < 2) return@forEachLine
            val prefix = parts[0].trim().uppercase()
            // A missing or non-numeric third field gives the default type. For example,
            // "28:6c:07<TAB>Name" is stored under key "28:6C:07" with type 0.
            val type = parts.getOrNull(2)?.trim()?.toIntOrNull() ?: MacVendor.defaultType()
            into[prefix] = MacVendor(prefix, parts[1].trim(), type)
        }
    }
}
