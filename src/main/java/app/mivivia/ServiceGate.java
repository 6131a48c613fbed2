/*
 * Empty class; the BlockingServiceConnection constructor accepts one but does not use it.
 */
package app.mivivia;

public class ServiceGate {}
