/*
 * Exposes the XML module's parseString and serializeToString methods to the JavaScript bridge. The
 * constructor lists both names in bindings with null values. getBinding builds the matching
 * KrollMethod on first lookup, stores it in bindings and returns the stored object on later
 * lookups, passing unknown names to the superclass. Each method converts its one script argument
 * to a Java type, records it on the invocation, calls the XMLModule proxy and converts the result
 * back for script.
 */
package ti.modules.titanium.xml;

import org.appcelerator.kroll.KrollArgument;
import org.appcelerator.kroll.KrollConverter;
import org.appcelerator.kroll.KrollInvocation;
import org.appcelerator.kroll.KrollMethod;
import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.KrollProxy;
import org.appcelerator.kroll.util.KrollBindingUtils;
import org.appcelerator.titanium.TiContext;

public class XMLModuleBindingGen
	extends org.appcelerator.kroll.KrollModuleBindingGen
{
	private static final String TAG = "XMLModuleBindingGen"; 

	// Methods
	private static final String METHOD_parseString = "parseString"; 
	private static final String METHOD_serializeToString = "serializeToString"; 

	private static final String SHORT_API_NAME = "XML";
	private static final String FULL_API_NAME = "XML";
	private static final String ID = "ti.modules.titanium.xml.XMLModule";

	public XMLModuleBindingGen () {
		super();

		// The names are listed up front with null values; getBinding swaps in the real method
		// object on first lookup.
		bindings.put(METHOD_parseString, null);
		bindings.put(METHOD_serializeToString, null);
	}

	public void bindContextSpecific(org.appcelerator.titanium.kroll.KrollBridge krollBridge, org.appcelerator.kroll.KrollProxy proxy) {

	}

	@Override
	public Object getBinding(java.lang.String name) {
		// A non-null entry is a method built by an earlier call, so later lookups reuse the same
		// KrollMethod.
		Object binding = bindings.get(name);
		if (binding != null) {
			return binding;
		}

		if (name.equals(METHOD_parseString)) {
			KrollMethod parseString_method = new KrollMethod(METHOD_parseString) {
				public Object invoke(KrollInvocation context, Object[] args) throws Exception {
					// Runs before args[0] is read, so a call with no arguments is rejected here
					// rather than indexing past the array.
					KrollBindingUtils.assertRequiredArgs(args, 1, METHOD_parseString);

					KrollConverter parseStringConverter = KrollConverter.getInstance();
					// java.lang.String 
					KrollArgument xmlArgument = new KrollArgument("xml");
					xmlArgument.setOptional(false);
					{
						// If the converter returns something other than a String, the cast below
						// fails and is rethrown as an IllegalArgumentException naming the argument
						// and the value received; a null result passes the cast unchanged.
						Object xmlValue = KrollConverter.getInstance().convertJavascript(context, args[0], java.lang.String.class);
						java.lang.String convertedXml;
						try {
							convertedXml = (java.lang.String) xmlValue;
						} catch (ClassCastException e) {
							throw new IllegalArgumentException("Expected java.lang.String type for argument \"xml\" in \"parseString\", but got " + xmlValue);
						}
						xmlArgument.setValue(convertedXml);
					}
					// The argument is recorded on the invocation before the module call, and the
					// value passed on is read back from that argument object.
					context.addArgument(xmlArgument);

					// ti.modules.titanium.xml.DocumentProxy
					java.lang.String xml = (java.lang.String) xmlArgument.getValue();
					// The proxy is cast to XMLModule, so an invocation whose proxy is any other
					// type throws ClassCastException here.
					ti.modules.titanium.xml.DocumentProxy retVal = ((ti.modules.titanium.xml.XMLModule) context.getProxy()).parseString(xml);
					// Turns the native DocumentProxy into a value the script side can hold.
					return parseStringConverter.convertNative(context, retVal);
				}
			};

			bindings.put(METHOD_parseString, parseString_method);
			return parseString_method;
		}
		else if (name.equals(METHOD_serializeToString)) {
			KrollMethod serializeToString_method = new KrollMethod(METHOD_serializeToString) {
				public Object invoke(KrollInvocation context, Object[] args) throws Exception {
					KrollBindingUtils.assertRequiredArgs(args, 1, METHOD_serializeToString);

					KrollConverter serializeToStringConverter = KrollConverter.getInstance();
					// ti.modules.titanium.xml.NodeProxy 
					KrollArgument nodeArgument = new KrollArgument("node");
					nodeArgument.setOptional(false);
					{
						// Same conversion pattern as parseString, but the target is NodeProxy, so
						// a script value that doesn't convert to a NodeProxy ends in
						// IllegalArgumentException.
						Object nodeValue = KrollConverter.getInstance().convertJavascript(context, args[0], ti.modules.titanium.xml.NodeProxy.class);
						ti.modules.titanium.xml.NodeProxy convertedNode;
						try {
							convertedNode = (ti.modules.titanium.xml.NodeProxy) nodeValue;
						} catch (ClassCastException e) {
							throw new IllegalArgumentException("Expected ti.modules.titanium.xml.NodeProxy type for argument \"node\" in \"serializeToString\", but got " + nodeValue);
						}
						nodeArgument.setValue(convertedNode);
					}
					context.addArgument(nodeArgument);

					// java.lang.String
					ti.modules.titanium.xml.NodeProxy node = (ti.modules.titanium.xml.NodeProxy) nodeArgument.getValue();
					// The serialized form is a plain String, converted back for script on the next
					// line.
					java.lang.String retVal = ((ti.modules.titanium.xml.XMLModule) context.getProxy()).serializeToString(node);
					return serializeToStringConverter.convertNative(context, retVal);
				}
			};

			bindings.put(METHOD_serializeToString, serializeToString_method);
			return serializeToString_method;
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
	 * Builds a new XMLModule for the given context; getProxyClass reports the same class and
	 * isModule returns true.
	 */
	public KrollModule newInstance(TiContext context) {
		return new ti.modules.titanium.xml.XMLModule(context);
	}

	public Class<? extends KrollProxy> getProxyClass() {
		return ti.modules.titanium.xml.XMLModule.class;
	}

	public boolean isModule() {
		return true;
	}
}
