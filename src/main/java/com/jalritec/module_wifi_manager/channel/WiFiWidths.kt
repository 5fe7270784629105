package com.jalritec.module_wifi_manager.channel

/** Channel widths with the centre-frequency rule each uses (see WiFiWidth.kt). */
enum class WiFiWidth(val index: Int, val frequencyWidth: Int, val calculateCenter: (Int, Int) -> Int) {
    MHZ_20(WIDTH_20, 20, calculateCenter20),
    MHZ_40(WIDTH_40, 40, calculateCenter40),
    MHZ_80(WIDTH_80, 80, calculateCenter80),
    MHZ_160(WIDTH_160, 160, calculateCenter160),
    MHZ_80_PLUS(WIDTH_80_80, 80, calculateCenter80);

    val frequencyWidthHalf: Int get() = frequencyWidth / 2
}
