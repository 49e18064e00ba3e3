/*
 * Tests the rules that the XML proxies keep when reached as a script reaches them: too few or
 * wrongly typed arguments, malformed input, DOM errors, read-only properties, the proxy class
 * chosen for each node type, and node type constants. Each call goes through Script, which looks
 * up the binding named after the proxy's class and invokes the method or property with a new
 * invocation. Script numbers are passed as doubles, and attribute, text and comment changes are
 * checked by serializing the element.
 */
package ti.modules.titanium.xml;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static ti.modules.titanium.xml.Script.binding;
import static ti.modules.titanium.xml.Script.call;
import static ti.modules.titanium.xml.Script.get;
import static ti.modules.titanium.xml.Script.num;
import static ti.modules.titanium.xml.Script.parse;
import static ti.modules.titanium.xml.Script.serialize;
import static ti.modules.titanium.xml.Script.set;

import org.appcelerator.kroll.KrollProxy;
import org.junit.Test;
import org.w3c.dom.DOMException;
import org.xml.sax.SAXParseException;

/** The rules, branches and error paths that the jobs rest on. */
public class RulesTest {

	/**
	 * Returns the message of the IllegalArgumentException that the call throws; any other
	 * exception escapes to the test. fail always throws, so the null return only satisfies the
	 * compiler.
	 */
	private static String failure(Object proxy, String name, Object... args) throws Exception {
		try {
			call(proxy, name, args);
		} catch (IllegalArgumentException e) {
			return e.getMessage();
		}
		fail(name + " did not fail");
		return null;
	}

	@Test
	public void tooFewArgumentsFailNamingTheMethod() throws Exception {
		Object doc = parse("<a/>");
		// With no arguments at all, each of these three calls is rejected, and its message names
		// the method.
		assertTrue(failure(doc, "createElement").contains("createElement"));
		assertTrue(failure(get(doc, "documentElement"), "setAttribute", "k").contains("setAttribute"));
		assertTrue(failure(Script.XML, "parseString").contains("parseString"));
	}

	@Test
	public void argumentsOfTheWrongTypeFailAndScriptNumbersAreIndexes() throws Exception {
		Object doc = parse("<a><b/></a>");
		Object a = get(doc, "documentElement");
		// 5.0 is not a node, so the message names the argument and the method that rejected it.
		assertTrue(failure(a, "appendChild", 5.0).contains("\"newChild\" in \"appendChild\""));
		Object children = get(a, "childNodes");
		// The string "0" is not converted to Integer, because only a Number is, so it is rejected
		// as the index.
		assertTrue(failure(children, "item", "0").contains("\"index\" in \"item\""));
		assertTrue(failure(doc, "createElement", true).contains("\"tagName\" in \"createElement\""));
		// 0.0 is converted to the Integer 0, so item picks the first child, b.
		assertEquals("b", get(call(children, "item", 0.0), "nodeName"));
		// undefined is taken as null: insertBefore with no reference node appends.
		call(a, "insertBefore", call(doc, "createElement", "c"), KrollProxy.UNDEFINED);
		assertEquals("<a><b/><c/></a>", serialize(a));
	}

	@Test(expected = SAXParseException.class)
	public void malformedXmlMakesParseStringThrow() throws Exception {
		// The b element is never closed, and the parser's SAXParseException reaches the test as it
		// is.
		parse("<a><b></a>");
	}

	@Test
	public void aDomErrorReachesTheCaller() throws Exception {
		// The trailing comment after the root element keeps the document well formed.
		Object doc = parse("<a><b/></a><!--x-->");
		Object stranger = call(doc, "createElement", "c");
		try {
			// The new element c was never inserted, so it is not a child and removeChild fails
			// with NOT_FOUND_ERR.
			call(get(doc, "documentElement"), "removeChild", stranger);
			fail("removeChild of a node that is not a child");
		} catch (DOMException e) {
			assertEquals(DOMException.NOT_FOUND_ERR, e.code);
		}
	}

	@Test
	public void readOnlyPropertiesKeepTheirValueWhileWritableOnesChange() throws Exception {
		Object a = get(parse("<a k=\"v\">t<!--c--></a>"), "documentElement");
		set(a, "nodeName", "z");
		set(a, "tagName", "z");
		assertEquals("a", get(a, "nodeName"));
		Object children = get(a, "childNodes");
		set(children, "length", 9.0);
		// Setting length to 9 changes nothing: the children are still the text t and the comment.
		assertEquals(2, num(get(children, "length")));
		Object comment = get(a, "lastChild");
		set(comment, "length", 9.0);
		// The comment's length stays that of its data "c", which is 1.
		assertEquals(1, num(get(comment, "length")));

		set(get(a, "firstChild"), "nodeValue", "u");
		set(comment, "data", "d");
		set(call(a, "getAttributeNode", "k"), "value", "w");
		assertEquals("<a k=\"w\">u<!--d--></a>", serialize(a));
	}

	@Test
	public void eachNodeIsWrappedInTheProxyOfItsType() throws Exception {
		// The document's children are, in order, the processing instruction, the doctype and the
		// element a, which is why items 0, 1 and 2 are read below.
		Object doc = parse("<?pi d?><!DOCTYPE a><a k=\"v\"><!--c--><![CDATA[x]]></a>");
		Object children = get(doc, "childNodes");
		Object pi = call(children, "item", 0.0);
		assertEquals("pi", get(pi, "target"));
		Object doctype = call(children, "item", 1.0);
		assertEquals("a", get(doctype, "name"));
		Object a = call(children, "item", 2.0);
		assertEquals("a", get(a, "tagName"));
		assertEquals("v", get(call(get(a, "attributes"), "item", 0.0), "value"));
		// The XPath "//@k" selects the attribute k, so the first item of the result has the value
		// "v".
		assertEquals("v", get(call(call(doc, "evaluate", "//@k"), "item", 0.0), "value"));
		Object comment = get(a, "firstChild");
		assertSame(CommentProxy.class, comment.getClass());
		assertEquals("c", get(comment, "data"));
		Object cdata = get(a, "lastChild");
		assertSame(CDATASectionProxy.class, cdata.getClass());
		assertEquals("x", get(cdata, "text"));
		assertSame(DocumentProxy.class, get(a, "ownerDocument").getClass());
		// a is the document's last child, so it has no next sibling.
		assertNull(get(a, "nextSibling"));
	}

	@Test
	public void typeConstantsEqualTheNodeTypes() throws Exception {
		Object doc = parse("<?pi d?><a k=\"v\">t<!--c--><![CDATA[x]]></a>");
		Object a = get(doc, "documentElement");
		Object[][] nodes = {
			{ "DOCUMENT_NODE", doc },
			{ "PROCESSING_INSTRUCTION_NODE", get(doc, "firstChild") },
			{ "ELEMENT_NODE", a },
			{ "ATTRIBUTE_NODE", call(a, "getAttributeNode", "k") },
			{ "TEXT_NODE", get(a, "firstChild") },
			{ "COMMENT_NODE", call(get(a, "childNodes"), "item", 1.0) },
			{ "CDATA_SECTION_NODE", get(a, "lastChild") },
			{ "DOCUMENT_FRAGMENT_NODE", call(doc, "createDocumentFragment") },
		};
		for (Object[] node : nodes) {
			// The constant comes from the node's own binding, and its name labels the assertion if
			// the two values differ.
			assertEquals((String) node[0], num(binding(node[1], (String) node[0])), num(get(node[1], "nodeType")));
		}
	}
}
