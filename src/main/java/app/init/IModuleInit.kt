package app.init

/** The module hook the loader casts to is ModuleInitializer2. */
typealias IModuleInit = ModuleInitializer2
