/*
 * Gives a script the document's factory methods and its lookups. Created nodes belong to this
 * document but sit outside the tree until a script inserts them. Each node that is found or made
 * comes back through proxy, and each list comes back as a new NodeListProxy.
 */
package ti.modules.titanium.xml;

import org.appcelerator.titanium.TiContext;
import org.w3c.dom.Document;

public class DocumentProxy extends NodeProxy {

	private final Document document;

	public DocumentProxy(TiContext context, Document document) {
		super(context, document);
		this.document = document;
	}

	/**
	 * The new attribute has no namespace. Use createAttributeNS when it needs a namespace and
	 * prefix.
	 */
	public AttrProxy createAttribute(String name) {
		return proxy(document.createAttribute(name));
	}

	public AttrProxy createAttributeNS(String namespaceURI, String qualifiedName) {
		return proxy(document.createAttributeNS(namespaceURI, qualifiedName));
	}

	public CDATASectionProxy createCDATASection(String data) {
		return proxy(document.createCDATASection(data));
	}

	public CommentProxy createComment(String data) {
		return proxy(document.createComment(data));
	}

	public DocumentFragmentProxy createDocumentFragment() {
		return proxy(document.createDocumentFragment());
	}

	public ElementProxy createElement(String tagName) {
		return proxy(document.createElement(tagName));
	}

	public ElementProxy createElementNS(String namespaceURI, String qualifiedName) {
		return proxy(document.createElementNS(namespaceURI, qualifiedName));
	}

	public EntityReferenceProxy createEntityReference(String name) {
		return proxy(document.createEntityReference(name));
	}

	public ProcessingInstructionProxy createProcessingInstruction(String target, String data) {
		return proxy(document.createProcessingInstruction(target, data));
	}

	public TextProxy createTextNode(String data) {
		return proxy(document.createTextNode(data));
	}

	public DocumentTypeProxy getDoctype() {
		// Null when the document has no DOCTYPE, because proxy returns null when there is no node.
		return proxy(document.getDoctype());
	}

	public ElementProxy getDocumentElement() {
		return proxy(document.getDocumentElement());
	}

	public ElementProxy getElementById(String elementId) {
		// Finds only attributes typed as ID, for example by an ATTLIST in the internal subset.
		// When no element has the id, the DOM returns null and so does this.
		return proxy(document.getElementById(elementId));
	}

	public NodeListProxy getElementsByTagName(String tagname) {
		// The DOM list is live, so later tree changes show in its length and items.
		return new NodeListProxy(getTiContext(), document.getElementsByTagName(tagname));
	}

	public NodeListProxy getElementsByTagNameNS(String namespaceURI, String localName) {
		return new NodeListProxy(getTiContext(), document.getElementsByTagNameNS(namespaceURI, localName));
	}

	public DOMImplementationProxy getImplementation() {
		// Builds a new DOMImplementationProxy on each call, over the implementation that the
		// document reports.
		return new DOMImplementationProxy(getTiContext(), document.getImplementation());
	}

	public NodeProxy importNode(NodeProxy importedNode, boolean deep) {
		// Copies a node from another document into this one and leaves the source untouched. With
		// deep set, the whole subtree is copied. The copy stays unattached until it is inserted.
		return proxy(document.importNode(unwrap(importedNode), deep));
	}
}
