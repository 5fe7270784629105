/*
 * Gives the MacVendor model the VendorInfo name the WiFi code imports.
 */
package app.lib.wifi.vendor

typealias VendorInfo = base.network.mac.model.MacVendor
