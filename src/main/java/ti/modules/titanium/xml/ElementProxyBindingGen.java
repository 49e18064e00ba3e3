/*
 * Exposes the attribute, tag-name and text operations of ElementProxy to script as named bindings,
 * layered over the node bindings of NodeProxyBindingGen. The constructor registers every name with
 * a null placeholder. getBinding then builds the matching KrollMethod or KrollDynamicProperty the
 * first time a name is asked for, stores it in the shared bindings map, and returns that same
 * object on later lookups. Each built method converts each script value to its Java type, records
 * it on the invocation, calls the proxy and converts the result back for script. Names not handled
 * here go to the superclass lookup.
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

/**
 * Binding table for the Element script type, whose proxy class is ElementProxy and which is never
 * treated as a module.
 */
public class ElementProxyBindingGen extends NodeProxyBindingGen {

	/**
	 * Log tag for the warnings written when script assigns one of the read-only properties.
	 */
	private static final String TAG = "ElementProxyBindingGen";

	/**
	 * Names of the two properties read through dynamic getters. Each doubles as a key in the
	 * bindings map and as the property name passed to KrollDynamicProperty.
	 */
	private static final String DYNPROP_text = "text";
	private static final String DYNPROP_tagName = "tagName";
	/**
	 * Script-visible method names. Each is a bindings key and also the name handed to KrollMethod
	 * and to assertRequiredArgs.
	 */
	private static final String METHOD_hasAttribute = "hasAttribute";
	private static final String METHOD_getAttributeNS = "getAttributeNS";
	private static final String METHOD_setAttributeNodeNS = "setAttributeNodeNS";
	private static final String METHOD_getElementsByTagNameNS = "getElementsByTagNameNS";
	private static final String METHOD_removeAttributeNS = "removeAttributeNS";
	private static final String METHOD_setAttributeNS = "setAttributeNS";
	private static final String METHOD_setAttribute = "setAttribute";
	private static final String METHOD_getAttribute = "getAttribute";
	private static final String METHOD_getText = "getText";
	private static final String METHOD_removeAttributeNode = "removeAttributeNode";
	private static final String METHOD_getElementsByTagName = "getElementsByTagName";
	private static final String METHOD_getAttributeNode = "getAttributeNode";
	private static final String METHOD_setAttributeNode = "setAttributeNode";
	private static final String METHOD_removeAttribute = "removeAttribute";
	private static final String METHOD_hasAttributeNS = "hasAttributeNS";
	private static final String METHOD_getTagName = "getTagName";
	private static final String METHOD_getAttributeNodeNS = "getAttributeNodeNS";

	/**
	 * The short and full API names hold the same string, so getAPIName and getShortAPIName return
	 * equal values.
	 */
	private static final String SHORT_API_NAME = "Element";
	private static final String FULL_API_NAME = "Element";

	/**
	 * Fully qualified name of ElementProxy, reported by getId.
	 */
	private static final String ID = "ti.modules.titanium.xml.ElementProxy";

	/**
	 * Each name is put with a null value so the key exists in the map before its binding is built.
	 * getBinding treats a stored null as not yet built and replaces it on first lookup. A name
	 * added here but not handled in getBinding would stay null and fall through to the superclass
	 * lookup.
	 */
	public ElementProxyBindingGen()
	{
		bindings.put(DYNPROP_text, null);
		bindings.put(DYNPROP_tagName, null);
		bindings.put(METHOD_hasAttribute, null);
		bindings.put(METHOD_getAttributeNS, null);
		bindings.put(METHOD_setAttributeNodeNS, null);
		bindings.put(METHOD_getElementsByTagNameNS, null);
		bindings.put(METHOD_removeAttributeNS, null);
		bindings.put(METHOD_setAttributeNS, null);
		bindings.put(METHOD_setAttribute, null);
		bindings.put(METHOD_getAttribute, null);
		bindings.put(METHOD_getText, null);
		bindings.put(METHOD_removeAttributeNode, null);
		bindings.put(METHOD_getElementsByTagName, null);
		bindings.put(METHOD_getAttributeNode, null);
		bindings.put(METHOD_setAttributeNode, null);
		bindings.put(METHOD_removeAttribute, null);
		bindings.put(METHOD_hasAttributeNS, null);
		bindings.put(METHOD_getTagName, null);
		bindings.put(METHOD_getAttributeNodeNS, null);

	}

	/**
	 * Left empty: no binding in this class holds a bridge or proxy instance, because every built
	 * method reads its target from the invocation at call time.
	 */
	public void bindContextSpecific(KrollBridge bridge, KrollProxy proxyObject) {
		
	}

