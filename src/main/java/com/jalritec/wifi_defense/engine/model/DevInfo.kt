package com.jalritec.wifi_defense.engine.model

import java.io.Serializable

/** A device found on the LAN: its MAC, IP, vendor name and vendor type (1 phone, 2 computer, 3 router). */
data class DevInfo @JvmOverloads constructor(
    val mac: String?,
    val ip: String?,
    val name: String?,
    val type: Int,
    val desc: String? = null
) : Serializable
