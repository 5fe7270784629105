/*
 * Numbers the channel width cases and gives one rule per width that maps a primary frequency and a
 * reported center frequency to the center that is used.
 */
package com.jalritec.module_wifi_manager.channel

import kotlin.math.absoluteValue

// 20M带宽的序号
val WIDTH_20 = 0x00

// 40M的序号
val WIDTH_40 = 0x01

// 80M的序号
val WIDTH_80 = 0x02

// 160M的序号
val WIDTH_160 = 0x03

// 80+80M的序号
val WIDTH_80_80 = 0x04

// 20M带宽的计算中心频道方式
val calculateCenter20: (Int, Int) -> Int = { primary, _ ->
    primary
}

// 40M带宽的计算中心频道方式
val calculateCenter40: (Int, Int) -> Int = { primary, center1 ->
    if ((primary - center1).absoluteValue >= WiFiWidth.MHZ_40.frequencyWidthHalf) {
        (primary + center1) / 2
    } else {
        // When the gap reaches MHZ_40's half width the midpoint is used instead, e.g. 2412 and
        // 2432 give 2422.
        center1
    }
}

// 80M带宽的计算中心频道方式
val calculateCenter80: (Int, Int) -> Int = { _, center1 ->
    center1
}

// 160M带宽的计算中心频道方式
val calculateCenter160: (Int, Int) -> Int = { primary, center1 ->
    when (primary) {
        in 5170..5330 -> {
            // Primaries from 5170 to 5330 share the fixed center 5250; primaries outside the three
            // ranges keep center1.
            5250
        }

        in 5490..5730 -> {
            5570
        }

        in 5735..5895 -> {
            5815
        }

        else -> {
            center1
        }
    }
}
