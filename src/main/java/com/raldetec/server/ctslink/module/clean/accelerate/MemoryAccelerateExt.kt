package com.raldetec.server.ctslink.module.clean.accelerate

import com.torsavio.library.function.memory.MemoryAccelerateViewModel

/** How many apps the boost cleaned: every app of the scanned list is killed once. */
fun MemoryAccelerateViewModel.getCleanAppCount(): Int = getMemoryAppInfo().value?.size ?: 0
