// Stand-in for the app runtime's KrollProxy: a small working replacement written from its callers.
package org.appcelerator.kroll;

import org.appcelerator.titanium.TiContext;

/**
 * Base of every proxy and module that a script reaches. It keeps the app context, which a proxy
 * hands on to the proxies it creates.
 */
public class KrollProxy
{
	/** What a void method hands back to the script. */
	public static final Object UNDEFINED = new Object() {
		@Override
		public String toString() {
			return "undefined";
		}
	};

	private final TiContext context;

	public KrollProxy(TiContext context)
	{
		this.context = context;
	}

	public TiContext getTiContext()
	{
		return context;
	}
}
