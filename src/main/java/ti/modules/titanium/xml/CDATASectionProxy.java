/*
 * A CDATA section proxy whose members all come from TextProxy and CharacterDataProxy.
 */
package ti.modules.titanium.xml;

import org.appcelerator.titanium.TiContext;
import org.w3c.dom.CDATASection;

public class CDATASectionProxy extends TextProxy {

	public CDATASectionProxy(TiContext context, CDATASection cdataSection) {
		super(context, cdataSection);
	}
}
