/*
 * Immutable value that holds a connection type, a carrier name and an IP string, built by
 * ConnectionInfoProvider from stored preferences or from a fresh lookup.
 */
package com.melvoria.info.device;

final class ConnectionInfo {
	final ConnectionType connection;
	final String ip;
	final String carrier;


	ConnectionInfo(final ConnectionType connection, final String carrier, final String ip) {
		this.connection = connection;
		this.carrier = carrier;
		this.ip = ip;

	} //ConnectionInfo()

} //class ConnectionInfo
