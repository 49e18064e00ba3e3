/*
 * Exposes a read-only XML Entity to JavaScript by building a binding object for each of its names
 * on first request and caching it in the inherited bindings map. The constructor registers three
 * property names and three method names with null placeholders. getBinding later replaces a
 * placeholder with a property or method object. Its callback casts the invocation's proxy to
 * EntityProxy, calls the matching getter and converts the String result for the script side. Names
 * it does not handle fall through to NodeProxyBindingGen, so Entity objects also carry the
 * inherited Node members.
 */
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
 * Adds Entity members on top of the Node bindings it extends, sharing the same bindings map with
 * that parent class.
 */
public class EntityProxyBindingGen extends NodeProxyBindingGen
{
	/**
	 * Log tag for the warnings written when a script assigns one of the read-only properties.
	 */
	private static final String TAG = "EntityProxyBindingGen";

	// Properties of Entity
	private static final String DYNPROP_publicId = "publicId";
	private static final String DYNPROP_systemId = "systemId";
	private static final String DYNPROP_notationName = "notationName";

	// Methods of Entity
	private static final String METHOD_getPublicId = "getPublicId";
	private static final String METHOD_getSystemId = "getSystemId";
	private static final String METHOD_getNotationName = "getNotationName";

	private static final String SHORT_API_NAME = "Entity";
	private static final String FULL_API_NAME = "Entity";
	private static final String ID = "ti.modules.titanium.xml.EntityProxy";

	public EntityProxyBindingGen()
	{
		super();

		// Null entries reserve each name in the shared map without building anything yet;
		// getBinding treats a null value as not yet built and creates the object on the first
		// lookup.
		bindings.put(DYNPROP_publicId, null);
		bindings.put(DYNPROP_systemId, null);
		bindings.put(DYNPROP_notationName, null);
		bindings.put(METHOD_getPublicId, null);
		bindings.put(METHOD_getSystemId, null);
		bindings.put(METHOD_getNotationName, null);
	}

	/**
	 * Entity binds nothing per bridge or per proxy, so this hook is empty.
	 */
	public void bindContextSpecific(KrollBridge bridge, final KrollProxy proxy)
	{
	}

