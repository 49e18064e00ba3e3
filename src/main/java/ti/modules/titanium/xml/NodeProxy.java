/*
 * Holds one DOM node and gives a script the members that every node shares: navigation, tree
 * edits, names and values, and XPath queries. getNodeProxy picks the subclass from the node type,
 * and proxy and unwrap convert between proxies and DOM nodes at each member. A new proxy is built
 * on every call, so two proxies can wrap the same node; compare them through getNode, not by
 * identity.
 */
package ti.modules.titanium.xml;

import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathExpressionException;
import javax.xml.xpath.XPathFactory;

import org.appcelerator.kroll.KrollProxy;
import org.appcelerator.titanium.TiContext;
import org.w3c.dom.Attr;
import org.w3c.dom.CDATASection;
import org.w3c.dom.Comment;
import org.w3c.dom.Document;
import org.w3c.dom.DocumentFragment;
import org.w3c.dom.DocumentType;
import org.w3c.dom.Element;
import org.w3c.dom.Entity;
import org.w3c.dom.EntityReference;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.w3c.dom.Notation;
import org.w3c.dom.ProcessingInstruction;
import org.w3c.dom.Text;

/**
 * Wraps one DOM node for the script. Every member that returns a node wraps it through
 * getNodeProxy, so the script always gets the proxy class of the node's type.
 */
public class NodeProxy extends KrollProxy {

	/**
	 * The wrapped node is fixed at construction. Subclasses hold the same object again under their
	 * own DOM type.
	 */
	private final Node node;

	public NodeProxy(TiContext context, Node node) {
		super(context);
		this.node = node;
	}

	public Node getNode() {
		return node;
	}

	/** The proxy class that matches the node's type, or null for no node. */
	@SuppressWarnings("unchecked")
	public static <T extends NodeProxy> T getNodeProxy(TiContext context, Node node) {
		// No node gives no proxy, which lets every getter pass a missing child, sibling or lookup
		// result straight back as null.
		if (node == null) {
			return null;
		}
		NodeProxy proxy;
		// Each DOM type code maps to its own subclass, and each cast names the interface that the
		// code stands for.
		switch (node.getNodeType()) {
			case Node.ELEMENT_NODE: proxy = new ElementProxy(context, (Element) node); break;
			case Node.ATTRIBUTE_NODE: proxy = new AttrProxy(context, (Attr) node); break;
			case Node.TEXT_NODE: proxy = new TextProxy(context, (Text) node); break;
			case Node.CDATA_SECTION_NODE: proxy = new CDATASectionProxy(context, (CDATASection) node); break;
			case Node.ENTITY_REFERENCE_NODE: proxy = new EntityReferenceProxy(context, (EntityReference) node); break;
			case Node.ENTITY_NODE: proxy = new EntityProxy(context, (Entity) node); break;
			case Node.PROCESSING_INSTRUCTION_NODE: proxy = new ProcessingInstructionProxy(context, (ProcessingInstruction) node); break;
			case Node.COMMENT_NODE: proxy = new CommentProxy(context, (Comment) node); break;
			case Node.DOCUMENT_NODE: proxy = new DocumentProxy(context, (Document) node); break;
			case Node.DOCUMENT_TYPE_NODE: proxy = new DocumentTypeProxy(context, (DocumentType) node); break;
			case Node.DOCUMENT_FRAGMENT_NODE: proxy = new DocumentFragmentProxy(context, (DocumentFragment) node); break;
			case Node.NOTATION_NODE: proxy = new NotationProxy(context, (Notation) node); break;
			// Any other type code falls back to a plain NodeProxy.
			default: proxy = new NodeProxy(context, node);
		}
		// The unchecked cast lets callers assign the result to the proxy type they expect. A
		// caller that expects the wrong subclass gets a ClassCastException at its own assignment.
		return (T) proxy;
	}

	/** Wraps a node that this proxy's members return, handing on this proxy's context. */
	protected <T extends NodeProxy> T proxy(Node node) {
		return getNodeProxy(getTiContext(), node);
	}

	/** The node that a proxy argument wraps; null stays null for the DOM to judge. */
	protected static Node unwrap(NodeProxy proxy) {
		return proxy == null ? null : proxy.getNode();
	}

