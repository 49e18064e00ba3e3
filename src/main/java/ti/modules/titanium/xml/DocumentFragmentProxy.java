/*
 * A fragment proxy. Appending it to a node moves its children into that node.
 */
package ti.modules.titanium.xml;

import org.appcelerator.titanium.TiContext;
import org.w3c.dom.DocumentFragment;

public class DocumentFragmentProxy extends NodeProxy {

	public DocumentFragmentProxy(TiContext context, DocumentFragment fragment) {
		super(context, fragment);
	}
}
