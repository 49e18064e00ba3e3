package ti.modules.titanium.xml;

import org.appcelerator.kroll.KrollConverter;
import org.appcelerator.kroll.KrollDynamicProperty;
import org.appcelerator.kroll.KrollInvocation;
import org.appcelerator.kroll.KrollMethod;
import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.KrollProxy;
import org.appcelerator.titanium.TiContext;
import org.appcelerator.titanium.kroll.KrollBridge;
import org.appcelerator.titanium.util.Log;

    /**
     * This is a class containing all the generated bindings for the DocumentType
     */
public class DocumentTypeProxyBindingGen extends NodeProxyBindingGen
{
    private static final String TAG = "DocumentTypeProxyBindingGen";

// Method bindings --------------------------------------------------------
    private static final String METHOD_getEntities = "getEntities";
    private static final String METHOD_getDocumentType = "getDocumentType";
    private static final String METHOD_getName = "getName";
    private static final String METHOD_getPublicId = "getPublicId";
    private static final String METHOD_getInternalSubset = "getInternalSubset";
    private static final String METHOD_getSystemId = "getSystemId";
    private static final String METHOD_getNotations = "getNotations";

// Property bindings ------------------------------------------------------
    private static final String DYNPROP_documentType = "documentType";
    private static final String DYNPROP_internalSubset = "internalSubset";
    private static final String DYNPROP_name = "name";
    private static final String DYNPROP_notations = "notations";
    private static final String DYNPROP_publicId = "publicId";
    private static final String DYNPROP_systemId = "systemId";
    private static final String DYNPROP_entities = "entities";

// ------------------------------------------------------------------------

    // Defaults for base Proxy class
    private static final String SHORT_API_NAME = "DocumentType";
    private static final String FULL_API_NAME = "DocumentType";
    private static final String ID = "ti.modules.titanium.xml.DocumentTypeProxy";

    /**
     * Constructs a new DocumentTypeProxyBindingGen instance. 
     */
    public DocumentTypeProxyBindingGen()
    {
        // Each property and each getter is registered as a null placeholder so it is known by name
        // but only built when first looked up.
        bindings.put(DYNPROP_documentType, null);
        bindings.put(DYNPROP_internalSubset, null);
        bindings.put(DYNPROP_name, null);
        bindings.put(DYNPROP_notations, null);
        bindings.put(DYNPROP_publicId, null);
        bindings.put(DYNPROP_systemId, null);
        bindings.put(DYNPROP_entities, null);
        bindings.put(METHOD_getEntities, null);
        bindings.put(METHOD_getDocumentType, null);
        bindings.put(METHOD_getName, null);
        bindings.put(METHOD_getPublicId, null);
        bindings.put(METHOD_getInternalSubset, null);
        bindings.put(METHOD_getSystemId, null);
        bindings.put(METHOD_getNotations, null);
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
        Object binding = bindings.get(key);
        if (binding != null) {
            return binding;
        }

        // Getter methods are checked before properties; the name sets don't overlap, so the order
        // only affects how many comparisons a lookup makes.
        if (key.equals(METHOD_getEntities)) {
            return getEntitiesMethodBinding();
        }
        if (key.equals(METHOD_getDocumentType)) {
            return getDocumentTypeMethodBinding();
        }
        if (key.equals(METHOD_getName)) {
            return getNameMethodBinding();
        }
        if (key.equals(METHOD_getPublicId)) {
            return getPublicIdMethodBinding();
        }
        if (key.equals(METHOD_getInternalSubset)) {
            return getInternalSubsetMethodBinding();
        }
        if (key.equals(METHOD_getSystemId)) {
            return getSystemIdMethodBinding();
        }
        if (key.equals(METHOD_getNotations)) {
            return getNotationsMethodBinding();
        }
        // Properties share getter logic with the matching methods above, so the documentType
        // property and getDocumentType() return the same value.
        if (key.equals(DYNPROP_documentType)) {
            return documentTypePropertyBinding();
        }
        if (key.equals(DYNPROP_internalSubset)) {
            return internalSubsetPropertyBinding();
        }
        if (key.equals(DYNPROP_name)) {
            return namePropertyBinding();
        }
        if (key.equals(DYNPROP_notations)) {
            return notationsPropertyBinding();
        }
        if (key.equals(DYNPROP_publicId)) {
            return publicIdPropertyBinding();
        }
        if (key.equals(DYNPROP_systemId)) {
            return systemIdPropertyBinding();
        }
        if (key.equals(DYNPROP_entities)) {
            return entitiesPropertyBinding();
        }
        // Names not handled here, such as node-level members, are resolved by NodeProxyBindingGen.
        return super.getBinding(key);
    }

// Method bindings --------------------------------------------------------

