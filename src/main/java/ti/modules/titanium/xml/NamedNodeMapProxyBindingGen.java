/*
 * Exposes an XML NamedNodeMap to JavaScript. It offers one read-only length property and eight
 * methods that look up, add and remove nodes by name, by namespace and local name, or by index.
 * Each binding object is built on the first getBinding call for its name, stored in the bindings
 * map inherited from KrollProxyBindingGen, and returned from that cache afterwards. The method
 * callbacks that take arguments follow one sequence. They check the argument count, convert each
 * script value to the Java type the proxy method takes, and record it as a named KrollArgument on
 * the invocation. They then call NamedNodeMapProxy and convert the returned NodeProxy or int back
 * for the script.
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

/**
 * Extends the base binding class directly, so unlike the Entity bindings no Node members are
 * inherited, and unknown names go straight to KrollProxyBindingGen.
 */
public class NamedNodeMapProxyBindingGen extends KrollProxyBindingGen
{
	private static final String TAG = "NamedNodeMapProxyBindingGen";

	// Properties of NamedNodeMap
	private static final String DYNPROP_length = "length";

	// Methods of NamedNodeMap
	private static final String METHOD_getNamedItem = "getNamedItem";
	private static final String METHOD_setNamedItemNS = "setNamedItemNS";
	private static final String METHOD_removeNamedItemNS = "removeNamedItemNS";
	private static final String METHOD_getNamedItemNS = "getNamedItemNS";
	private static final String METHOD_item = "item";
	private static final String METHOD_setNamedItem = "setNamedItem";
	private static final String METHOD_getLength = "getLength";
	private static final String METHOD_removeNamedItem = "removeNamedItem";

	private static final String SHORT_API_NAME = "NamedNodeMap";
	private static final String FULL_API_NAME = "NamedNodeMap";
	private static final String ID = "ti.modules.titanium.xml.NamedNodeMapProxy";

	public NamedNodeMapProxyBindingGen()
	{
		super();

		// Null entries reserve each of the nine names without building anything; getBinding treats
		// null as not yet built.
		bindings.put(DYNPROP_length, null);
		bindings.put(METHOD_getNamedItem, null);
		bindings.put(METHOD_setNamedItemNS, null);
		bindings.put(METHOD_removeNamedItemNS, null);
		bindings.put(METHOD_getNamedItemNS, null);
		bindings.put(METHOD_item, null);
		bindings.put(METHOD_setNamedItem, null);
		bindings.put(METHOD_getLength, null);
		bindings.put(METHOD_removeNamedItem, null);
	}

	public void bindContextSpecific(KrollBridge bridge, final KrollProxy proxy)
	{
	}

