/*
 * Connects a ProcessingInstructionProxy to scripts as the ProcessingInstruction API. data is a
 * read-write property, target is read-only, and the getData, getTarget and setData methods reach
 * the same proxy calls. The constructor reserves five names as null placeholders. getBinding
 * builds each binding on first request and caches it in the shared bindings map. Reads convert the
 * proxy's String result with KrollConverter for script use; writes convert the script value to
 * String and forward it to setData. Unknown names fall through to NodeProxyBindingGen.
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
 * Inherits the node bindings, which getBinding reaches through super after its own five names.
 */
public class ProcessingInstructionProxyBindingGen extends NodeProxyBindingGen {

	private static final String TAG = "ProcessingInstructionProxyBindingGen";

	private static final String DYNPROP_data = "data";
	private static final String DYNPROP_target = "target";

	private static final String METHOD_getData = "getData";
	private static final String METHOD_getTarget = "getTarget";
	private static final String METHOD_setData = "setData";

	private static final String SHORT_API_NAME = "ProcessingInstruction";
	private static final String FULL_API_NAME = "ProcessingInstruction";
	private static final String ID = "ti.modules.titanium.xml.ProcessingInstructionProxy";
	
	public ProcessingInstructionProxyBindingGen() {

		// Each null entry marks a name this binding owns; getBinding builds the object only when
		// it first sees the null.
		bindings.put(DYNPROP_data, null);
		bindings.put(DYNPROP_target, null);

		bindings.put(METHOD_getData, null);
		bindings.put(METHOD_getTarget, null);
		bindings.put(METHOD_setData, null);
	}

	/**
	 * No context-specific work is done; all bindings come from getBinding.
	 */
	public void bindContextSpecific(KrollBridge krollBridge,
			KrollProxy krollProxy) {
	}