	public NodeProxy appendChild(NodeProxy newChild) {
		// The DOM returns the same node, which is wrapped anew. A node that is already in the tree
		// is moved, not copied.
		return proxy(node.appendChild(unwrap(newChild)));
	}

	public NodeProxy cloneNode(boolean deep) {
		// The clone has no parent. With deep false, an element keeps its attributes but loses its
		// children, so "<a><e/></a>" clones to "<a/>".
		return proxy(node.cloneNode(deep));
	}

	/** The nodes that the XPath expression selects, with this node as its context. */
	public XPathNodeListProxy evaluate(String xpath) throws XPathExpressionException {
		// Builds a new XPath object on each call. Relative paths start at this node, so on c the
		// path "b" finds only c's own child, while "//b" searches the whole document. An
		// expression whose result is not a node set makes the evaluation throw.
		NodeList nodes = (NodeList) XPathFactory.newInstance().newXPath()
			.evaluate(xpath, node, XPathConstants.NODESET);
		return new XPathNodeListProxy(getTiContext(), nodes);
	}

	public NamedNodeMapProxy getAttributes() {
		// Only elements have an attribute map. For other nodes the DOM gives null, and so does
		// this.
		NamedNodeMap attributes = node.getAttributes();
		return attributes == null ? null : new NamedNodeMapProxy(getTiContext(), attributes);
	}

	public NodeListProxy getChildNodes() {
		// Never null: a node with no children gives an empty list, and the list is live.
		return new NodeListProxy(getTiContext(), node.getChildNodes());
	}

	public NodeProxy getFirstChild() {
		return proxy(node.getFirstChild());
	}

	public NodeProxy getLastChild() {
		return proxy(node.getLastChild());
	}

	public NodeProxy getNextSibling() {
		return proxy(node.getNextSibling());
	}

	public NodeProxy getPreviousSibling() {
		return proxy(node.getPreviousSibling());
	}

	public NodeProxy getParentNode() {
		return proxy(node.getParentNode());
	}

	public String getLocalName() {
		return node.getLocalName();
	}

	public String getNamespaceURI() {
		return node.getNamespaceURI();
	}

	public String getNodeName() {
		return node.getNodeName();
	}

	public String getNodeValue() {
		// Null for elements and documents, and the content for text, comment and attribute nodes.
		return node.getNodeValue();
	}

	public String getPrefix() {
		return node.getPrefix();
	}

	public short getNodeType() {
		// The DOM type code, for example 1 for an element and 5 for an entity reference.
		return node.getNodeType();
	}

	public DocumentProxy getOwnerDocument() {
		// For a document itself this is null.
		return proxy(node.getOwnerDocument());
	}

	public boolean hasAttributes() {
		return node.hasAttributes();
	}

	public boolean hasChildNodes() {
		return node.hasChildNodes();
	}

	public boolean isSupported(String feature, String version) {
		return node.isSupported(feature, version);
	}

	public NodeProxy insertBefore(NodeProxy newChild, NodeProxy refChild) {
		// A null reference child passes through unwrap as null, and then the DOM appends at the
		// end.
		return proxy(node.insertBefore(unwrap(newChild), unwrap(refChild)));
	}

	public void normalize() {
		// Merges adjacent text nodes and drops empty ones across the whole subtree, so separate
		// "x" and "y" become one "xy".
		node.normalize();
	}

	public NodeProxy removeChild(NodeProxy oldChild) {
		return proxy(node.removeChild(unwrap(oldChild)));
	}

	public NodeProxy replaceChild(NodeProxy newChild, NodeProxy oldChild) {
		return proxy(node.replaceChild(unwrap(newChild), unwrap(oldChild)));
	}

	public void setNodeValue(String nodeValue) {
		// Has no effect on nodes whose value is defined as null, such as elements.
		node.setNodeValue(nodeValue);
	}

	public void setPrefix(String prefix) {
		// Works only on nodes made with a namespace. The node name follows the prefix, so prefix q
		// on p:g gives q:g.
		node.setPrefix(prefix);
	}
}
