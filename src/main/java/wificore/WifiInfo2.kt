/*
 * An alias that makes wifiinfo.WifiInfo2 importable from the wificore package.
 */
package wificore

typealias WifiInfo2 = wifiinfo.WifiInfo2
