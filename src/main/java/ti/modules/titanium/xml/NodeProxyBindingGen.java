/*
 * Exposes NodeProxy to the JavaScript bridge under the API name Node. It provides DOM node type
 * constants, read-only and writable properties, and callable methods, each looked up by name. The
 * constructor seeds the inherited bindings map with the constants and with null placeholders for
 * every property and method name. getBinding returns any non-null entry at once; otherwise it
 * builds the matching KrollDynamicProperty or KrollMethod, stores it back in bindings and returns
 * it, so each is built on first request and reused afterwards. When used, every built object takes
 * its node from the invocation's proxy, converts script arguments through KrollConverter, calls
 * NodeProxy, and converts the result back with convertNative.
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
import org.w3c.dom.Node;

/**
 * Holds no state of its own beyond the inherited bindings map. Every closure created below reads
 * its target node from __invocation.getProxy() instead of capturing a proxy. One cached
 * KrollMethod or KrollDynamicProperty therefore serves whichever NodeProxy the invocation carries.
 */
public class NodeProxyBindingGen
	extends
		KrollProxyBindingGen
{
	/**
	 * Log tag used only by the warnings that read-only properties emit when a script assigns to
	 * them.
	 */
	private static final String TAG = "NodeProxyBindingGen";
	/**
	 * Keys for the node type constants; each key is its field name with the CONST_ prefix removed.
	 * These entries are non-null from construction on, so getBinding returns them at its first
	 * check and never reaches the name tests.
	 */
	private static final String CONST_TEXT_NODE = "TEXT_NODE";
	private static final String CONST_ENTITY_REFERENCE_NODE = "ENTITY_REFERENCE_NODE";
	private static final String CONST_ENTITY_NODE = "ENTITY_NODE";
	private static final String CONST_DOCUMENT_TYPE_NODE = "DOCUMENT_TYPE_NODE";
	private static final String CONST_ATTRIBUTE_NODE = "ATTRIBUTE_NODE";
	private static final String CONST_NOTATION_NODE = "NOTATION_NODE";
	private static final String CONST_CDATA_SECTION_NODE = "CDATA_SECTION_NODE";
	private static final String CONST_DOCUMENT_FRAGMENT_NODE = "DOCUMENT_FRAGMENT_NODE";
	private static final String CONST_COMMENT_NODE = "COMMENT_NODE";
	private static final String CONST_PROCESSING_INSTRUCTION_NODE = "PROCESSING_INSTRUCTION_NODE";
	private static final String CONST_DOCUMENT_NODE = "DOCUMENT_NODE";
	private static final String CONST_ELEMENT_NODE = "ELEMENT_NODE";
	/**
	 * Keys for properties. Each must equal, character for character, the string tested in one
	 * getBinding branch, because matching uses String.equals. For example, "nodeName" matches its
	 * branch, while "NodeName" matches none and goes to super.getBinding.
	 */
	private static final String DYNPROP_localName = "localName";
	private static final String DYNPROP_nodeName = "nodeName";
	private static final String DYNPROP_firstChild = "firstChild";
	private static final String DYNPROP_childNodes = "childNodes";
	private static final String DYNPROP_ownerDocument = "ownerDocument";
	private static final String DYNPROP_lastChild = "lastChild";
	private static final String DYNPROP_namespaceURI = "namespaceURI";
	private static final String DYNPROP_previousSibling = "previousSibling";
	private static final String DYNPROP_parentNode = "parentNode";
	private static final String DYNPROP_prefix = "prefix";
	private static final String DYNPROP_nodeValue = "nodeValue";
	private static final String DYNPROP_attributes = "attributes";
	private static final String DYNPROP_nodeType = "nodeType";
	private static final String DYNPROP_nextSibling = "nextSibling";
	/**
	 * Keys for callable methods. Several duplicate a property through the same NodeProxy call;
	 * getParentNode and parentNode, for instance, both end in NodeProxy.getParentNode, so a change
	 * to one path usually needs the same change to the other.
	 */
	private static final String METHOD_getParentNode = "getParentNode";
	private static final String METHOD_evaluate = "evaluate";
	private static final String METHOD_hasAttributes = "hasAttributes";
	private static final String METHOD_replaceChild = "replaceChild";
	private static final String METHOD_normalize = "normalize";
	private static final String METHOD_getNodeType = "getNodeType";
	private static final String METHOD_setPrefix = "setPrefix";
	private static final String METHOD_getNamespaceURI = "getNamespaceURI";
	private static final String METHOD_hasChildNodes = "hasChildNodes";
	private static final String METHOD_cloneNode = "cloneNode";
	private static final String METHOD_isSupported = "isSupported";
	private static final String METHOD_insertBefore = "insertBefore";
	private static final String METHOD_getLastChild = "getLastChild";
	private static final String METHOD_setNodeValue = "setNodeValue";
	private static final String METHOD_appendChild = "appendChild";
	private static final String METHOD_getLocalName = "getLocalName";
	private static final String METHOD_getChildNodes = "getChildNodes";
	private static final String METHOD_getPreviousSibling = "getPreviousSibling";
	private static final String METHOD_getOwnerDocument = "getOwnerDocument";
	private static final String METHOD_removeChild = "removeChild";
	private static final String METHOD_getFirstChild = "getFirstChild";
	private static final String METHOD_getNextSibling = "getNextSibling";
	private static final String METHOD_getNodeName = "getNodeName";
	private static final String METHOD_getPrefix = "getPrefix";
	private static final String METHOD_getNodeValue = "getNodeValue";
	private static final String METHOD_getAttributes = "getAttributes";
	/**
	 * Both API names are the same string, so getAPIName and getShortAPIName return identical
	 * values.
	 */
	private static final String SHORT_API_NAME = "Node";
	private static final String FULL_API_NAME = "Node";
	/**
	 * Equals the fully qualified name of NodeProxy in this package, the same class that
	 * getProxyClass returns.
	 */
	private static final String ID = "ti.modules.titanium.xml.NodeProxy";

	/**
	 * Seeds bindings with every name this class serves. Constants get their final values here.
	 * Properties and methods get null, which the first lookup in getBinding cannot tell apart from
	 * a missing key, so their real objects are created only when first requested.
	 */
	public NodeProxyBindingGen()
	{
		// The DOM's own node type codes, so JavaScript code comparing nodeType against these
		// constants matches what getNodeType returns. Each is stored as an Integer.
		bindings.put(CONST_TEXT_NODE, (int) Node.TEXT_NODE);
		bindings.put(CONST_ENTITY_REFERENCE_NODE, (int) Node.ENTITY_REFERENCE_NODE);
		bindings.put(CONST_ENTITY_NODE, (int) Node.ENTITY_NODE);
		bindings.put(CONST_DOCUMENT_TYPE_NODE, (int) Node.DOCUMENT_TYPE_NODE);
		bindings.put(CONST_ATTRIBUTE_NODE, (int) Node.ATTRIBUTE_NODE);
		bindings.put(CONST_NOTATION_NODE, (int) Node.NOTATION_NODE);
		bindings.put(CONST_CDATA_SECTION_NODE, (int) Node.CDATA_SECTION_NODE);
		bindings.put(CONST_DOCUMENT_FRAGMENT_NODE, (int) Node.DOCUMENT_FRAGMENT_NODE);
		bindings.put(CONST_COMMENT_NODE, (int) Node.COMMENT_NODE);
		bindings.put(CONST_PROCESSING_INSTRUCTION_NODE, (int) Node.PROCESSING_INSTRUCTION_NODE);
		bindings.put(CONST_DOCUMENT_NODE, (int) Node.DOCUMENT_NODE);
		bindings.put(CONST_ELEMENT_NODE, (int) Node.ELEMENT_NODE);
		// Placeholders for the 14 properties. A name added here without a matching branch in
		// getBinding keeps its null value forever, and every lookup of it falls through to
		// super.getBinding.
		bindings.put(DYNPROP_localName, null);
		bindings.put(DYNPROP_nodeName, null);
		bindings.put(DYNPROP_firstChild, null);
		bindings.put(DYNPROP_childNodes, null);
		bindings.put(DYNPROP_ownerDocument, null);
		bindings.put(DYNPROP_lastChild, null);
		bindings.put(DYNPROP_namespaceURI, null);
		bindings.put(DYNPROP_previousSibling, null);
		bindings.put(DYNPROP_parentNode, null);
		bindings.put(DYNPROP_prefix, null);
		bindings.put(DYNPROP_nodeValue, null);
		bindings.put(DYNPROP_attributes, null);
		bindings.put(DYNPROP_nodeType, null);
		bindings.put(DYNPROP_nextSibling, null);
		// Placeholders for the 26 methods, seeded the same way as the properties above and
		// replaced by KrollMethod objects as getBinding resolves them.
		bindings.put(METHOD_getParentNode, null);
		bindings.put(METHOD_evaluate, null);
		bindings.put(METHOD_hasAttributes, null);
		bindings.put(METHOD_replaceChild, null);
		bindings.put(METHOD_normalize, null);
		bindings.put(METHOD_getNodeType, null);
		bindings.put(METHOD_setPrefix, null);
		bindings.put(METHOD_getNamespaceURI, null);
		bindings.put(METHOD_hasChildNodes, null);
		bindings.put(METHOD_cloneNode, null);
		bindings.put(METHOD_isSupported, null);
		bindings.put(METHOD_insertBefore, null);
		bindings.put(METHOD_getLastChild, null);
		bindings.put(METHOD_setNodeValue, null);
		bindings.put(METHOD_appendChild, null);
		bindings.put(METHOD_getLocalName, null);
		bindings.put(METHOD_getChildNodes, null);
		bindings.put(METHOD_getPreviousSibling, null);
		bindings.put(METHOD_getOwnerDocument, null);
		bindings.put(METHOD_removeChild, null);
		bindings.put(METHOD_getFirstChild, null);
		bindings.put(METHOD_getNextSibling, null);
		bindings.put(METHOD_getNodeName, null);
		bindings.put(METHOD_getPrefix, null);
		bindings.put(METHOD_getNodeValue, null);
		bindings.put(METHOD_getAttributes, null);
	}

	/**
	 * Binds nothing per bridge or per proxy; everything this class offers is reached through the
	 * bindings map and getBinding.
	 */
	public void bindContextSpecific(KrollBridge bridge, final KrollProxy proxy)
	{
	}

	/**
	 * Resolves a name lazily. For example, the first getBinding("nodeName") finds the null
	 * placeholder, falls through to the nodeName branch, builds the property, stores it and
	 * returns it; a second call returns the stored object at the early exit.
	 * getBinding("TEXT_NODE") returns its Integer at the early exit even on the first call.
	 */
	@Override
	public Object getBinding(String name)
	{
		Object value = bindings.get(name);
		// A null here means either an unbuilt placeholder or a name this class never seeded; both
		// continue to the name tests. Because of this check, a stored null is never returned from
		// this point.
		if (value != null) {
			return value;
		}
		// Property branches come first and method branches follow. All key strings differ, so each
		// name matches at most one branch, and the order of the tests does not change the outcome.
		if (name.equals(DYNPROP_localName)) {
			// Read-only properties are all built with the flags true, false, false. The two
			// writable ones, prefix and nodeValue, pass true, true, true and differ in dynamicSet
			// as well.
			KrollDynamicProperty localName_property = new KrollDynamicProperty(DYNPROP_localName, true, false, false)
			{
				// Computes the value on every read: cast the invocation's proxy to NodeProxy, call
				// its getter, and hand the Java result to convertNative. Nothing is cached between
				// reads.
				public Object dynamicGet(KrollInvocation __invocation)
				{
					KrollConverter __getLocalName_converter = KrollConverter.getInstance();
					String __retVal = ((NodeProxy)__invocation.getProxy()).getLocalName();
					return __getLocalName_converter.convertNative(__invocation, __retVal);
				}

				// Assignments to this read-only property are logged under TAG and dropped. No
				// exception is thrown, so a script that assigns here carries on with the node
				// unchanged.
				public void dynamicSet(KrollInvocation __invocation, Object __value)
				{
					Log.w(TAG, "Property Node.localName isn't writable");
				}

			};

			// Both converter slots are set to the KrollConverter instance, the same source of
			// conversion used inside dynamicGet and dynamicSet.
			localName_property.setJavascriptConverter(KrollConverter.getInstance());
			localName_property.setNativeConverter(KrollConverter.getInstance());
			// Replaces the null placeholder, so later lookups of this name return this same object
			// at the early exit instead of building a new one.
			bindings.put(DYNPROP_localName, localName_property);
			return localName_property;
		}
		if (name.equals(DYNPROP_nodeName)) {
			KrollDynamicProperty nodeName_property = new KrollDynamicProperty(DYNPROP_nodeName, true, false, false)
			{
				public Object dynamicGet(KrollInvocation __invocation)
				{
					KrollConverter __getNodeName_converter = KrollConverter.getInstance();
					// Same NodeProxy call as the getNodeName method binding, so the property and
					// the method give equal results for the same node.
					String __retVal = ((NodeProxy)__invocation.getProxy()).getNodeName();
					return __getNodeName_converter.convertNative(__invocation, __retVal);
				}

				public void dynamicSet(KrollInvocation __invocation, Object __value)
				{
					Log.w(TAG, "Property Node.nodeName isn't writable");
				}

			};

			nodeName_property.setJavascriptConverter(KrollConverter.getInstance());
			nodeName_property.setNativeConverter(KrollConverter.getInstance());
			bindings.put(DYNPROP_nodeName, nodeName_property);
			return nodeName_property;
		}
		if (name.equals(DYNPROP_firstChild)) {
			KrollDynamicProperty firstChild_property = new KrollDynamicProperty(DYNPROP_firstChild, true, false, false)
			{
				public Object dynamicGet(KrollInvocation __invocation)
				{
					KrollConverter __getFirstChild_converter = KrollConverter.getInstance();
					// The result here is a NodeProxy object rather than a string; it is passed to
					// convertNative just as the string results above are.
					NodeProxy __retVal = ((NodeProxy)__invocation.getProxy()).getFirstChild();
					return __getFirstChild_converter.convertNative(__invocation, __retVal);
				}

				public void dynamicSet(KrollInvocation __invocation, Object __value)
				{
					Log.w(TAG, "Property Node.firstChild isn't writable");
				}

			};

			firstChild_property.setJavascriptConverter(KrollConverter.getInstance());
			firstChild_property.setNativeConverter(KrollConverter.getInstance());
			bindings.put(DYNPROP_firstChild, firstChild_property);
			return firstChild_property;
		}
		if (name.equals(DYNPROP_childNodes)) {
			KrollDynamicProperty childNodes_property = new KrollDynamicProperty(DYNPROP_childNodes, true, false, false)
			{
				public Object dynamicGet(KrollInvocation __invocation)
				{
					KrollConverter __getChildNodes_converter = KrollConverter.getInstance();
					// Each read calls getChildNodes again, so reading the property twice makes two
					// calls on the proxy; no list is kept in this binding.
					NodeListProxy __retVal = ((NodeProxy)__invocation.getProxy()).getChildNodes();
					return __getChildNodes_converter.convertNative(__invocation, __retVal);
				}

				public void dynamicSet(KrollInvocation __invocation, Object __value)
				{
					Log.w(TAG, "Property Node.childNodes isn't writable");
				}

			};

			childNodes_property.setJavascriptConverter(KrollConverter.getInstance());
			childNodes_property.setNativeConverter(KrollConverter.getInstance());
			bindings.put(DYNPROP_childNodes, childNodes_property);
			return childNodes_property;
		}
		if (name.equals(DYNPROP_ownerDocument)) {
			KrollDynamicProperty ownerDocument_property = new KrollDynamicProperty(DYNPROP_ownerDocument, true, false, false)
			{
				public Object dynamicGet(KrollInvocation __invocation)
				{
					KrollConverter __getOwnerDocument_converter = KrollConverter.getInstance();
					// Returns the owner as a DocumentProxy, converted with convertNative like the
					// other node-valued properties.
					DocumentProxy __retVal = ((NodeProxy)__invocation.getProxy()).getOwnerDocument();
					return __getOwnerDocument_converter.convertNative(__invocation, __retVal);
				}

				public void dynamicSet(KrollInvocation __invocation, Object __value)
				{
					Log.w(TAG, "Property Node.ownerDocument isn't writable");
				}

			};

			ownerDocument_property.setJavascriptConverter(KrollConverter.getInstance());
			ownerDocument_property.setNativeConverter(KrollConverter.getInstance());
			bindings.put(DYNPROP_ownerDocument, ownerDocument_property);
			return ownerDocument_property;
		}
		if (name.equals(DYNPROP_lastChild)) {
			KrollDynamicProperty lastChild_property = new KrollDynamicProperty(DYNPROP_lastChild, true, false, false)
			{
				public Object dynamicGet(KrollInvocation __invocation)
				{
					KrollConverter __getLastChild_converter = KrollConverter.getInstance();
					// Same path as firstChild but through getLastChild; the getLastChild method
					// binding further down makes the identical call.
					NodeProxy __retVal = ((NodeProxy)__invocation.getProxy()).getLastChild();
					return __getLastChild_converter.convertNative(__invocation, __retVal);
				}

				public void dynamicSet(KrollInvocation __invocation, Object __value)
				{
					Log.w(TAG, "Property Node.lastChild isn't writable");
				}

			};

			lastChild_property.setJavascriptConverter(KrollConverter.getInstance());
			lastChild_property.setNativeConverter(KrollConverter.getInstance());
			bindings.put(DYNPROP_lastChild, lastChild_property);
			return lastChild_property;
		}
		if (name.equals(DYNPROP_namespaceURI)) {
			KrollDynamicProperty namespaceURI_property = new KrollDynamicProperty(DYNPROP_namespaceURI, true, false, false)
			{
				public Object dynamicGet(KrollInvocation __invocation)
				{
					KrollConverter __getNamespaceURI_converter = KrollConverter.getInstance();
					// A namespace URI of null from NodeProxy is passed to convertNative unchanged;
					// this binding does not substitute any value.
					String __retVal = ((NodeProxy)__invocation.getProxy()).getNamespaceURI();
					return __getNamespaceURI_converter.convertNative(__invocation, __retVal);
				}

				public void dynamicSet(KrollInvocation __invocation, Object __value)
				{
					Log.w(TAG, "Property Node.namespaceURI isn't writable");
				}

			};

			namespaceURI_property.setJavascriptConverter(KrollConverter.getInstance());
			namespaceURI_property.setNativeConverter(KrollConverter.getInstance());
			bindings.put(DYNPROP_namespaceURI, namespaceURI_property);
			return namespaceURI_property;
		}
		if (name.equals(DYNPROP_previousSibling)) {
			KrollDynamicProperty previousSibling_property = new KrollDynamicProperty(DYNPROP_previousSibling, true, false, false)
			{
				public Object dynamicGet(KrollInvocation __invocation)
				{
					KrollConverter __getPreviousSibling_converter = KrollConverter.getInstance();
					// Reads the preceding sibling through NodeProxy on each access, the same call
					// the getPreviousSibling method binding makes.
					NodeProxy __retVal = ((NodeProxy)__invocation.getProxy()).getPreviousSibling();
					return __getPreviousSibling_converter.convertNative(__invocation, __retVal);
				}

				public void dynamicSet(KrollInvocation __invocation, Object __value)
				{
					Log.w(TAG, "Property Node.previousSibling isn't writable");
				}

			};

			previousSibling_property.setJavascriptConverter(KrollConverter.getInstance());
			previousSibling_property.setNativeConverter(KrollConverter.getInstance());
			bindings.put(DYNPROP_previousSibling, previousSibling_property);
			return previousSibling_property;
		}
		if (name.equals(DYNPROP_parentNode)) {
			KrollDynamicProperty parentNode_property = new KrollDynamicProperty(DYNPROP_parentNode, true, false, false)
			{
				public Object dynamicGet(KrollInvocation __invocation)
				{
					KrollConverter __getParentNode_converter = KrollConverter.getInstance();
					// Same call as the getParentNode method binding near the top of the method
					// branches.
					NodeProxy __retVal = ((NodeProxy)__invocation.getProxy()).getParentNode();
					return __getParentNode_converter.convertNative(__invocation, __retVal);
				}

				public void dynamicSet(KrollInvocation __invocation, Object __value)
				{
					Log.w(TAG, "Property Node.parentNode isn't writable");
				}

			};

			parentNode_property.setJavascriptConverter(KrollConverter.getInstance());
			parentNode_property.setNativeConverter(KrollConverter.getInstance());
			bindings.put(DYNPROP_parentNode, parentNode_property);
			return parentNode_property;
		}
		if (name.equals(DYNPROP_prefix)) {
			// Writable property; besides the flags, its dynamicSet converts and forwards the
			// assigned value instead of logging a warning.
			KrollDynamicProperty prefix_property = new KrollDynamicProperty(DYNPROP_prefix, true, true, true)
			{
				public Object dynamicGet(KrollInvocation __invocation)
				{
					KrollConverter __getPrefix_converter = KrollConverter.getInstance();
					String __retVal = ((NodeProxy)__invocation.getProxy()).getPrefix();
					return __getPrefix_converter.convertNative(__invocation, __retVal);
				}

				public void dynamicSet(KrollInvocation __invocation, Object __value)
				{
					// Records the value on the invocation as a required argument named prefix,
					// mirroring the setPrefix method binding. It is added only after the cast
					// below succeeds.
					KrollArgument __prefix_argument = new KrollArgument("prefix");
					__prefix_argument.setOptional(false);
					// Asks the converter for a String; the cast that follows is the actual type
					// check.
					Object __setPrefix_tmp = KrollConverter.getInstance().convertJavascript(__invocation, __value, java.lang.String.class);
					String prefix;
					// A null conversion result casts to String without error and reaches setPrefix
					// as null. Any non-String result fails the cast: if the converter returned an
					// Integer 5, the message would end with "but got 5".
					try {
						prefix = (String)__setPrefix_tmp;
					} catch (ClassCastException e) {
						// The message names setPrefix even when the value came from a property
						// assignment, because it is shared text with the method binding.
						throw new IllegalArgumentException("Expected java.lang.String type for argument \"prefix\" in \"setPrefix\", but got " + __setPrefix_tmp);
					}
					__prefix_argument.setValue(prefix);
					// The argument is attached to the invocation before NodeProxy.setPrefix runs,
					// so if that call throws, the invocation already holds the value.
					__invocation.addArgument(__prefix_argument);
					((NodeProxy)__invocation.getProxy()).setPrefix(prefix);
				}

			};

			prefix_property.setJavascriptConverter(KrollConverter.getInstance());
			prefix_property.setNativeConverter(KrollConverter.getInstance());
			bindings.put(DYNPROP_prefix, prefix_property);
			return prefix_property;
		}
		if (name.equals(DYNPROP_nodeValue)) {
			// Writable like prefix. Its set path matches the setNodeValue method binding except
			// for the argument-count check, since dynamicSet always receives exactly one value.
			KrollDynamicProperty nodeValue_property = new KrollDynamicProperty(DYNPROP_nodeValue, true, true, true)
			{
				public Object dynamicGet(KrollInvocation __invocation)
				{
					KrollConverter __getNodeValue_converter = KrollConverter.getInstance();
					String __retVal = ((NodeProxy)__invocation.getProxy()).getNodeValue();
					return __getNodeValue_converter.convertNative(__invocation, __retVal);
				}

				public void dynamicSet(KrollInvocation __invocation, Object __value)
				{
					KrollArgument __nodeValue_argument = new KrollArgument("nodeValue");
					__nodeValue_argument.setOptional(false);
					// Converts the assigned value toward String. A null result passes the cast
					// below and reaches setNodeValue as null.
					Object __setNodeValue_tmp = KrollConverter.getInstance().convertJavascript(__invocation, __value, java.lang.String.class);
					String nodeValue;
					try {
						nodeValue = (String)__setNodeValue_tmp;
					} catch (ClassCastException e) {
						// The error text refers to setNodeValue, shared with the method binding,
						// although the failure arose from assigning nodeValue.
						throw new IllegalArgumentException("Expected java.lang.String type for argument \"nodeValue\" in \"setNodeValue\", but got " + __setNodeValue_tmp);
					}
					__nodeValue_argument.setValue(nodeValue);
					__invocation.addArgument(__nodeValue_argument);
					((NodeProxy)__invocation.getProxy()).setNodeValue(nodeValue);
				}

			};

			nodeValue_property.setJavascriptConverter(KrollConverter.getInstance());
			nodeValue_property.setNativeConverter(KrollConverter.getInstance());
			bindings.put(DYNPROP_nodeValue, nodeValue_property);
			return nodeValue_property;
		}
		if (name.equals(DYNPROP_attributes)) {
			KrollDynamicProperty attributes_property = new KrollDynamicProperty(DYNPROP_attributes, true, false, false)
			{
				public Object dynamicGet(KrollInvocation __invocation)
				{
					KrollConverter __getAttributes_converter = KrollConverter.getInstance();
					// Returns the node's attributes as a NamedNodeMapProxy, fetched anew on every
					// read.
					NamedNodeMapProxy __retVal = ((NodeProxy)__invocation.getProxy()).getAttributes();
					return __getAttributes_converter.convertNative(__invocation, __retVal);
				}

				public void dynamicSet(KrollInvocation __invocation, Object __value)
				{
					Log.w(TAG, "Property Node.attributes isn't writable");
				}

			};

			attributes_property.setJavascriptConverter(KrollConverter.getInstance());
			attributes_property.setNativeConverter(KrollConverter.getInstance());
			bindings.put(DYNPROP_attributes, attributes_property);
			return attributes_property;
		}
		if (name.equals(DYNPROP_nodeType)) {
			KrollDynamicProperty nodeType_property = new KrollDynamicProperty(DYNPROP_nodeType, true, false, false)
			{
				public Object dynamicGet(KrollInvocation __invocation)
				{
					KrollConverter __getNodeType_converter = KrollConverter.getInstance();
					// getNodeType yields a short and is passed to convertNative as such, while the
					// matching constants in bindings were stored as Integer.
					short __retVal = ((NodeProxy)__invocation.getProxy()).getNodeType();
					return __getNodeType_converter.convertNative(__invocation, __retVal);
				}

				public void dynamicSet(KrollInvocation __invocation, Object __value)
				{
					Log.w(TAG, "Property Node.nodeType isn't writable");
				}

			};

			nodeType_property.setJavascriptConverter(KrollConverter.getInstance());
			nodeType_property.setNativeConverter(KrollConverter.getInstance());
			bindings.put(DYNPROP_nodeType, nodeType_property);
			return nodeType_property;
		}
		if (name.equals(DYNPROP_nextSibling)) {
			KrollDynamicProperty nextSibling_property = new KrollDynamicProperty(DYNPROP_nextSibling, true, false, false)
			{
				public Object dynamicGet(KrollInvocation __invocation)
				{
					KrollConverter __getNextSibling_converter = KrollConverter.getInstance();
					// Same call as the getNextSibling method binding; a node with no following
					// sibling yields whatever NodeProxy.getNextSibling returns, unchanged by this
					// code.
					NodeProxy __retVal = ((NodeProxy)__invocation.getProxy()).getNextSibling();
					return __getNextSibling_converter.convertNative(__invocation, __retVal);
				}

				public void dynamicSet(KrollInvocation __invocation, Object __value)
				{
					Log.w(TAG, "Property Node.nextSibling isn't writable");
				}

			};

			nextSibling_property.setJavascriptConverter(KrollConverter.getInstance());
			nextSibling_property.setNativeConverter(KrollConverter.getInstance());
			bindings.put(DYNPROP_nextSibling, nextSibling_property);
			return nextSibling_property;
		}
		// Method branches build KrollMethod objects. Methods taking no arguments never read
		// __args, so extra script arguments are ignored without error.
		if (name.equals(METHOD_getParentNode)) {
			KrollMethod getParentNode_method = new KrollMethod(METHOD_getParentNode)
			{
				public Object invoke(KrollInvocation __invocation, Object[] __args)
					throws Exception
				{
					KrollConverter __getParentNode_converter = KrollConverter.getInstance();
					// Identical to the parentNode property's getter, but reached by calling a
					// function instead of reading a property.
					NodeProxy __retVal = ((NodeProxy)__invocation.getProxy()).getParentNode();
					return __getParentNode_converter.convertNative(__invocation, __retVal);
				}

			};

			bindings.put(METHOD_getParentNode, getParentNode_method);
			return getParentNode_method;
		}
		if (name.equals(METHOD_evaluate)) {
			KrollMethod evaluate_method = new KrollMethod(METHOD_evaluate)
			{
				public Object invoke(KrollInvocation __invocation, Object[] __args)
					throws Exception
				{
					// Runs before any element of __args is read; evaluate needs one argument.
					KrollBindingUtils.assertRequiredArgs(__args, 1, METHOD_evaluate);
					KrollConverter __evaluate_converter = KrollConverter.getInstance();
					// Each KrollArgument records a parameter name and its converted value on the
					// invocation, one per declared parameter, in declaration order.
					KrollArgument __xpath_argument = new KrollArgument("xpath");
					__xpath_argument.setOptional(false);
					// The xpath text is converted to a String and then passed to
					// NodeProxy.evaluate unchanged.
					Object __evaluate_tmp = KrollConverter.getInstance().convertJavascript(__invocation, __args[0], java.lang.String.class);
					String xpath;
					try {
						xpath = (String)__evaluate_tmp;
					} catch (ClassCastException e) {
						throw new IllegalArgumentException("Expected java.lang.String type for argument \"xpath\" in \"evaluate\", but got " + __evaluate_tmp);
					}
					__xpath_argument.setValue(xpath);
					__invocation.addArgument(__xpath_argument);
					// The result is an XPathNodeListProxy, the one return type here that is used
					// by no other binding.
					XPathNodeListProxy __retVal = ((NodeProxy)__invocation.getProxy()).evaluate(xpath);
					return __evaluate_converter.convertNative(__invocation, __retVal);
				}

			};

			bindings.put(METHOD_evaluate, evaluate_method);
			return evaluate_method;
		}
		if (name.equals(METHOD_hasAttributes)) {
			KrollMethod hasAttributes_method = new KrollMethod(METHOD_hasAttributes)
			{
				public Object invoke(KrollInvocation __invocation, Object[] __args)
					throws Exception
				{
					KrollConverter __hasAttributes_converter = KrollConverter.getInstance();
					// The boolean result goes to convertNative directly; no argument is read.
					boolean __retVal = ((NodeProxy)__invocation.getProxy()).hasAttributes();
					return __hasAttributes_converter.convertNative(__invocation, __retVal);
				}

			};

			bindings.put(METHOD_hasAttributes, hasAttributes_method);
			return hasAttributes_method;
		}
		if (name.equals(METHOD_replaceChild)) {
			KrollMethod replaceChild_method = new KrollMethod(METHOD_replaceChild)
			{
				public Object invoke(KrollInvocation __invocation, Object[] __args)
					throws Exception
				{
					// replaceChild needs two arguments: __args[0] becomes newChild and __args[1]
					// becomes oldChild, the same order in which they are passed to
					// NodeProxy.replaceChild.
					KrollBindingUtils.assertRequiredArgs(__args, 2, METHOD_replaceChild);
					KrollConverter __replaceChild_converter = KrollConverter.getInstance();
					KrollArgument __newChild_argument = new KrollArgument("newChild");
					__newChild_argument.setOptional(false);
					// Converts toward NodeProxy; a value that does not convert to a node proxy
					// fails the cast below and is reported against newChild.
					Object __replaceChild_tmp = KrollConverter.getInstance().convertJavascript(__invocation, __args[0], ti.modules.titanium.xml.NodeProxy.class);
					NodeProxy newChild;
					try {
						newChild = (NodeProxy)__replaceChild_tmp;
					} catch (ClassCastException e) {
						throw new IllegalArgumentException("Expected ti.modules.titanium.xml.NodeProxy type for argument \"newChild\" in \"replaceChild\", but got " + __replaceChild_tmp);
					}
					__newChild_argument.setValue(newChild);
					__invocation.addArgument(__newChild_argument);
					KrollArgument __oldChild_argument = new KrollArgument("oldChild");
					__oldChild_argument.setOptional(false);
					// The temporary is reused for the second argument. This conversion runs only
					// after newChild passed its cast, so a bad first argument is reported without
					// the second ever being converted.
					__replaceChild_tmp = KrollConverter.getInstance().convertJavascript(__invocation, __args[1], ti.modules.titanium.xml.NodeProxy.class);
					NodeProxy oldChild;
					try {
						oldChild = (NodeProxy)__replaceChild_tmp;
					} catch (ClassCastException e) {
						throw new IllegalArgumentException("Expected ti.modules.titanium.xml.NodeProxy type for argument \"oldChild\" in \"replaceChild\", but got " + __replaceChild_tmp);
					}
					__oldChild_argument.setValue(oldChild);
					__invocation.addArgument(__oldChild_argument);
					// Both arguments are on the invocation before the proxy call, and the returned
					// NodeProxy is converted with convertNative.
					NodeProxy __retVal = ((NodeProxy)__invocation.getProxy()).replaceChild(newChild, oldChild);
					return __replaceChild_converter.convertNative(__invocation, __retVal);
				}

			};

			bindings.put(METHOD_replaceChild, replaceChild_method);
			return replaceChild_method;
		}
		if (name.equals(METHOD_normalize)) {
			KrollMethod normalize_method = new KrollMethod(METHOD_normalize)
			{
				public Object invoke(KrollInvocation __invocation, Object[] __args)
					throws Exception
				{
					((NodeProxy)__invocation.getProxy()).normalize();
					// Void methods return KrollProxy.UNDEFINED instead of null, the same as
					// setPrefix and setNodeValue below.
					return KrollProxy.UNDEFINED;
				}

			};

			bindings.put(METHOD_normalize, normalize_method);
			return normalize_method;
		}
		if (name.equals(METHOD_getNodeType)) {
			KrollMethod getNodeType_method = new KrollMethod(METHOD_getNodeType)
			{
				public Object invoke(KrollInvocation __invocation, Object[] __args)
					throws Exception
				{
					KrollConverter __getNodeType_converter = KrollConverter.getInstance();
					// Same short result and conversion as the nodeType property getter.
					short __retVal = ((NodeProxy)__invocation.getProxy()).getNodeType();
					return __getNodeType_converter.convertNative(__invocation, __retVal);
				}

			};

			bindings.put(METHOD_getNodeType, getNodeType_method);
			return getNodeType_method;
		}
		if (name.equals(METHOD_setPrefix)) {
			KrollMethod setPrefix_method = new KrollMethod(METHOD_setPrefix)
			{
				public Object invoke(KrollInvocation __invocation, Object[] __args)
					throws Exception
				{
					// Unlike the prefix property's dynamicSet, this method checks the argument
					// count before reading __args[0]; otherwise the two paths convert and record
					// the value the same way.
					KrollBindingUtils.assertRequiredArgs(__args, 1, METHOD_setPrefix);
					KrollArgument __prefix_argument = new KrollArgument("prefix");
					__prefix_argument.setOptional(false);
					Object __setPrefix_tmp = KrollConverter.getInstance().convertJavascript(__invocation, __args[0], java.lang.String.class);
					String prefix;
					try {
						prefix = (String)__setPrefix_tmp;
					} catch (ClassCastException e) {
						throw new IllegalArgumentException("Expected java.lang.String type for argument \"prefix\" in \"setPrefix\", but got " + __setPrefix_tmp);
					}
					__prefix_argument.setValue(prefix);
					__invocation.addArgument(__prefix_argument);
					((NodeProxy)__invocation.getProxy()).setPrefix(prefix);
					// setPrefix returns nothing, so the script receives UNDEFINED.
					return KrollProxy.UNDEFINED;
				}

			};

			bindings.put(METHOD_setPrefix, setPrefix_method);
			return setPrefix_method;
		}
		if (name.equals(METHOD_getNamespaceURI)) {
			KrollMethod getNamespaceURI_method = new KrollMethod(METHOD_getNamespaceURI)
			{
				public Object invoke(KrollInvocation __invocation, Object[] __args)
					throws Exception
				{
					KrollConverter __getNamespaceURI_converter = KrollConverter.getInstance();
					String __retVal = ((NodeProxy)__invocation.getProxy()).getNamespaceURI();
					return __getNamespaceURI_converter.convertNative(__invocation, __retVal);
				}

			};

			bindings.put(METHOD_getNamespaceURI, getNamespaceURI_method);
			return getNamespaceURI_method;
		}
		if (name.equals(METHOD_hasChildNodes)) {
			KrollMethod hasChildNodes_method = new KrollMethod(METHOD_hasChildNodes)
			{
				public Object invoke(KrollInvocation __invocation, Object[] __args)
					throws Exception
				{
					KrollConverter __hasChildNodes_converter = KrollConverter.getInstance();
					// Same shape as hasAttributes: no arguments, and a boolean passed to
					// convertNative.
					boolean __retVal = ((NodeProxy)__invocation.getProxy()).hasChildNodes();
					return __hasChildNodes_converter.convertNative(__invocation, __retVal);
				}

			};

			bindings.put(METHOD_hasChildNodes, hasChildNodes_method);
			return hasChildNodes_method;
		}
		if (name.equals(METHOD_cloneNode)) {
			KrollMethod cloneNode_method = new KrollMethod(METHOD_cloneNode)
			{
				public Object invoke(KrollInvocation __invocation, Object[] __args)
					throws Exception
				{
					// cloneNode requires one argument; this binding supplies no default for deep.
					KrollBindingUtils.assertRequiredArgs(__args, 1, METHOD_cloneNode);
					KrollConverter __cloneNode_converter = KrollConverter.getInstance();
					KrollArgument __deep_argument = new KrollArgument("deep");
					__deep_argument.setOptional(false);
					// Converts the argument toward Boolean. The next cast then unboxes it into the
					// primitive deep.
					Object __cloneNode_tmp = KrollConverter.getInstance().convertJavascript(__invocation, __args[0], java.lang.Boolean.class);
					boolean deep;
					try {
						// A non-Boolean result fails the cast and becomes
						// IllegalArgumentException. If the converter yields null, unboxing into
						// deep throws NullPointerException, which this catch does not handle.
						deep = (Boolean)__cloneNode_tmp;
					} catch (ClassCastException e) {
						throw new IllegalArgumentException("Expected Boolean type for argument \"deep\" in \"cloneNode\", but got " + __cloneNode_tmp);
					}
					__deep_argument.setValue(deep);
					__invocation.addArgument(__deep_argument);
					// The clone is returned as a NodeProxy and converted like the other node
					// results.
					NodeProxy __retVal = ((NodeProxy)__invocation.getProxy()).cloneNode(deep);
					return __cloneNode_converter.convertNative(__invocation, __retVal);
				}

			};

			bindings.put(METHOD_cloneNode, cloneNode_method);
			return cloneNode_method;
		}
		if (name.equals(METHOD_isSupported)) {
			KrollMethod isSupported_method = new KrollMethod(METHOD_isSupported)
			{
				public Object invoke(KrollInvocation __invocation, Object[] __args)
					throws Exception
				{
					// isSupported needs two arguments: feature from __args[0], then version from
					// __args[1], both converted to String.
					KrollBindingUtils.assertRequiredArgs(__args, 2, METHOD_isSupported);
					KrollConverter __isSupported_converter = KrollConverter.getInstance();
					KrollArgument __feature_argument = new KrollArgument("feature");
					__feature_argument.setOptional(false);
					Object __isSupported_tmp = KrollConverter.getInstance().convertJavascript(__invocation, __args[0], java.lang.String.class);
					String feature;
					try {
						feature = (String)__isSupported_tmp;
					} catch (ClassCastException e) {
						throw new IllegalArgumentException("Expected java.lang.String type for argument \"feature\" in \"isSupported\", but got " + __isSupported_tmp);
					}
					__feature_argument.setValue(feature);
					__invocation.addArgument(__feature_argument);
					KrollArgument __version_argument = new KrollArgument("version");
					__version_argument.setOptional(false);
					// Reuses the temporary for version; a failed feature cast stops the method
					// before this conversion runs.
					__isSupported_tmp = KrollConverter.getInstance().convertJavascript(__invocation, __args[1], java.lang.String.class);
					String version;
					try {
						version = (String)__isSupported_tmp;
					} catch (ClassCastException e) {
						throw new IllegalArgumentException("Expected java.lang.String type for argument \"version\" in \"isSupported\", but got " + __isSupported_tmp);
					}
					__version_argument.setValue(version);
					__invocation.addArgument(__version_argument);
					// Both strings, either of which may be null after conversion, go straight to
					// NodeProxy.isSupported.
					boolean __retVal = ((NodeProxy)__invocation.getProxy()).isSupported(feature, version);
					return __isSupported_converter.convertNative(__invocation, __retVal);
				}

			};

			bindings.put(METHOD_isSupported, isSupported_method);
			return isSupported_method;
		}
		if (name.equals(METHOD_insertBefore)) {
			KrollMethod insertBefore_method = new KrollMethod(METHOD_insertBefore)
			{
				public Object invoke(KrollInvocation __invocation, Object[] __args)
					throws Exception
				{
					// insertBefore needs two arguments: newChild from __args[0] and refChild from
					// __args[1], passed in that order.
					KrollBindingUtils.assertRequiredArgs(__args, 2, METHOD_insertBefore);
					KrollConverter __insertBefore_converter = KrollConverter.getInstance();
					KrollArgument __newChild_argument = new KrollArgument("newChild");
					__newChild_argument.setOptional(false);
					Object __insertBefore_tmp = KrollConverter.getInstance().convertJavascript(__invocation, __args[0], ti.modules.titanium.xml.NodeProxy.class);
					NodeProxy newChild;
					try {
						newChild = (NodeProxy)__insertBefore_tmp;
					} catch (ClassCastException e) {
						throw new IllegalArgumentException("Expected ti.modules.titanium.xml.NodeProxy type for argument \"newChild\" in \"insertBefore\", but got " + __insertBefore_tmp);
					}
					__newChild_argument.setValue(newChild);
					__invocation.addArgument(__newChild_argument);
					KrollArgument __refChild_argument = new KrollArgument("refChild");
					__refChild_argument.setOptional(false);
					// A null result for refChild passes the NodeProxy cast and is forwarded as
					// null; only a value of another type is rejected here.
					__insertBefore_tmp = KrollConverter.getInstance().convertJavascript(__invocation, __args[1], ti.modules.titanium.xml.NodeProxy.class);
					NodeProxy refChild;
					try {
						refChild = (NodeProxy)__insertBefore_tmp;
					} catch (ClassCastException e) {
						throw new IllegalArgumentException("Expected ti.modules.titanium.xml.NodeProxy type for argument \"refChild\" in \"insertBefore\", but got " + __insertBefore_tmp);
					}
					__refChild_argument.setValue(refChild);
					__invocation.addArgument(__refChild_argument);
					NodeProxy __retVal = ((NodeProxy)__invocation.getProxy()).insertBefore(newChild, refChild);
					return __insertBefore_converter.convertNative(__invocation, __retVal);
				}

			};

			bindings.put(METHOD_insertBefore, insertBefore_method);
			return insertBefore_method;
		}
		if (name.equals(METHOD_getLastChild)) {
			KrollMethod getLastChild_method = new KrollMethod(METHOD_getLastChild)
			{
				public Object invoke(KrollInvocation __invocation, Object[] __args)
					throws Exception
				{
					KrollConverter __getLastChild_converter = KrollConverter.getInstance();
					NodeProxy __retVal = ((NodeProxy)__invocation.getProxy()).getLastChild();
					return __getLastChild_converter.convertNative(__invocation, __retVal);
				}

			};

			bindings.put(METHOD_getLastChild, getLastChild_method);
			return getLastChild_method;
		}
		if (name.equals(METHOD_setNodeValue)) {
			KrollMethod setNodeValue_method = new KrollMethod(METHOD_setNodeValue)
			{
				public Object invoke(KrollInvocation __invocation, Object[] __args)
					throws Exception
				{
					// setNodeValue needs one argument; the conversion and error text match the
					// nodeValue property's setter.
					KrollBindingUtils.assertRequiredArgs(__args, 1, METHOD_setNodeValue);
					KrollArgument __nodeValue_argument = new KrollArgument("nodeValue");
					__nodeValue_argument.setOptional(false);
					Object __setNodeValue_tmp = KrollConverter.getInstance().convertJavascript(__invocation, __args[0], java.lang.String.class);
					String nodeValue;
					try {
						nodeValue = (String)__setNodeValue_tmp;
					} catch (ClassCastException e) {
						throw new IllegalArgumentException("Expected java.lang.String type for argument \"nodeValue\" in \"setNodeValue\", but got " + __setNodeValue_tmp);
					}
					__nodeValue_argument.setValue(nodeValue);
					__invocation.addArgument(__nodeValue_argument);
					((NodeProxy)__invocation.getProxy()).setNodeValue(nodeValue);
					// Returns UNDEFINED because setNodeValue produces no value.
					return KrollProxy.UNDEFINED;
				}

			};

			bindings.put(METHOD_setNodeValue, setNodeValue_method);
			return setNodeValue_method;
		}
		if (name.equals(METHOD_appendChild)) {
			KrollMethod appendChild_method = new KrollMethod(METHOD_appendChild)
			{
				public Object invoke(KrollInvocation __invocation, Object[] __args)
					throws Exception
				{
					// appendChild needs one argument, converted to NodeProxy the same way as the
					// node arguments of replaceChild and insertBefore.
					KrollBindingUtils.assertRequiredArgs(__args, 1, METHOD_appendChild);
					KrollConverter __appendChild_converter = KrollConverter.getInstance();
					KrollArgument __newChild_argument = new KrollArgument("newChild");
					__newChild_argument.setOptional(false);
					Object __appendChild_tmp = KrollConverter.getInstance().convertJavascript(__invocation, __args[0], ti.modules.titanium.xml.NodeProxy.class);
					NodeProxy newChild;
					try {
						newChild = (NodeProxy)__appendChild_tmp;
					} catch (ClassCastException e) {
						throw new IllegalArgumentException("Expected ti.modules.titanium.xml.NodeProxy type for argument \"newChild\" in \"appendChild\", but got " + __appendChild_tmp);
					}
					__newChild_argument.setValue(newChild);
					__invocation.addArgument(__newChild_argument);
					// Returns whatever NodeProxy.appendChild returns, converted back for the
					// script.
					NodeProxy __retVal = ((NodeProxy)__invocation.getProxy()).appendChild(newChild);
					return __appendChild_converter.convertNative(__invocation, __retVal);
				}

			};

			bindings.put(METHOD_appendChild, appendChild_method);
			return appendChild_method;
		}
		if (name.equals(METHOD_getLocalName)) {
			KrollMethod getLocalName_method = new KrollMethod(METHOD_getLocalName)
			{
				public Object invoke(KrollInvocation __invocation, Object[] __args)
					throws Exception
				{
					KrollConverter __getLocalName_converter = KrollConverter.getInstance();
					// Same call as the localName property getter.
					String __retVal = ((NodeProxy)__invocation.getProxy()).getLocalName();
					return __getLocalName_converter.convertNative(__invocation, __retVal);
				}

			};

			bindings.put(METHOD_getLocalName, getLocalName_method);
			return getLocalName_method;
		}
		if (name.equals(METHOD_getChildNodes)) {
			KrollMethod getChildNodes_method = new KrollMethod(METHOD_getChildNodes)
			{
				public Object invoke(KrollInvocation __invocation, Object[] __args)
					throws Exception
				{
					KrollConverter __getChildNodes_converter = KrollConverter.getInstance();
					// Same call as the childNodes property getter; each call fetches a new result
					// from NodeProxy.
					NodeListProxy __retVal = ((NodeProxy)__invocation.getProxy()).getChildNodes();
					return __getChildNodes_converter.convertNative(__invocation, __retVal);
				}

			};

			bindings.put(METHOD_getChildNodes, getChildNodes_method);
			return getChildNodes_method;
		}
		if (name.equals(METHOD_getPreviousSibling)) {
			KrollMethod getPreviousSibling_method = new KrollMethod(METHOD_getPreviousSibling)
			{
				public Object invoke(KrollInvocation __invocation, Object[] __args)
					throws Exception
				{
					KrollConverter __getPreviousSibling_converter = KrollConverter.getInstance();
					// Function form of the previousSibling property.
					NodeProxy __retVal = ((NodeProxy)__invocation.getProxy()).getPreviousSibling();
					return __getPreviousSibling_converter.convertNative(__invocation, __retVal);
				}

			};

			bindings.put(METHOD_getPreviousSibling, getPreviousSibling_method);
			return getPreviousSibling_method;
		}
		if (name.equals(METHOD_getOwnerDocument)) {
			KrollMethod getOwnerDocument_method = new KrollMethod(METHOD_getOwnerDocument)
			{
				public Object invoke(KrollInvocation __invocation, Object[] __args)
					throws Exception
				{
					KrollConverter __getOwnerDocument_converter = KrollConverter.getInstance();
					// Function form of the ownerDocument property; both return a DocumentProxy.
					DocumentProxy __retVal = ((NodeProxy)__invocation.getProxy()).getOwnerDocument();
					return __getOwnerDocument_converter.convertNative(__invocation, __retVal);
				}

			};

			bindings.put(METHOD_getOwnerDocument, getOwnerDocument_method);
			return getOwnerDocument_method;
		}
		if (name.equals(METHOD_removeChild)) {
			KrollMethod removeChild_method = new KrollMethod(METHOD_removeChild)
			{
				public Object invoke(KrollInvocation __invocation, Object[] __args)
					throws Exception
				{
					// removeChild needs one argument, the node to remove, converted to NodeProxy.
					KrollBindingUtils.assertRequiredArgs(__args, 1, METHOD_removeChild);
					KrollConverter __removeChild_converter = KrollConverter.getInstance();
					KrollArgument __oldChild_argument = new KrollArgument("oldChild");
					__oldChild_argument.setOptional(false);
					Object __removeChild_tmp = KrollConverter.getInstance().convertJavascript(__invocation, __args[0], ti.modules.titanium.xml.NodeProxy.class);
					NodeProxy oldChild;
					try {
						oldChild = (NodeProxy)__removeChild_tmp;
					} catch (ClassCastException e) {
						throw new IllegalArgumentException("Expected ti.modules.titanium.xml.NodeProxy type for argument \"oldChild\" in \"removeChild\", but got " + __removeChild_tmp);
					}
					__oldChild_argument.setValue(oldChild);
					__invocation.addArgument(__oldChild_argument);
					// The NodeProxy returned by removeChild is converted and handed back to the
					// script.
					NodeProxy __retVal = ((NodeProxy)__invocation.getProxy()).removeChild(oldChild);
					return __removeChild_converter.convertNative(__invocation, __retVal);
				}

			};

			bindings.put(METHOD_removeChild, removeChild_method);
			return removeChild_method;
		}
		if (name.equals(METHOD_getFirstChild)) {
			KrollMethod getFirstChild_method = new KrollMethod(METHOD_getFirstChild)
			{
				public Object invoke(KrollInvocation __invocation, Object[] __args)
					throws Exception
				{
					KrollConverter __getFirstChild_converter = KrollConverter.getInstance();
					// Function form of the firstChild property.
					NodeProxy __retVal = ((NodeProxy)__invocation.getProxy()).getFirstChild();
					return __getFirstChild_converter.convertNative(__invocation, __retVal);
				}

			};

			bindings.put(METHOD_getFirstChild, getFirstChild_method);
			return getFirstChild_method;
		}
		if (name.equals(METHOD_getNextSibling)) {
			KrollMethod getNextSibling_method = new KrollMethod(METHOD_getNextSibling)
			{
				public Object invoke(KrollInvocation __invocation, Object[] __args)
					throws Exception
				{
					KrollConverter __getNextSibling_converter = KrollConverter.getInstance();
					// Function form of the nextSibling property.
					NodeProxy __retVal = ((NodeProxy)__invocation.getProxy()).getNextSibling();
					return __getNextSibling_converter.convertNative(__invocation, __retVal);
				}

			};

			bindings.put(METHOD_getNextSibling, getNextSibling_method);
			return getNextSibling_method;
		}
		if (name.equals(METHOD_getNodeName)) {
			KrollMethod getNodeName_method = new KrollMethod(METHOD_getNodeName)
			{
				public Object invoke(KrollInvocation __invocation, Object[] __args)
					throws Exception
				{
					KrollConverter __getNodeName_converter = KrollConverter.getInstance();
					// Function form of the nodeName property.
					String __retVal = ((NodeProxy)__invocation.getProxy()).getNodeName();
					return __getNodeName_converter.convertNative(__invocation, __retVal);
				}

			};

			bindings.put(METHOD_getNodeName, getNodeName_method);
			return getNodeName_method;
		}
		if (name.equals(METHOD_getPrefix)) {
			KrollMethod getPrefix_method = new KrollMethod(METHOD_getPrefix)
			{
				public Object invoke(KrollInvocation __invocation, Object[] __args)
					throws Exception
				{
					KrollConverter __getPrefix_converter = KrollConverter.getInstance();
					// Function form of the prefix property's getter; the setter side is setPrefix
					// above.
					String __retVal = ((NodeProxy)__invocation.getProxy()).getPrefix();
					return __getPrefix_converter.convertNative(__invocation, __retVal);
				}

			};

			bindings.put(METHOD_getPrefix, getPrefix_method);
			return getPrefix_method;
		}
		if (name.equals(METHOD_getNodeValue)) {
			KrollMethod getNodeValue_method = new KrollMethod(METHOD_getNodeValue)
			{
				public Object invoke(KrollInvocation __invocation, Object[] __args)
					throws Exception
				{
					KrollConverter __getNodeValue_converter = KrollConverter.getInstance();
					// Function form of the nodeValue property's getter; the setter side is
					// setNodeValue above.
					String __retVal = ((NodeProxy)__invocation.getProxy()).getNodeValue();
					return __getNodeValue_converter.convertNative(__invocation, __retVal);
				}

			};

			bindings.put(METHOD_getNodeValue, getNodeValue_method);
			return getNodeValue_method;
		}
		if (name.equals(METHOD_getAttributes)) {
			KrollMethod getAttributes_method = new KrollMethod(METHOD_getAttributes)
			{
				public Object invoke(KrollInvocation __invocation, Object[] __args)
					throws Exception
				{
					KrollConverter __getAttributes_converter = KrollConverter.getInstance();
					// Function form of the attributes property, returning a NamedNodeMapProxy.
					NamedNodeMapProxy __retVal = ((NodeProxy)__invocation.getProxy()).getAttributes();
					return __getAttributes_converter.convertNative(__invocation, __retVal);
				}

			};

			bindings.put(METHOD_getAttributes, getAttributes_method);
			return getAttributes_method;
		}
		// Names that match no branch are resolved by the superclass, and the result is not stored
		// in bindings by this method.
		return super.getBinding(name);
	}

	/**
	 * Returns "Node", the same string that getShortAPIName returns.
	 */
	public String getAPIName()
	{
		return FULL_API_NAME;
	}

	public String getShortAPIName()
	{
		return SHORT_API_NAME;
	}

	/**
	 * Returns the NodeProxy class name held in ID.
	 */
	public String getId()
	{
		return ID;
	}

	/**
	 * Produces no KrollModule and always returns null, which fits isModule returning false.
	 */
	public KrollModule newInstance(TiContext context)
	{
		return null;
	}

 	/**
 	 * Every closure in getBinding casts __invocation.getProxy() to this class, so an invocation
 	 * whose proxy is not a NodeProxy fails at that cast with ClassCastException.
 	 */
 	public Class<? extends KrollProxy> getProxyClass() {
 		return NodeProxy.class;
 	}

	/**
	 * Marks this binding as one for a proxy rather than a module.
	 */
	public boolean isModule()
	{
		return false;
	}

}
