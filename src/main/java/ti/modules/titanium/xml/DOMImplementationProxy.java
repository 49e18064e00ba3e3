/*
 * Lets a script build new documents and document types from the DOM implementation that an
 * existing document reports, and returns each result as a node proxy.
 */
package ti.modules.titanium.xml;

import org.appcelerator.kroll.KrollProxy;
import org.appcelerator.titanium.TiContext;
import org.w3c.dom.DOMImplementation;
import org.w3c.dom.DocumentType;

public class DOMImplementationProxy extends KrollProxy {

	private final DOMImplementation implementation;

	public DOMImplementationProxy(TiContext context, DOMImplementation implementation) {
		super(context);
		this.implementation = implementation;
	}

	/** doctype may be null. */
	public DocumentProxy createDocument(String namespaceURI, String qualifiedName, DocumentTypeProxy doctype) {
		// The doctype proxy is unwrapped to its DOM node, because the DOM takes only its own
		// nodes. The new Document comes back through getNodeProxy, and for a document node that
		// gives a DocumentProxy.
		return NodeProxy.getNodeProxy(getTiContext(), implementation.createDocument(namespaceURI, qualifiedName,
			(DocumentType) NodeProxy.unwrap(doctype)));
	}

	/**
	 * The new type belongs to no document until createDocument takes it, and it keeps the public
	 * and system ids given here.
	 */
	public DocumentTypeProxy createDocumentType(String qualifiedName, String publicId, String systemId) {
		return NodeProxy.getNodeProxy(getTiContext(), implementation.createDocumentType(qualifiedName, publicId, systemId));
	}

	public boolean hasFeature(String feature, String version) {
		return implementation.hasFeature(feature, version);
	}
}
