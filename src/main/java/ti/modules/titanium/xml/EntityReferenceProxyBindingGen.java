/*
 * Binds the XML EntityReference type to JavaScript without adding members of its own. getBinding
 * only consults the shared cache and otherwise defers to the Node bindings it extends. Scripts
 * therefore see the Node API on these objects, reported under the EntityReference name.
 */
package ti.modules.titanium.xml;

import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.KrollProxy;
import org.appcelerator.titanium.TiContext;
import org.appcelerator.titanium.kroll.KrollBridge;

public class EntityReferenceProxyBindingGen extends NodeProxyBindingGen
{
	private static final String TAG = "EntityReferenceProxyBindingGen";

	private static final String SHORT_API_NAME = "EntityReference";
	private static final String FULL_API_NAME = "EntityReference";
	private static final String ID = "ti.modules.titanium.xml.EntityReferenceProxy";

	/**
	 * No names are registered here; the parent constructor fills the bindings map.
	 */
	public EntityReferenceProxyBindingGen()
	{
		super();

	}

	public void bindContextSpecific(KrollBridge bridge, final KrollProxy proxy)
	{
	}

	public Object getBinding(String bindingId)
	{
		// If we've already performed the binding for this API, it will
		// be present in the top-level bindings hash in KrollProxyBindingGen
		Object binding = bindings.get(bindingId);
		if (binding != null) {
			return binding;
		}

		// Every uncached name is resolved by NodeProxyBindingGen.
		return super.getBinding(bindingId);
	}

	@Override
	public String getAPIName()
	{
		return FULL_API_NAME;
	}

	@Override
	public String getShortAPIName()
	{
		return SHORT_API_NAME;
	}

	@Override
	public String getId()
	{
		return ID;
	}


	@Override
	public KrollModule newInstance(TiContext context)
	{
		// Returns null; isModule reports false for this type.
		return null;
	}

	@Override
	public Class<? extends KrollProxy> getProxyClass()
	{
		return EntityReferenceProxy.class;
	}

	@Override
	public boolean isModule()
	{
		return false;
	}
}
