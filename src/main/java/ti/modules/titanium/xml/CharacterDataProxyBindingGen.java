/*
 * Exposes a character-data proxy to JavaScript by building a property or method object for each
 * name it knows, the first time that name is looked up, and caching it in the inherited bindings
 * map. Each object converts JavaScript values to Java types through KrollConverter and records
 * them on the invocation as KrollArgument entries. It then calls the matching method on the
 * CharacterDataProxy taken from the invocation and converts any result back. Names not handled
 * here fall through to NodeProxyBindingGen. The remaining methods report fixed naming data and the
 * proxy class.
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
 * Generated code for CharacterData.
 */
public class CharacterDataProxyBindingGen extends NodeProxyBindingGen
{
	/**
	 * Log tag, used only by the warning the length property gives when a script tries to assign
	 * it.
	 */
	private static final String TAG = "CharacterDataProxyBindingGen";
	
	/**
	 * Property names seen by scripts; data can be read and written, while writes to length are
	 * dropped with a warning.
	 */
	private static final String DYNPROP_data = "data";
	private static final String DYNPROP_length = "length";
	
	/**
	 * Method names seen by scripts; getData, setData and getLength reach the same proxy calls as
	 * the data and length properties.
	 */
	private static final String METHOD_replaceData = "replaceData";
	private static final String METHOD_getData = "getData";
	private static final String METHOD_deleteData = "deleteData";
	private static final String METHOD_getLength = "getLength";
	private static final String METHOD_appendData = "appendData";
	private static final String METHOD_setData = "setData";
	private static final String METHOD_insertData = "insertData";
	private static final String METHOD_substringData = "substringData";
	/**
	 * Returned by getShortAPIName and getAPIName; both names are the same for this type.
	 */
	private static final String SHORT_API_NAME = "CharacterData";
	private static final String FULL_API_NAME = "CharacterData";
	/**
	 * Proxy class name returned by getId.
	 */
	private static final String ID = "ti.modules.titanium.xml.CharacterDataProxy";
	
	/**
	 * Registers every name with a null value; getBinding reads null as "not built yet" and
	 * replaces the entry with the real object on first lookup.
	 */
	public CharacterDataProxyBindingGen()
	{
		bindings.put(DYNPROP_data, null);
		bindings.put(DYNPROP_length, null);
		
		bindings.put(METHOD_replaceData, null);
		bindings.put(METHOD_getData, null);
		bindings.put(METHOD_deleteData, null);
		bindings.put(METHOD_getLength, null);
		bindings.put(METHOD_appendData, null);
		bindings.put(METHOD_setData, null);
		bindings.put(METHOD_insertData, null);
		bindings.put(METHOD_substringData, null);
	}
	
	/**
	 * Nothing is bound per context here; the members of this class are built lazily in getBinding
	 * instead.
	 */
	public void bindContextSpecific(KrollBridge bridge, KrollProxy proxy)
	{
	}
	
