// Stand-in for the app runtime's KrollModule: a small working replacement written from its callers.
package org.appcelerator.kroll;

import org.appcelerator.titanium.TiContext;

/** Base of a module: the proxy that a script gets by the module's API name. */
public class KrollModule extends KrollProxy
{
	public KrollModule(TiContext context)
	{
		super(context);
	}
}
