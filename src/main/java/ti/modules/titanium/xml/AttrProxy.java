/*
 * Wraps a DOM attribute so a script can read its name, its value and whether it was specified,
 * change its value, and reach its owner element as an ElementProxy.
 */
package ti.modules.titanium.xml;

import org.appcelerator.titanium.TiContext;
import org.w3c.dom.Attr;

public class AttrProxy extends NodeProxy {

	private final Attr attr;

	public AttrProxy(TiContext context, Attr attr) {
		super(context, attr);
		this.attr = attr;
	}

	public String getName() {
		return attr.getName();
	}

	public ElementProxy getOwnerElement() {
		return proxy(attr.getOwnerElement());
	}

	public boolean getSpecified() {
		return attr.getSpecified();
	}

	public String getValue() {
		return attr.getValue();
	}

	public void setValue(String value) {
		attr.setValue(value);
	}
}
