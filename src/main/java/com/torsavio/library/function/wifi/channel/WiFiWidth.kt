/*
 * Defines integer codes for channel widths and, per width, a function computing the channel center
 * in MHz from a frequency and center80P2.
 */
package com.torsavio.library.function.wifi.channel

import kotlin.math.abs

// 频段宽度
val width20 = 0
val width40 = 1
val width80 = 2
val width160 = 3
val width80And80 = 4

val calculateCenter20: (Int, Int) -> Int = { frequency, _ ->
    // 20MHz的带宽，中心频率就是本频点
    frequency
}
val calculateCenter40: (Int, Int) -> Int = { freq, center80P2 ->
    // 与 center80P2 的频率差不小于 40MHz 带宽的一半时取两者中点，否则取 center80P2
    val freqDiffAbs = abs(freq - center80P2)
    val isInRange = freqDiffAbs >= WiFiWidth.MHZ_40.frequencyWidthHalf

    isInRange
        .takeIf { it }
        ?.run {
            (center80P2 + freq) / 2
        } ?: kotlin.run {
        center80P2
    }
}
val calculateCenter80: (Int, Int) -> Int = { _, center80P2 ->
    center80P2
}
val calculateCenter160: (Int, Int) -> Int = f@{ freq, center80P2 ->
    when (freq) {
        in 5170..5330 -> {
            5250
        }

        in 5490..5730 -> {
            5570
        }

        in 5735..5895 -> {
            5815
        }

        else -> {
            // 同80
            center80P2
        }
    }
}
