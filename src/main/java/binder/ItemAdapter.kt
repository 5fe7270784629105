package binder

/** The row binder base of the multitype lists (the WiFi tab's feature grid): app.types.BaseAdapter. */
typealias ItemAdapter<T, VH> = app.types.BaseAdapter<T, VH>
