/*
 * Publishes a TextProxy to scripts as the Text API, with a read-only text property and the getText
 * and splitText methods. The constructor reserves the three names as null placeholders. getBinding
 * builds each binding lazily and caches it in the shared bindings map. Calls cast the invoking
 * proxy to TextProxy and convert arguments and results with KrollConverter. Other names go to
 * CharacterDataProxyBindingGen, so the character-data bindings stay available on Text.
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
 * super.getBinding in this class resolves the character-data names after the Text names are
 * checked.
 */
public class TextProxyBindingGen extends CharacterDataProxyBindingGen {

	private static final String TAG = "TextProxyBindingGen";

	private static final String DYNPROP_text = "text";

	private static final String METHOD_getText = "getText";
	private static final String METHOD_splitText = "splitText";

	private static final String SHORT_API_NAME = "Text";
	private static final String FULL_API_NAME = "Text";
	private static final String ID = "ti.modules.titanium.xml.TextProxy";
	
	public TextProxyBindingGen() {

		// Null marks a name as owned by this binding but not yet built.
		bindings.put(DYNPROP_text, null);

		bindings.put(METHOD_getText, null);
		bindings.put(METHOD_splitText, null);
	}

	/**
	 * Nothing is bound per context; getBinding resolves every name.
	 */
	public void bindContextSpecific(KrollBridge krollBridge,
			KrollProxy krollProxy) {
	}

	/**
	 * Returns a cached binding if present, otherwise builds and caches text, getText or splitText,
	 * otherwise defers to the parent.
	 */
	public Object getBinding(String property) {
		Object binding = bindings.get(property);
		if (binding != null) {
			return binding;
		}

		if (property.equals(DYNPROP_text)) {
			// text is read-only: its dynamicSet logs a warning and changes nothing.
			KrollDynamicProperty text_property = new KrollDynamicProperty(
					DYNPROP_text, true, false, false) {
				public Object dynamicGet(KrollInvocation __invocation) {

					KrollConverter __getText_converter = KrollConverter
							.getInstance();
					String __retVal = ((TextProxy) __invocation.getProxy())
							.getText();
					return __getText_converter
							.convertNative(__invocation, __retVal);
				}

				public void dynamicSet(KrollInvocation __invocation,
						Object __value) {

					Log
							.w(TAG,
									"Property Text.text isn't writable");
				}
			};
			text_property.setJavascriptConverter(KrollConverter.getInstance());
			text_property.setNativeConverter(KrollConverter.getInstance());
			bindings.put(DYNPROP_text, text_property);
			return text_property;
		}

		if (property.equals(METHOD_getText)) {
			// getText calls the same TextProxy.getText as the text property and ignores any
			// arguments.
			KrollMethod getText_method = new KrollMethod(
					METHOD_getText) {

				public Object invoke(KrollInvocation __invocation, Object[] __args)
						throws Exception {

					// For getText
					KrollConverter __getText_converter = KrollConverter.getInstance();

					// Return
					String __retVal = ((TextProxy) __invocation.getProxy())
							.getText();
					return __getText_converter
							.convertNative(__invocation, __retVal);
				}
			};
			bindings.put(METHOD_getText, getText_method);
			return getText_method;
		}

		if (property.equals(METHOD_splitText)) {
			KrollMethod splitText_method = new KrollMethod(
					METHOD_splitText) {

				public Object invoke(KrollInvocation __invocation, Object[] __args)
						throws Exception {

					// Checks the argument count against one required offset before __args[0] is
					// read.
					KrollBindingUtils.assertRequiredArgs(__args, 1, METHOD_splitText);
					// For splitText
					KrollConverter __splitText_converter = KrollConverter
							.getInstance();

					KrollArgument __offset_argument = new KrollArgument("offset");
					__offset_argument.setOptional(false);
					// The offset is converted to Integer, so splitText(3) calls
					// TextProxy.splitText(3); a non-Integer result of conversion becomes an
					// IllegalArgumentException through the catch below.
					Object __splitText_tmp = KrollConverter.getInstance().convertJavascript(__invocation, __args[0], Integer.class);
					
					int offset;
					try {
						offset = (Integer) __splitText_tmp;
					} catch (ClassCastException e) {
						throw new IllegalArgumentException("Expected Integer type for argument \"offset\" in \"splitText\", but got " + __splitText_tmp);
					}

					__offset_argument.setValue(offset);
					// Records the converted offset on the invocation as the required argument
					// named offset.
					__invocation.addArgument(__offset_argument);

					// The TextProxy returned by splitText is converted for script by
					// convertNative.
					TextProxy __retVal = ((TextProxy) __invocation.getProxy())
							.splitText(offset);
					return __splitText_converter.convertNative(__invocation,
							__retVal);
				}
			};
			bindings.put(METHOD_splitText, splitText_method);
			return splitText_method;
		}
		// Unmatched names, including all character-data and node names, resolve in the parent
		// binding class.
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
	 * This is a proxy binding, not a module, so newInstance returns null and isModule returns
	 * false.
	 */
	public KrollModule newInstance(TiContext tiContext) {
		return null;
	}

	public Class<? extends KrollProxy> getProxyClass() {
		return TextProxy.class;
	}

	public boolean isModule() {
		return false;
	}
}
