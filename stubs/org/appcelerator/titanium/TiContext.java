// Stand-in for the app runtime's TiContext: a plain stand-in for the app context that the host hands to modules.
package org.appcelerator.titanium;

/** The app context handed to modules and proxies. */
public class TiContext
{
}
