/*
 * Binds the Comment type by reusing every member of CharacterDataProxyBindingGen unchanged,
 * supplying only its own API names, ID and proxy class.
 */
package ti.modules.titanium.xml;

import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.KrollProxy;
import org.appcelerator.titanium.TiContext;
import org.appcelerator.titanium.kroll.KrollBridge;

/**
 * Generated code for Comment.
 */
public class CommentProxyBindingGen extends CharacterDataProxyBindingGen
{
	private static final String TAG = "CommentProxyBindingGen";
	
	
	private static final String SHORT_API_NAME = "Comment";
	private static final String FULL_API_NAME = "Comment";
	private static final String ID = "ti.modules.titanium.xml.CommentProxy";
	
	public CommentProxyBindingGen()
	{
		
	}
	
	public void bindContextSpecific(KrollBridge bridge, KrollProxy proxy)
	{
	}
	
	/**
	 * Adds no members of its own: a cached object is returned, otherwise the parent builds and
	 * caches it.
	 */
	public Object getBinding(final String name)
	{
		Object value = bindings.get(name);
		if (value != null) {
			return value;
		}
		
		return super.getBinding(name);
	}


	public String getAPIName()
	{
		return FULL_API_NAME;
	}
	
	public String getShortAPIName()
	{
		return SHORT_API_NAME;
	}
	
	public String getId()
	{
		return ID;
	}
	
	public KrollModule newInstance(TiContext tiContext)
	{
		return null;
	}
	
	/**
	 * The parent's bindings cast the proxy to CharacterDataProxy, so those casts succeed only if
	 * CommentProxy is one.
	 */
	public Class<? extends KrollProxy> getProxyClass()
	{
		return CommentProxy.class;
	}
	
	public boolean isModule()
	{
		return false;
	}
}
