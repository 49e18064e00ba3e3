/*
 * An entity reference proxy that adds nothing to the NodeProxy members.
 */
package ti.modules.titanium.xml;

import org.appcelerator.titanium.TiContext;
import org.w3c.dom.EntityReference;

public class EntityReferenceProxy extends NodeProxy {

	public EntityReferenceProxy(TiContext context, EntityReference entityReference) {
		super(context, entityReference);
	}
}
