// Stand-in for the app runtime's KrollInvocation: a small working replacement written from its callers.
package org.appcelerator.kroll;

import java.util.ArrayList;
import java.util.List;

/** One call or property access on one proxy, with its converted arguments in order. */
public class KrollInvocation
{
	private final KrollProxy proxy;
	private final List<KrollArgument> arguments = new ArrayList<KrollArgument>();

	public KrollInvocation(KrollProxy proxy)
	{
		this.proxy = proxy;
	}

	public KrollProxy getProxy()
	{
		return proxy;
	}

	public void addArgument(KrollArgument argument)
	{
		arguments.add(argument);
	}
}