	/**
	 * Returns the cached object for bindingId, or builds, caches and returns it. For example, the
	 * first call with "publicId" finds the null placeholder, creates the property and stores it; a
	 * second call returns that same object from the first check.
	 */
	public Object getBinding(String bindingId)
	{
		// If we've already performed the binding for this API, it will
		// be present in the top-level bindings hash in KrollProxyBindingGen
		Object binding = bindings.get(bindingId);
		if (binding != null) {
			return binding;
		}

		// Bind 'publicId' 
		if (bindingId.equals(DYNPROP_publicId)) {
			// The getter of this property and the getPublicId method below both read
			// EntityProxy.getPublicId, so scripts get the same value either way.
			KrollDynamicProperty publicId_property = new KrollDynamicProperty(
				bindingId,
				true,
				false,
				false
			) {
				@Override
				public Object dynamicGet(KrollInvocation __invocation)
				{
					KrollConverter __getPublicId_converter = KrollConverter.getInstance();
					// The invocation carries the target object; the cast requires it to be an
					// EntityProxy, the type getProxyClass declares.
					String __retVal = ((EntityProxy) __invocation.getProxy()).getPublicId();

					return __getPublicId_converter.convertNative(__invocation, __retVal);
				}

				@Override
				public void dynamicSet(KrollInvocation __invocation, Object __value)
				{
					// Assignments are not applied: the value is dropped, a warning naming
					// Entity.publicId is logged, and no exception is thrown.
					Log.w(TAG, "Property " + FULL_API_NAME + "." + DYNPROP_publicId + " isn't writable");
				}
			};

			// Converters for both directions are set before the property is cached and returned.
			publicId_property.setJavascriptConverter(KrollConverter.getInstance());
			publicId_property.setNativeConverter(KrollConverter.getInstance());
			// Storing the object over the null placeholder makes every later lookup return at the
			// first check.
			bindings.put(bindingId, publicId_property);

			return publicId_property;
		}

		// Bind 'systemId' 
		if (bindingId.equals(DYNPROP_systemId)) {
			// Same pattern as publicId, reading EntityProxy.getSystemId.
			KrollDynamicProperty systemId_property = new KrollDynamicProperty(
				bindingId,
				true,
				false,
				false
			) {
				@Override
				public Object dynamicGet(KrollInvocation __invocation)
				{
					KrollConverter __getSystemId_converter = KrollConverter.getInstance();
					String __retVal = ((EntityProxy) __invocation.getProxy()).getSystemId();

					return __getSystemId_converter.convertNative(__invocation, __retVal);
				}

				@Override
				public void dynamicSet(KrollInvocation __invocation, Object __value)
				{
					Log.w(TAG, "Property " + FULL_API_NAME + "." + DYNPROP_systemId + " isn't writable");
				}
			};

			systemId_property.setJavascriptConverter(KrollConverter.getInstance());
			systemId_property.setNativeConverter(KrollConverter.getInstance());
			bindings.put(bindingId, systemId_property);

			return systemId_property;
		}

		// Bind 'notationName' 
		if (bindingId.equals(DYNPROP_notationName)) {
			// Same pattern as publicId, reading EntityProxy.getNotationName.
			KrollDynamicProperty notationName_property = new KrollDynamicProperty(
				bindingId,
				true,
				false,
				false
			) {
				@Override
				public Object dynamicGet(KrollInvocation __invocation)
				{
					KrollConverter __getNotationName_converter = KrollConverter.getInstance();
					String __retVal = ((EntityProxy) __invocation.getProxy()).getNotationName();

					return __getNotationName_converter.convertNative(__invocation, __retVal);
				}

				@Override
				public void dynamicSet(KrollInvocation __invocation, Object __value)
				{
					Log.w(TAG, "Property " + FULL_API_NAME + "." + DYNPROP_notationName + " isn't writable");
				}
			};

			notationName_property.setJavascriptConverter(KrollConverter.getInstance());
			notationName_property.setNativeConverter(KrollConverter.getInstance());
			bindings.put(bindingId, notationName_property);

			return notationName_property;
		}

		// Bind 'getPublicId' 
		if (bindingId.equals(METHOD_getPublicId)) {
			// Method form of publicId: any arguments passed are ignored, and it returns the same
			// converted value as the property getter.
			KrollMethod getPublicId_method = new KrollMethod(METHOD_getPublicId) {
				public Object invoke(KrollInvocation __invocation, Object[] __args)
					throws Exception
				{
					KrollConverter __getPublicId_converter = KrollConverter.getInstance();
					String __retVal = ((EntityProxy) __invocation.getProxy()).getPublicId();

					return __getPublicId_converter.convertNative(__invocation, __retVal);
				}
			};

			bindings.put(bindingId, getPublicId_method);
			return getPublicId_method;
		}

		// Bind 'getSystemId' 
		if (bindingId.equals(METHOD_getSystemId)) {
			KrollMethod getSystemId_method = new KrollMethod(METHOD_getSystemId) {
				public Object invoke(KrollInvocation __invocation, Object[] __args)
					throws Exception
				{
					KrollConverter __getSystemId_converter = KrollConverter.getInstance();
					String __retVal = ((EntityProxy) __invocation.getProxy()).getSystemId();

					return __getSystemId_converter.convertNative(__invocation, __retVal);
				}
			};

			bindings.put(bindingId, getSystemId_method);
			return getSystemId_method;
		}

		// Bind 'getNotationName' 
		if (bindingId.equals(METHOD_getNotationName)) {
			KrollMethod getNotationName_method = new KrollMethod(METHOD_getNotationName) {
				public Object invoke(KrollInvocation __invocation, Object[] __args)
					throws Exception
				{
					KrollConverter __getNotationName_converter = KrollConverter.getInstance();
					String __retVal = ((EntityProxy) __invocation.getProxy()).getNotationName();

					return __getNotationName_converter.convertNative(__invocation, __retVal);
				}
			};

			bindings.put(bindingId, getNotationName_method);
			return getNotationName_method;
		}

		// Not an Entity name, so lookup continues in NodeProxyBindingGen, which resolves the
		// inherited Node members.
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


	/**
	 * Returns null rather than an instance; isModule reports false for this type.
	 */
	@Override
	public KrollModule newInstance(TiContext context)
	{
		return null;
	}

	/**
	 * The proxy type that every callback above casts the invocation's proxy to.
	 */
	@Override
	public Class<? extends KrollProxy> getProxyClass()
	{
		return EntityProxy.class;
	}

	@Override
	public boolean isModule()
	{
		return false;
	}
}
