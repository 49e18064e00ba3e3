/*
 * Wraps a notation declared in a DTD and gives a script its public and system identifiers, either
 * of which may be null.
 */
package ti.modules.titanium.xml;

import org.appcelerator.titanium.TiContext;
import org.w3c.dom.Notation;

public class NotationProxy extends NodeProxy {

	private final Notation notation;

	public NotationProxy(TiContext context, Notation notation) {
		super(context, notation);
		this.notation = notation;
	}

	public String getPublicId() {
		return notation.getPublicId();
	}

	public String getSystemId() {
		return notation.getSystemId();
	}
}
