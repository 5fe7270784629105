/*
 * Gives the engine's DevInfo model the Device name the scan code uses.
 */
package app.lib.wifi.scan.model

typealias Device = com.jalritec.wifi_defense.engine.model.DevInfo
