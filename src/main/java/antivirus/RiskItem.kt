package antivirus

/** A scan item that can be flagged as a risk and cleaned. */
class RiskItem(name: String) : ScanItem(name)