	/**
	 * A cached non-null binding is returned at once. Otherwise the key is compared against each
	 * name in turn, and the matching binding is built, stored and returned; unmatched keys go to
	 * the superclass. For example, the first lookup of "hasAttribute" finds the constructor's
	 * null, builds the method and stores it, and the second lookup returns that stored object
	 * without building again. key.equals is reached only after the map gives null, so a null key
	 * that gets that far throws NullPointerException.
	 */
	public Object getBinding(String key)
	{
		// Null here means either not built yet or a name this class never registered; both cases
		// continue to the comparisons below.
		Object binding = bindings.get(key);
		if (binding != null) {
			return binding;
		}
		if (key.equals(DYNPROP_text)) {
			// Read-only text property: the getter asks the proxy for its text on every read, so
			// only the property object is cached, never the value.
			KrollDynamicProperty text_property = new KrollDynamicProperty(DYNPROP_text, true, false, false)
			{
				@Override
				public Object dynamicGet(KrollInvocation invocation) {
					// The converter is fetched on each read; it is the same shared instance that
					// is set on the property below.
					KrollConverter getTextConverter = KrollConverter.getInstance();
					// The invocation's proxy is cast to ElementProxy, the class named by
					// getProxyClass; any other proxy type here would throw ClassCastException.
					String retVal = ((ElementProxy) invocation.getProxy()).getText();
					return getTextConverter.convertNative(invocation, retVal);
				}
				// Assignments from script are dropped: a warning is logged and the proxy's text is
				// left unchanged.
				@Override
				public void dynamicSet(KrollInvocation invocation, Object value) {
					Log.w(TAG, "Property Element.text isn't writable");
				}
			};
			// Both conversion directions use the shared KrollConverter instance.
			text_property.setJavascriptConverter(KrollConverter.getInstance());
			text_property.setNativeConverter(KrollConverter.getInstance());
			// Cached so that later lookups of "text" return this object from the first check in
			// this method.
			bindings.put(DYNPROP_text, text_property);
			return text_property;
		}
		// Same read-only pattern as text, but it reads the proxy's tag name; writes only log a
		// warning.
		if (key.equals(DYNPROP_tagName)) {
			KrollDynamicProperty tagName_property = new KrollDynamicProperty(DYNPROP_tagName, true, false, false)
			{
				@Override
				public Object dynamicGet(KrollInvocation invocation) {
					KrollConverter getTagNameConverter = KrollConverter.getInstance();
					String retVal = ((ElementProxy) invocation.getProxy()).getTagName();
					return getTagNameConverter.convertNative(invocation, retVal);
				}
				@Override
				public void dynamicSet(KrollInvocation invocation, Object value) {
					Log.w(TAG, "Property Element.tagName isn't writable");
				}
			};
			tagName_property.setJavascriptConverter(KrollConverter.getInstance());
			tagName_property.setNativeConverter(KrollConverter.getInstance());
			bindings.put(DYNPROP_tagName, tagName_property);
			return tagName_property;
		}
		// hasAttribute(name): one required string, answered with the proxy's boolean result.
		if (key.equals(METHOD_hasAttribute)) {
			KrollMethod hasAttribute_method = new KrollMethod(METHOD_hasAttribute)
			{
				@Override
				public Object invoke(KrollInvocation invocation, Object[] args) throws Exception {
					// The count is checked before args[0] is indexed; any arguments beyond the
					// first are never read.
					KrollBindingUtils.assertRequiredArgs(args, 1, METHOD_hasAttribute);
					KrollConverter converter = KrollConverter.getInstance();
					KrollArgument nameArgument = new KrollArgument("name");
					nameArgument.setOptional(false);
					// The script value is converted toward String and then cast. A converted value
					// that is not a String throws ClassCastException, which is rethrown below as
					// IllegalArgumentException naming the argument and the value received. A null
					// result passes the cast unchanged and reaches the proxy as null.
					Object tmp = KrollConverter.getInstance().convertJavascript(invocation, args[0], java.lang.String.class);
					java.lang.String name;
					try {
						name = (java.lang.String) tmp;
					} catch (ClassCastException e) {
						throw new IllegalArgumentException("Expected java.lang.String type for argument \"name\" in \"hasAttribute\", but got " + tmp);
					}
					// The value is recorded on the invocation as a named, non-optional argument
					// before the proxy is called, so it is present even if the proxy call throws.
					nameArgument.setValue(name);
					invocation.addArgument(nameArgument);
					
					// The primitive boolean is boxed when handed to convertNative, which turns it
					// into the script-side value.
					boolean retVal = ((ElementProxy) invocation.getProxy()).hasAttribute(name);
					return converter.convertNative(invocation, retVal);
				}
			};
			bindings.put(METHOD_hasAttribute, hasAttribute_method);
			return hasAttribute_method;
		}
		// getAttributeNS(namespaceURI, localName): two required strings, converted and recorded in
		// positional order.
		if (key.equals(METHOD_getAttributeNS)) {
			KrollMethod getAttributeNS_method = new KrollMethod(METHOD_getAttributeNS)
			{
				@Override
				public Object invoke(KrollInvocation invocation, Object[] args) throws Exception {
					// The count of two matches the two indices read below, args[0] and args[1].
					KrollBindingUtils.assertRequiredArgs(args, 2, METHOD_getAttributeNS);
					KrollConverter converter = KrollConverter.getInstance();
					KrollArgument namespaceURIArgument = new KrollArgument("namespaceURI");
					namespaceURIArgument.setOptional(false);
					Object tmp = KrollConverter.getInstance().convertJavascript(invocation, args[0], java.lang.String.class);
					java.lang.String namespaceURI;
					try {
						namespaceURI = (java.lang.String) tmp;
					} catch (ClassCastException e) {
						throw new IllegalArgumentException("Expected java.lang.String type for argument \"namespaceURI\" in \"getAttributeNS\", but got " + tmp);
					}
					namespaceURIArgument.setValue(namespaceURI);
					invocation.addArgument(namespaceURIArgument);
					// The second argument goes through the same convert, cast and record steps. If
					// it fails, the first argument has already been added to the invocation.
					KrollArgument localNameArgument = new KrollArgument("localName");
					localNameArgument.setOptional(false);
					// tmp is reused for the second conversion; the first value is already held in
					// namespaceURI.
					tmp = KrollConverter.getInstance().convertJavascript(invocation, args[1], java.lang.String.class);
					java.lang.String localName;
					try {
						localName = (java.lang.String) tmp;
					} catch (ClassCastException e) {
						throw new IllegalArgumentException("Expected java.lang.String type for argument \"localName\" in \"getAttributeNS\", but got " + tmp);
					}
					localNameArgument.setValue(localName);
					invocation.addArgument(localNameArgument);
					
					// The string result goes back to script through the converter fetched at the
					// top of invoke.
					String retVal = ((ElementProxy) invocation.getProxy()).getAttributeNS(namespaceURI, localName);
					return converter.convertNative(invocation, retVal);
				}
			};
			bindings.put(METHOD_getAttributeNS, getAttributeNS_method);
			return getAttributeNS_method;
		}
		// setAttributeNodeNS(newAttr): the single argument must convert to an AttrProxy rather
		// than a string.
		if (key.equals(METHOD_setAttributeNodeNS)) {
			KrollMethod setAttributeNodeNS_method = new KrollMethod(METHOD_setAttributeNodeNS)
			{
				@Override
				public Object invoke(KrollInvocation invocation, Object[] args) throws Exception {
					KrollBindingUtils.assertRequiredArgs(args, 1, METHOD_setAttributeNodeNS);
					KrollConverter converter = KrollConverter.getInstance();
					KrollArgument newAttrArgument = new KrollArgument("newAttr");
					newAttrArgument.setOptional(false);
					// Conversion targets AttrProxy, so a script value that does not convert to
					// that class fails the cast. It then becomes an IllegalArgumentException whose
					// message includes the value received.
					Object tmp = KrollConverter.getInstance().convertJavascript(invocation, args[0], ti.modules.titanium.xml.AttrProxy.class);
					ti.modules.titanium.xml.AttrProxy newAttr;
					try {
						newAttr = (ti.modules.titanium.xml.AttrProxy) tmp;
					} catch (ClassCastException e) {
						throw new IllegalArgumentException("Expected ti.modules.titanium.xml.AttrProxy type for argument \"newAttr\" in \"setAttributeNodeNS\", but got " + tmp);
					}
					newAttrArgument.setValue(newAttr);
					invocation.addArgument(newAttrArgument);
					
					// The AttrProxy returned by the proxy is converted back for script.
					AttrProxy retVal = ((ElementProxy) invocation.getProxy()).setAttributeNodeNS(newAttr);
					return converter.convertNative(invocation, retVal);
				}
			};
			bindings.put(METHOD_setAttributeNodeNS, setAttributeNodeNS_method);
			return setAttributeNodeNS_method;
		}
		// getElementsByTagNameNS(namespaceURI, localName): two required strings, returning a
		// NodeListProxy.
		if (key.equals(METHOD_getElementsByTagNameNS)) {
			KrollMethod getElementsByTagNameNS_method = new KrollMethod(METHOD_getElementsByTagNameNS)
			{
				@Override
				public Object invoke(KrollInvocation invocation, Object[] args) throws Exception {
					// The count of two matches args[0] for namespaceURI and args[1] for localName.
					KrollBindingUtils.assertRequiredArgs(args, 2, METHOD_getElementsByTagNameNS);
					KrollConverter converter = KrollConverter.getInstance();
					KrollArgument namespaceURIArgument = new KrollArgument("namespaceURI");
					namespaceURIArgument.setOptional(false);
					Object tmp = KrollConverter.getInstance().convertJavascript(invocation, args[0], java.lang.String.class);
					java.lang.String namespaceURI;
					try {
						namespaceURI = (java.lang.String) tmp;
					} catch (ClassCastException e) {
						throw new IllegalArgumentException("Expected java.lang.String type for argument \"namespaceURI\" in \"getElementsByTagNameNS\", but got " + tmp);
					}
					namespaceURIArgument.setValue(namespaceURI);
					invocation.addArgument(namespaceURIArgument);
					KrollArgument localNameArgument = new KrollArgument("localName");
					localNameArgument.setOptional(false);
					tmp = KrollConverter.getInstance().convertJavascript(invocation, args[1], java.lang.String.class);
					java.lang.String localName;
					try {
						localName = (java.lang.String) tmp;
					} catch (ClassCastException e) {
						throw new IllegalArgumentException("Expected java.lang.String type for argument \"localName\" in \"getElementsByTagNameNS\", but got " + tmp);
					}
					localNameArgument.setValue(localName);
					invocation.addArgument(localNameArgument);
					
					// The NodeListProxy is handed to convertNative, which produces the script-side
					// value.
					NodeListProxy retVal = ((ElementProxy) invocation.getProxy()).getElementsByTagNameNS(namespaceURI, localName);
					return converter.convertNative(invocation, retVal);
				}
			};
			bindings.put(METHOD_getElementsByTagNameNS, getElementsByTagNameNS_method);
			return getElementsByTagNameNS_method;
		}
		// removeAttributeNS(namespaceURI, localName): two required strings and no result value, so
		// no converter is fetched up front.
		if (key.equals(METHOD_removeAttributeNS)) {
			KrollMethod removeAttributeNS_method = new KrollMethod(METHOD_removeAttributeNS)
			{
				@Override
				public Object invoke(KrollInvocation invocation, Object[] args) throws Exception {
					// Extra arguments past the second are never read.
					KrollBindingUtils.assertRequiredArgs(args, 2, METHOD_removeAttributeNS);
					KrollArgument namespaceURIArgument = new KrollArgument("namespaceURI");
					namespaceURIArgument.setOptional(false);
					Object tmp = KrollConverter.getInstance().convertJavascript(invocation, args[0], java.lang.String.class);
					java.lang.String namespaceURI;
					try {
						namespaceURI = (java.lang.String) tmp;
					} catch (ClassCastException e) {
						throw new IllegalArgumentException("Expected java.lang.String type for argument \"namespaceURI\" in \"removeAttributeNS\", but got " + tmp);
					}
					namespaceURIArgument.setValue(namespaceURI);
					invocation.addArgument(namespaceURIArgument);
					KrollArgument localNameArgument = new KrollArgument("localName");
					localNameArgument.setOptional(false);
					tmp = KrollConverter.getInstance().convertJavascript(invocation, args[1], java.lang.String.class);
					java.lang.String localName;
					try {
						localName = (java.lang.String) tmp;
					} catch (ClassCastException e) {
						throw new IllegalArgumentException("Expected java.lang.String type for argument \"localName\" in \"removeAttributeNS\", but got " + tmp);
					}
					localNameArgument.setValue(localName);
					invocation.addArgument(localNameArgument);
					
					((ElementProxy) invocation.getProxy()).removeAttributeNS(namespaceURI, localName);
					// Void operations return KrollProxy.UNDEFINED instead of a converted value.
					return KrollProxy.UNDEFINED;
				}
			};
			bindings.put(METHOD_removeAttributeNS, removeAttributeNS_method);
			return removeAttributeNS_method;
		}
		// setAttributeNS(namespaceURI, qualifiedName, value): the only binding here with three
		// required arguments.
		if (key.equals(METHOD_setAttributeNS)) {
			KrollMethod setAttributeNS_method = new KrollMethod(METHOD_setAttributeNS)
			{
				@Override
				public Object invoke(KrollInvocation invocation, Object[] args) throws Exception {
					// The count of three matches the indices read below: args[0] becomes
					// namespaceURI, args[1] becomes qualifiedName and args[2] becomes value,
					// recorded on the invocation in that order.
					KrollBindingUtils.assertRequiredArgs(args, 3, METHOD_setAttributeNS);
					KrollArgument namespaceURIArgument = new KrollArgument("namespaceURI");
					namespaceURIArgument.setOptional(false);
					Object tmp = KrollConverter.getInstance().convertJavascript(invocation, args[0], java.lang.String.class);
					java.lang.String namespaceURI;
					try {
						namespaceURI = (java.lang.String) tmp;
					} catch (ClassCastException e) {
						throw new IllegalArgumentException("Expected java.lang.String type for argument \"namespaceURI\" in \"setAttributeNS\", but got " + tmp);
					}
					namespaceURIArgument.setValue(namespaceURI);
					invocation.addArgument(namespaceURIArgument);
					KrollArgument qualifiedNameArgument = new KrollArgument("qualifiedName");
					qualifiedNameArgument.setOptional(false);
					tmp = KrollConverter.getInstance().convertJavascript(invocation, args[1], java.lang.String.class);
					java.lang.String qualifiedName;
					try {
						qualifiedName = (java.lang.String) tmp;
					} catch (ClassCastException e) {
						throw new IllegalArgumentException("Expected java.lang.String type for argument \"qualifiedName\" in \"setAttributeNS\", but got " + tmp);
					}
					qualifiedNameArgument.setValue(qualifiedName);
					invocation.addArgument(qualifiedNameArgument);
					KrollArgument valueArgument = new KrollArgument("value");
					valueArgument.setOptional(false);
					// The attribute value is requested as a String like the names. Whatever the
					// converter yields for other script types must still be a String to pass the
					// cast.
					tmp = KrollConverter.getInstance().convertJavascript(invocation, args[2], java.lang.String.class);
					java.lang.String value;
					try {
						value = (java.lang.String) tmp;
					} catch (ClassCastException e) {
						throw new IllegalArgumentException("Expected java.lang.String type for argument \"value\" in \"setAttributeNS\", but got " + tmp);
					}
					valueArgument.setValue(value);
					invocation.addArgument(valueArgument);
					
					((ElementProxy) invocation.getProxy()).setAttributeNS(namespaceURI, qualifiedName, value);
					// The proxy gives no result, so script sees undefined.
					return KrollProxy.UNDEFINED;
				}
			};
			bindings.put(METHOD_setAttributeNS, setAttributeNS_method);
			return setAttributeNS_method;
		}
		// setAttribute(name, value): two required strings, returning undefined.
		if (key.equals(METHOD_setAttribute)) {
			KrollMethod setAttribute_method = new KrollMethod(METHOD_setAttribute)
			{
				@Override
				public Object invoke(KrollInvocation invocation, Object[] args) throws Exception {
					// args[0] is read as name and args[1] as value; later arguments are ignored.
					KrollBindingUtils.assertRequiredArgs(args, 2, METHOD_setAttribute);
					KrollArgument nameArgument = new KrollArgument("name");
					nameArgument.setOptional(false);
					Object tmp = KrollConverter.getInstance().convertJavascript(invocation, args[0], java.lang.String.class);
					java.lang.String name;
					try {
						name = (java.lang.String) tmp;
					} catch (ClassCastException e) {
						throw new IllegalArgumentException("Expected java.lang.String type for argument \"name\" in \"setAttribute\", but got " + tmp);
					}
					nameArgument.setValue(name);
					invocation.addArgument(nameArgument);
					KrollArgument valueArgument = new KrollArgument("value");
					valueArgument.setOptional(false);
					tmp = KrollConverter.getInstance().convertJavascript(invocation, args[1], java.lang.String.class);
					java.lang.String value;
					try {
						value = (java.lang.String) tmp;
					} catch (ClassCastException e) {
						throw new IllegalArgumentException("Expected java.lang.String type for argument \"value\" in \"setAttribute\", but got " + tmp);
					}
					valueArgument.setValue(value);
					invocation.addArgument(valueArgument);
					
					((ElementProxy) invocation.getProxy()).setAttribute(name, value);
					// No converted result; the attribute change is the only effect seen through
					// the proxy.
					return KrollProxy.UNDEFINED;
				}
			};
			bindings.put(METHOD_setAttribute, setAttribute_method);
			return setAttribute_method;
		}
		// getAttribute(name): one required string; the proxy's string result is converted back for
		// script.
		if (key.equals(METHOD_getAttribute)) {
			KrollMethod getAttribute_method = new KrollMethod(METHOD_getAttribute)
			{
				@Override
				public Object invoke(KrollInvocation invocation, Object[] args) throws Exception {
					KrollBindingUtils.assertRequiredArgs(args, 1, METHOD_getAttribute);
					KrollConverter converter = KrollConverter.getInstance();
					KrollArgument nameArgument = new KrollArgument("name");
					nameArgument.setOptional(false);
					Object tmp = KrollConverter.getInstance().convertJavascript(invocation, args[0], java.lang.String.class);
					java.lang.String name;
					try {
						name = (java.lang.String) tmp;
					} catch (ClassCastException e) {
						throw new IllegalArgumentException("Expected java.lang.String type for argument \"name\" in \"getAttribute\", but got " + tmp);
					}
					nameArgument.setValue(name);
					invocation.addArgument(nameArgument);
					
					String retVal = ((ElementProxy) invocation.getProxy()).getAttribute(name);
					return converter.convertNative(invocation, retVal);
				}
			};
			bindings.put(METHOD_getAttribute, getAttribute_method);
			return getAttribute_method;
		}
		// getText(): the method form of the text property, calling the same proxy getter. It takes
		// no arguments and has no count check, so any passed arguments are ignored.
		if (key.equals(METHOD_getText)) {
			KrollMethod getText_method = new KrollMethod(METHOD_getText)
			{
				@Override
				public Object invoke(KrollInvocation invocation, Object[] args) throws Exception {
					// Same read as the text property's getter, so the method and the property
					// always agree.
					KrollConverter converter = KrollConverter.getInstance();
					String retVal = ((ElementProxy) invocation.getProxy()).getText();
					return converter.convertNative(invocation, retVal);
				}
			};
			bindings.put(METHOD_getText, getText_method);
			return getText_method;
		}
		// removeAttributeNode(oldAttr): the argument must convert to an AttrProxy, and the proxy's
		// AttrProxy result is returned to script.
		if (key.equals(METHOD_removeAttributeNode)) {
			KrollMethod removeAttributeNode_method = new KrollMethod(METHOD_removeAttributeNode)
			{
				@Override
				public Object invoke(KrollInvocation invocation, Object[] args) throws Exception {
					KrollBindingUtils.assertRequiredArgs(args, 1, METHOD_removeAttributeNode);
					KrollConverter converter = KrollConverter.getInstance();
					KrollArgument oldAttrArgument = new KrollArgument("oldAttr");
					oldAttrArgument.setOptional(false);
					// Same AttrProxy conversion and cast rule as the node setters.
					Object tmp = KrollConverter.getInstance().convertJavascript(invocation, args[0], ti.modules.titanium.xml.AttrProxy.class);
					ti.modules.titanium.xml.AttrProxy oldAttr;
					try {
						oldAttr = (ti.modules.titanium.xml.AttrProxy) tmp;
					} catch (ClassCastException e) {
						throw new IllegalArgumentException("Expected ti.modules.titanium.xml.AttrProxy type for argument \"oldAttr\" in \"removeAttributeNode\", but got " + tmp);
					}
					oldAttrArgument.setValue(oldAttr);
					invocation.addArgument(oldAttrArgument);
					
					AttrProxy retVal = ((ElementProxy) invocation.getProxy()).removeAttributeNode(oldAttr);
					return converter.convertNative(invocation, retVal);
				}
			};
			bindings.put(METHOD_removeAttributeNode, removeAttributeNode_method);
			return removeAttributeNode_method;
		}
		// getElementsByTagName(name): one required string, returning the proxy's NodeListProxy.
		if (key.equals(METHOD_getElementsByTagName)) {
			KrollMethod getElementsByTagName_method = new KrollMethod(METHOD_getElementsByTagName)
			{
				@Override
				public Object invoke(KrollInvocation invocation, Object[] args) throws Exception {
					KrollBindingUtils.assertRequiredArgs(args, 1, METHOD_getElementsByTagName);
					KrollConverter converter = KrollConverter.getInstance();
					KrollArgument nameArgument = new KrollArgument("name");
					nameArgument.setOptional(false);
					Object tmp = KrollConverter.getInstance().convertJavascript(invocation, args[0], java.lang.String.class);
					java.lang.String name;
					try {
						name = (java.lang.String) tmp;
					} catch (ClassCastException e) {
						throw new IllegalArgumentException("Expected java.lang.String type for argument \"name\" in \"getElementsByTagName\", but got " + tmp);
					}
					nameArgument.setValue(name);
					invocation.addArgument(nameArgument);
					
					// The list is produced by ElementProxy; this binding only converts it for
					// script.
					NodeListProxy retVal = ((ElementProxy) invocation.getProxy()).getElementsByTagName(name);
					return converter.convertNative(invocation, retVal);
				}
			};
			bindings.put(METHOD_getElementsByTagName, getElementsByTagName_method);
			return getElementsByTagName_method;
		}
		// getAttributeNode(name): looks up by a string name, unlike the node setters that take an
		// AttrProxy.
		if (key.equals(METHOD_getAttributeNode)) {
			KrollMethod getAttributeNode_method = new KrollMethod(METHOD_getAttributeNode)
			{
				@Override
				public Object invoke(KrollInvocation invocation, Object[] args) throws Exception {
					KrollBindingUtils.assertRequiredArgs(args, 1, METHOD_getAttributeNode);
					KrollConverter converter = KrollConverter.getInstance();
					KrollArgument nameArgument = new KrollArgument("name");
					nameArgument.setOptional(false);
					Object tmp = KrollConverter.getInstance().convertJavascript(invocation, args[0], java.lang.String.class);
					java.lang.String name;
					try {
						name = (java.lang.String) tmp;
					} catch (ClassCastException e) {
						throw new IllegalArgumentException("Expected java.lang.String type for argument \"name\" in \"getAttributeNode\", but got " + tmp);
					}
					nameArgument.setValue(name);
					invocation.addArgument(nameArgument);
					
					AttrProxy retVal = ((ElementProxy) invocation.getProxy()).getAttributeNode(name);
					return converter.convertNative(invocation, retVal);
				}
			};
			bindings.put(METHOD_getAttributeNode, getAttributeNode_method);
			return getAttributeNode_method;
		}
		// setAttributeNode(newAttr): same shape as setAttributeNodeNS, but it calls the
		// non-namespaced proxy method.
		if (key.equals(METHOD_setAttributeNode)) {
			KrollMethod setAttributeNode_method = new KrollMethod(METHOD_setAttributeNode)
			{
				@Override
				public Object invoke(KrollInvocation invocation, Object[] args) throws Exception {
					KrollBindingUtils.assertRequiredArgs(args, 1, METHOD_setAttributeNode);
					KrollConverter converter = KrollConverter.getInstance();
					KrollArgument newAttrArgument = new KrollArgument("newAttr");
					newAttrArgument.setOptional(false);
					Object tmp = KrollConverter.getInstance().convertJavascript(invocation, args[0], ti.modules.titanium.xml.AttrProxy.class);
					ti.modules.titanium.xml.AttrProxy newAttr;
					try {
						newAttr = (ti.modules.titanium.xml.AttrProxy) tmp;
					} catch (ClassCastException e) {
						throw new IllegalArgumentException("Expected ti.modules.titanium.xml.AttrProxy type for argument \"newAttr\" in \"setAttributeNode\", but got " + tmp);
					}
					newAttrArgument.setValue(newAttr);
					invocation.addArgument(newAttrArgument);
					
					// The AttrProxy the proxy hands back is converted for script like any other
					// result.
					AttrProxy retVal = ((ElementProxy) invocation.getProxy()).setAttributeNode(newAttr);
					return converter.convertNative(invocation, retVal);
				}
			};
			bindings.put(METHOD_setAttributeNode, setAttributeNode_method);
			return setAttributeNode_method;
		}
		// removeAttribute(name): one required string and no result.
		if (key.equals(METHOD_removeAttribute)) {
			KrollMethod removeAttribute_method = new KrollMethod(METHOD_removeAttribute)
			{
				@Override
				public Object invoke(KrollInvocation invocation, Object[] args) throws Exception {
					KrollBindingUtils.assertRequiredArgs(args, 1, METHOD_removeAttribute);
					KrollArgument nameArgument = new KrollArgument("name");
					nameArgument.setOptional(false);
					Object tmp = KrollConverter.getInstance().convertJavascript(invocation, args[0], java.lang.String.class);
					java.lang.String name;
					try {
						name = (java.lang.String) tmp;
					} catch (ClassCastException e) {
						throw new IllegalArgumentException("Expected java.lang.String type for argument \"name\" in \"removeAttribute\", but got " + tmp);
					}
					nameArgument.setValue(name);
					invocation.addArgument(nameArgument);
					
					((ElementProxy) invocation.getProxy()).removeAttribute(name);
					// Returns undefined whatever the proxy did.
					return KrollProxy.UNDEFINED;
				}
			};
			bindings.put(METHOD_removeAttribute, removeAttribute_method);
			return removeAttribute_method;
		}
		// hasAttributeNS(namespaceURI, localName): two required strings; the boolean result is
		// boxed and converted as in hasAttribute.
		if (key.equals(METHOD_hasAttributeNS)) {
			KrollMethod hasAttributeNS_method = new KrollMethod(METHOD_hasAttributeNS)
			{
				@Override
				public Object invoke(KrollInvocation invocation, Object[] args) throws Exception {
					KrollBindingUtils.assertRequiredArgs(args, 2, METHOD_hasAttributeNS);
					KrollConverter converter = KrollConverter.getInstance();
					KrollArgument namespaceURIArgument = new KrollArgument("namespaceURI");
					namespaceURIArgument.setOptional(false);
					Object tmp = KrollConverter.getInstance().convertJavascript(invocation, args[0], java.lang.String.class);
					java.lang.String namespaceURI;
					try {
						namespaceURI = (java.lang.String) tmp;
					} catch (ClassCastException e) {
						throw new IllegalArgumentException("Expected java.lang.String type for argument \"namespaceURI\" in \"hasAttributeNS\", but got " + tmp);
					}
					namespaceURIArgument.setValue(namespaceURI);
					invocation.addArgument(namespaceURIArgument);
					KrollArgument localNameArgument = new KrollArgument("localName");
					localNameArgument.setOptional(false);
					tmp = KrollConverter.getInstance().convertJavascript(invocation, args[1], java.lang.String.class);
					java.lang.String localName;
					try {
						localName = (java.lang.String) tmp;
					} catch (ClassCastException e) {
						throw new IllegalArgumentException("Expected java.lang.String type for argument \"localName\" in \"hasAttributeNS\", but got " + tmp);
					}
					localNameArgument.setValue(localName);
					invocation.addArgument(localNameArgument);
					
					// Both names reach the proxy in the order they were read from args.
					boolean retVal = ((ElementProxy) invocation.getProxy()).hasAttributeNS(namespaceURI, localName);
					return converter.convertNative(invocation, retVal);
				}
			};
			bindings.put(METHOD_hasAttributeNS, hasAttributeNS_method);
			return hasAttributeNS_method;
		}
		// getTagName(): the method form of the tagName property. It has no argument check, and any
		// arguments passed are ignored.
		if (key.equals(METHOD_getTagName)) {
			KrollMethod getTagName_method = new KrollMethod(METHOD_getTagName)
			{
				@Override
				public Object invoke(KrollInvocation invocation, Object[] args) throws Exception {
					KrollConverter converter = KrollConverter.getInstance();
					// Same proxy getter as the tagName property's dynamic getter.
					String retVal = ((ElementProxy) invocation.getProxy()).getTagName();
					return converter.convertNative(invocation, retVal);
				}
			};
			bindings.put(METHOD_getTagName, getTagName_method);
			return getTagName_method;
		}
		// getAttributeNodeNS(namespaceURI, localName): two required strings, returning an
		// AttrProxy.
		if (key.equals(METHOD_getAttributeNodeNS)) {
			KrollMethod getAttributeNodeNS_method = new KrollMethod(METHOD_getAttributeNodeNS)
			{
				@Override
				public Object invoke(KrollInvocation invocation, Object[] args) throws Exception {
					KrollBindingUtils.assertRequiredArgs(args, 2, METHOD_getAttributeNodeNS);
					KrollConverter converter = KrollConverter.getInstance();
					KrollArgument namespaceURIArgument = new KrollArgument("namespaceURI");
					namespaceURIArgument.setOptional(false);
					Object tmp = KrollConverter.getInstance().convertJavascript(invocation, args[0], java.lang.String.class);
					java.lang.String namespaceURI;
					try {
						namespaceURI = (java.lang.String) tmp;
					} catch (ClassCastException e) {
						throw new IllegalArgumentException("Expected java.lang.String type for argument \"namespaceURI\" in \"getAttributeNodeNS\", but got " + tmp);
					}
					namespaceURIArgument.setValue(namespaceURI);
					invocation.addArgument(namespaceURIArgument);
					KrollArgument localNameArgument = new KrollArgument("localName");
					localNameArgument.setOptional(false);
					tmp = KrollConverter.getInstance().convertJavascript(invocation, args[1], java.lang.String.class);
					java.lang.String localName;
					try {
						localName = (java.lang.String) tmp;
					} catch (ClassCastException e) {
						throw new IllegalArgumentException("Expected java.lang.String type for argument \"localName\" in \"getAttributeNodeNS\", but got " + tmp);
					}
					localNameArgument.setValue(localName);
					invocation.addArgument(localNameArgument);
					
					// The AttrProxy result is converted back for script like the other node
					// lookups.
					AttrProxy retVal = ((ElementProxy) invocation.getProxy()).getAttributeNodeNS(namespaceURI, localName);
					return converter.convertNative(invocation, retVal);
				}
			};
			bindings.put(METHOD_getAttributeNodeNS, getAttributeNodeNS_method);
			return getAttributeNodeNS_method;
		}
		// Every name this class does not build, including node-level names and unknown keys, is
		// resolved by NodeProxyBindingGen.
		return super.getBinding(key);
	}

	/**
	 * Returns the full API name, which here equals the short one.
	 */
	public String getAPIName() {
		return FULL_API_NAME;
	}

	/**
	 * Returns the short API name, the same string as the full name.
	 */
	public String getShortAPIName() {
		return SHORT_API_NAME;
	}

	/**
	 * Returns null: this binding describes a proxy type, not a module, so no module instance is
	 * created here.
	 */
	public KrollModule newInstance(TiContext tiContext) {
		return null;
	}

	/**
	 * The proxy class these bindings apply to; every built binding casts the invocation's proxy to
	 * this type.
	 */
	public Class<? extends KrollProxy> getProxyClass() {
		return ElementProxy.class;
	}

	/**
	 * Returns the fully qualified ElementProxy name held in ID.
	 */
	public String getId() {
		return ID;
	}
	
	/**
	 * false: ElementProxy is bound as a proxy type, which matches newInstance returning null.
	 */
	public boolean isModule() {
		return false;
	}
}
