package permission

/** The red-packet tab keeps the WiFi manager under this name. */
typealias StoragePermissionUtil = app.wifi.WifiManagerHelper
