/*
 * Re-exports netstate.NetworkChecker under the app.network package.
 */
package app.network

typealias NetworkChecker = netstate.NetworkChecker
