/*
 * A comment node proxy whose members all come from CharacterDataProxy.
 */
package ti.modules.titanium.xml;

import org.appcelerator.titanium.TiContext;
import org.w3c.dom.Comment;

public class CommentProxy extends CharacterDataProxy {

	public CommentProxy(TiContext context, Comment comment) {
		super(context, comment);
	}
}
