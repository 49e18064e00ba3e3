/*
 * Exposes a document type's name, ids and internal subset. Its declared entities and notations
 * come as NamedNodeMapProxy maps, whose items come back as EntityProxy and NotationProxy through
 * getNodeProxy.
 */
package ti.modules.titanium.xml;

import org.appcelerator.titanium.TiContext;
import org.w3c.dom.DocumentType;

public class DocumentTypeProxy extends NodeProxy {

	private final DocumentType documentType;

	public DocumentTypeProxy(TiContext context, DocumentType documentType) {
		super(context, documentType);
		this.documentType = documentType;
	}

	/** The wrapped node itself. */
	public DocumentType getDocumentType() {
		return documentType;
	}

	public NamedNodeMapProxy getEntities() {
		// Builds a new map proxy on each call. The DOM map is read-only, so setting or removing
		// items through it throws.
		return new NamedNodeMapProxy(getTiContext(), documentType.getEntities());
	}

	public NamedNodeMapProxy getNotations() {
		return new NamedNodeMapProxy(getTiContext(), documentType.getNotations());
	}

	public String getName() {
		return documentType.getName();
	}

	public String getPublicId() {
		return documentType.getPublicId();
	}

	public String getSystemId() {
		return documentType.getSystemId();
	}

	public String getInternalSubset() {
		return documentType.getInternalSubset();
	}
}
