/*
 * Exposes the XML Attr proxy to JavaScript by mapping property and method names to handlers that
 * call into AttrProxy. The constructor registers each name with a null placeholder. getBinding
 * builds the real handler the first time its name is requested and serves the cached handler
 * afterwards. Names it does not handle go to the inherited NodeProxyBindingGen. Each handler casts
 * the invocation's proxy to AttrProxy and passes values through the shared KrollConverter
 * instance.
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
import org.appcelerator.titanium.kroll.KrollBridge;
import org.appcelerator.titanium.util.Log;

public class AttrProxyBindingGen
	extends NodeProxyBindingGen
{
	/**
	 * Entries start as null, which getBinding treats as not yet built, so construction creates no
	 * handler objects and each one is made only when its name is first requested.
	 */
	public AttrProxyBindingGen()
	{
		bindings.put(DYNPROP_specified, null);
		bindings.put(DYNPROP_ownerElement, null);
		bindings.put(DYNPROP_name, null);
		bindings.put(DYNPROP_value, null);
		bindings.put(METHOD_getValue, null);
		bindings.put(METHOD_getName, null);
		bindings.put(METHOD_getOwnerElement, null);
		bindings.put(METHOD_getSpecified, null);
		bindings.put(METHOD_setValue, null);
	}

	private static final String TAG = "AttrProxyBindingGen";
	private static final String DYNPROP_specified = "specified";
	private static final String DYNPROP_ownerElement = "ownerElement";
	private static final String DYNPROP_name = "name";
	private static final String DYNPROP_value = "value";

	private static final String METHOD_getValue = "getValue";
	private static final String METHOD_getName = "getName";
	private static final String METHOD_getOwnerElement = "getOwnerElement";
	private static final String METHOD_getSpecified = "getSpecified";
	private static final String METHOD_setValue = "setValue";

	public void bindContextSpecific(KrollBridge bridge, KrollProxy proxy)
	{
	}

	/**
	 * Checks the map first; on a miss it builds the handler for the matching name, stores it under
	 * that name and returns it. For example, a first request for "value" builds value_property,
	 * and a second request returns that same object from the map without reaching the name checks.
	 */
	public Object getBinding(String name)
	{
		Object value = bindings.get(name);
		if (value != null) {
			return value;
		}

		if (name.equals(DYNPROP_specified)) {
			// A read-only property: getting it calls AttrProxy.getSpecified and converts the
			// boolean, while a set only logs a warning and leaves the attribute unchanged.
			KrollDynamicProperty specified_property = new KrollDynamicProperty(DYNPROP_specified, true, false, false) {
				public Object dynamicGet(KrollInvocation invocation) {
					KrollConverter converter = KrollConverter.getInstance();
					boolean retVal = ((AttrProxy) invocation.getProxy()).getSpecified();
					return converter.convertNative(invocation, retVal);
				}

				public void dynamicSet(KrollInvocation invocation, Object jsValue) {
					Log.w(TAG, "Property Attr.specified isn't writable");
				}
			    };
			// Both converters are the same KrollConverter singleton that the getter itself uses.
			specified_property.setJavascriptConverter(KrollConverter.getInstance());
			specified_property.setNativeConverter(KrollConverter.getInstance());
			bindings.put(DYNPROP_specified, specified_property);
			return specified_property;
		}
		if (name.equals(DYNPROP_ownerElement)) {
			// Read-only like specified; the owning element proxy is converted before it is handed
			// back to script.
			KrollDynamicProperty ownerElement_property = new KrollDynamicProperty(DYNPROP_ownerElement, true, false, false) {
				public Object dynamicGet(KrollInvocation invocation) {
					KrollConverter converter = KrollConverter.getInstance();
					ElementProxy retVal = ((AttrProxy) invocation.getProxy()).getOwnerElement();
					return converter.convertNative(invocation, retVal);
				}

				public void dynamicSet(KrollInvocation invocation, Object jsValue) {
					Log.w(TAG, "Property Attr.ownerElement isn't writable");
				}
			    };
			ownerElement_property.setJavascriptConverter(KrollConverter.getInstance());
			ownerElement_property.setNativeConverter(KrollConverter.getInstance());
			bindings.put(DYNPROP_ownerElement, ownerElement_property);
			return ownerElement_property;
		}
		if (name.equals(DYNPROP_name)) {
			// Read-only; the attribute name comes from AttrProxy.getName and a set only logs a
			// warning.
			KrollDynamicProperty name_property = new KrollDynamicProperty(DYNPROP_name, true, false, false) {
				public Object dynamicGet(KrollInvocation invocation) {
					KrollConverter converter = KrollConverter.getInstance();
					String retVal = ((AttrProxy) invocation.getProxy()).getName();
					return converter.convertNative(invocation, retVal);
				}

				public void dynamicSet(KrollInvocation invocation, Object jsValue) {
					Log.w(TAG, "Property Attr.name isn't writable");
				}
			    };
			name_property.setJavascriptConverter(KrollConverter.getInstance());
			name_property.setNativeConverter(KrollConverter.getInstance());
			bindings.put(DYNPROP_name, name_property);
			return name_property;
		}
		if (name.equals(DYNPROP_value)) {
			// The only property here built with all three flags true, and the only one whose
			// setter changes the attribute.
			KrollDynamicProperty value_property = new KrollDynamicProperty(DYNPROP_value, true, true, true) {
				public Object dynamicGet(KrollInvocation invocation) {
					KrollConverter converter = KrollConverter.getInstance();
					String retVal = ((AttrProxy) invocation.getProxy()).getValue();
					return converter.convertNative(invocation, retVal);
				}

				public void dynamicSet(KrollInvocation invocation, Object jsValue) {
					// The converted value is recorded on the invocation as a required argument
					// before it is applied, following the same steps as the setValue method
					// handler.
					KrollArgument valueArgument = new KrollArgument("value");
					valueArgument.setOptional(false);
					// The script value is converted to String first; a non-String result makes the
					// cast fail, which is reported as an IllegalArgumentException naming the
					// argument and the value received.
					Object converted = KrollConverter.getInstance().convertJavascript(invocation, jsValue, String.class);
					String value;
					try {
						value = (String) converted;
					} catch (ClassCastException e) {
						throw new IllegalArgumentException("Expected java.lang.String type for argument \"value\" in \"setValue\", but got " + converted);
					}
					valueArgument.setValue(value);
					invocation.addArgument(valueArgument);
					((AttrProxy) invocation.getProxy()).setValue(value);
				}
			    };
			value_property.setJavascriptConverter(KrollConverter.getInstance());
			value_property.setNativeConverter(KrollConverter.getInstance());
			bindings.put(DYNPROP_value, value_property);
			return value_property;
		}
		// The four getter methods return the same AttrProxy values as the matching dynamic
		// property getters, converted for script; they do not read args.
		if (name.equals(METHOD_getValue)) {
			KrollMethod getValue_method = new KrollMethod(METHOD_getValue) {
				public Object invoke(KrollInvocation invocation, Object[] args)
					throws Exception
				{
					KrollConverter converter = KrollConverter.getInstance();
					String retVal = ((AttrProxy) invocation.getProxy()).getValue();
					return converter.convertNative(invocation, retVal);
				}
			    };
			bindings.put(METHOD_getValue, getValue_method);
			return getValue_method;
		}
		if (name.equals(METHOD_getName)) {
			KrollMethod getName_method = new KrollMethod(METHOD_getName) {
				public Object invoke(KrollInvocation invocation, Object[] args)
					throws Exception
				{
					KrollConverter converter = KrollConverter.getInstance();
					String retVal = ((AttrProxy) invocation.getProxy()).getName();
					return converter.convertNative(invocation, retVal);
				}
			    };
			bindings.put(METHOD_getName, getName_method);
			return getName_method;
		}
		if (name.equals(METHOD_getOwnerElement)) {
			KrollMethod getOwnerElement_method = new KrollMethod(METHOD_getOwnerElement) {
				public Object invoke(KrollInvocation invocation, Object[] args)
					throws Exception
				{
					KrollConverter converter = KrollConverter.getInstance();
					ElementProxy retVal = ((AttrProxy) invocation.getProxy()).getOwnerElement();
					return converter.convertNative(invocation, retVal);
				}
			    };
			bindings.put(METHOD_getOwnerElement, getOwnerElement_method);
			return getOwnerElement_method;
		}
		if (name.equals(METHOD_getSpecified)) {
			KrollMethod getSpecified_method = new KrollMethod(METHOD_getSpecified) {
				public Object invoke(KrollInvocation invocation, Object[] args)
					throws Exception
				{
					KrollConverter converter = KrollConverter.getInstance();
					boolean retVal = ((AttrProxy) invocation.getProxy()).getSpecified();
					return converter.convertNative(invocation, retVal);
				}
			    };
			bindings.put(METHOD_getSpecified, getSpecified_method);
			return getSpecified_method;
		}
		if (name.equals(METHOD_setValue)) {
			// Does the same work as the value property's setter, but takes the value from the
			// first call argument instead of an assigned value.
			KrollMethod setValue_method = new KrollMethod(METHOD_setValue) {
				public Object invoke(KrollInvocation invocation, Object[] args)
					throws Exception
				{
					// Checks args against the one required argument before args[0] is read.
					KrollBindingUtils.assertRequiredArgs(args, 1, METHOD_setValue);
					KrollArgument valueArgument = new KrollArgument("value");
					valueArgument.setOptional(false);
					Object converted = KrollConverter.getInstance().convertJavascript(invocation, args[0], String.class);
					String value;
					try {
						value = (String) converted;
					} catch (ClassCastException e) {
						throw new IllegalArgumentException("Expected java.lang.String type for argument \"value\" in \"setValue\", but got " + converted);
					}
					valueArgument.setValue(value);
					invocation.addArgument(valueArgument);
					((AttrProxy) invocation.getProxy()).setValue(value);
					// Script receives undefined from this call, not the new value.
					return KrollProxy.UNDEFINED;
				}
			    };
			bindings.put(METHOD_setValue, setValue_method);
			return setValue_method;
		}
		// Any name not matched above is passed to NodeProxyBindingGen.getBinding.
		return super.getBinding(name);
	}

	/**
	 * The short and full API names are both "Attr"; ID is the fully qualified name of the proxy
	 * class that getProxyClass returns.
	 */
	private static final String SHORT_API_NAME = "Attr";
	private static final String FULL_API_NAME = "Attr";
	private static final String ID = "ti.modules.titanium.xml.AttrProxy";

	public String getAPIName() { return FULL_API_NAME; }
	public String getShortAPIName() { return SHORT_API_NAME; }
	public String getId() { return ID; }
	/**
	 * newInstance returns null here, and isModule reports this binding as a proxy rather than a
	 * module.
	 */
	public KrollModule newInstance(TiContext context) { return null; }
	public Class<? extends KrollProxy> getProxyClass() { return AttrProxy.class; }
	public boolean isModule() { return false; }
}
