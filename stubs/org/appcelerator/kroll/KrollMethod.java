// Stand-in for the app runtime's KrollMethod: a small working replacement written from its callers.
package org.appcelerator.kroll;

/** A method that a script calls on a proxy. */
public abstract class KrollMethod
{
	private final String name;

	public KrollMethod(String name)
	{
		this.name = name;
	}

	/** Runs one call with the script's arguments, as they came. */
	public abstract Object invoke(KrollInvocation invocation, Object[] args) throws Exception;
}
