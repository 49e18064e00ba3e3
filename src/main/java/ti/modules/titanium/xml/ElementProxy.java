/*
 * Wraps a DOM element so a script can work with its attributes, either by name or by namespace and
 * local name, and either as string values or as Attr nodes. It can also find descendant elements
 * by tag. Attribute proxies passed in are unwrapped to their DOM nodes, and nodes handed back are
 * wrapped again through proxy.
 */
package ti.modules.titanium.xml;

import org.appcelerator.titanium.TiContext;
import org.w3c.dom.Attr;
import org.w3c.dom.Element;

public class ElementProxy extends NodeProxy {

	private final Element element;

	public ElementProxy(TiContext context, Element element) {
		super(context, element);
		this.element = element;
	}

	/**
	 * An absent attribute gives an empty string, not null.
	 */
	public String getAttribute(String name) {
		return element.getAttribute(name);
	}

	public String getAttributeNS(String namespaceURI, String localName) {
		return element.getAttributeNS(namespaceURI, localName);
	}

	public String getTagName() {
		return element.getTagName();
	}

	/** The element's text content. */
	public String getText() {
		return element.getTextContent();
	}

	public AttrProxy getAttributeNode(String name) {
		return proxy(element.getAttributeNode(name));
	}

	public AttrProxy getAttributeNodeNS(String namespaceURI, String localName) {
		return proxy(element.getAttributeNodeNS(namespaceURI, localName));
	}

	/**
	 * Returns the attribute this one replaced, or null when no attribute had its name. The tests
	 * get null after putting back an attribute they removed.
	 */
	public AttrProxy setAttributeNode(AttrProxy newAttr) {
		return proxy(element.setAttributeNode((Attr) unwrap(newAttr)));
	}

	public AttrProxy setAttributeNodeNS(AttrProxy newAttr) {
		return proxy(element.setAttributeNodeNS((Attr) unwrap(newAttr)));
	}

	public AttrProxy removeAttributeNode(AttrProxy oldAttr) {
		// Returns the removed attribute, which stays usable and can be set back later.
		return proxy(element.removeAttributeNode((Attr) unwrap(oldAttr)));
	}

	public NodeListProxy getElementsByTagName(String name) {
		// Searches only below this element, in document order, so the element itself is never
		// counted.
		return new NodeListProxy(getTiContext(), element.getElementsByTagName(name));
	}

	public NodeListProxy getElementsByTagNameNS(String namespaceURI, String localName) {
		// Passing "*" as the namespace or as the local name matches any value.
		return new NodeListProxy(getTiContext(), element.getElementsByTagNameNS(namespaceURI, localName));
	}

	public boolean hasAttribute(String name) {
		return element.hasAttribute(name);
	}

	public boolean hasAttributeNS(String namespaceURI, String localName) {
		return element.hasAttributeNS(namespaceURI, localName);
	}

	public void removeAttribute(String name) {
		element.removeAttribute(name);
	}

	public void removeAttributeNS(String namespaceURI, String localName) {
		element.removeAttributeNS(namespaceURI, localName);
	}

	public void setAttribute(String name, String value) {
		element.setAttribute(name, value);
	}

	public void setAttributeNS(String namespaceURI, String qualifiedName, String value) {
		element.setAttributeNS(namespaceURI, qualifiedName, value);
	}
}
