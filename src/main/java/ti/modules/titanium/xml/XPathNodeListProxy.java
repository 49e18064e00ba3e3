package ti.modules.titanium.xml;

import org.appcelerator.titanium.TiContext;
import org.w3c.dom.NodeList;

/** The nodes that an XPath expression selected. */
public class XPathNodeListProxy extends NodeListProxy {

	public XPathNodeListProxy(TiContext context, NodeList nodes) {
		super(context, nodes);
	}
}
