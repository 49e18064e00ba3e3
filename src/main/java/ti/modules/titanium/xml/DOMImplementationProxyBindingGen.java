/*
 * Exposes three DOMImplementation operations to JavaScript, createDocument, createDocumentType and
 * hasFeature, each as a KrollMethod that is built lazily. The constructor puts each name in the
 * inherited bindings map with a null value. getBinding returns a cached binding if there is one;
 * otherwise it builds one, stores it in bindings and returns it. Keys it does not know are passed
 * to the parent. Each invoke checks the argument count, converts and casts each JavaScript
 * argument, records it on the invocation, calls the DOMImplementationProxy behind the invocation,
 * and converts the result back for JavaScript.
 */
package ti.modules.titanium.xml;

import org.appcelerator.kroll.KrollArgument;
import org.appcelerator.kroll.KrollConverter;
import org.appcelerator.kroll.KrollInvocation;
import org.appcelerator.kroll.KrollMethod;
import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.KrollProxy;
import org.appcelerator.kroll.KrollProxyBindingGen;
import org.appcelerator.kroll.util.KrollBindingUtils;
import org.appcelerator.titanium.TiContext;
import org.appcelerator.titanium.kroll.KrollBridge;

    /**
     * This is a class containing all the generated bindings for the DOMImplementation
     */
public class DOMImplementationProxyBindingGen extends KrollProxyBindingGen
{
    private static final String TAG = "DOMImplementationProxyBindingGen";

// Method bindings --------------------------------------------------------
    private static final String METHOD_createDocument = "createDocument";
    private static final String METHOD_createDocumentType = "createDocumentType";
    private static final String METHOD_hasFeature = "hasFeature";

// ------------------------------------------------------------------------

    // Defaults for base Proxy class
    private static final String SHORT_API_NAME = "DOMImplementation";
    private static final String FULL_API_NAME = "DOMImplementation";
    /**
     * Fully qualified name of the proxy class; getId returns it as this binding's id.
     */
    private static final String ID = "ti.modules.titanium.xml.DOMImplementationProxy";

    /**
     * Constructs a new DOMImplementationProxyBindingGen instance. 
     */
    public DOMImplementationProxyBindingGen()
    {
        // Each method name goes in the map with no value yet, so no KrollMethod is built until
        // getBinding is first asked for that name.
        bindings.put(METHOD_createDocument, null);
        bindings.put(METHOD_createDocumentType, null);
        bindings.put(METHOD_hasFeature, null);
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
        // A null here means either that the binding has not been built yet or that the key is not
        // in this map at all.
        Object binding = bindings.get(key);
        if (binding != null) {
            return binding;
        }

        // Each builder below stores its result in bindings, so the next lookup for the same name
        // returns at the cache check above and does not build a new object.
        if (key.equals(METHOD_createDocument)) {
            return createDocumentMethodBinding();
        }
        if (key.equals(METHOD_createDocumentType)) {
            return createDocumentTypeMethodBinding();
        }
        if (key.equals(METHOD_hasFeature)) {
            return hasFeatureMethodBinding();
        }
        // Any key not matched here falls through to KrollProxyBindingGen, including names
        // registered by the parent.
        return super.getBinding(key);
    }

// Method bindings --------------------------------------------------------

