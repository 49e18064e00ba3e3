// Stand-in for the app runtime's KrollBridge: a plain stand-in for the script engine bridge, which is the host's.
package org.appcelerator.titanium.kroll;

/** The bridge between the script engine and native code. */
public class KrollBridge
{
}
