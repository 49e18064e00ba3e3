/*
 * Drives the module the way a script would: values are read with get and members are invoked with
 * call, each keyed by the property or method name that a script would use. Each test starts from
 * parse and checks results with serialize, so the expectations depend on the serializer's form,
 * such as self-closing empty elements and no XML declaration. Indices and offsets are passed as
 * doubles, and counts are read back through num.
 */
package ti.modules.titanium.xml;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static ti.modules.titanium.xml.Script.call;
import static ti.modules.titanium.xml.Script.get;
import static ti.modules.titanium.xml.Script.num;
import static ti.modules.titanium.xml.Script.parse;
import static ti.modules.titanium.xml.Script.serialize;
import static ti.modules.titanium.xml.Script.set;

import org.junit.Test;

/** One test a job that the module gives a script, each through the bindings. */
public class JobsTest {

	@Test
	public void parseStringGivesTheDocument() throws Exception {
		// Two b elements, one with text and one empty, so the count below is 2.
		Object doc = parse("<a><b id=\"1\">x</b><b/></a>");
		assertEquals("a", get(get(doc, "documentElement"), "tagName"));
		assertEquals(2, num(get(call(doc, "getElementsByTagName", "b"), "length")));
	}

	@Test
	public void serializeToStringGivesANodeOrTheWholeDocument() throws Exception {
		Object doc = parse("<a><b k=\"v\">x</b><c/></a>");
		// The whole document serializes as just its root element, because the declaration is
		// omitted.
		assertEquals("<a><b k=\"v\">x</b><c/></a>", serialize(doc));
		// firstChild of a is b, which serializes with its attribute and text but without its
		// siblings.
		assertEquals("<b k=\"v\">x</b>", serialize(get(get(doc, "documentElement"), "firstChild")));
		// An html root is still written as XML, so br closes itself.
		assertEquals("<html><br/></html>", serialize(parse("<html><br/></html>")));
		// The public and system ids come back in the DOCTYPE line, and a line break follows it,
		// which is the platform separator in this output.
		assertEquals("<!DOCTYPE a PUBLIC \"-//A//a\" \"a.dtd\">" + System.lineSeparator() + "<a/>", serialize(parse("<!DOCTYPE a PUBLIC \"-//A//a\" \"a.dtd\"><a/>")));
	}

	@Test
	public void readANode() throws Exception {
		// The prefix p is bound to urn:p, so the root has the name p:a, the local name a and the
		// namespace urn:p.
		Object doc = parse("<p:a xmlns:p=\"urn:p\" k=\"v\">t</p:a>");
		Object a = get(doc, "documentElement");
		assertEquals("p:a", get(a, "nodeName"));
		// The same value is read both by property and by getter method.
		assertEquals("p:a", call(a, "getNodeName"));
		// An element's nodeValue is null by DOM rule.
		assertNull(get(a, "nodeValue"));
		assertEquals(1, num(get(a, "nodeType")));
		assertEquals("a", get(a, "localName"));
		assertEquals("p", get(a, "prefix"));
		assertEquals("urn:p", get(a, "namespaceURI"));
		// A new proxy is built on every call, so identity is checked on the wrapped DOM nodes.
		assertSame(((NodeProxy) doc).getNode(), ((NodeProxy) get(a, "ownerDocument")).getNode());
		assertEquals(true, call(a, "hasAttributes"));
		assertEquals(true, call(a, "hasChildNodes"));
		assertEquals(true, call(a, "isSupported", "XML", "1.0"));
		// The root's first child is the text node "t".
		Object text = get(a, "firstChild");
		assertEquals("t", get(text, "nodeValue"));
		assertEquals(false, call(text, "hasChildNodes"));
		// A text node has neither children nor attributes.
		assertEquals(false, call(text, "hasAttributes"));
	}

