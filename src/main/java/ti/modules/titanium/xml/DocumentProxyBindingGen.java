/*
 * Exposes the script-side Document API by mapping each property and method name to a wrapper that
 * calls DocumentProxy. The constructor puts every name into the inherited bindings map with a null
 * value. getBinding then builds the matching KrollDynamicProperty or KrollMethod the first time a
 * name is asked for, stores it in that map, and returns the stored object on later requests. Each
 * method wrapper checks the argument count, converts each script argument to its Java type,
 * records it on the invocation, calls DocumentProxy and passes the result through convertNative.
 * Names not handled here go to NodeProxyBindingGen.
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
 * Extends the node binding so a document also answers every name its superclass resolves, reached
 * through the super.getBinding fallback at the end of getBinding.
 */
public class DocumentProxyBindingGen extends NodeProxyBindingGen
{
	/**
	 * Log tag used only by the warnings that the read-only property setters emit.
	 */
	private static final String TAG = "DocumentProxyBindingGen";

	/**
	 * Property names, used both as keys in the bindings map and as the names matched in
	 * getBinding.
	 */
	private static final String DYNPROP_implementation = "implementation";
	private static final String DYNPROP_doctype = "doctype";
	private static final String DYNPROP_documentElement = "documentElement";

	/**
	 * Method names, used as map keys and as the names each KrollMethod is built with.
	 * getImplementation, getDoctype and getDocumentElement read the same values as the three
	 * properties above, exposed as calls.
	 */
	private static final String METHOD_getElementById = "getElementById";
	private static final String METHOD_createEntityReference = "createEntityReference";
	private static final String METHOD_getImplementation = "getImplementation";
	private static final String METHOD_importNode = "importNode";
	private static final String METHOD_getElementsByTagNameNS = "getElementsByTagNameNS";
	private static final String METHOD_createTextNode = "createTextNode";
	private static final String METHOD_createElementNS = "createElementNS";
	private static final String METHOD_getDoctype = "getDoctype";
	private static final String METHOD_createDocumentFragment = "createDocumentFragment";
	private static final String METHOD_createComment = "createComment";
	private static final String METHOD_createAttributeNS = "createAttributeNS";
	private static final String METHOD_getDocumentElement = "getDocumentElement";
	private static final String METHOD_getElementsByTagName = "getElementsByTagName";
	private static final String METHOD_createAttribute = "createAttribute";
	private static final String METHOD_createCDATASection = "createCDATASection";
	private static final String METHOD_createProcessingInstruction = "createProcessingInstruction";
	private static final String METHOD_createElement = "createElement";

	/**
	 * Both API names hold the same string, so getAPIName and getShortAPIName return equal values.
	 */
	private static final String SHORT_API_NAME = "Document";
	private static final String FULL_API_NAME = "Document";
	/**
	 * Identifier string returned by getId, written as the fully qualified name of DocumentProxy.
	 */
	private static final String ID = "ti.modules.titanium.xml.DocumentProxy";

	/**
	 * Puts each supported name in with a null value. getBinding treats null as "not yet built", so
	 * the first lookup of a name creates its wrapper and replaces the null.
	 */
	public DocumentProxyBindingGen()
	{
		bindings.put(DYNPROP_implementation, null);
		bindings.put(DYNPROP_doctype, null);
		bindings.put(DYNPROP_documentElement, null);
		bindings.put(METHOD_getElementById, null);
		bindings.put(METHOD_createEntityReference, null);
		bindings.put(METHOD_getImplementation, null);
		bindings.put(METHOD_importNode, null);
		bindings.put(METHOD_getElementsByTagNameNS, null);
		bindings.put(METHOD_createTextNode, null);
		bindings.put(METHOD_createElementNS, null);
		bindings.put(METHOD_getDoctype, null);
		bindings.put(METHOD_createDocumentFragment, null);
		bindings.put(METHOD_createComment, null);
		bindings.put(METHOD_createAttributeNS, null);
		bindings.put(METHOD_getDocumentElement, null);
		bindings.put(METHOD_getElementsByTagName, null);
		bindings.put(METHOD_createAttribute, null);
		bindings.put(METHOD_createCDATASection, null);
		bindings.put(METHOD_createProcessingInstruction, null);
		bindings.put(METHOD_createElement, null);
	}

	/**
	 * Needs no per-bridge setup, because every binding here is created lazily in getBinding and
	 * reads its target from the invocation, not from the bridge or proxy given here.
	 */
	@Override
	public void bindContextSpecific(KrollBridge bridge, KrollProxy proxy)
	{
		// Nothing to do here.
	}
	