	/**
	 * Looks in the cache first, then tests the name against each constant in turn, and finally
	 * defers to the parent. For example, the first getBinding("length") finds null, builds the
	 * property, stores it and returns it, and a second call returns that same object from the
	 * cache.
	 */
	public Object getBinding(final String name)
	{
		Object value = bindings.get(name);
		// Null covers both a placeholder from the constructor and a name this class never
		// registered; either way the chain below decides.
		if (value != null) {
			return value;
		}
		
		if (name.equals(DYNPROP_data)) {
			// Reads and writes go to the proxy's getData and setData, the same calls the getData
			// and setData methods make, so a change to one path should be mirrored in the other.
			KrollDynamicProperty data_property = new KrollDynamicProperty(DYNPROP_data, true, true, true)
			{
				@Override
				public Object dynamicGet(KrollInvocation invocation)
				{
					KrollConverter converter = KrollConverter.getInstance();
					// The cast requires the invocation's proxy to be a CharacterDataProxy; any
					// other proxy type raises ClassCastException here.
					String retVal = ((CharacterDataProxy) invocation.getProxy()).getData();
					return converter.convertNative(invocation, retVal);
				}

				@Override
				public void dynamicSet(KrollInvocation invocation, Object value)
				{
					// The value is recorded on the invocation as a required argument before the
					// proxy is called, so the invocation lists what was passed.
					KrollArgument dataArgument = new KrollArgument("data");
					dataArgument.setOptional(false);
					
					Object converted = KrollConverter.getInstance().convertJavascript(invocation, value, String.class);
					String data;
					try {
						// If the converter yields something other than a String, the
						// ClassCastException becomes an IllegalArgumentException; its message
						// names setData, matching the setData method's own error.
						data = (String) converted;
					} catch (ClassCastException e) {
						throw new IllegalArgumentException("Expected java.lang.String type for argument \"data\" in \"setData\", but got " + converted);
					}
					dataArgument.setValue(data);
					invocation.addArgument(dataArgument);
					
					
					((CharacterDataProxy) invocation.getProxy()).setData(data);
				}
			};
			// Both converters are attached before the property is cached, so cached copies keep
			// them.
			data_property.setJavascriptConverter(KrollConverter.getInstance());
			data_property.setNativeConverter(KrollConverter.getInstance());
			
			// Cached so later lookups return early from the cache check at the top.
			bindings.put(DYNPROP_data, data_property);
			return data_property;
		}
		if (name.equals(DYNPROP_length)) {
			// Only reading does anything: the proxy's int length is converted back to a script
			// value.
			KrollDynamicProperty length_property = new KrollDynamicProperty(DYNPROP_length, true, false, false)
			{
				@Override
				public Object dynamicGet(KrollInvocation invocation)
				{
					KrollConverter converter = KrollConverter.getInstance();
					int retVal = ((CharacterDataProxy) invocation.getProxy()).getLength();
					return converter.convertNative(invocation, retVal);
				}

				@Override
				public void dynamicSet(KrollInvocation invocation, Object value)
				{
					// The write is not applied and no exception is thrown, so the script keeps
					// running with the old value.
					Log.w(TAG, "Property CharacterData.length isn't writable");
				}
			};
			length_property.setJavascriptConverter(KrollConverter.getInstance());
			length_property.setNativeConverter(KrollConverter.getInstance());
			
			bindings.put(DYNPROP_length, length_property);
			return length_property;
		}
		
		if (name.equals(METHOD_replaceData)) {
			KrollMethod replaceData_method = new KrollMethod(METHOD_replaceData)
			{
				@Override
				public Object invoke(KrollInvocation invocation, Object[] args) throws Exception
				{
					// Given the count 3 before args[0] to args[2] are read; each method passes the
					// number of arguments it indexes.
					KrollBindingUtils.assertRequiredArgs(args, 3, METHOD_replaceData);
					
					KrollArgument offsetArgument = new KrollArgument("offset");
					offsetArgument.setOptional(false);
					// Each argument is converted, cast and recorded in call order. For
					// replaceData(2, 3, "xy") this gives offset 2, count 3 and arg "xy", which are
					// recorded in that order and passed to the proxy as replaceData(2, 3, "xy").
					Object converted = KrollConverter.getInstance().convertJavascript(invocation, args[0], Integer.class);
					int offset;
					try {
						offset = (Integer) converted;
					} catch (ClassCastException e) {
						throw new IllegalArgumentException("Expected Integer type for argument \"offset\" in \"replaceData\", but got " + converted);
					}
					offsetArgument.setValue(offset);
					invocation.addArgument(offsetArgument);
					
					KrollArgument countArgument = new KrollArgument("count");
					countArgument.setOptional(false);
					converted = KrollConverter.getInstance().convertJavascript(invocation, args[1], Integer.class);
					int count;
					try {
						count = (Integer) converted;
					} catch (ClassCastException e) {
						throw new IllegalArgumentException("Expected Integer type for argument \"count\" in \"replaceData\", but got " + converted);
					}
					countArgument.setValue(count);
					invocation.addArgument(countArgument);
					
					// The third argument is converted to String rather than Integer and goes
					// through the same cast check.
					KrollArgument argArgument = new KrollArgument("arg");
					argArgument.setOptional(false);
					converted = KrollConverter.getInstance().convertJavascript(invocation, args[2], String.class);
					String arg;
					try {
						arg = (String) converted;
					} catch (ClassCastException e) {
						throw new IllegalArgumentException("Expected java.lang.String type for argument \"arg\" in \"replaceData\", but got " + converted);
					}
					argArgument.setValue(arg);
					invocation.addArgument(argArgument);
					
					((CharacterDataProxy) invocation.getProxy()).replaceData(offset, count, arg);
					// Calls that return nothing give KrollProxy.UNDEFINED, not null, to the
					// script.
					return KrollProxy.UNDEFINED;
				}
			};
			bindings.put(METHOD_replaceData, replaceData_method);
			return replaceData_method;
		}
		if (name.equals(METHOD_getData)) {
			KrollMethod getData_method = new KrollMethod(METHOD_getData)
			{
				@Override
				public Object invoke(KrollInvocation invocation, Object[] args) throws Exception
				{
					KrollConverter converter = KrollConverter.getInstance();
					// Same call and conversion as the data property's getter.
					String retVal = ((CharacterDataProxy) invocation.getProxy()).getData();
					return converter.convertNative(invocation, retVal);
				}
			};
			bindings.put(METHOD_getData, getData_method);
			return getData_method;
		}
		if (name.equals(METHOD_deleteData)) {
			KrollMethod deleteData_method = new KrollMethod(METHOD_deleteData)
			{
				@Override
				public Object invoke(KrollInvocation invocation, Object[] args) throws Exception
				{
					// Two arguments, offset then count, both converted to Integer as in
					// replaceData.
					KrollBindingUtils.assertRequiredArgs(args, 2, METHOD_deleteData);
					
					KrollArgument offsetArgument = new KrollArgument("offset");
					offsetArgument.setOptional(false);
					Object converted = KrollConverter.getInstance().convertJavascript(invocation, args[0], Integer.class);
					int offset;
					try {
						offset = (Integer) converted;
					} catch (ClassCastException e) {
						throw new IllegalArgumentException("Expected Integer type for argument \"offset\" in \"deleteData\", but got " + converted);
					}
					offsetArgument.setValue(offset);
					invocation.addArgument(offsetArgument);
					
					KrollArgument countArgument = new KrollArgument("count");
					countArgument.setOptional(false);
					converted = KrollConverter.getInstance().convertJavascript(invocation, args[1], Integer.class);
					int count;
					try {
						count = (Integer) converted;
					} catch (ClassCastException e) {
						throw new IllegalArgumentException("Expected Integer type for argument \"count\" in \"deleteData\", but got " + converted);
					}
					countArgument.setValue(count);
					invocation.addArgument(countArgument);
					
					
					((CharacterDataProxy) invocation.getProxy()).deleteData(offset, count);
					return KrollProxy.UNDEFINED;
				}
			};
			bindings.put(METHOD_deleteData, deleteData_method);
			return deleteData_method;
		}
		if (name.equals(METHOD_getLength)) {
			KrollMethod getLength_method = new KrollMethod(METHOD_getLength)
			{
				@Override
				public Object invoke(KrollInvocation invocation, Object[] args) throws Exception
				{
					KrollConverter converter = KrollConverter.getInstance();
					// Same call as the length property's getter.
					int retVal = ((CharacterDataProxy) invocation.getProxy()).getLength();
					return converter.convertNative(invocation, retVal);
				}
			};
			bindings.put(METHOD_getLength, getLength_method);
			return getLength_method;
		}
		if (name.equals(METHOD_appendData)) {
			KrollMethod appendData_method = new KrollMethod(METHOD_appendData)
			{
				@Override
				public Object invoke(KrollInvocation invocation, Object[] args) throws Exception
				{
					// A single String argument is required; it is recorded, then passed to the
					// proxy's appendData.
					KrollBindingUtils.assertRequiredArgs(args, 1, METHOD_appendData);
					
					KrollArgument argArgument = new KrollArgument("arg");
					argArgument.setOptional(false);
					Object converted = KrollConverter.getInstance().convertJavascript(invocation, args[0], String.class);
					String arg;
					try {
						arg = (String) converted;
					} catch (ClassCastException e) {
						throw new IllegalArgumentException("Expected java.lang.String type for argument \"arg\" in \"appendData\", but got " + converted);
					}
					argArgument.setValue(arg);
					invocation.addArgument(argArgument);
					
					
					((CharacterDataProxy) invocation.getProxy()).appendData(arg);
					return KrollProxy.UNDEFINED;
				}
			};
			bindings.put(METHOD_appendData, appendData_method);
			return appendData_method;
		}
		if (name.equals(METHOD_setData)) {
			KrollMethod setData_method = new KrollMethod(METHOD_setData)
			{
				@Override
				public Object invoke(KrollInvocation invocation, Object[] args) throws Exception
				{
					// Same conversion and error text as the data property's setter; keep the two
					// in step.
					KrollBindingUtils.assertRequiredArgs(args, 1, METHOD_setData);
					
					KrollArgument dataArgument = new KrollArgument("data");
					dataArgument.setOptional(false);
					Object converted = KrollConverter.getInstance().convertJavascript(invocation, args[0], String.class);
					String data;
					try {
						data = (String) converted;
					} catch (ClassCastException e) {
						throw new IllegalArgumentException("Expected java.lang.String type for argument \"data\" in \"setData\", but got " + converted);
					}
					dataArgument.setValue(data);
					invocation.addArgument(dataArgument);
					
					
					((CharacterDataProxy) invocation.getProxy()).setData(data);
					return KrollProxy.UNDEFINED;
				}
			};
			bindings.put(METHOD_setData, setData_method);
			return setData_method;
		}
		if (name.equals(METHOD_insertData)) {
			KrollMethod insertData_method = new KrollMethod(METHOD_insertData)
			{
				@Override
				public Object invoke(KrollInvocation invocation, Object[] args) throws Exception
				{
					// The order is an Integer offset first, then a String, unlike replaceData,
					// whose String comes third.
					KrollBindingUtils.assertRequiredArgs(args, 2, METHOD_insertData);
					
					KrollArgument offsetArgument = new KrollArgument("offset");
					offsetArgument.setOptional(false);
					Object converted = KrollConverter.getInstance().convertJavascript(invocation, args[0], Integer.class);
					int offset;
					try {
						offset = (Integer) converted;
					} catch (ClassCastException e) {
						throw new IllegalArgumentException("Expected Integer type for argument \"offset\" in \"insertData\", but got " + converted);
					}
					offsetArgument.setValue(offset);
					invocation.addArgument(offsetArgument);
					
					KrollArgument argArgument = new KrollArgument("arg");
					argArgument.setOptional(false);
					converted = KrollConverter.getInstance().convertJavascript(invocation, args[1], String.class);
					String arg;
					try {
						arg = (String) converted;
					} catch (ClassCastException e) {
						throw new IllegalArgumentException("Expected java.lang.String type for argument \"arg\" in \"insertData\", but got " + converted);
					}
					argArgument.setValue(arg);
					invocation.addArgument(argArgument);
					
					
					((CharacterDataProxy) invocation.getProxy()).insertData(offset, arg);
					return KrollProxy.UNDEFINED;
				}
			};
			bindings.put(METHOD_insertData, insertData_method);
			return insertData_method;
		}
		if (name.equals(METHOD_substringData)) {
			KrollMethod substringData_method = new KrollMethod(METHOD_substringData)
			{
				@Override
				public Object invoke(KrollInvocation invocation, Object[] args) throws Exception
				{
					KrollBindingUtils.assertRequiredArgs(args, 2, METHOD_substringData);
					
					// Fetched here because this method, unlike the other mutating ones, returns a
					// value that must be converted back.
					KrollConverter converter = KrollConverter.getInstance();
					
					KrollArgument offsetArgument = new KrollArgument("offset");
					offsetArgument.setOptional(false);
					Object converted = KrollConverter.getInstance().convertJavascript(invocation, args[0], Integer.class);
					int offset;
					try {
						offset = (Integer) converted;
					} catch (ClassCastException e) {
						throw new IllegalArgumentException("Expected Integer type for argument \"offset\" in \"substringData\", but got " + converted);
					}
					offsetArgument.setValue(offset);
					invocation.addArgument(offsetArgument);
					
					KrollArgument countArgument = new KrollArgument("count");
					countArgument.setOptional(false);
					converted = KrollConverter.getInstance().convertJavascript(invocation, args[1], Integer.class);
					int count;
					try {
						count = (Integer) converted;
					} catch (ClassCastException e) {
						throw new IllegalArgumentException("Expected Integer type for argument \"count\" in \"substringData\", but got " + converted);
					}
					countArgument.setValue(count);
					invocation.addArgument(countArgument);
					
					
					String retVal = ((CharacterDataProxy) invocation.getProxy()).substringData(offset, count);
					// Returns the proxy's substring as a script value rather than UNDEFINED.
					return converter.convertNative(invocation, retVal);
				}
			};
			bindings.put(METHOD_substringData, substringData_method);
			return substringData_method;
		}
		// Any name not matched above, including node-level members, is resolved and cached by
		// NodeProxyBindingGen.
		return super.getBinding(name);
	}


	public String getAPIName()
	{
		return FULL_API_NAME;
	}
	
	public String getShortAPIName()
	{
		return SHORT_API_NAME;
	}
	
	public String getId()
	{
		return ID;
	}
	
	/**
	 * No instance is created here, and isModule reports false.
	 */
	public KrollModule newInstance(TiContext tiContext)
	{
		return null;
	}
	
	/**
	 * Every binding above casts the invocation's proxy to this class.
	 */
	public Class<? extends KrollProxy> getProxyClass()
	{
		return CharacterDataProxy.class;
	}
	
	public boolean isModule()
	{
		return false;
	}
}
