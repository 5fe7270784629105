package com.torsavio.library.function.clean.garbage

/** The name an entry carries, as the item models call it. */
typealias AppGarbageName = CleanCategory
