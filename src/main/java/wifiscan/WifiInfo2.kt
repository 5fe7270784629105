/*
 * An alias that makes wifiinfo.WifiInfo2 importable from the wifiscan package.
 */
package wifiscan

typealias WifiInfo2 = wifiinfo.WifiInfo2
