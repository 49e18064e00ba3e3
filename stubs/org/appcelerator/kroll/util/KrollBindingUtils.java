// Stand-in for the app runtime's KrollBindingUtils: a small working replacement written from its callers.
package org.appcelerator.kroll.util;

public class KrollBindingUtils
{
	/** Throws IllegalArgumentException naming the method when fewer than count arguments came. */
	public static void assertRequiredArgs(Object[] args, int count, String methodName)
	{
		if (args.length < count) {
			throw new IllegalArgumentException(methodName + ": Invalid number of arguments. Expected "
				+ count + " but got " + args.length);
		}
	}
}
