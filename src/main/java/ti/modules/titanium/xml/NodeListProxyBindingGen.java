/*
 * Exposes a NodeListProxy to scripts as the NodeList API, with a read-only length property and
 * item and getLength methods. The constructor reserves each name in the inherited bindings map
 * with a null value. getBinding builds the matching property or method object on first request,
 * stores it, and returns the stored object on later requests. Each accessor casts the invocation's
 * proxy to NodeListProxy, calls it, and passes the native result through KrollConverter back to a
 * script value. Names not handled here go to the base binding class.
 */
package ti.modules.titanium.xml;

import org.appcelerator.kroll.KrollArgument;
import org.appcelerator.kroll.KrollConverter;
import org.appcelerator.kroll.KrollDynamicProperty;
import org.appcelerator.kroll.KrollInvocation;
import org.appcelerator.kroll.KrollMethod;
import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.KrollProxy;
import org.appcelerator.kroll.KrollProxyBindingGen;
import org.appcelerator.kroll.util.KrollBindingUtils;
import org.appcelerator.titanium.TiContext;
import org.appcelerator.titanium.kroll.KrollBridge;
import org.appcelerator.titanium.util.Log;

public class NodeListProxyBindingGen extends KrollProxyBindingGen {

	/**
	 * Used only as the log tag for the warning that the read-only setter writes.
	 */
	private static final String TAG = "NodeListProxyBindingGen";

	private static final String DYNPROP_length = "length";

	private static final String METHOD_item = "item";
	private static final String METHOD_getLength = "getLength";

	private static final String SHORT_API_NAME = "NodeList";
	private static final String FULL_API_NAME = "NodeList";
	private static final String ID = "ti.modules.titanium.xml.NodeListProxy";
	
	public NodeListProxyBindingGen() {

		// A null entry marks a name this binding answers for but has not built yet; getBinding
		// builds it on first request.
		bindings.put(DYNPROP_length, null);

		bindings.put(METHOD_item, null);
		bindings.put(METHOD_getLength, null);
	}

	/**
	 * No per-context setup is done; every binding here is resolved by name through getBinding.
	 */
	public void bindContextSpecific(KrollBridge krollBridge,
			KrollProxy krollProxy) {
	}

	/**
	 * Lookup order is the cached object first, then one of the three names built here, then
	 * super.getBinding, so each binding object is built once and then reused.
	 */
	public Object getBinding(String property) {
		Object binding = bindings.get(property);
		if (binding != null) {
			return binding;
		}

		if (property.equals(DYNPROP_length)) {
			// The flags true, false, false leave length read-only. Its dynamicSet only logs a
			// warning and changes nothing.
			KrollDynamicProperty length_property = new KrollDynamicProperty(
					DYNPROP_length, true, false, false) {
				// Reading length calls the same NodeListProxy.getLength as the getLength method,
				// so the property and the method report the same value.
				public Object dynamicGet(KrollInvocation __invocation) {

					KrollConverter __getLength_converter = KrollConverter
							.getInstance();
					// The invocation's proxy must be a NodeListProxy, or this cast throws
					// ClassCastException.
					int __retVal = ((NodeListProxy) __invocation.getProxy())
							.getLength();
					return __getLength_converter
							.convertNative(__invocation, __retVal);
				}

				public void dynamicSet(KrollInvocation __invocation,
						Object __value) {

					Log
							.w(TAG,
									"Property NodeList.length isn't writable");
				}
			};
			// Both converters are the shared KrollConverter instance that the getter also uses.
			length_property.setJavascriptConverter(KrollConverter.getInstance());
			length_property.setNativeConverter(KrollConverter.getInstance());
			// Caching replaces the null placeholder, so later lookups return it from the cache check.
			bindings.put(DYNPROP_length, length_property);
			return length_property;
		}

		if (property.equals(METHOD_item)) {
			KrollMethod item_method = new KrollMethod(
					METHOD_item) {

				public Object invoke(KrollInvocation __invocation, Object[] __args) throws Exception {
					// Checks the argument count against one required index before __args[0] is
					// read.
					KrollBindingUtils.assertRequiredArgs(__args, 1, METHOD_item);
					// For item
					KrollConverter __item_converter = KrollConverter.getInstance();

					KrollArgument __index_argument = new KrollArgument("index");
					__index_argument.setOptional(false);
					// The script value is converted to Integer, so item(2) gives index 2; a
					// converted result that is not an Integer reaches the catch below and becomes
					// an IllegalArgumentException that names the value.
					Object __item_tmp = KrollConverter.getInstance().convertJavascript(__invocation, __args[0], Integer.class);
					
					int index;
					try {
						index = (Integer) __item_tmp;
					} catch (ClassCastException e) {
						throw new IllegalArgumentException("Expected Integer type for argument \"index\" in \"item\", but got " + __item_tmp);
					}

					// Attaches the converted index to the invocation as a named, non-optional
					// argument before the proxy is called.
					__index_argument.setValue(index);
					__invocation.addArgument(__index_argument);

					// The NodeProxy returned by item goes to convertNative as is, including when
					// it is null.
					NodeProxy __retVal = ((NodeListProxy) __invocation.getProxy()).item(index);
					return __item_converter.convertNative(__invocation, __retVal);
				}
			};
			bindings.put(METHOD_item, item_method);
			return item_method;
		}

		if (property.equals(METHOD_getLength)) {
			KrollMethod getLength_method = new KrollMethod(
					METHOD_getLength) {

				public Object invoke(KrollInvocation __invocation, Object[] __args)
						throws Exception {

					// For getLength
					KrollConverter __getLength_converter = KrollConverter.getInstance();

					// Return
					int __retVal = ((NodeListProxy) __invocation.getProxy())
							.getLength();
					return __getLength_converter
							.convertNative(__invocation, __retVal);
				}
			};
			bindings.put(METHOD_getLength, getLength_method);
			return getLength_method;
		}
		// Every other name, known or unknown, is resolved by KrollProxyBindingGen.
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
	 * These bindings describe a proxy rather than a module, so newInstance yields null and
	 * isModule reports false.
	 */
	public KrollModule newInstance(TiContext tiContext) {
		return null;
	}

	/**
	 * Ties these bindings to NodeListProxy, the type that every cast in getBinding assumes.
	 */
	public Class<? extends KrollProxy> getProxyClass() {
		return NodeListProxy.class;
	}

	public boolean isModule() {
		return false;
	}
}
