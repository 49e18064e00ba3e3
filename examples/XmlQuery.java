import java.nio.file.Files;
import java.nio.file.Path;

import org.appcelerator.kroll.KrollDynamicProperty;
import org.appcelerator.kroll.KrollMethod;
import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.KrollProxy;
import org.appcelerator.kroll.KrollProxyBindingGen;
import org.appcelerator.kroll.KrollInvocation;
import org.appcelerator.titanium.TiContext;

import ti.modules.titanium.xml.XMLModuleBindingGen;

/**
 * Does the host's part and no more: loads the XML module and makes each call as a script's call
 * arrives. Prints the name and XML text of each node that XPATH selects from FILE.
 *
 * java -cp target/classes examples/XmlQuery.java FILE XPATH
 */
public class XmlQuery {

	public static void main(String[] args) throws Exception {
		// The module comes from its generated binding, the same way a script host gets it, not
		// from the XMLModule constructor.
		KrollModule xml = new XMLModuleBindingGen().newInstance(new TiContext());
		KrollProxy document = (KrollProxy) call(xml, "parseString", Files.readString(Path.of(args[0])));
		KrollProxy nodes = (KrollProxy) call(document, "evaluate", args[1]);
		int length = ((Number) get(nodes, "length")).intValue();
		for (int i = 0; i < length; i++) {
			// Indexes are passed as double, the form a script's number takes when it reaches a
			// binding.
			KrollProxy node = (KrollProxy) call(nodes, "item", (double) i);
			System.out.println(get(node, "nodeName") + "\t" + call(xml, "serializeToString", node));
		}
	}

	/** The binding of a proxy: its class name plus BindingGen. */
	static KrollProxyBindingGen binding(KrollProxy proxy) throws Exception {
		// Each call builds a new binding. A proxy class with no class named after it plus
		// BindingGen throws ClassNotFoundException.
		return (KrollProxyBindingGen) Class.forName(proxy.getClass().getName() + "BindingGen")
			.getDeclaredConstructor().newInstance();
	}

	static Object call(KrollProxy proxy, String name, Object... args) throws Exception {
		// A name bound to a property rather than a method fails this cast with ClassCastException.
		return ((KrollMethod) binding(proxy).getBinding(name)).invoke(new KrollInvocation(proxy), args);
	}

	static Object get(KrollProxy proxy, String name) throws Exception {
		// A name bound to a method rather than a property fails this cast.
		return ((KrollDynamicProperty) binding(proxy).getBinding(name)).dynamicGet(new KrollInvocation(proxy));
	}
}
