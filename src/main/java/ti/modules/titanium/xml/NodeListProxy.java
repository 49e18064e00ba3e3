/*
 * Gives a script a DOM node list's length and items. item wraps each node through getNodeProxy, so
 * an index outside 0 to length-1 yields null.
 */
package ti.modules.titanium.xml;

import org.appcelerator.kroll.KrollProxy;
import org.appcelerator.titanium.TiContext;
import org.w3c.dom.NodeList;

public class NodeListProxy extends KrollProxy {

	private final NodeList nodes;

	public NodeListProxy(TiContext context, NodeList nodes) {
		super(context);
		this.nodes = nodes;
	}

	public int getLength() {
		return nodes.getLength();
	}

	public NodeProxy item(int index) {
		return NodeProxy.getNodeProxy(getTiContext(), nodes.item(index));
	}
}
