// Stand-in for the app runtime's KrollConverter: a small working replacement written from its callers.
package org.appcelerator.kroll;

/** Converts values between the script and native code. */
public class KrollConverter
{
	private static final KrollConverter INSTANCE = new KrollConverter();

	public static KrollConverter getInstance()
	{
		return INSTANCE;
	}

	/**
	 * null and UNDEFINED become null, and a script number asked for as Integer becomes an Integer.
	 * Anything else comes back as it is, so that the binding's own cast reports a value of the
	 * wrong type.
	 */
	public Object convertJavascript(KrollInvocation invocation, Object value, Class<?> type)
	{
		if (value == null || value == KrollProxy.UNDEFINED) {
			return null;
		}
		if (type == Integer.class && value instanceof Number) {
			return ((Number) value).intValue();
		}
		return value;
	}

	/** Hands the native value to the script as it is. */
	public Object convertNative(KrollInvocation invocation, Object value)
	{
		return value;
	}
}
