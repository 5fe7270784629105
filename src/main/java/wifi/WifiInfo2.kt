/*
 * An alias that makes wifiinfo.WifiInfo2 importable from the wifi package.
 */
package wifi

typealias WifiInfo2 = wifiinfo.WifiInfo2