	@Test
	public void walkTheTree() throws Exception {
		Object a = get(parse("<a><b/><c/><d/></a>"), "documentElement");
		// childNodes counts only the three elements, because the source has no whitespace between
		// them.
		Object children = get(a, "childNodes");
		assertEquals(3, num(get(children, "length")));
		// Index 1 is the middle child, c.
		Object c = call(children, "item", 1.0);
		assertEquals("c", get(c, "nodeName"));
		assertEquals("b", get(get(c, "previousSibling"), "nodeName"));
		assertEquals("d", get(get(c, "nextSibling"), "nodeName"));
		assertEquals("a", get(get(c, "parentNode"), "nodeName"));
		assertEquals("b", get(get(a, "firstChild"), "nodeName"));
		assertEquals("d", get(call(a, "getLastChild"), "nodeName"));
		// The last child has no next sibling, so the result is null.
		assertNull(get(get(a, "lastChild"), "nextSibling"));
		// Index 3 is one past the end of a three-item list, so the result is null rather than an
		// error.
		assertNull(call(children, "item", 3.0));
	}

	@Test
	public void changeTheTree() throws Exception {
		Object doc = parse("<a><b/><c/></a>");
		Object a = get(doc, "documentElement");
		Object b = get(a, "firstChild");
		// Starting from b c, appending d gives b c d.
		call(a, "appendChild", call(doc, "createElement", "d"));
		// Inserting e before b gives e b c d.
		call(a, "insertBefore", call(doc, "createElement", "e"), b);
		// Replacing b's next sibling, c, with f gives e b f d, and the call returns the replaced
		// c.
		assertEquals("c", get(call(a, "replaceChild", call(doc, "createElement", "f"), get(b, "nextSibling")), "nodeName"));
		// Removing b leaves e f d, which matches the serialized form below.
		assertEquals("b", get(call(a, "removeChild", b), "nodeName"));
		assertEquals("<a><e/><f/><d/></a>", serialize(a));
		assertEquals("<a><e/><f/><d/></a>", serialize(call(a, "cloneNode", true)));
		// A shallow clone of a keeps no children.
		assertEquals("<a/>", serialize(call(a, "cloneNode", false)));

		Object e = get(a, "firstChild");
		// Two separate text nodes, x and y, go under e.
		call(e, "appendChild", call(doc, "createTextNode", "x"));
		call(e, "appendChild", call(doc, "createTextNode", "y"));
		// normalize on a reaches into e and merges x and y into one node.
		call(a, "normalize");
		assertEquals(1, num(get(get(e, "childNodes"), "length")));
		Object text = get(e, "firstChild");
		assertEquals("xy", get(text, "nodeValue"));
		set(text, "nodeValue", "z");
		// The value that was set as a property reads back through the getter.
		assertEquals("z", call(text, "getNodeValue"));
		// The setter method replaces the value again, and the serialized output shows that the
		// change reached the tree.
		call(text, "setNodeValue", "w");
		assertEquals("<e>w</e>", serialize(e));

		// The element is namespaced so that its prefix can be changed; changing the prefix leaves
		// the namespace as it is.
		Object g = call(doc, "createElementNS", "urn:p", "p:g");
		set(g, "prefix", "q");
		// Prefix q renames p:g to q:g, and the local name stays g.
		assertEquals("q:g", get(g, "nodeName"));
		call(g, "setPrefix", "r");
		assertEquals("r", call(g, "getPrefix"));
	}

	@Test
	public void queryWithXPath() throws Exception {
		// Two b elements: one directly under a and one inside c.
		Object doc = parse("<a><b n=\"1\"/><c><b n=\"2\"/></c></a>");
		// From the document, //b finds both, in document order.
		Object found = call(doc, "evaluate", "//b");
		assertEquals(2, num(get(found, "length")));
		assertEquals(2, num(call(found, "getLength")));
		// Item 1 is the nested b, which has n="2".
		assertEquals("2", call(call(found, "item", 1.0), "getAttribute", "n"));
		Object c = get(get(doc, "documentElement"), "lastChild");
		// From c, the relative path b finds only c's own child.
		assertEquals(1, num(get(call(c, "evaluate", "b"), "length")));
		// A path that matches nothing gives an empty list, not null.
		assertEquals(0, num(get(call(doc, "evaluate", "//z"), "length")));
	}

