/*
 * Lets code importing these names from network use the netstate types.
 */
package network

typealias NetState = netstate.NetState
typealias NetStateListener = netstate.NetStateListener
typealias NetworkChecker = netstate.NetworkChecker
typealias NetworkMonitor = netstate.NetworkMonitor
