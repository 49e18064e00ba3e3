/*
 * Wraps an entity declared in a DTD. A parsed entity has a null notation name, while an unparsed
 * one gives the notation named by its NDATA.
 */
package ti.modules.titanium.xml;

import org.appcelerator.titanium.TiContext;
import org.w3c.dom.Entity;

public class EntityProxy extends NodeProxy {

	private final Entity entity;

	public EntityProxy(TiContext context, Entity entity) {
		super(context, entity);
		this.entity = entity;
	}

	public String getPublicId() {
		return entity.getPublicId();
	}

	public String getSystemId() {
		return entity.getSystemId();
	}

	public String getNotationName() {
		return entity.getNotationName();
	}
}
