/*
 * Lets code in app.wifi.model use wifiinfo.WifiInfo2 under the same name.
 */
package app.wifi.model

typealias WifiInfo2 = wifiinfo.WifiInfo2
