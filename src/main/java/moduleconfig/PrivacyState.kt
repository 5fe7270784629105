package moduleconfig

/** The user's answer to the privacy terms is the init config's permission state. */
typealias PrivacyState = app.init.PermissionState
