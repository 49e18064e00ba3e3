package ti.modules.titanium.xml;

import org.appcelerator.kroll.KrollDynamicProperty;
import org.appcelerator.kroll.KrollInvocation;
import org.appcelerator.kroll.KrollMethod;
import org.appcelerator.kroll.KrollProxy;
import org.appcelerator.kroll.KrollProxyBindingGen;
import org.appcelerator.titanium.TiContext;

/**
 * Makes each call as a script's call arrives: the binding of the proxy's class (its class name
 * plus BindingGen), then invoke, dynamicGet or dynamicSet with a new invocation on the proxy.
 */
final class Script {

	/**
	 * A single module instance serves every test.
	 */
	static final KrollProxy XML = new XMLModuleBindingGen().newInstance(new TiContext());

	static Object binding(Object proxy, String name) throws Exception {
		// The binding class is found by name, so a proxy class without a generated BindingGen
		// throws ClassNotFoundException. Each lookup builds a new binding.
		KrollProxyBindingGen binding = (KrollProxyBindingGen) Class.forName(proxy.getClass().getName() + "BindingGen")
			.getDeclaredConstructor().newInstance();
		return binding.getBinding(name);
	}

	static Object call(Object proxy, String name, Object... args) throws Exception {
		// A name that no binding knows gives null, so the call throws NullPointerException.
		return ((KrollMethod) binding(proxy, name)).invoke(new KrollInvocation((KrollProxy) proxy), args);
	}

	static Object get(Object proxy, String name) throws Exception {
		return ((KrollDynamicProperty) binding(proxy, name)).dynamicGet(new KrollInvocation((KrollProxy) proxy));
	}

	static void set(Object proxy, String name, Object value) throws Exception {
		((KrollDynamicProperty) binding(proxy, name)).dynamicSet(new KrollInvocation((KrollProxy) proxy), value);
	}

	static Object parse(String xml) throws Exception {
		return call(XML, "parseString", xml);
	}

	static String serialize(Object node) throws Exception {
		return (String) call(XML, "serializeToString", node);
	}

	/** A script number as a Java int. */
	static int num(Object value) {
		// The fraction is dropped, so 2.0 gives 2.
		return ((Number) value).intValue();
	}
}