	@Test
	public void findElements() throws Exception {
		// The ATTLIST types id as an ID, which getElementById needs. The p prefix sets up p:b for
		// the namespace counts.
		Object doc = parse("<!DOCTYPE a [<!ATTLIST b id ID #IMPLIED>]>"
			+ "<a xmlns:p=\"urn:p\"><b id=\"k\"/><p:b/><c><b/></c></a>");
		Object a = get(doc, "documentElement");
		assertEquals("a", get(call(doc, "getDocumentElement"), "tagName"));
		// Counts the b under a and the b inside c, but not p:b, whose tag name differs, giving 2.
		assertEquals(2, num(get(call(doc, "getElementsByTagName", "b"), "length")));
		// Only p:b lies in urn:p.
		assertEquals(1, num(get(call(doc, "getElementsByTagNameNS", "urn:p", "b"), "length")));
		Object c = get(a, "lastChild");
		// Searching from c finds only the b under it.
		assertEquals(1, num(get(call(c, "getElementsByTagName", "b"), "length")));
		// The wildcard namespace matches all three elements whose local name is b.
		assertEquals(3, num(get(call(a, "getElementsByTagNameNS", "*", "b"), "length")));
		assertEquals("k", call(call(doc, "getElementById", "k"), "getAttribute", "id"));
		// An unknown id gives null.
		assertNull(call(doc, "getElementById", "none"));
	}

	@Test
	public void createNodes() throws Exception {
		Object doc = parse("<a/>");
		Object a = get(doc, "documentElement");
		// Each created node is owned by doc and stays detached until appendChild puts it under a.
		call(a, "appendChild", call(doc, "createElementNS", "urn:p", "p:e"));
		call(a, "appendChild", call(doc, "createTextNode", "t"));
		call(a, "appendChild", call(doc, "createComment", "c"));
		call(a, "appendChild", call(doc, "createCDATASection", "<x>"));
		call(a, "appendChild", call(doc, "createProcessingInstruction", "pi", "d"));
		// A fragment holding f, which is appended below.
		Object fragment = call(doc, "createDocumentFragment");
		call(fragment, "appendChild", call(doc, "createElement", "f"));
		// The fragment's child f moves into a, and the fragment itself is not added.
		call(a, "appendChild", fragment);
		// A deep import copies i together with its child j out of another parsed document.
		call(a, "appendChild", call(doc, "importNode", get(parse("<i><j/></i>"), "documentElement"), true));
		// An attribute is created, given a value, and then attached.
		Object attr = call(doc, "createAttribute", "k");
		set(attr, "value", "v");
		call(a, "setAttributeNode", attr);
		// A namespaced attribute with no value, so it serializes as an empty string.
		Object nsAttr = call(doc, "createAttributeNS", "urn:q", "q:m");
		call(a, "setAttributeNodeNS", nsAttr);
		assertEquals("urn:q", get(nsAttr, "namespaceURI"));
		// The serializer adds an xmlns declaration for p and for q where each is used, and writes
		// the comment, the CDATA and the PI as they were created.
		assertEquals("<a k=\"v\" xmlns:q=\"urn:q\" q:m=\"\"><p:e xmlns:p=\"urn:p\"/>t<!--c--><![CDATA[<x>]]><?pi d?><f/><i><j/></i></a>",
			serialize(a));
	}

