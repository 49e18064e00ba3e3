/*
 * Turns XML text into a DocumentProxy and turns any node proxy back into XML text. A JAXP parser
 * or identity transformer is built fresh for each call, so no state is kept between calls. The
 * parsed document is where a script's other proxies start from.
 */
package ti.modules.titanium.xml;

import java.io.IOException;
import java.io.StringReader;
import java.io.StringWriter;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.appcelerator.kroll.KrollModule;
import org.appcelerator.titanium.TiContext;
import org.w3c.dom.Document;
import org.w3c.dom.DocumentType;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/** The module a script reaches as XML: parses XML text into a document and serializes nodes back. */
public class XMLModule extends KrollModule {

	public XMLModule(TiContext context) {
		super(context);
	}

	/** Parses namespace-aware, without loading external DTDs; malformed text throws the parser's error. */
	public DocumentProxy parseString(String xml) throws ParserConfigurationException, SAXException, IOException {
		DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
		// Without namespace awareness, localName and namespaceURI would be null and the NS lookups
		// would find nothing.
		factory.setNamespaceAware(true);
		// External DTDs are not fetched, yet the internal subset still declares entities and IDs.
		// That is why "&w;" expands in the tests while "n.dtd" is never read. This feature name is
		// specific to the Apache parser, and a parser that does not know it makes setFeature
		// throw.
		factory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
		return NodeProxy.getNodeProxy(getTiContext(),
			factory.newDocumentBuilder().parse(new InputSource(new StringReader(xml))));
	}

	/** The node's XML text; a document's type keeps its public and system ids. */
	public String serializeToString(NodeProxy node) throws TransformerException {
		Transformer transformer = TransformerFactory.newInstance().newTransformer();
		// Dropping the XML declaration lets a single node serialize on its own, for example as "<b
		// k="v">x</b>".
		transformer.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "yes");
		transformer.setOutputProperty(OutputKeys.METHOD, "xml");
		// An identity transform of a DOM writes no DOCTYPE by itself, so the ids are copied into
		// output properties. This is done only for a whole document, and only when it has a system
		// id, because a public id alone is not written.
		DocumentType doctype = node.getNode() instanceof Document ? ((Document) node.getNode()).getDoctype() : null;
		if (doctype != null && doctype.getSystemId() != null) {
			transformer.setOutputProperty(OutputKeys.DOCTYPE_SYSTEM, doctype.getSystemId());
			if (doctype.getPublicId() != null) {
				transformer.setOutputProperty(OutputKeys.DOCTYPE_PUBLIC, doctype.getPublicId());
			}
		}
		StringWriter out = new StringWriter();
		// Serializing into a StringWriter keeps the result as characters, so no output encoding is
		// applied.
		transformer.transform(new DOMSource(node.getNode()), new StreamResult(out));
		return out.toString();
	}
}
