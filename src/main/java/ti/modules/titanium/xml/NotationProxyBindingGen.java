/*
 * Binds a NotationProxy to scripts as the Notation API, with read-only publicId and systemId
 * properties and the getPublicId and getSystemId methods. The constructor reserves the four names
 * with null placeholders. getBinding creates each object the first time it is asked for and caches
 * it in the shared bindings map. Every getter casts the invoking proxy to NotationProxy, reads a
 * String and converts it with KrollConverter. Any name not handled here is passed up to
 * NodeProxyBindingGen, so the general node bindings stay reachable on a Notation.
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
 * Extending NodeProxyBindingGen lets super.getBinding supply the node-level bindings after the
 * Notation names are checked.
 */
public class NotationProxyBindingGen extends NodeProxyBindingGen {

	private static final String TAG = "NotationProxyBindingGen";

	private static final String DYNPROP_publicId = "publicId";
	private static final String DYNPROP_systemId = "systemId";

	private static final String METHOD_getPublicId = "getPublicId";
	private static final String METHOD_getSystemId = "getSystemId";

	private static final String SHORT_API_NAME = "Notation";
	private static final String FULL_API_NAME = "Notation";
	private static final String ID = "ti.modules.titanium.xml.NotationProxy";
	
	public NotationProxyBindingGen() {

		// Null marks a name as owned by this binding but not yet built; the non-null check in
		// getBinding relies on this.
		bindings.put(DYNPROP_publicId, null);
		bindings.put(DYNPROP_systemId, null);

		bindings.put(METHOD_getPublicId, null);
		bindings.put(METHOD_getSystemId, null);
	}

	/**
	 * Nothing is bound per context; lookups happen lazily by name.
	 */
	public void bindContextSpecific(KrollBridge krollBridge,
			KrollProxy krollProxy) {
	}

	/**
	 * Returns a cached object when there is one, builds and caches one of the four Notation
	 * bindings on first use, and otherwise defers to the parent.
	 */
	public Object getBinding(String property) {
		Object binding = bindings.get(property);
		if (binding != null) {
			return binding;
		}

		if (property.equals(DYNPROP_publicId)) {
			// The same flags as the other read-only properties are used here, and dynamicSet only
			// logs, so assigning publicId leaves the proxy unchanged.
			KrollDynamicProperty publicId_property = new KrollDynamicProperty(
					DYNPROP_publicId, true, false, false) {
				public Object dynamicGet(KrollInvocation __invocation) {

					KrollConverter __getPublicId_converter = KrollConverter
							.getInstance();
					// The String from getPublicId, null included, is passed to convertNative
					// unchanged.
					String __retVal = ((NotationProxy) __invocation.getProxy())
							.getPublicId();
					return __getPublicId_converter
							.convertNative(__invocation, __retVal);
				}

				public void dynamicSet(KrollInvocation __invocation,
						Object __value) {

					Log
							.w(TAG,
									"Property Notation.publicId isn't writable");
				}
			};
			// Both directions use the shared KrollConverter instance.
			publicId_property.setJavascriptConverter(KrollConverter.getInstance());
			publicId_property.setNativeConverter(KrollConverter.getInstance());
			// Replacing the null placeholder means the next lookup returns this object from the
			// cache check.
			bindings.put(DYNPROP_publicId, publicId_property);
			return publicId_property;
		}

		if (property.equals(DYNPROP_systemId)) {
			// systemId follows the same pattern as publicId, reading through getSystemId instead.
			KrollDynamicProperty systemId_property = new KrollDynamicProperty(
					DYNPROP_systemId, true, false, false) {
				public Object dynamicGet(KrollInvocation __invocation) {

					KrollConverter __getSystemId_converter = KrollConverter
							.getInstance();
					String __retVal = ((NotationProxy) __invocation.getProxy())
							.getSystemId();
					return __getSystemId_converter
							.convertNative(__invocation, __retVal);
				}

				public void dynamicSet(KrollInvocation __invocation,
						Object __value) {

					Log
							.w(TAG,
									"Property Notation.systemId isn't writable");
				}
			};
			systemId_property.setJavascriptConverter(KrollConverter.getInstance());
			systemId_property.setNativeConverter(KrollConverter.getInstance());
			bindings.put(DYNPROP_systemId, systemId_property);
			return systemId_property;
		}

		// The method forms call the same getters as the properties, so p.publicId and
		// p.getPublicId() return the same string.
		if (property.equals(METHOD_getPublicId)) {
			KrollMethod getPublicId_method = new KrollMethod(
					METHOD_getPublicId) {

				// __args is never read, so any arguments passed to the method are ignored.
				public Object invoke(KrollInvocation __invocation, Object[] __args)
						throws Exception {

					// For getPublicId
					KrollConverter __getPublicId_converter = KrollConverter.getInstance();

					// Return
					String __retVal = ((NotationProxy) __invocation.getProxy())
							.getPublicId();
					return __getPublicId_converter
							.convertNative(__invocation, __retVal);
				}
			};
			bindings.put(METHOD_getPublicId, getPublicId_method);
			return getPublicId_method;
		}

		if (property.equals(METHOD_getSystemId)) {
			KrollMethod getSystemId_method = new KrollMethod(
					METHOD_getSystemId) {

				public Object invoke(KrollInvocation __invocation, Object[] __args)
						throws Exception {

					// For getSystemId
					KrollConverter __getSystemId_converter = KrollConverter.getInstance();

					// Return
					String __retVal = ((NotationProxy) __invocation.getProxy())
							.getSystemId();
					return __getSystemId_converter
							.convertNative(__invocation, __retVal);
				}
			};
			bindings.put(METHOD_getSystemId, getSystemId_method);
			return getSystemId_method;
		}
		// Names outside the four above, including all Node names, resolve in NodeProxyBindingGen.
		return super.getBinding(property);
	}

	public String getAPIName() {
		return FULL_API_NAME;
	}

	public String getShortAPIName() {
		return SHORT_API_NAME;
	} 

	public String getId() {
		return ID;
	}

	/**
	 * This is a proxy binding, not a module, so no instance is created and isModule returns false.
	 */
	public KrollModule newInstance(TiContext tiContext) {
		return null;
	}

	/**
	 * Every cast in getBinding assumes the proxy is of this class.
	 */
	public Class<? extends KrollProxy> getProxyClass() {
		return NotationProxy.class;
	}

	public boolean isModule() {
		return false;
	}
}