    /**
     * Creates and returns the binding for the method getEntities
     * @return the binding for the method getEntities
     */
    private Object getEntitiesMethodBinding()
    {
        KrollMethod binding = new KrollMethod(METHOD_getEntities)
        {
            // Getter bindings take no arguments, and any arguments passed are ignored.
            public Object invoke(KrollInvocation __invocation, Object[] __args) throws Exception
            {
                KrollConverter __converter = KrollConverter.getInstance();

                // Entities are returned as a NamedNodeMapProxy and converted for JavaScript.
                NamedNodeMapProxy __retVal = ((DocumentTypeProxy) __invocation.getProxy()).getEntities();
                return __converter.convertNative(__invocation, __retVal);
            }
        };

        bindings.put(METHOD_getEntities, binding);
        return binding;
    }
    /**
     * Creates and returns the binding for the method getDocumentType
     * @return the binding for the method getDocumentType
     */
    private Object getDocumentTypeMethodBinding()
    {
        KrollMethod binding = new KrollMethod(METHOD_getDocumentType)
        {
            public Object invoke(KrollInvocation __invocation, Object[] __args) throws Exception
            {
                KrollConverter __converter = KrollConverter.getInstance();

                // This returns the raw org.w3c.dom.DocumentType rather than a proxy, so what
                // JavaScript receives depends on how the converter handles that type.
                org.w3c.dom.DocumentType __retVal = ((DocumentTypeProxy) __invocation.getProxy()).getDocumentType();
                return __converter.convertNative(__invocation, __retVal);
            }
        };

        bindings.put(METHOD_getDocumentType, binding);
        return binding;
    }
    /**
     * Creates and returns the binding for the method getName
     * @return the binding for the method getName
     */
    private Object getNameMethodBinding()
    {
        KrollMethod binding = new KrollMethod(METHOD_getName)
        {
            public Object invoke(KrollInvocation __invocation, Object[] __args) throws Exception
            {
                KrollConverter __converter = KrollConverter.getInstance();

                String __retVal = ((DocumentTypeProxy) __invocation.getProxy()).getName();
                return __converter.convertNative(__invocation, __retVal);
            }
        };

        bindings.put(METHOD_getName, binding);
        return binding;
    }
    /**
     * Creates and returns the binding for the method getPublicId
     * @return the binding for the method getPublicId
     */
    private Object getPublicIdMethodBinding()
    {
        KrollMethod binding = new KrollMethod(METHOD_getPublicId)
        {
            public Object invoke(KrollInvocation __invocation, Object[] __args) throws Exception
            {
                KrollConverter __converter = KrollConverter.getInstance();

                String __retVal = ((DocumentTypeProxy) __invocation.getProxy()).getPublicId();
                return __converter.convertNative(__invocation, __retVal);
            }
        };

        bindings.put(METHOD_getPublicId, binding);
        return binding;
    }
    /**
     * Creates and returns the binding for the method getInternalSubset
     * @return the binding for the method getInternalSubset
     */
    private Object getInternalSubsetMethodBinding()
    {
        KrollMethod binding = new KrollMethod(METHOD_getInternalSubset)
        {
            public Object invoke(KrollInvocation __invocation, Object[] __args) throws Exception
            {
                KrollConverter __converter = KrollConverter.getInstance();

                String __retVal = ((DocumentTypeProxy) __invocation.getProxy()).getInternalSubset();
                return __converter.convertNative(__invocation, __retVal);
            }
        };

        bindings.put(METHOD_getInternalSubset, binding);
        return binding;
    }
    /**
     * Creates and returns the binding for the method getSystemId
     * @return the binding for the method getSystemId
     */
    private Object getSystemIdMethodBinding()
    {
        KrollMethod binding = new KrollMethod(METHOD_getSystemId)
        {
            public Object invoke(KrollInvocation __invocation, Object[] __args) throws Exception
            {
                KrollConverter __converter = KrollConverter.getInstance();

                String __retVal = ((DocumentTypeProxy) __invocation.getProxy()).getSystemId();
                return __converter.convertNative(__invocation, __retVal);
            }
        };

        bindings.put(METHOD_getSystemId, binding);
        return binding;
    }
    /**
     * Creates and returns the binding for the method getNotations
     * @return the binding for the method getNotations
     */
    private Object getNotationsMethodBinding()
    {
        KrollMethod binding = new KrollMethod(METHOD_getNotations)
        {
            public Object invoke(KrollInvocation __invocation, Object[] __args) throws Exception
            {
                KrollConverter __converter = KrollConverter.getInstance();

                NamedNodeMapProxy __retVal = ((DocumentTypeProxy) __invocation.getProxy()).getNotations();
                return __converter.convertNative(__invocation, __retVal);
            }
        };

        bindings.put(METHOD_getNotations, binding);
        return binding;
    }

// Property bindings ------------------------------------------------------