	@Test
	public void anElementsAttributes() throws Exception {
		// Mixed content: text directly in a, plus more text inside b.
		Object a = get(parse("<a xmlns:p=\"urn:p\" k=\"v\" p:m=\"n\">text<b>more</b></a>"), "documentElement");
		assertEquals("a", get(a, "tagName"));
		assertEquals("a", call(a, "getTagName"));
		// text joins all descendant text in order, so "text" and "more" give "textmore".
		assertEquals("textmore", get(a, "text"));
		assertEquals("textmore", call(a, "getText"));
		assertEquals("v", call(a, "getAttribute", "k"));
		// The NS lookup takes the local name m, not p:m.
		assertEquals("n", call(a, "getAttributeNS", "urn:p", "m"));
		assertEquals(true, call(a, "hasAttribute", "k"));
		assertEquals(true, call(a, "hasAttributeNS", "urn:p", "m"));
		call(a, "setAttribute", "z", "1");
		assertEquals("1", call(a, "getAttribute", "z"));
		// setAttributeNS takes the qualified name p:y, while the lookup then uses the local name
		// y.
		call(a, "setAttributeNS", "urn:p", "p:y", "2");
		assertEquals("2", call(a, "getAttributeNS", "urn:p", "y"));
		call(a, "removeAttribute", "z");
		assertEquals(false, call(a, "hasAttribute", "z"));
		call(a, "removeAttributeNS", "urn:p", "y");
		assertEquals(false, call(a, "hasAttributeNS", "urn:p", "y"));

		Object k = call(a, "getAttributeNode", "k");
		assertEquals("v", get(k, "value"));
		assertEquals("p:m", get(call(a, "getAttributeNodeNS", "urn:p", "m"), "name"));
		// Removing the node returns it, so it can be put back.
		assertEquals("k", get(call(a, "removeAttributeNode", k), "name"));
		assertEquals(false, call(a, "hasAttribute", "k"));
		// Putting k back replaces nothing, so the result is null, and its value v is still on the
		// node.
		assertNull(call(a, "setAttributeNode", k));
		assertEquals("v", call(a, "getAttribute", "k"));
		// The same remove-and-restore round trip, done by namespace with m.
		Object m = call(a, "removeAttributeNode", call(a, "getAttributeNodeNS", "urn:p", "m"));
		assertNull(call(a, "setAttributeNodeNS", m));
		assertEquals("n", call(a, "getAttributeNS", "urn:p", "m"));
	}

	@Test
	public void anAttributeNode() throws Exception {
		Object a = get(parse("<a k=\"v\"/>"), "documentElement");
		Object k = call(a, "getAttributeNode", "k");
		assertEquals("k", get(k, "name"));
		assertEquals("k", call(k, "getName"));
		assertEquals("v", call(k, "getValue"));
		// true, because the attribute is written in the source rather than defaulted from a DTD.
		assertEquals(true, get(k, "specified"));
		assertEquals(true, call(k, "getSpecified"));
		assertEquals("a", get(get(k, "ownerElement"), "tagName"));
		assertEquals("a", get(call(k, "getOwnerElement"), "tagName"));
		// The attribute node and the element's attribute are the same node, so a change to one
		// shows on the other.
		call(k, "setValue", "w");
		assertEquals("w", call(a, "getAttribute", "k"));
	}

	@Test
	public void anAttributesMap() throws Exception {
		// Three attributes, counting the xmlns:p declaration itself.
		Object doc = parse("<a xmlns:p=\"urn:p\" k=\"v\" p:m=\"n\"/>");
		Object a = get(doc, "documentElement");
		Object map = get(a, "attributes");
		assertEquals(3, num(get(map, "length")));
		assertEquals(3, num(call(map, "getLength")));
		// In this map, index 1 holds p:m.
		assertEquals("p:m", get(call(map, "item", 1.0), "name"));
		assertEquals("v", get(call(map, "getNamedItem", "k"), "value"));
		assertEquals("n", get(call(map, "getNamedItemNS", "urn:p", "m"), "value"));
		Object z = call(doc, "createAttribute", "z");
		// A new name replaces nothing, so the result is null, and the element gains the attribute.
		assertNull(call(map, "setNamedItem", z));
		assertEquals(true, call(a, "hasAttribute", "z"));
		Object y = call(doc, "createAttributeNS", "urn:p", "p:y");
		assertNull(call(map, "setNamedItemNS", y));
		assertEquals(true, call(a, "hasAttributeNS", "urn:p", "y"));
		// Removing both added items brings the count back to 3.
		assertEquals("z", get(call(map, "removeNamedItem", "z"), "name"));
		assertEquals("p:y", get(call(map, "removeNamedItemNS", "urn:p", "y"), "name"));
		assertEquals(3, num(get(map, "length")));
		assertNull(call(map, "getNamedItem", "z"));
	}

