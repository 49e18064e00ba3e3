// Stand-in for the app runtime's KrollDynamicProperty: a small working replacement written from its callers.
package org.appcelerator.kroll;

/** A property that a script reads and writes on a proxy, each access going to the proxy's getter or setter. */
public abstract class KrollDynamicProperty
{
	private final String name;
	private final boolean readable;
	private final boolean writable;
	private KrollConverter javascriptConverter;
	private KrollConverter nativeConverter;

	/** The third flag is taken as the bindings pass it (equal to writable); nothing gives it a meaning of its own. */
	public KrollDynamicProperty(String name, boolean readable, boolean writable, boolean thirdFlag)
	{
		this.name = name;
		this.readable = readable;
		this.writable = writable;
	}

	public abstract Object dynamicGet(KrollInvocation invocation);

	public abstract void dynamicSet(KrollInvocation invocation, Object value);

	public void setJavascriptConverter(KrollConverter converter)
	{
		this.javascriptConverter = converter;
	}

	public void setNativeConverter(KrollConverter converter)
	{
		this.nativeConverter = converter;
	}
}