	/**
	 * Resolves a name in three stages: a cached non-null wrapper, then one of the name checks
	 * below, then the superclass. Each branch builds a wrapper, stores it under its name and
	 * returns it. For example, the first request for "createElement" falls past the cache check
	 * and reaches its branch, while a second request returns the stored KrollMethod at once.
	 */
	@Override
	public Object getBinding(String name)
	{
		Object value = bindings.get(name);
		// Only a non-null entry counts as cached. The placeholders from the constructor fall
		// through and get built below.
		if (value != null)
		{
			return value;
		}
		
		// Read-only property backed by DocumentProxy.getImplementation. Reads convert the returned
		// proxy for the script side, and writes only log a warning.
		if (name.equals(DYNPROP_implementation))
		{
			KrollDynamicProperty implementation_property = new KrollDynamicProperty(DYNPROP_implementation, true, false, false) {
				// Casts the invocation's proxy to DocumentProxy. A call on any other proxy type
				// fails with ClassCastException before getImplementation runs.
				public Object dynamicGet(KrollInvocation __invocation) {
					KrollConverter __getImplementation_converter = KrollConverter.getInstance();
					DOMImplementationProxy __retVal = ((DocumentProxy) __invocation.getProxy())
						.getImplementation();
					return __getImplementation_converter.convertNative(__invocation, __retVal);
				}
				// Assignment from script is ignored. The value is dropped and only a warning is
				// logged, with no exception.
				public void dynamicSet(KrollInvocation __invocation, Object __value) {
					Log.w(TAG, "Property Document.implementation isn\'t writable");
				}
			};
			// Both directions use the shared KrollConverter instance, the same one dynamicGet
			// obtains for its return value.
			implementation_property.setJavascriptConverter(KrollConverter.getInstance());
			implementation_property.setNativeConverter(KrollConverter.getInstance());
			
			// Caching replaces the null placeholder, so later lookups return this same property
			// object and do not build a new one.
			bindings.put(DYNPROP_implementation, implementation_property);
			return implementation_property;
		}

		// Read-only property over DocumentProxy.getDoctype, with the same get, convert and
		// warn-on-set shape as implementation.
		if (name.equals(DYNPROP_doctype))
		{
			KrollDynamicProperty doctype_property = new KrollDynamicProperty(DYNPROP_doctype, true, false, false) {
				public Object dynamicGet(KrollInvocation __invocation) {
					KrollConverter __getDoctype_converter = KrollConverter.getInstance();
					DocumentTypeProxy __retVal = ((DocumentProxy) __invocation.getProxy())
						.getDoctype();
					return __getDoctype_converter.convertNative(__invocation, __retVal);
				}
				public void dynamicSet(KrollInvocation __invocation, Object __value) {
					Log.w(TAG, "Property Document.doctype isn\'t writable");
				}
			};
			doctype_property.setJavascriptConverter(KrollConverter.getInstance());
			doctype_property.setNativeConverter(KrollConverter.getInstance());
			
			bindings.put(DYNPROP_doctype, doctype_property);
			return doctype_property;
		}

		// Read-only property over DocumentProxy.getDocumentElement. It returns the converted
		// ElementProxy, and assignments only log a warning.
		if (name.equals(DYNPROP_documentElement))
		{
			KrollDynamicProperty documentElement_property = new KrollDynamicProperty(DYNPROP_documentElement, true, false, false) {
				public Object dynamicGet(KrollInvocation __invocation) {
					KrollConverter __getDocumentElement_converter = KrollConverter.getInstance();
					ElementProxy __retVal = ((DocumentProxy) __invocation.getProxy())
						.getDocumentElement();
					return __getDocumentElement_converter.convertNative(__invocation, __retVal);
				}
				public void dynamicSet(KrollInvocation __invocation, Object __value) {
					Log.w(TAG, "Property Document.documentElement isn\'t writable");
				}
			};
			documentElement_property.setJavascriptConverter(KrollConverter.getInstance());
			documentElement_property.setNativeConverter(KrollConverter.getInstance());
			
			bindings.put(DYNPROP_documentElement, documentElement_property);
			return documentElement_property;
		}

		// Wraps DocumentProxy.getElementById, which takes one string id and returns an
		// ElementProxy.
		if (name.equals(METHOD_getElementById))
		{
			KrollMethod getElementById_method = new KrollMethod(METHOD_getElementById) {
				public Object invoke(KrollInvocation __invocation, Object[] __args) throws Exception {
					// The required-count check runs before __args[0] is read, so an empty argument
					// array is handled by that check rather than by the index below.
					KrollBindingUtils.assertRequiredArgs(__args, 1,
						METHOD_getElementById);

					KrollConverter __getElementById_converter = KrollConverter.getInstance();

					// Records the argument under the name "elementId" and marks it required, so
					// the invocation carries a named record of what was passed.
					KrollArgument __elementId_argument = new KrollArgument("elementId");
					__elementId_argument.setOptional(false);
					// Asks the converter for a String. A null result still passes the cast below,
					// because casting null to String succeeds in Java.
					Object __getElementById_tmp = KrollConverter.getInstance().convertJavascript(__invocation, __args[0],
						String.class);
					String elementId;
					try {
						elementId = (String) __getElementById_tmp;
					} catch (ClassCastException cce) {
						throw new IllegalArgumentException("Expected " + String.class.getName() +
							" type for argument \"" + "elementId" + "\" in \"" + METHOD_getElementById + "\", but got " +
							__getElementById_tmp);
					}

					// The converted value is stored and added to the invocation before
					// DocumentProxy is called, so the record exists even if that call throws.
					__elementId_argument.setValue(elementId);
					__invocation.addArgument(__elementId_argument);

					// The proxy result goes through convertNative before it returns to the script
					// caller, as in every wrapper here.
					ElementProxy __retVal = ((DocumentProxy) __invocation.getProxy())
						.getElementById(elementId);
					return __getElementById_converter.convertNative(__invocation, __retVal);
				}
			};
			bindings.put(METHOD_getElementById, getElementById_method);
			return getElementById_method;
		}
		
		// Wraps DocumentProxy.createEntityReference, which takes one required string.
		if (name.equals(METHOD_createEntityReference))
		{
			KrollMethod createEntityReference_method = new KrollMethod(METHOD_createEntityReference) {
				public Object invoke(KrollInvocation __invocation, Object[] __args) throws Exception {
					KrollBindingUtils.assertRequiredArgs(__args, 1,
						METHOD_createEntityReference);

					KrollConverter __createEntityReference_converter = KrollConverter.getInstance();

					KrollArgument __name_argument = new KrollArgument("name");
					__name_argument.setOptional(false);
					Object __createEntityReference_tmp = KrollConverter.getInstance().convertJavascript(__invocation, __args[0],
						String.class);
					// This local name shadows getBinding's name parameter inside the anonymous
					// class. Within invoke it holds the converted script argument, not the binding
					// name.
					String name;
					try {
						name = (String) __createEntityReference_tmp;
					} catch (ClassCastException cce) {
						throw new IllegalArgumentException("Expected " + String.class.getName() +
							" type for argument \"" + "name" + "\" in \"" + METHOD_createEntityReference + "\", but got " +
							__createEntityReference_tmp);
					}

					__name_argument.setValue(name);
					__invocation.addArgument(__name_argument);

					EntityReferenceProxy __retVal = ((DocumentProxy) __invocation.getProxy())
						.createEntityReference(name);
					return __createEntityReference_converter.convertNative(__invocation, __retVal);
				}
			};
			bindings.put(METHOD_createEntityReference, createEntityReference_method);
			return createEntityReference_method;
		}
		
		// Method form of the implementation property, built as a separate KrollMethod. It reads no
		// arguments, so anything passed is ignored.
		if (name.equals(METHOD_getImplementation))
		{
			KrollMethod getImplementation_method = new KrollMethod(METHOD_getImplementation) {
				public Object invoke(KrollInvocation __invocation, Object[] __args) throws Exception {
					KrollConverter __getImplementation_converter = KrollConverter.getInstance();

					DOMImplementationProxy __retVal = ((DocumentProxy) __invocation.getProxy())
						.getImplementation();
					return __getImplementation_converter.convertNative(__invocation, __retVal);
				}
			};
			bindings.put(METHOD_getImplementation, getImplementation_method);
			return getImplementation_method;
		}
		
		// Wraps DocumentProxy.importNode, which needs two arguments: a node proxy and a flag. Both
		// are converted and recorded in order before the call.
		if (name.equals(METHOD_importNode))
		{
			KrollMethod importNode_method = new KrollMethod(METHOD_importNode) {
				public Object invoke(KrollInvocation __invocation, Object[] __args) throws Exception {
					KrollBindingUtils.assertRequiredArgs(__args, 2,
						METHOD_importNode);

					KrollConverter __importNode_converter = KrollConverter.getInstance();

					KrollArgument __importedNode_argument = new KrollArgument("importedNode");
					__importedNode_argument.setOptional(false);
					// The first argument is converted toward NodeProxy. A value that does not
					// convert to a node proxy ends up in the IllegalArgumentException path below.
					Object __importNode_tmp = KrollConverter.getInstance().convertJavascript(__invocation, __args[0],
						NodeProxy.class);
					NodeProxy importedNode;
					try {
						importedNode = (NodeProxy) __importNode_tmp;
					} catch (ClassCastException cce) {
						throw new IllegalArgumentException("Expected " + NodeProxy.class.getName() +
							" type for argument \"" + "importedNode" + "\" in \"" + METHOD_importNode + "\", but got " +
							__importNode_tmp);
					}

					__importedNode_argument.setValue(importedNode);
					__invocation.addArgument(__importedNode_argument);

					KrollArgument __deep_argument = new KrollArgument("deep");
					__deep_argument.setOptional(false);
					// __importNode_tmp is reused for the second conversion, so an error message
					// always shows the value for the argument that failed.
					__importNode_tmp = KrollConverter.getInstance().convertJavascript(__invocation, __args[1],
						Boolean.class);
					boolean deep;
					try {
						// Unboxes into a primitive boolean, so a null conversion result raises
						// NullPointerException here, not the IllegalArgumentException built in the
						// catch.
						deep = (Boolean) __importNode_tmp;
					} catch (ClassCastException cce) {
						// The message names the type as the literal "Boolean", giving for example:
						// Expected Boolean type for argument "deep" in "importNode", but got ....
						throw new IllegalArgumentException("Expected " + "Boolean" +
							" type for argument \"" + "deep" + "\" in \"" + METHOD_importNode + "\", but got " +
							__importNode_tmp);
					}

					__deep_argument.setValue(deep);
					__invocation.addArgument(__deep_argument);

					// Both values reach importNode in the same order they were recorded on the
					// invocation: importedNode, then deep.
					NodeProxy __retVal = ((DocumentProxy) __invocation.getProxy())
						.importNode(importedNode, deep);
					return __importNode_converter.convertNative(__invocation, __retVal);
				}
			};
			bindings.put(METHOD_importNode, importNode_method);
			return importNode_method;
		}
		
		// Wraps DocumentProxy.getElementsByTagNameNS with two required strings, namespaceURI first
		// and localName second, and returns the converted NodeListProxy.
		if (name.equals(METHOD_getElementsByTagNameNS))
		{
			KrollMethod getElementsByTagNameNS_method = new KrollMethod(METHOD_getElementsByTagNameNS) {
				public Object invoke(KrollInvocation __invocation, Object[] __args) throws Exception {
					KrollBindingUtils.assertRequiredArgs(__args, 2,
						METHOD_getElementsByTagNameNS);

					KrollConverter __getElementsByTagNameNS_converter = KrollConverter.getInstance();

					KrollArgument __namespaceURI_argument = new KrollArgument("namespaceURI");
					__namespaceURI_argument.setOptional(false);
					Object __getElementsByTagNameNS_tmp = KrollConverter.getInstance().convertJavascript(__invocation, __args[0],
						String.class);
					String namespaceURI;
					try {
						namespaceURI = (String) __getElementsByTagNameNS_tmp;
					} catch (ClassCastException cce) {
						throw new IllegalArgumentException("Expected " + String.class.getName() +
							" type for argument \"" + "namespaceURI" + "\" in \"" + METHOD_getElementsByTagNameNS + "\", but got " +
							__getElementsByTagNameNS_tmp);
					}

					__namespaceURI_argument.setValue(namespaceURI);
					__invocation.addArgument(__namespaceURI_argument);

					KrollArgument __localName_argument = new KrollArgument("localName");
					__localName_argument.setOptional(false);
					// The second conversion reuses the temporary, so a failure on localName
					// reports the localName value and not the namespace.
					__getElementsByTagNameNS_tmp = KrollConverter.getInstance().convertJavascript(__invocation, __args[1],
						String.class);
					String localName;
					try {
						localName = (String) __getElementsByTagNameNS_tmp;
					} catch (ClassCastException cce) {
						throw new IllegalArgumentException("Expected " + String.class.getName() +
							" type for argument \"" + "localName" + "\" in \"" + METHOD_getElementsByTagNameNS + "\", but got " +
							__getElementsByTagNameNS_tmp);
					}

					__localName_argument.setValue(localName);
					__invocation.addArgument(__localName_argument);

					NodeListProxy __retVal = ((DocumentProxy) __invocation.getProxy())
						.getElementsByTagNameNS(namespaceURI, localName);
					return __getElementsByTagNameNS_converter.convertNative(__invocation, __retVal);
				}
			};
			bindings.put(METHOD_getElementsByTagNameNS, getElementsByTagNameNS_method);
			return getElementsByTagNameNS_method;
		}
		
		// Wraps DocumentProxy.createTextNode. It takes one required string recorded as "data" and
		// returns the converted TextProxy.
		if (name.equals(METHOD_createTextNode))
		{
			KrollMethod createTextNode_method = new KrollMethod(METHOD_createTextNode) {
				public Object invoke(KrollInvocation __invocation, Object[] __args) throws Exception {
					KrollBindingUtils.assertRequiredArgs(__args, 1,
						METHOD_createTextNode);

					KrollConverter __createTextNode_converter = KrollConverter.getInstance();

					KrollArgument __data_argument = new KrollArgument("data");
					__data_argument.setOptional(false);
					Object __createTextNode_tmp = KrollConverter.getInstance().convertJavascript(__invocation, __args[0],
						String.class);
					String data;
					try {
						data = (String) __createTextNode_tmp;
					} catch (ClassCastException cce) {
						throw new IllegalArgumentException("Expected " + String.class.getName() +
							" type for argument \"" + "data" + "\" in \"" + METHOD_createTextNode + "\", but got " +
							__createTextNode_tmp);
					}

					__data_argument.setValue(data);
					__invocation.addArgument(__data_argument);

					TextProxy __retVal = ((DocumentProxy) __invocation.getProxy())
						.createTextNode(data);
					return __createTextNode_converter.convertNative(__invocation, __retVal);
				}
			};
			bindings.put(METHOD_createTextNode, createTextNode_method);
			return createTextNode_method;
		}
		
		// Wraps DocumentProxy.createElementNS. namespaceURI is argument 0 and qualifiedName is
		// argument 1, and the two must not be swapped.
		if (name.equals(METHOD_createElementNS))
		{
			KrollMethod createElementNS_method = new KrollMethod(METHOD_createElementNS) {
				public Object invoke(KrollInvocation __invocation, Object[] __args) throws Exception {
					KrollBindingUtils.assertRequiredArgs(__args, 2,
						METHOD_createElementNS);

					KrollConverter __createElementNS_converter = KrollConverter.getInstance();

					KrollArgument __namespaceURI_argument = new KrollArgument("namespaceURI");
					__namespaceURI_argument.setOptional(false);
					Object __createElementNS_tmp = KrollConverter.getInstance().convertJavascript(__invocation, __args[0],
						String.class);
					String namespaceURI;
					try {
						namespaceURI = (String) __createElementNS_tmp;
					} catch (ClassCastException cce) {
						throw new IllegalArgumentException("Expected " + String.class.getName() +
							" type for argument \"" + "namespaceURI" + "\" in \"" + METHOD_createElementNS + "\", but got " +
							__createElementNS_tmp);
					}

					__namespaceURI_argument.setValue(namespaceURI);
					__invocation.addArgument(__namespaceURI_argument);

					KrollArgument __qualifiedName_argument = new KrollArgument("qualifiedName");
					__qualifiedName_argument.setOptional(false);
					__createElementNS_tmp = KrollConverter.getInstance().convertJavascript(__invocation, __args[1],
						String.class);
					String qualifiedName;
					try {
						qualifiedName = (String) __createElementNS_tmp;
					} catch (ClassCastException cce) {
						throw new IllegalArgumentException("Expected " + String.class.getName() +
							" type for argument \"" + "qualifiedName" + "\" in \"" + METHOD_createElementNS + "\", but got " +
							__createElementNS_tmp);
					}

					__qualifiedName_argument.setValue(qualifiedName);
					__invocation.addArgument(__qualifiedName_argument);

					ElementProxy __retVal = ((DocumentProxy) __invocation.getProxy())
						.createElementNS(namespaceURI, qualifiedName);
					return __createElementNS_converter.convertNative(__invocation, __retVal);
				}
			};
			bindings.put(METHOD_createElementNS, createElementNS_method);
			return createElementNS_method;
		}
		
		// Method form of the doctype property, built as its own KrollMethod. It takes no
		// arguments.
		if (name.equals(METHOD_getDoctype))
		{
			KrollMethod getDoctype_method = new KrollMethod(METHOD_getDoctype) {
				public Object invoke(KrollInvocation __invocation, Object[] __args) throws Exception {
					KrollConverter __getDoctype_converter = KrollConverter.getInstance();

					DocumentTypeProxy __retVal = ((DocumentProxy) __invocation.getProxy())
						.getDoctype();
					return __getDoctype_converter.convertNative(__invocation, __retVal);
				}
			};
			bindings.put(METHOD_getDoctype, getDoctype_method);
			return getDoctype_method;
		}
		
		// Wraps DocumentProxy.createDocumentFragment. It has no required-count check, because it
		// reads no arguments.
		if (name.equals(METHOD_createDocumentFragment))
		{
			KrollMethod createDocumentFragment_method = new KrollMethod(METHOD_createDocumentFragment) {
				public Object invoke(KrollInvocation __invocation, Object[] __args) throws Exception {
					KrollConverter __createDocumentFragment_converter = KrollConverter.getInstance();

					DocumentFragmentProxy __retVal = ((DocumentProxy) __invocation.getProxy())
						.createDocumentFragment();
					return __createDocumentFragment_converter.convertNative(__invocation, __retVal);
				}
			};
			bindings.put(METHOD_createDocumentFragment, createDocumentFragment_method);
			return createDocumentFragment_method;
		}
		
		// Wraps DocumentProxy.createComment. It takes one required string recorded as "data".
		if (name.equals(METHOD_createComment))
		{
			KrollMethod createComment_method = new KrollMethod(METHOD_createComment) {
				public Object invoke(KrollInvocation __invocation, Object[] __args) throws Exception {
					KrollBindingUtils.assertRequiredArgs(__args, 1,
						METHOD_createComment);

					KrollConverter __createComment_converter = KrollConverter.getInstance();

					KrollArgument __data_argument = new KrollArgument("data");
					__data_argument.setOptional(false);
					Object __createComment_tmp = KrollConverter.getInstance().convertJavascript(__invocation, __args[0],
						String.class);
					String data;
					try {
						data = (String) __createComment_tmp;
					} catch (ClassCastException cce) {
						throw new IllegalArgumentException("Expected " + String.class.getName() +
							" type for argument \"" + "data" + "\" in \"" + METHOD_createComment + "\", but got " +
							__createComment_tmp);
					}

					__data_argument.setValue(data);
					__invocation.addArgument(__data_argument);

					CommentProxy __retVal = ((DocumentProxy) __invocation.getProxy())
						.createComment(data);
					return __createComment_converter.convertNative(__invocation, __retVal);
				}
			};
			bindings.put(METHOD_createComment, createComment_method);
			return createComment_method;
		}
		
		// Wraps DocumentProxy.createAttributeNS. It uses the same two-string order as
		// createElementNS and returns the converted AttrProxy.
		if (name.equals(METHOD_createAttributeNS))
		{
			KrollMethod createAttributeNS_method = new KrollMethod(METHOD_createAttributeNS) {
				public Object invoke(KrollInvocation __invocation, Object[] __args) throws Exception {
					KrollBindingUtils.assertRequiredArgs(__args, 2,
						METHOD_createAttributeNS);

					KrollConverter __createAttributeNS_converter = KrollConverter.getInstance();

					KrollArgument __namespaceURI_argument = new KrollArgument("namespaceURI");
					__namespaceURI_argument.setOptional(false);
					Object __createAttributeNS_tmp = KrollConverter.getInstance().convertJavascript(__invocation, __args[0],
						String.class);
					String namespaceURI;
					try {
						namespaceURI = (String) __createAttributeNS_tmp;
					} catch (ClassCastException cce) {
						throw new IllegalArgumentException("Expected " + String.class.getName() +
							" type for argument \"" + "namespaceURI" + "\" in \"" + METHOD_createAttributeNS + "\", but got " +
							__createAttributeNS_tmp);
					}

					__namespaceURI_argument.setValue(namespaceURI);
					__invocation.addArgument(__namespaceURI_argument);

					KrollArgument __qualifiedName_argument = new KrollArgument("qualifiedName");
					__qualifiedName_argument.setOptional(false);
					__createAttributeNS_tmp = KrollConverter.getInstance().convertJavascript(__invocation, __args[1],
						String.class);
					String qualifiedName;
					try {
						qualifiedName = (String) __createAttributeNS_tmp;
					} catch (ClassCastException cce) {
						throw new IllegalArgumentException("Expected " + String.class.getName() +
							" type for argument \"" + "qualifiedName" + "\" in \"" + METHOD_createAttributeNS + "\", but got " +
							__createAttributeNS_tmp);
					}

					__qualifiedName_argument.setValue(qualifiedName);
					__invocation.addArgument(__qualifiedName_argument);

					AttrProxy __retVal = ((DocumentProxy) __invocation.getProxy())
						.createAttributeNS(namespaceURI, qualifiedName);
					return __createAttributeNS_converter.convertNative(__invocation, __retVal);
				}
			};
			bindings.put(METHOD_createAttributeNS, createAttributeNS_method);
			return createAttributeNS_method;
		}
		
		// Method form of the documentElement property, separate from the property object. It takes
		// no arguments.
		if (name.equals(METHOD_getDocumentElement))
		{
			KrollMethod getDocumentElement_method = new KrollMethod(METHOD_getDocumentElement) {
				public Object invoke(KrollInvocation __invocation, Object[] __args) throws Exception {
					KrollConverter __getDocumentElement_converter = KrollConverter.getInstance();

					ElementProxy __retVal = ((DocumentProxy) __invocation.getProxy())
						.getDocumentElement();
					return __getDocumentElement_converter.convertNative(__invocation, __retVal);
				}
			};
			bindings.put(METHOD_getDocumentElement, getDocumentElement_method);
			return getDocumentElement_method;
		}
		
		// Wraps DocumentProxy.getElementsByTagName. The recorded argument name is the lower-case
		// "tagname", and that spelling appears in its error messages.
		if (name.equals(METHOD_getElementsByTagName))
		{
			KrollMethod getElementsByTagName_method = new KrollMethod(METHOD_getElementsByTagName) {
				public Object invoke(KrollInvocation __invocation, Object[] __args) throws Exception {
					KrollBindingUtils.assertRequiredArgs(__args, 1,
						METHOD_getElementsByTagName);

					KrollConverter __getElementsByTagName_converter = KrollConverter.getInstance();

					KrollArgument __tagname_argument = new KrollArgument("tagname");
					__tagname_argument.setOptional(false);
					Object __getElementsByTagName_tmp = KrollConverter.getInstance().convertJavascript(__invocation, __args[0],
						String.class);
					String tagname;
					try {
						tagname = (String) __getElementsByTagName_tmp;
					} catch (ClassCastException cce) {
						throw new IllegalArgumentException("Expected " + String.class.getName() +
							" type for argument \"" + "tagname" + "\" in \"" + METHOD_getElementsByTagName + "\", but got " +
							__getElementsByTagName_tmp);
					}

					__tagname_argument.setValue(tagname);
					__invocation.addArgument(__tagname_argument);

					NodeListProxy __retVal = ((DocumentProxy) __invocation.getProxy())
						.getElementsByTagName(tagname);
					return __getElementsByTagName_converter.convertNative(__invocation, __retVal);
				}
			};
			bindings.put(METHOD_getElementsByTagName, getElementsByTagName_method);
			return getElementsByTagName_method;
		}
		
		// Wraps DocumentProxy.createAttribute with one required string.
		if (name.equals(METHOD_createAttribute))
		{
			KrollMethod createAttribute_method = new KrollMethod(METHOD_createAttribute) {
				public Object invoke(KrollInvocation __invocation, Object[] __args) throws Exception {
					KrollBindingUtils.assertRequiredArgs(__args, 1,
						METHOD_createAttribute);

					KrollConverter __createAttribute_converter = KrollConverter.getInstance();

					KrollArgument __name_argument = new KrollArgument("name");
					__name_argument.setOptional(false);
					Object __createAttribute_tmp = KrollConverter.getInstance().convertJavascript(__invocation, __args[0],
						String.class);
					// Shadows getBinding's name parameter, as in createEntityReference. Here it is
					// the attribute name taken from the script.
					String name;
					try {
						name = (String) __createAttribute_tmp;
					} catch (ClassCastException cce) {
						throw new IllegalArgumentException("Expected " + String.class.getName() +
							" type for argument \"" + "name" + "\" in \"" + METHOD_createAttribute + "\", but got " +
							__createAttribute_tmp);
					}

					__name_argument.setValue(name);
					__invocation.addArgument(__name_argument);

					AttrProxy __retVal = ((DocumentProxy) __invocation.getProxy())
						.createAttribute(name);
					return __createAttribute_converter.convertNative(__invocation, __retVal);
				}
			};
			bindings.put(METHOD_createAttribute, createAttribute_method);
			return createAttribute_method;
		}
		
		// Wraps DocumentProxy.createCDATASection. It takes one required string recorded as "data"
		// and returns the converted CDATASectionProxy.
		if (name.equals(METHOD_createCDATASection))
		{
			KrollMethod createCDATASection_method = new KrollMethod(METHOD_createCDATASection) {
				public Object invoke(KrollInvocation __invocation, Object[] __args) throws Exception {
					KrollBindingUtils.assertRequiredArgs(__args, 1,
						METHOD_createCDATASection);

					KrollConverter __createCDATASection_converter = KrollConverter.getInstance();

					KrollArgument __data_argument = new KrollArgument("data");
					__data_argument.setOptional(false);
					Object __createCDATASection_tmp = KrollConverter.getInstance().convertJavascript(__invocation, __args[0],
						String.class);
					String data;
					try {
						data = (String) __createCDATASection_tmp;
					} catch (ClassCastException cce) {
						throw new IllegalArgumentException("Expected " + String.class.getName() +
							" type for argument \"" + "data" + "\" in \"" + METHOD_createCDATASection + "\", but got " +
							__createCDATASection_tmp);
					}

					__data_argument.setValue(data);
					__invocation.addArgument(__data_argument);

					CDATASectionProxy __retVal = ((DocumentProxy) __invocation.getProxy())
						.createCDATASection(data);
					return __createCDATASection_converter.convertNative(__invocation, __retVal);
				}
			};
			bindings.put(METHOD_createCDATASection, createCDATASection_method);
			return createCDATASection_method;
		}
		
		// Wraps DocumentProxy.createProcessingInstruction. It needs two strings, target and then
		// data, each checked and recorded before the call.
		if (name.equals(METHOD_createProcessingInstruction))
		{
			KrollMethod createProcessingInstruction_method = new KrollMethod(METHOD_createProcessingInstruction) {
				public Object invoke(KrollInvocation __invocation, Object[] __args) throws Exception {
					KrollBindingUtils.assertRequiredArgs(__args, 2,
						METHOD_createProcessingInstruction);

					KrollConverter __createProcessingInstruction_converter = KrollConverter.getInstance();

					KrollArgument __target_argument = new KrollArgument("target");
					__target_argument.setOptional(false);
					Object __createProcessingInstruction_tmp = KrollConverter.getInstance().convertJavascript(__invocation, __args[0],
						String.class);
					String target;
					try {
						target = (String) __createProcessingInstruction_tmp;
					} catch (ClassCastException cce) {
						throw new IllegalArgumentException("Expected " + String.class.getName() +
							" type for argument \"" + "target" + "\" in \"" + METHOD_createProcessingInstruction + "\", but got " +
							__createProcessingInstruction_tmp);
					}

					__target_argument.setValue(target);
					__invocation.addArgument(__target_argument);

					KrollArgument __data_argument = new KrollArgument("data");
					__data_argument.setOptional(false);
					// The same temporary holds the second conversion, so a bad data value is the
					// one named in the message below.
					__createProcessingInstruction_tmp = KrollConverter.getInstance().convertJavascript(__invocation, __args[1],
						String.class);
					String data;
					try {
						data = (String) __createProcessingInstruction_tmp;
					} catch (ClassCastException cce) {
						throw new IllegalArgumentException("Expected " + String.class.getName() +
							" type for argument \"" + "data" + "\" in \"" + METHOD_createProcessingInstruction + "\", but got " +
							__createProcessingInstruction_tmp);
					}

					__data_argument.setValue(data);
					__invocation.addArgument(__data_argument);

					ProcessingInstructionProxy __retVal = ((DocumentProxy) __invocation.getProxy())
						.createProcessingInstruction(target, data);
					return __createProcessingInstruction_converter.convertNative(__invocation, __retVal);
				}
			};
			bindings.put(METHOD_createProcessingInstruction, createProcessingInstruction_method);
			return createProcessingInstruction_method;
		}
		
		// Wraps DocumentProxy.createElement. It takes one required string recorded as "tagName",
		// with a capital N, unlike getElementsByTagName.
		if (name.equals(METHOD_createElement))
		{
			KrollMethod createElement_method = new KrollMethod(METHOD_createElement) {
				public Object invoke(KrollInvocation __invocation, Object[] __args) throws Exception {
					KrollBindingUtils.assertRequiredArgs(__args, 1,
						METHOD_createElement);

					KrollConverter __createElement_converter = KrollConverter.getInstance();

					KrollArgument __tagName_argument = new KrollArgument("tagName");
					__tagName_argument.setOptional(false);
					Object __createElement_tmp = KrollConverter.getInstance().convertJavascript(__invocation, __args[0],
						String.class);
					String tagName;
					try {
						tagName = (String) __createElement_tmp;
					} catch (ClassCastException cce) {
						throw new IllegalArgumentException("Expected " + String.class.getName() +
							" type for argument \"" + "tagName" + "\" in \"" + METHOD_createElement + "\", but got " +
							__createElement_tmp);
					}

					__tagName_argument.setValue(tagName);
					__invocation.addArgument(__tagName_argument);

					ElementProxy __retVal = ((DocumentProxy) __invocation.getProxy())
						.createElement(tagName);
					return __createElement_converter.convertNative(__invocation, __retVal);
				}
			};
			bindings.put(METHOD_createElement, createElement_method);
			return createElement_method;
		}
		
		// Any name not matched above goes to NodeProxyBindingGen, which resolves node-level
		// members or handles the unknown name itself.
		return super.getBinding(name);
	}

	@Override
	public String getAPIName()
	{
		// Returns the same string as getShortAPIName, since both constants are equal.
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
	 * Returns null rather than a module instance. isModule below reports false for this binding.
	 */
	@Override
	public KrollModule newInstance(TiContext context)
	{
		return null;
	}

	/**
	 * Names the proxy type that every wrapper above casts the invocation's proxy to.
	 */
	@Override
	public Class<? extends KrollProxy> getProxyClass()
	{
		return DocumentProxy.class;
	}

	/**
	 * Marks this binding as describing a proxy type, not a module. This matches the null returned
	 * by newInstance.
	 */
	@Override
	public boolean isModule()
	{
		return false;
	}
	
}