	@Test
	public void characterData() throws Exception {
		// Text, a comment and a CDATA section are the three children of a.
		Object a = get(parse("<a>abcdef<!--note--><![CDATA[<x>]]></a>"), "documentElement");
		Object text = get(a, "firstChild");
		assertEquals("abcdef", get(text, "data"));
		assertEquals(6, num(get(text, "length")));
		// "abcdef" becomes "abcdefgh", then "aXbcdefgh", then "aXdefgh" once two units are deleted
		// at 2, then "Ydefgh" once the first two are replaced.
		call(text, "appendData", "gh");
		call(text, "insertData", 1.0, "X");
		call(text, "deleteData", 2.0, 2.0);
		call(text, "replaceData", 0.0, 2.0, "Y");
		assertEquals("Ydefgh", call(text, "getData"));
		// Two units from offset 2 of "Ydefgh" give "ef".
		assertEquals("ef", call(text, "substringData", 2.0, 2.0));
		assertEquals("Ydefgh", get(text, "text"));
		// Splitting at 3 keeps "Yde" here and inserts "fgh" as the next sibling.
		Object tail = call(text, "splitText", 3.0);
		assertEquals("Yde", call(text, "getText"));
		assertEquals("fgh", get(tail, "data"));
		assertEquals("fgh", get(get(text, "nextSibling"), "data"));

		// After the split, the comment follows the new tail node.
		Object comment = get(tail, "nextSibling");
		call(comment, "setData", "memo");
		call(comment, "appendData", "!");
		// "memo" plus "!" is five characters.
		assertEquals(5, num(call(comment, "getLength")));
		Object cdata = get(a, "lastChild");
		set(cdata, "data", "<y>");
		call(cdata, "insertData", 0.0, "=");
		// "=" is inserted at offset 0, before "<y>".
		assertEquals("=<y>", get(cdata, "text"));
		// The two text nodes are written back to back, and the CDATA keeps its markup unescaped.
		assertEquals("<a>Ydefgh<!--memo!--><![CDATA[=<y>]]></a>", serialize(a));
	}

	@Test
	public void processingInstructions() throws Exception {
		// The PI comes before the root, so it is the document's first child.
		Object doc = parse("<?style href=\"s.css\"?><a/>");
		Object pi = get(doc, "firstChild");
		assertEquals("style", get(pi, "target"));
		assertEquals("style", call(pi, "getTarget"));
		// The data is the text after the target, quotes included.
		assertEquals("href=\"s.css\"", get(pi, "data"));
		call(pi, "setData", "x");
		assertEquals("x", call(pi, "getData"));
		set(pi, "data", "y");
		// Only the last value that was set, y, remains.
		assertEquals("<?style y?>", serialize(pi));
	}