	/**
	 * Returns the cached object for bindingId, or builds, caches and returns it. For example, the
	 * first lookup of "item" finds the null placeholder, creates the method object and stores it,
	 * so a second lookup returns that same object from the first check.
	 */
	public Object getBinding(String bindingId)
	{
		// If we've already performed the binding for this API, it will
		// be present in the top-level bindings hash in KrollProxyBindingGen
		Object binding = bindings.get(bindingId);
		if (binding != null) {
			return binding;
		}

		// Bind 'length' 
		if (bindingId.equals(DYNPROP_length)) {
			// The getter of this property and the getLength method below both read
			// NamedNodeMapProxy.getLength, so both forms give the same count.
			KrollDynamicProperty length_property = new KrollDynamicProperty(
				bindingId,
				true,
				false,
				false
			) {
				@Override
				public Object dynamicGet(KrollInvocation __invocation)
				{
					KrollConverter __getLength_converter = KrollConverter.getInstance();
					// The int result is boxed when it is handed to convertNative.
					int __retVal = ((NamedNodeMapProxy) __invocation.getProxy()).getLength();

					return __getLength_converter.convertNative(__invocation, __retVal);
				}

				@Override
				public void dynamicSet(KrollInvocation __invocation, Object __value)
				{
					// Assignments to length are dropped with only a warning logged; no exception
					// reaches the script.
					Log.w(TAG, "Property " + FULL_API_NAME + "." + DYNPROP_length + " isn't writable");
				}
			};

			length_property.setJavascriptConverter(KrollConverter.getInstance());
			length_property.setNativeConverter(KrollConverter.getInstance());
			bindings.put(bindingId, length_property);

			return length_property;
		}

		// Bind 'getNamedItem' 
		if (bindingId.equals(METHOD_getNamedItem)) {
			KrollMethod getNamedItem_method = new KrollMethod(METHOD_getNamedItem) {
				public Object invoke(KrollInvocation __invocation, Object[] __args)
					throws Exception
				{
					// The count check runs before __args[0] is indexed; only the first argument is
					// ever read, so extra ones are ignored.
					KrollBindingUtils.assertRequiredArgs(__args, 1, METHOD_getNamedItem);

					KrollConverter __getNamedItem_converter = KrollConverter.getInstance();
					KrollArgument __name_argument = new KrollArgument("name");
					__name_argument.setOptional(false);
					// The converter is asked for a String but returns Object, so the result is
					// cast below.
					Object __getNamedItem_tmp = KrollConverter.getInstance().convertJavascript(__invocation, __args[0], String.class);

					String name;
					try {
						// A value that did not become a String surfaces as ClassCastException,
						// which is rethrown as IllegalArgumentException naming the argument, the
						// method and the value received.
						name = (String) __getNamedItem_tmp;
					} catch (ClassCastException cce) {
						throw new IllegalArgumentException("Expected java.lang.String type for argument \"name\" in \"" + METHOD_getNamedItem + "\", but got " + __getNamedItem_tmp);
					}

					// The converted value is recorded on the invocation under the name "name"
					// before the proxy is called.
					__name_argument.setValue(name);
					__invocation.addArgument(__name_argument);

					// Whatever NodeProxy the map returns is converted back for the script.
					NodeProxy __retVal = ((NamedNodeMapProxy) __invocation.getProxy()).getNamedItem(name);

					return __getNamedItem_converter.convertNative(__invocation, __retVal);
				}
			};

			bindings.put(bindingId, getNamedItem_method);
			return getNamedItem_method;
		}

		// Bind 'setNamedItemNS' 
		if (bindingId.equals(METHOD_setNamedItemNS)) {
			KrollMethod setNamedItemNS_method = new KrollMethod(METHOD_setNamedItemNS) {
				public Object invoke(KrollInvocation __invocation, Object[] __args)
					throws Exception
				{
					KrollBindingUtils.assertRequiredArgs(__args, 1, METHOD_setNamedItemNS);

					KrollConverter __setNamedItemNS_converter = KrollConverter.getInstance();
					KrollArgument __arg_argument = new KrollArgument("arg");
					__arg_argument.setOptional(false);
					// The script must pass a node object; the target type here is NodeProxy
					// instead of String.
					Object __setNamedItemNS_tmp = KrollConverter.getInstance().convertJavascript(__invocation, __args[0], NodeProxy.class);

					NodeProxy arg;
					try {
						arg = (NodeProxy) __setNamedItemNS_tmp;
					} catch (ClassCastException cce) {
						throw new IllegalArgumentException("Expected ti.modules.titanium.xml.NodeProxy type for argument \"arg\" in \"" + METHOD_setNamedItemNS + "\", but got " + __setNamedItemNS_tmp);
					}

					__arg_argument.setValue(arg);
					__invocation.addArgument(__arg_argument);

					// The result of setNamedItemNS on the proxy is converted and returned to the
					// script.
					NodeProxy __retVal = ((NamedNodeMapProxy) __invocation.getProxy()).setNamedItemNS(arg);

					return __setNamedItemNS_converter.convertNative(__invocation, __retVal);
				}
			};

			bindings.put(bindingId, setNamedItemNS_method);
			return setNamedItemNS_method;
		}

		// Bind 'removeNamedItemNS' 
		if (bindingId.equals(METHOD_removeNamedItemNS)) {
			KrollMethod removeNamedItemNS_method = new KrollMethod(METHOD_removeNamedItemNS) {
				public Object invoke(KrollInvocation __invocation, Object[] __args)
					throws Exception
				{
					// Two arguments are required, namespaceURI first and localName second; each
					// one is converted, checked and recorded before the next is handled.
					KrollBindingUtils.assertRequiredArgs(__args, 2, METHOD_removeNamedItemNS);

					KrollConverter __removeNamedItemNS_converter = KrollConverter.getInstance();
					KrollArgument __namespaceURI_argument = new KrollArgument("namespaceURI");
					__namespaceURI_argument.setOptional(false);
					Object __removeNamedItemNS_tmp = KrollConverter.getInstance().convertJavascript(__invocation, __args[0], String.class);

					String namespaceURI;
					try {
						namespaceURI = (String) __removeNamedItemNS_tmp;
					} catch (ClassCastException cce) {
						throw new IllegalArgumentException("Expected java.lang.String type for argument \"namespaceURI\" in \"" + METHOD_removeNamedItemNS + "\", but got " + __removeNamedItemNS_tmp);
					}

					__namespaceURI_argument.setValue(namespaceURI);
					__invocation.addArgument(__namespaceURI_argument);
					KrollArgument __localName_argument = new KrollArgument("localName");
					__localName_argument.setOptional(false);
					// The same temporary variable is reused for the second conversion, read from
					// __args[1].
					__removeNamedItemNS_tmp = KrollConverter.getInstance().convertJavascript(__invocation, __args[1], String.class);

					String localName;
					try {
						localName = (String) __removeNamedItemNS_tmp;
					} catch (ClassCastException cce) {
						throw new IllegalArgumentException("Expected java.lang.String type for argument \"localName\" in \"" + METHOD_removeNamedItemNS + "\", but got " + __removeNamedItemNS_tmp);
					}

					__localName_argument.setValue(localName);
					__invocation.addArgument(__localName_argument);

					// Both converted strings are passed in the order they were read.
					NodeProxy __retVal = ((NamedNodeMapProxy) __invocation.getProxy()).removeNamedItemNS(namespaceURI, localName);

					return __removeNamedItemNS_converter.convertNative(__invocation, __retVal);
				}
			};

			bindings.put(bindingId, removeNamedItemNS_method);
			return removeNamedItemNS_method;
		}

		// Bind 'getNamedItemNS' 
		if (bindingId.equals(METHOD_getNamedItemNS)) {
			KrollMethod getNamedItemNS_method = new KrollMethod(METHOD_getNamedItemNS) {
				public Object invoke(KrollInvocation __invocation, Object[] __args)
					throws Exception
				{
					// Same two-argument shape as removeNamedItemNS, ending in a lookup instead of
					// a removal.
					KrollBindingUtils.assertRequiredArgs(__args, 2, METHOD_getNamedItemNS);

					KrollConverter __getNamedItemNS_converter = KrollConverter.getInstance();
					KrollArgument __namespaceURI_argument = new KrollArgument("namespaceURI");
					__namespaceURI_argument.setOptional(false);
					Object __getNamedItemNS_tmp = KrollConverter.getInstance().convertJavascript(__invocation, __args[0], String.class);

					String namespaceURI;
					try {
						namespaceURI = (String) __getNamedItemNS_tmp;
					} catch (ClassCastException cce) {
						throw new IllegalArgumentException("Expected java.lang.String type for argument \"namespaceURI\" in \"" + METHOD_getNamedItemNS + "\", but got " + __getNamedItemNS_tmp);
					}

					__namespaceURI_argument.setValue(namespaceURI);
					__invocation.addArgument(__namespaceURI_argument);
					KrollArgument __localName_argument = new KrollArgument("localName");
					__localName_argument.setOptional(false);
					__getNamedItemNS_tmp = KrollConverter.getInstance().convertJavascript(__invocation, __args[1], String.class);

					String localName;
					try {
						localName = (String) __getNamedItemNS_tmp;
					} catch (ClassCastException cce) {
						throw new IllegalArgumentException("Expected java.lang.String type for argument \"localName\" in \"" + METHOD_getNamedItemNS + "\", but got " + __getNamedItemNS_tmp);
					}

					__localName_argument.setValue(localName);
					__invocation.addArgument(__localName_argument);

					// The NodeProxy returned by the lookup is converted back for the script.
					NodeProxy __retVal = ((NamedNodeMapProxy) __invocation.getProxy()).getNamedItemNS(namespaceURI, localName);

					return __getNamedItemNS_converter.convertNative(__invocation, __retVal);
				}
			};

			bindings.put(bindingId, getNamedItemNS_method);
			return getNamedItemNS_method;
		}

		// Bind 'item' 
		if (bindingId.equals(METHOD_item)) {
			KrollMethod item_method = new KrollMethod(METHOD_item) {
				public Object invoke(KrollInvocation __invocation, Object[] __args)
					throws Exception
				{
					KrollBindingUtils.assertRequiredArgs(__args, 1, METHOD_item);

					KrollConverter __item_converter = KrollConverter.getInstance();
					KrollArgument __index_argument = new KrollArgument("index");
					__index_argument.setOptional(false);
					// The script value is converted to Integer; the cast below then auto-unboxes
					// it into the int index.
					Object __item_tmp = KrollConverter.getInstance().convertJavascript(__invocation, __args[0], Integer.class);

					int index;
					try {
						index = (Integer) __item_tmp;
					} catch (ClassCastException cce) {
						// A converted value that is not an Integer is reported as
						// IllegalArgumentException naming index and item.
						throw new IllegalArgumentException("Expected Integer type for argument \"index\" in \"" + METHOD_item + "\", but got " + __item_tmp);
					}

					__index_argument.setValue(index);
					__invocation.addArgument(__index_argument);

					// The index goes to the proxy unchanged; how an out-of-range value is handled
					// is left to NamedNodeMapProxy.item.
					NodeProxy __retVal = ((NamedNodeMapProxy) __invocation.getProxy()).item(index);

					return __item_converter.convertNative(__invocation, __retVal);
				}
			};

			bindings.put(bindingId, item_method);
			return item_method;
		}

		// Bind 'setNamedItem' 
		if (bindingId.equals(METHOD_setNamedItem)) {
			KrollMethod setNamedItem_method = new KrollMethod(METHOD_setNamedItem) {
				public Object invoke(KrollInvocation __invocation, Object[] __args)
					throws Exception
				{
					KrollBindingUtils.assertRequiredArgs(__args, 1, METHOD_setNamedItem);

					KrollConverter __setNamedItem_converter = KrollConverter.getInstance();
					KrollArgument __arg_argument = new KrollArgument("arg");
					__arg_argument.setOptional(false);
					// Same conversion as setNamedItemNS, but the proxy call is setNamedItem.
					Object __setNamedItem_tmp = KrollConverter.getInstance().convertJavascript(__invocation, __args[0], NodeProxy.class);

					NodeProxy arg;
					try {
						arg = (NodeProxy) __setNamedItem_tmp;
					} catch (ClassCastException cce) {
						throw new IllegalArgumentException("Expected ti.modules.titanium.xml.NodeProxy type for argument \"arg\" in \"" + METHOD_setNamedItem + "\", but got " + __setNamedItem_tmp);
					}

					__arg_argument.setValue(arg);
					__invocation.addArgument(__arg_argument);

					NodeProxy __retVal = ((NamedNodeMapProxy) __invocation.getProxy()).setNamedItem(arg);

					return __setNamedItem_converter.convertNative(__invocation, __retVal);
				}
			};

			bindings.put(bindingId, setNamedItem_method);
			return setNamedItem_method;
		}

		// Bind 'getLength' 
		if (bindingId.equals(METHOD_getLength)) {
			// Takes no arguments, so there is no count check; it returns the same value as the
			// length property.
			KrollMethod getLength_method = new KrollMethod(METHOD_getLength) {
				public Object invoke(KrollInvocation __invocation, Object[] __args)
					throws Exception
				{
					KrollConverter __getLength_converter = KrollConverter.getInstance();
					int __retVal = ((NamedNodeMapProxy) __invocation.getProxy()).getLength();

					return __getLength_converter.convertNative(__invocation, __retVal);
				}
			};

			bindings.put(bindingId, getLength_method);
			return getLength_method;
		}

		// Bind 'removeNamedItem' 
		if (bindingId.equals(METHOD_removeNamedItem)) {
			KrollMethod removeNamedItem_method = new KrollMethod(METHOD_removeNamedItem) {
				public Object invoke(KrollInvocation __invocation, Object[] __args)
					throws Exception
				{
					// One required String argument, converted and recorded exactly as in
					// getNamedItem.
					KrollBindingUtils.assertRequiredArgs(__args, 1, METHOD_removeNamedItem);

					KrollConverter __removeNamedItem_converter = KrollConverter.getInstance();
					KrollArgument __name_argument = new KrollArgument("name");
					__name_argument.setOptional(false);
					Object __removeNamedItem_tmp = KrollConverter.getInstance().convertJavascript(__invocation, __args[0], String.class);

					String name;
					try {
						name = (String) __removeNamedItem_tmp;
					} catch (ClassCastException cce) {
						throw new IllegalArgumentException("Expected java.lang.String type for argument \"name\" in \"" + METHOD_removeNamedItem + "\", but got " + __removeNamedItem_tmp);
					}

					__name_argument.setValue(name);
					__invocation.addArgument(__name_argument);

					// The NodeProxy returned by the removal is converted back for the script.
					NodeProxy __retVal = ((NamedNodeMapProxy) __invocation.getProxy()).removeNamedItem(name);

					return __removeNamedItem_converter.convertNative(__invocation, __retVal);
				}
			};

			bindings.put(bindingId, removeNamedItem_method);
			return removeNamedItem_method;
		}

		// Not a NamedNodeMap name, so lookup continues in KrollProxyBindingGen.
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
		return NamedNodeMapProxy.class;
	}

	@Override
	public boolean isModule()
	{
		return false;
	}
}
