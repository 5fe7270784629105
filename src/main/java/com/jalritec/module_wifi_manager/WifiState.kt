package com.jalritec.module_wifi_manager

/** WiFi radio / connection state the WiFi screens show. */
enum class WifiState { UNKNOWN, DISABLED, DISABLING, ENABLING, ENABLED, UNCONNECTED, CONNECTED }