	@Test
	public void aDocumentTypeAndItsDeclarations() throws Exception {
		// The internal subset declares a notation, an unparsed entity that names that notation,
		// and a parsed entity called who.
		Object doc = parse("<!DOCTYPE r [<!NOTATION gif PUBLIC \"-//N//gif\" \"gif.exe\">"
			+ "<!ENTITY logo PUBLIC \"-//E//logo\" \"logo.gif\" NDATA gif><!ENTITY who \"world\">]><r>hi &who;</r>");
		Object doctype = get(doc, "doctype");
		assertEquals("r", get(doctype, "name"));
		assertEquals("r", call(doctype, "getName"));
		// The DOCTYPE has no external ids, so both of them are null.
		assertNull(get(doctype, "publicId"));
		assertNull(call(doctype, "getSystemId"));
		// The internal subset comes back as text, so it is checked by containment.
		assertEquals(true, ((String) get(doctype, "internalSubset")).contains("<!ENTITY logo PUBLIC \"-//E//logo\" \"logo.gif\" NDATA gif>"));
		// documentType hands out the DOM node itself, the same object that getNode gives.
		assertSame(((NodeProxy) doctype).getNode(), get(doctype, "documentType"));
		assertSame(((NodeProxy) doctype).getNode(), call(doctype, "getDocumentType"));

		Object entities = get(doctype, "entities");
		// There are two entities, logo and who.
		assertEquals(2, num(get(entities, "length")));
		Object logo = call(entities, "getNamedItem", "logo");
		assertEquals("-//E//logo", get(logo, "publicId"));
		assertEquals("logo.gif", call(logo, "getSystemId"));
		// logo is unparsed with NDATA gif, so its notation name is gif.
		assertEquals("gif", get(logo, "notationName"));
		// who is a parsed entity, so it names no notation.
		assertNull(call(call(call(doctype, "getEntities"), "getNamedItem", "who"), "getNotationName"));

		Object gif = call(get(doctype, "notations"), "getNamedItem", "gif");
		assertEquals("-//N//gif", get(gif, "publicId"));
		assertEquals("-//N//gif", call(gif, "getPublicId"));
		assertEquals("gif.exe", get(gif, "systemId"));
		assertEquals(1, num(call(call(doctype, "getNotations"), "getLength")));

		// &who; is expanded during parsing, so the text reads "hi world".
		assertEquals("hi world", get(get(doc, "documentElement"), "text"));
		Object r = get(doc, "documentElement");
		// A new reference to who is appended, and its type code 5 marks an entity reference.
		call(r, "appendChild", call(doc, "createEntityReference", "who"));
		Object reference = get(r, "lastChild");
		assertEquals("who", get(reference, "nodeName"));
		assertEquals(5, num(get(reference, "nodeType")));
		assertEquals("r", get(get(reference, "parentNode"), "nodeName"));

		// An external id together with an internal subset: the ids are kept, n.dtd is not loaded,
		// and w still expands.
		Object external = parse("<!DOCTYPE n PUBLIC \"-//N//n\" \"n.dtd\" [<!ENTITY w \"Jane\">]><n>&w;</n>");
		assertEquals("-//N//n", get(get(external, "doctype"), "publicId"));
		assertEquals("n.dtd", get(get(external, "doctype"), "systemId"));
		assertEquals("Jane", get(get(external, "documentElement"), "text"));
	}

	@Test
	public void theDomImplementation() throws Exception {
		// The implementation comes from a parsed document.
		Object implementation = get(parse("<a/>"), "implementation");
		assertEquals(true, call(implementation, "hasFeature", "XML", "1.0"));
		// The public and system ids given here are kept on the new type.
		Object doctype = call(implementation, "createDocumentType", "r", "-//X//R", "r.dtd");
		assertEquals("-//X//R", get(doctype, "publicId"));
		assertEquals("r.dtd", get(doctype, "systemId"));
		// The root r gets the namespace urn:r, and the doctype becomes the new document's own.
		Object doc = call(implementation, "createDocument", "urn:r", "r", doctype);
		assertEquals("r", get(call(doc, "getDoctype"), "name"));
		assertEquals("urn:r", get(get(doc, "documentElement"), "namespaceURI"));
		// With a null namespace and a null doctype, the document holds only the root s.
		Object bare = call(call(doc, "getImplementation"), "createDocument", null, "s", null);
		assertEquals("<s/>", serialize(bare));
		assertNull(get(bare, "doctype"));
	}
}
