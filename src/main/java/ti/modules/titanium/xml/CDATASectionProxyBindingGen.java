/*
 * Binds the CDATASection proxy for JavaScript without adding any names of its own: getBinding
 * returns a cached entry when one exists and otherwise defers to the Text bindings it extends.
 */
package ti.modules.titanium.xml;

import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.KrollProxy;
import org.appcelerator.titanium.TiContext;
import org.appcelerator.titanium.kroll.KrollBridge;

public class CDATASectionProxyBindingGen
	extends TextProxyBindingGen
{
	public CDATASectionProxyBindingGen()
	{
	}

	private static final String TAG = "CDATASectionProxyBindingGen";

	public void bindContextSpecific(KrollBridge bridge, KrollProxy proxy)
	{
	}

	/**
	 * A null or absent entry falls through to TextProxyBindingGen.getBinding.
	 */
	public Object getBinding(String name)
	{
		Object value = bindings.get(name);
		if (value != null) {
			return value;
		}

		return super.getBinding(name);
	}

	/**
	 * The API names and ID identify this binding, and getProxyClass ties it to CDATASectionProxy.
	 */
	private static final String SHORT_API_NAME = "CDATASection";
	private static final String FULL_API_NAME = "CDATASection";
	private static final String ID = "ti.modules.titanium.xml.CDATASectionProxy";

	public String getAPIName() { return FULL_API_NAME; }
	public String getShortAPIName() { return SHORT_API_NAME; }
	public String getId() { return ID; }
	public KrollModule newInstance(TiContext context) { return null; }
	public Class<? extends KrollProxy> getProxyClass() { return CDATASectionProxy.class; }
	public boolean isModule() { return false; }
}