    /**
     * Creates and returns the binding for the method createDocument
     * @return the binding for the method createDocument
     */
    private Object createDocumentMethodBinding()
    {
        // An anonymous KrollMethod subclass; invoke receives the invocation, whose proxy is the
        // target object, and the raw JavaScript arguments.
        KrollMethod binding = new KrollMethod(METHOD_createDocument)
        {
            public Object invoke(KrollInvocation __invocation, Object[] __args) throws Exception
            {
                // Three arguments are required, and the count is checked before __args[0] to
                // __args[2] are read.
                KrollBindingUtils.assertRequiredArgs(__args, 3, METHOD_createDocument);
                // This converter instance is used only for the return value; each argument fetches
                // the singleton again through getInstance.
                KrollConverter __converter = KrollConverter.getInstance();

                // A KrollArgument pairs a parameter name with its converted value on the
                // invocation; it is marked required, matching the count check.
                KrollArgument __krollArg_namespaceURI = new KrollArgument("namespaceURI");
                __krollArg_namespaceURI.setOptional(false);

                // The conversion result is typed Object, so the cast below is what enforces the
                // String type.
                Object __createDocument_tmp = KrollConverter.getInstance().convertJavascript(__invocation, __args[0], java.lang.String.class);
                String namespaceURI;

                try {
                    // A null from the converter passes this cast, so null reaches createDocument
                    // unchanged.
                    namespaceURI = (java.lang.String) __createDocument_tmp;
                } catch(ClassCastException __e) {
                    // A non-String result fails the cast and is reported with the argument name,
                    // the method name and the offending value.
                    throw new IllegalArgumentException("Expected java.lang.String type for argument \"namespaceURI\" in \"createDocument\", but got " + __createDocument_tmp);
                }

                // The argument is recorded only after its cast succeeds, so the invocation lists
                // namespaceURI, qualifiedName and doctype in that order.
                __krollArg_namespaceURI.setValue(namespaceURI);
                __invocation.addArgument(__krollArg_namespaceURI);
                KrollArgument __krollArg_qualifiedName = new KrollArgument("qualifiedName");
                __krollArg_qualifiedName.setOptional(false);

                // The same temporary is reused for each argument's raw converted value.
                __createDocument_tmp = KrollConverter.getInstance().convertJavascript(__invocation, __args[1], java.lang.String.class);
                String qualifiedName;

                try {
                    qualifiedName = (java.lang.String) __createDocument_tmp;
                } catch(ClassCastException __e) {
                    throw new IllegalArgumentException("Expected java.lang.String type for argument \"qualifiedName\" in \"createDocument\", but got " + __createDocument_tmp);
                }

                __krollArg_qualifiedName.setValue(qualifiedName);
                __invocation.addArgument(__krollArg_qualifiedName);
                KrollArgument __krollArg_doctype = new KrollArgument("doctype");
                __krollArg_doctype.setOptional(false);

                // The third argument is converted to a DocumentTypeProxy rather than a String.
                __createDocument_tmp = KrollConverter.getInstance().convertJavascript(__invocation, __args[2], ti.modules.titanium.xml.DocumentTypeProxy.class);
                DocumentTypeProxy doctype;

                try {
                    doctype = (ti.modules.titanium.xml.DocumentTypeProxy) __createDocument_tmp;
                } catch(ClassCastException __e) {
                    // If this cast fails, createDocument is never called, but the two arguments
                    // already added stay on the invocation.
                    throw new IllegalArgumentException("Expected ti.modules.titanium.xml.DocumentTypeProxy type for argument \"doctype\" in \"createDocument\", but got " + __createDocument_tmp);
                }

                __krollArg_doctype.setValue(doctype);
                __invocation.addArgument(__krollArg_doctype);

                // The invocation's proxy must be a DOMImplementationProxy, the class getProxyClass
                // reports, or this cast throws ClassCastException.
                DocumentProxy __retVal = ((DOMImplementationProxy) __invocation.getProxy()).createDocument(namespaceURI, qualifiedName, doctype);
                // The returned DocumentProxy is converted back into a JavaScript value for the
                // caller.
                return __converter.convertNative(__invocation, __retVal);
            }
        };

        // Caching here makes later getBinding calls return this same instance.
        bindings.put(METHOD_createDocument, binding);
        return binding;
    }
    /**
     * Creates and returns the binding for the method createDocumentType
     * @return the binding for the method createDocumentType
     */
    private Object createDocumentTypeMethodBinding()
    {
        KrollMethod binding = new KrollMethod(METHOD_createDocumentType)
        {
            public Object invoke(KrollInvocation __invocation, Object[] __args) throws Exception
            {
                // Same pattern as createDocument: three required String arguments, qualifiedName,
                // publicId and systemId, converted and recorded in that order.
                KrollBindingUtils.assertRequiredArgs(__args, 3, METHOD_createDocumentType);
                KrollConverter __converter = KrollConverter.getInstance();

                KrollArgument __krollArg_qualifiedName = new KrollArgument("qualifiedName");
                __krollArg_qualifiedName.setOptional(false);

                Object __createDocumentType_tmp = KrollConverter.getInstance().convertJavascript(__invocation, __args[0], java.lang.String.class);
                String qualifiedName;

                try {
                    qualifiedName = (java.lang.String) __createDocumentType_tmp;
                } catch(ClassCastException __e) {
                    // Reports the bad value with the argument and method names; a null result
                    // passes the cast instead.
                    throw new IllegalArgumentException("Expected java.lang.String type for argument \"qualifiedName\" in \"createDocumentType\", but got " + __createDocumentType_tmp);
                }

                __krollArg_qualifiedName.setValue(qualifiedName);
                __invocation.addArgument(__krollArg_qualifiedName);
                KrollArgument __krollArg_publicId = new KrollArgument("publicId");
                __krollArg_publicId.setOptional(false);

                __createDocumentType_tmp = KrollConverter.getInstance().convertJavascript(__invocation, __args[1], java.lang.String.class);
                String publicId;

                try {
                    publicId = (java.lang.String) __createDocumentType_tmp;
                } catch(ClassCastException __e) {
                    throw new IllegalArgumentException("Expected java.lang.String type for argument \"publicId\" in \"createDocumentType\", but got " + __createDocumentType_tmp);
                }

                __krollArg_publicId.setValue(publicId);
                __invocation.addArgument(__krollArg_publicId);
                KrollArgument __krollArg_systemId = new KrollArgument("systemId");
                __krollArg_systemId.setOptional(false);

                __createDocumentType_tmp = KrollConverter.getInstance().convertJavascript(__invocation, __args[2], java.lang.String.class);
                String systemId;

                try {
                    systemId = (java.lang.String) __createDocumentType_tmp;
                } catch(ClassCastException __e) {
                    throw new IllegalArgumentException("Expected java.lang.String type for argument \"systemId\" in \"createDocumentType\", but got " + __createDocumentType_tmp);
                }

                __krollArg_systemId.setValue(systemId);
                __invocation.addArgument(__krollArg_systemId);

                // Called only after all three conversions succeed; the DocumentTypeProxy it
                // returns is converted for JavaScript below.
                DocumentTypeProxy __retVal = ((DOMImplementationProxy) __invocation.getProxy()).createDocumentType(qualifiedName, publicId, systemId);
                return __converter.convertNative(__invocation, __retVal);
            }
        };

        // Stored so that this method is built at most once per binding object through getBinding.
        bindings.put(METHOD_createDocumentType, binding);
        return binding;
    }
    /**
     * Creates and returns the binding for the method hasFeature
     * @return the binding for the method hasFeature
     */
    private Object hasFeatureMethodBinding()
    {
        KrollMethod binding = new KrollMethod(METHOD_hasFeature)
        {
            public Object invoke(KrollInvocation __invocation, Object[] __args) throws Exception
            {
                // hasFeature takes exactly the two arguments feature and version, and both must be
                // present.
                KrollBindingUtils.assertRequiredArgs(__args, 2, METHOD_hasFeature);
                KrollConverter __converter = KrollConverter.getInstance();

                KrollArgument __krollArg_feature = new KrollArgument("feature");
                __krollArg_feature.setOptional(false);

                Object __hasFeature_tmp = KrollConverter.getInstance().convertJavascript(__invocation, __args[0], java.lang.String.class);
                String feature;

                try {
                    feature = (java.lang.String) __hasFeature_tmp;
                } catch(ClassCastException __e) {
                    throw new IllegalArgumentException("Expected java.lang.String type for argument \"feature\" in \"hasFeature\", but got " + __hasFeature_tmp);
                }

                __krollArg_feature.setValue(feature);
                __invocation.addArgument(__krollArg_feature);
                KrollArgument __krollArg_version = new KrollArgument("version");
                __krollArg_version.setOptional(false);

                // The second argument, version, goes through the same String conversion and cast
                // as feature.
                __hasFeature_tmp = KrollConverter.getInstance().convertJavascript(__invocation, __args[1], java.lang.String.class);
                String version;

                try {
                    version = (java.lang.String) __hasFeature_tmp;
                } catch(ClassCastException __e) {
                    throw new IllegalArgumentException("Expected java.lang.String type for argument \"version\" in \"hasFeature\", but got " + __hasFeature_tmp);
                }

                __krollArg_version.setValue(version);
                __invocation.addArgument(__krollArg_version);

                // The boolean result is passed to the converter in the same way as the object
                // results in the other bindings.
                boolean __retVal = ((DOMImplementationProxy) __invocation.getProxy()).hasFeature(feature, version);
                return __converter.convertNative(__invocation, __retVal);
            }
        };

        // Cached like the other two bindings.
        bindings.put(METHOD_hasFeature, binding);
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
        // getAPIName and getShortAPIName both return the short name.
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
        // Returns the proxy class name rather than a separate module id.
        return ID;
    }
    /**
     * This binding is not a module, so there is nothing to construct.
     * 
     * @return always null
     */

    public KrollModule newInstance(TiContext tiContext)
    {
        // Returns null because this binding is not a module, so there is no module instance to
        // build.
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
        // The class that each invoke above casts the invocation's proxy to.
        return ti.modules.titanium.xml.DOMImplementationProxy.class;
    }

    /**
     * @return false, this proxy is not a module
     */
    public boolean isModule()
    {
        return false;
    }
    
}
