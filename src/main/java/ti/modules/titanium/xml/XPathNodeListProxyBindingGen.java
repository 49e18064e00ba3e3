/*
 * Exposes XPathNodeListProxy to script with a read-only length property and item and getLength
 * methods. As in the module binding, the constructor lists the names in bindings with null values,
 * and getBinding creates each property or method object on first lookup and stores it for reuse.
 * Both length and getLength read the proxy's getLength, while item converts its script index to an
 * Integer before fetching a NodeProxy. The binding isn't a module, so newInstance yields null.
 */
package ti.modules.titanium.xml;

import org.appcelerator.kroll.KrollArgument;
import org.appcelerator.kroll.KrollConverter;
import org.appcelerator.kroll.KrollDynamicProperty;
import org.appcelerator.kroll.KrollInvocation;
import org.appcelerator.kroll.KrollMethod;
import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.KrollProxy;
import org.appcelerator.kroll.util.KrollBindingUtils;
import org.appcelerator.titanium.TiContext;
import org.appcelerator.titanium.util.Log;

public class XPathNodeListProxyBindingGen
	extends org.appcelerator.kroll.KrollProxyBindingGen
{
	private static final String TAG = "XPathNodeListProxyBindingGen"; 

	// Methods
	private static final String METHOD_item = "item"; 
	private static final String METHOD_getLength = "getLength"; 

	// Dynamic Properties
	private static final String DYNPROP_length =  "length"; 

	private static final String SHORT_API_NAME = "XPathNodeList";
	private static final String FULL_API_NAME = "XPathNodeList";
	private static final String ID = "ti.modules.titanium.xml.XPathNodeListProxy";

	public XPathNodeListProxyBindingGen () {
		super();

		// The property name is listed alongside the method names; getBinding replaces each null on
		// first lookup.
		bindings.put(DYNPROP_length, null);
		bindings.put(METHOD_item, null);
		bindings.put(METHOD_getLength, null);
	}

	public void bindContextSpecific(org.appcelerator.titanium.kroll.KrollBridge krollBridge, org.appcelerator.kroll.KrollProxy proxy) {

	}

	@Override
	public Object getBinding(java.lang.String name) {
		// A non-null entry was built by an earlier lookup and is returned as is.
		Object binding = bindings.get(name);
		if (binding != null) {
			return binding;
		}

		if (name.equals(DYNPROP_length)) {
			KrollDynamicProperty length_property = new KrollDynamicProperty(DYNPROP_length, true, false, false) {
				// The getter asks the proxy for the count on every read, so the binding keeps no
				// copy of it.
				public Object dynamicGet(KrollInvocation context) {
					KrollConverter getLengthConverter = KrollConverter.getInstance();
					// int 
					int retVal = ((ti.modules.titanium.xml.XPathNodeListProxy) context.getProxy()).getLength();
					return getLengthConverter.convertNative(context, retVal);
				}

				public void dynamicSet(KrollInvocation context, Object value) {
					// Assignments from script change nothing; a warning is logged and the proxy is
					// not touched.
					Log.w(TAG, "Property XPathNodeList.length isn't writable");
				}
			};
			// Both converters are set after construction, before the property is stored and
			// returned.
			length_property.setJavascriptConverter(KrollConverter.getInstance());
			length_property.setNativeConverter(KrollConverter.getInstance());
			bindings.put(DYNPROP_length, length_property);
			return length_property;
		}
		else if (name.equals(METHOD_item)) {
			KrollMethod item_method = new KrollMethod(METHOD_item) {
				public Object invoke(KrollInvocation context, Object[] args) throws Exception {
					// Runs before args[0] is read, so a call with no index is rejected here rather
					// than indexing past the array.
					KrollBindingUtils.assertRequiredArgs(args, 1, METHOD_item);

					KrollConverter itemConverter = KrollConverter.getInstance();
					// int 
					KrollArgument indexArgument = new KrollArgument("index");
					indexArgument.setOptional(false);
					{
						// A value the converter doesn't return as an Integer fails the cast and is
						// rethrown as an IllegalArgumentException showing the value received.
						Object indexValue = KrollConverter.getInstance().convertJavascript(context, args[0], java.lang.Integer.class);
						java.lang.Integer convertedIndex;
						try {
							convertedIndex = (java.lang.Integer) indexValue;
						} catch (ClassCastException e) {
							throw new IllegalArgumentException("Expected Integer type for argument \"index\" in \"item\", but got " + indexValue);
						}
						indexArgument.setValue(convertedIndex);
					}
					context.addArgument(indexArgument);

					// ti.modules.titanium.xml.NodeProxy
					int index = (int) indexArgument.getValue();
					// The NodeProxy returned for that index is converted for the script side
					// below.
					ti.modules.titanium.xml.NodeProxy retVal = ((ti.modules.titanium.xml.XPathNodeListProxy) context.getProxy()).item(index);
					return itemConverter.convertNative(context, retVal);
				}
			};

			bindings.put(METHOD_item, item_method);
			return item_method;
		}
		else if (name.equals(METHOD_getLength)) {
			KrollMethod getLength_method = new KrollMethod(METHOD_getLength) {
				public Object invoke(KrollInvocation context, Object[] args) throws Exception {
					// No argument check: args is ignored and the result is the same count the
					// length property returns.
					KrollConverter getLengthConverter = KrollConverter.getInstance();
					// int 
					int retVal = ((ti.modules.titanium.xml.XPathNodeListProxy) context.getProxy()).getLength();
					return getLengthConverter.convertNative(context, retVal);
				}
			};

			bindings.put(METHOD_getLength, getLength_method);
			return getLength_method;
		}

		// Names not handled above are resolved by the superclass.
		return super.getBinding(name);
	}

	public java.lang.String getAPIName() {
		return FULL_API_NAME;
	}
	
	public java.lang.String getShortAPIName() {
		return SHORT_API_NAME;
	}
	
	public java.lang.String getId() {
		return ID;
	}

	/**
	 * Returns null: this binding serves a proxy that isn't a module (isModule is false), so no
	 * instance is built here.
	 */
	public KrollModule newInstance(TiContext context) {
		return null;
	}

	public Class<? extends KrollProxy> getProxyClass() {
		return ti.modules.titanium.xml.XPathNodeListProxy.class;
	}

	public boolean isModule() {
		return false;
	}
}
