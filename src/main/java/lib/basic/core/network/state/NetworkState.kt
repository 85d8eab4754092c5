/*
 * Carries one immutable isConnected flag and nothing else.
 */
package lib.basic.core.network.state

class NetworkState(val isConnected: Boolean)
