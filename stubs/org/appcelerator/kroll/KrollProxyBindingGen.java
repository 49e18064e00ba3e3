// Stand-in for the app runtime's KrollProxyBindingGen: a small working replacement written from its callers.
package org.appcelerator.kroll;

import java.util.HashMap;
import java.util.Map;

import org.appcelerator.titanium.TiContext;
import org.appcelerator.titanium.kroll.KrollBridge;

/**
 * Base of every binding: maps the names a script uses to the properties, methods and constants of
 * one proxy class.
 */
public abstract class KrollProxyBindingGen
{
	/**
	 * Script name to its built binding. A null value means the name is known but not built yet;
	 * constants are stored as their values.
	 */
	protected Map<String, Object> bindings = new HashMap<String, Object>();

	/** The entry for the name, or null for a name that no binding class knows. */
	public Object getBinding(String name)
	{
		return bindings.get(name);
	}

	public abstract String getAPIName();

	public abstract String getShortAPIName();

	public abstract String getId();

	public abstract KrollModule newInstance(TiContext context);

	public abstract Class<? extends KrollProxy> getProxyClass();

	public abstract boolean isModule();

	public abstract void bindContextSpecific(KrollBridge bridge, KrollProxy proxy);
}