	/**
	 * Looks in the cache first, then builds one of the five ProcessingInstruction bindings, then
	 * asks the parent class.
	 */
	public Object getBinding(String property) {
		Object binding = bindings.get(property);
		if (binding != null) {
			return binding;
		}

		if (property.equals(DYNPROP_data)) {
			// Unlike target, data is built with all three flags true, and its dynamicSet writes to
			// the proxy instead of logging a warning.
			KrollDynamicProperty data_property = new KrollDynamicProperty(
					DYNPROP_data, true, true, true) {
				public Object dynamicGet(KrollInvocation __invocation) {

					KrollConverter __getData_converter = KrollConverter
							.getInstance();
					String __retVal = ((ProcessingInstructionProxy) __invocation
							.getProxy()).getData();
					return __getData_converter
							.convertNative(__invocation, __retVal);
				}

				// Assigning data from script follows the same steps as the setData method, without
				// the argument-count check, because an assignment supplies a single __value.
				public void dynamicSet(KrollInvocation __invocation,
						Object __value) {

					// For setData
					// Argument
					KrollArgument __data_argument = new KrollArgument("data");
					__data_argument.setOptional(false);
					// The assigned value is converted to String; a converted result of another
					// type reaches the catch and becomes an IllegalArgumentException that names
					// the value.
					Object __setData_tmp = KrollConverter.getInstance().convertJavascript(__invocation, __value, java.lang.String.class);
					
					java.lang.String data;
					try {
						data = (java.lang.String) __setData_tmp;
					} catch (ClassCastException e) {
						throw new IllegalArgumentException("Expected java.lang.String type for argument \"data\" in \"setData\", but got " + __setData_tmp);
					}

					__data_argument.setValue(data);
					// The converted value is recorded on the invocation as the required argument
					// named data before the proxy is changed.
					__invocation.addArgument(__data_argument);

					((ProcessingInstructionProxy) __invocation.getProxy())
							.setData(data);
				}
			};
			data_property.setJavascriptConverter(KrollConverter.getInstance());
			data_property.setNativeConverter(KrollConverter.getInstance());
			// Caches the property so later lookups return it directly from the cache check.
			bindings.put(DYNPROP_data, data_property);
			return data_property;
		}

		if (property.equals(DYNPROP_target)) {
			// target uses the read-only flag pattern, and its setter only logs the warning below.
			KrollDynamicProperty target_property = new KrollDynamicProperty(
					DYNPROP_target, true, false, false) {
				public Object dynamicGet(KrollInvocation __invocation) {

					KrollConverter __getTarget_converter = KrollConverter
							.getInstance();
					// The target String goes to convertNative unchanged, null included.
					String __retVal = ((ProcessingInstructionProxy) __invocation
							.getProxy()).getTarget();
					return __getTarget_converter
							.convertNative(__invocation, __retVal);
				}

				public void dynamicSet(KrollInvocation __invocation,
						Object __value) {

					Log
							.w(TAG,
									"Property ProcessingInstruction.target isn't writable");
				}
			};
			target_property.setJavascriptConverter(KrollConverter.getInstance());
			target_property.setNativeConverter(KrollConverter.getInstance());
			bindings.put(DYNPROP_target, target_property);
			return target_property;
		}

		// getData and the data property both call ProcessingInstructionProxy.getData, so they
		// return the same string.
		if (property.equals(METHOD_getData)) {
			KrollMethod getData_method = new KrollMethod(
					METHOD_getData) {

				// This method takes no arguments; anything in __args is ignored.
				public Object invoke(KrollInvocation __invocation, Object[] __args)
						throws Exception {

					// For getData
					KrollConverter __getData_converter = KrollConverter.getInstance();

					// Return
					String __retVal = ((ProcessingInstructionProxy) __invocation
							.getProxy()).getData();
					return __getData_converter
							.convertNative(__invocation, __retVal);
				}
			};
			bindings.put(METHOD_getData, getData_method);
			return getData_method;
		}

		if (property.equals(METHOD_getTarget)) {
			// getTarget mirrors the target property read and ignores any arguments.
			KrollMethod getTarget_method = new KrollMethod(
					METHOD_getTarget) {

				public Object invoke(KrollInvocation __invocation, Object[] __args)
						throws Exception {

					// For getTarget
					KrollConverter __getTarget_converter = KrollConverter.getInstance();

					// Return
					String __retVal = ((ProcessingInstructionProxy) __invocation
							.getProxy()).getTarget();
					return __getTarget_converter
							.convertNative(__invocation, __retVal);
				}
			};
			bindings.put(METHOD_getTarget, getTarget_method);
			return getTarget_method;
		}

		if (property.equals(METHOD_setData)) {
			KrollMethod setData_method = new KrollMethod(
					METHOD_setData) {

				public Object invoke(KrollInvocation __invocation, Object[] __args)
						throws Exception {

					// Checks the argument count against one required data value before __args[0]
					// is read.
					KrollBindingUtils.assertRequiredArgs(__args, 1, METHOD_setData);
					// For setData
					// Argument
					KrollArgument __data_argument = new KrollArgument("data");
					__data_argument.setOptional(false);
					// For example, setData('abc') converts 'abc' to the String abc and forwards it
					// to the proxy.
					Object __setData_tmp = KrollConverter.getInstance().convertJavascript(__invocation, __args[0], java.lang.String.class);
					
					java.lang.String data;
					try {
						data = (java.lang.String) __setData_tmp;
					} catch (ClassCastException e) {
						throw new IllegalArgumentException("Expected java.lang.String type for argument \"data\" in \"setData\", but got " + __setData_tmp);
					}

					__data_argument.setValue(data);
					__invocation.addArgument(__data_argument);

					((ProcessingInstructionProxy) __invocation.getProxy())
							.setData(data);

					// The proxy call returns nothing, so the script receives KrollProxy.UNDEFINED.
					return KrollProxy.UNDEFINED;
				}
			};
			bindings.put(METHOD_setData, setData_method);
			return setData_method;
		}
		// Any name not listed here, including the node-level names, resolves in
		// NodeProxyBindingGen.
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
	 * Reports a non-module binding, so newInstance has nothing to create and returns null.
	 */
	public KrollModule newInstance(TiContext tiContext) {
		return null;
	}

	/**
	 * The proxy class that every cast in getBinding expects.
	 */
	public Class<? extends KrollProxy> getProxyClass() {
		return ProcessingInstructionProxy.class;
	}

	public boolean isModule() {
		return false;
	}
}
