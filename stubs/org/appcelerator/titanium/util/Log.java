// Stand-in for the app runtime's Log: a small working replacement written from its callers.
package org.appcelerator.titanium.util;

public class Log
{
	/** Writes a warning to standard error. */
	public static void w(String tag, String msg)
	{
		System.err.println("W/" + tag + ": " + msg);
	}
}
