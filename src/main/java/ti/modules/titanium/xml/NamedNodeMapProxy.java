/*
 * Presents a DOM named node map, such as an element's attributes or a doctype's entities, to a
 * script. Lookups and edits go to the DOM map, and each node they yield comes back through
 * getNodeProxy, so a missing item gives null.
 */
package ti.modules.titanium.xml;

import org.appcelerator.kroll.KrollProxy;
import org.appcelerator.titanium.TiContext;
import org.w3c.dom.NamedNodeMap;

public class NamedNodeMapProxy extends KrollProxy {

	private final NamedNodeMap map;

	public NamedNodeMapProxy(TiContext context, NamedNodeMap map) {
		super(context);
		this.map = map;
	}

	private NodeProxy proxy(org.w3c.dom.Node node) {
		return NodeProxy.getNodeProxy(getTiContext(), node);
	}

	public int getLength() {
		return map.getLength();
	}

	public NodeProxy item(int index) {
		// Index order is the DOM map's own and need not follow the source text. An index out of
		// range gives null.
		return proxy(map.item(index));
	}

	public NodeProxy getNamedItem(String name) {
		return proxy(map.getNamedItem(name));
	}

	public NodeProxy getNamedItemNS(String namespaceURI, String localName) {
		return proxy(map.getNamedItemNS(namespaceURI, localName));
	}

	public NodeProxy setNamedItem(NodeProxy arg) {
		// Returns the node this one replaced under the same name, or null when there was none. The
		// node passed in is unwrapped first.
		return proxy(map.setNamedItem(NodeProxy.unwrap(arg)));
	}

	public NodeProxy setNamedItemNS(NodeProxy arg) {
		return proxy(map.setNamedItemNS(NodeProxy.unwrap(arg)));
	}

	public NodeProxy removeNamedItem(String name) {
		return proxy(map.removeNamedItem(name));
	}

	public NodeProxy removeNamedItemNS(String namespaceURI, String localName) {
		return proxy(map.removeNamedItemNS(namespaceURI, localName));
	}
}