    /**
     * Creates and returns the binding for the property documentType
     * @return the binding for the property documentType
     */
    private Object documentTypePropertyBinding()
    {
        // The flags are passed to KrollDynamicProperty unchanged; every property in this class
        // uses the same flags and none accepts writes.
        KrollDynamicProperty binding = new KrollDynamicProperty(DYNPROP_documentType, true, false, false)
        {
            public Object dynamicGet(KrollInvocation __invocation)
            {
                KrollConverter __converter = KrollConverter.getInstance();

                // Reads go through the same proxy getter as the getDocumentType method.
                org.w3c.dom.DocumentType __retVal = ((DocumentTypeProxy) __invocation.getProxy()).getDocumentType();
                return __converter.convertNative(__invocation, __retVal);
            }

            // Assigning the property from JavaScript only logs a warning; the value is dropped and
            // no exception is raised.
            public void dynamicSet(KrollInvocation __invocation, Object __value)
            {
                Log.w(TAG, "Property DocumentType.documentType isn't writable");
            }
        };
        // Both directions use the shared converter instance, the same one that dynamicGet uses.
        binding.setJavascriptConverter(KrollConverter.getInstance());
        binding.setNativeConverter(KrollConverter.getInstance());

        // Cached so that later lookups of this name return this same property object.
        bindings.put(DYNPROP_documentType, binding);
        return binding;
    }

    /**
     * Creates and returns the binding for the property internalSubset
     * @return the binding for the property internalSubset
     */
    private Object internalSubsetPropertyBinding()
    {
        // Read-only view of getInternalSubset(); writes are logged and ignored.
        KrollDynamicProperty binding = new KrollDynamicProperty(DYNPROP_internalSubset, true, false, false)
        {
            public Object dynamicGet(KrollInvocation __invocation)
            {
                KrollConverter __converter = KrollConverter.getInstance();

                String __retVal = ((DocumentTypeProxy) __invocation.getProxy()).getInternalSubset();
                return __converter.convertNative(__invocation, __retVal);
            }

            public void dynamicSet(KrollInvocation __invocation, Object __value)
            {
                Log.w(TAG, "Property DocumentType.internalSubset isn't writable");
            }
        };
        binding.setJavascriptConverter(KrollConverter.getInstance());
        binding.setNativeConverter(KrollConverter.getInstance());

        bindings.put(DYNPROP_internalSubset, binding);
        return binding;
    }

    /**
     * Creates and returns the binding for the property name
     * @return the binding for the property name
     */
    private Object namePropertyBinding()
    {
        // Read-only view of getName(); writes are logged and ignored.
        KrollDynamicProperty binding = new KrollDynamicProperty(DYNPROP_name, true, false, false)
        {
            public Object dynamicGet(KrollInvocation __invocation)
            {
                KrollConverter __converter = KrollConverter.getInstance();

                String __retVal = ((DocumentTypeProxy) __invocation.getProxy()).getName();
                return __converter.convertNative(__invocation, __retVal);
            }

            public void dynamicSet(KrollInvocation __invocation, Object __value)
            {
                Log.w(TAG, "Property DocumentType.name isn't writable");
            }
        };
        binding.setJavascriptConverter(KrollConverter.getInstance());
        binding.setNativeConverter(KrollConverter.getInstance());

        bindings.put(DYNPROP_name, binding);
        return binding;
    }

