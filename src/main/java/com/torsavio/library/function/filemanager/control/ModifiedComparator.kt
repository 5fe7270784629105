/*
 * Orders Medium items by ascending modified value, so the item with the smaller modified value
 * sorts first.
 */
package com.torsavio.library.function.filemanager.control

import com.torsavio.library.function.filemanager.models.Medium

import java.util.Comparator

class ModifiedComparator : Comparator<Medium> {
    override fun compare(first: Medium, second: Medium): Int {
        return compareValues(first.modified, second.modified)
    }
}
