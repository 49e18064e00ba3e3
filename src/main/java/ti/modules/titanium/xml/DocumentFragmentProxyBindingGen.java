package ti.modules.titanium.xml;

import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.KrollProxy;
import org.appcelerator.titanium.TiContext;
import org.appcelerator.titanium.kroll.KrollBridge;

    /**
     * This is a class containing all the generated bindings for the DocumentFragment
     */
public class DocumentFragmentProxyBindingGen extends NodeProxyBindingGen
{
    /**
     * This binding adds no methods or properties of its own; everything comes from
     * NodeProxyBindingGen.
     */
    private static final String TAG = "DocumentFragmentProxyBindingGen";

    // Defaults for base Proxy class
    private static final String SHORT_API_NAME = "DocumentFragment";
    private static final String FULL_API_NAME = "DocumentFragment";
    private static final String ID = "ti.modules.titanium.xml.DocumentFragmentProxy";

    /**
     * Constructs a new DocumentFragmentProxyBindingGen instance. 
     */
    public DocumentFragmentProxyBindingGen()
    {
    }

    /**
     * There are no context specific APIs to bind.
     *
     * @param bridge the JavaScript-to-Java binding bridge context.
     * @param proxy the proxy to bind the APIs to.
     */
    public void bindContextSpecific(final KrollBridge bridge, final KrollProxy proxy)
    {
    }


    /**
     * Returns the binding object for the given key. This will construct the actual
     * binding, if needed.
     * 
     * @param key the key to return the value for
     * @return the binding, or the parent's binding if not found here
     */
    public Object getBinding(String key)
    {
        // Only entries cached by this instance or its parent can be found here; there are no names
        // of its own to build.
        Object binding = bindings.get(key);
        if (binding != null) {
            return binding;
        }

        // Every name not already cached is resolved by NodeProxyBindingGen.
        return super.getBinding(key);
    }

    /**
     * Returns the API name of this api (module) 
     *
     * @return the API name of this api (module).
     */
    public String getAPIName()
    {
        return SHORT_API_NAME;
    }

    /**
     * Returns the short API name of this api (module).
     */
    public String getShortAPIName()
    {
        return SHORT_API_NAME;
    }

    /**
     * Returns the module id for this module 
     *
     * @return the module id of this module.
     */
    public String getId()
    {
        return ID;
    }
    /**
     * This binding is not a module, so there is nothing to construct.
     * 
     * @return always null
     */

    public KrollModule newInstance(TiContext tiContext)
    {
        return null;
    }
    
    /**
     * Returns the proxy class associated with this bindings gen (were
     * generated from).
     * 
     * @return the proxy class.
     */
    public Class<? extends KrollProxy> getProxyClass()
    {
        // The proxy class these bindings are attached to.
        return ti.modules.titanium.xml.DocumentFragmentProxy.class;
    }

    /**
     * @return false, this proxy is not a module
     */
    public boolean isModule()
    {
        return false;
    }
    
}