    /**
     * Creates and returns the binding for the property notations
     * @return the binding for the property notations
     */
    private Object notationsPropertyBinding()
    {
        // Read-only view of getNotations(), returned as a NamedNodeMapProxy.
        KrollDynamicProperty binding = new KrollDynamicProperty(DYNPROP_notations, true, false, false)
        {
            public Object dynamicGet(KrollInvocation __invocation)
            {
                KrollConverter __converter = KrollConverter.getInstance();

                NamedNodeMapProxy __retVal = ((DocumentTypeProxy) __invocation.getProxy()).getNotations();
                return __converter.convertNative(__invocation, __retVal);
            }

            public void dynamicSet(KrollInvocation __invocation, Object __value)
            {
                Log.w(TAG, "Property DocumentType.notations isn't writable");
            }
        };
        binding.setJavascriptConverter(KrollConverter.getInstance());
        binding.setNativeConverter(KrollConverter.getInstance());

        bindings.put(DYNPROP_notations, binding);
        return binding;
    }

    /**
     * Creates and returns the binding for the property publicId
     * @return the binding for the property publicId
     */
    private Object publicIdPropertyBinding()
    {
        // Read-only view of getPublicId(); writes are logged and ignored.
        KrollDynamicProperty binding = new KrollDynamicProperty(DYNPROP_publicId, true, false, false)
        {
            public Object dynamicGet(KrollInvocation __invocation)
            {
                KrollConverter __converter = KrollConverter.getInstance();

                String __retVal = ((DocumentTypeProxy) __invocation.getProxy()).getPublicId();
                return __converter.convertNative(__invocation, __retVal);
            }

            public void dynamicSet(KrollInvocation __invocation, Object __value)
            {
                Log.w(TAG, "Property DocumentType.publicId isn't writable");
            }
        };
        binding.setJavascriptConverter(KrollConverter.getInstance());
        binding.setNativeConverter(KrollConverter.getInstance());

        bindings.put(DYNPROP_publicId, binding);
        return binding;
    }

    /**
     * Creates and returns the binding for the property systemId
     * @return the binding for the property systemId
     */
    private Object systemIdPropertyBinding()
    {
        // Read-only view of getSystemId(); writes are logged and ignored.
        KrollDynamicProperty binding = new KrollDynamicProperty(DYNPROP_systemId, true, false, false)
        {
            public Object dynamicGet(KrollInvocation __invocation)
            {
                KrollConverter __converter = KrollConverter.getInstance();

                String __retVal = ((DocumentTypeProxy) __invocation.getProxy()).getSystemId();
                return __converter.convertNative(__invocation, __retVal);
            }

            public void dynamicSet(KrollInvocation __invocation, Object __value)
            {
                Log.w(TAG, "Property DocumentType.systemId isn't writable");
            }
        };
        binding.setJavascriptConverter(KrollConverter.getInstance());
        binding.setNativeConverter(KrollConverter.getInstance());

        bindings.put(DYNPROP_systemId, binding);
        return binding;
    }

    /**
     * Creates and returns the binding for the property entities
     * @return the binding for the property entities
     */
    private Object entitiesPropertyBinding()
    {
        // Read-only view of getEntities(), returned as a NamedNodeMapProxy.
        KrollDynamicProperty binding = new KrollDynamicProperty(DYNPROP_entities, true, false, false)
        {
            public Object dynamicGet(KrollInvocation __invocation)
            {
                KrollConverter __converter = KrollConverter.getInstance();

                NamedNodeMapProxy __retVal = ((DocumentTypeProxy) __invocation.getProxy()).getEntities();
                return __converter.convertNative(__invocation, __retVal);
            }

            public void dynamicSet(KrollInvocation __invocation, Object __value)
            {
                Log.w(TAG, "Property DocumentType.entities isn't writable");
            }
        };
        binding.setJavascriptConverter(KrollConverter.getInstance());
        binding.setNativeConverter(KrollConverter.getInstance());

        bindings.put(DYNPROP_entities, binding);
        return binding;
    }

// ------------------------------------------------------------------------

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
        // Every method and property here casts the invocation proxy to this class.
        return ti.modules.titanium.xml.DocumentTypeProxy.class;
    }

    /**
     * @return false, this proxy is not a module
     */
    public boolean isModule()
    {
        return false;
    }
    
}
