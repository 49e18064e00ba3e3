// Stand-in for the app runtime's KrollArgument: a small working replacement written from its callers.
package org.appcelerator.kroll;

/** One named, converted argument of a call. */
public class KrollArgument
{
	private final String name;
	private boolean optional;
	private Object value;

	public KrollArgument(String name)
	{
		this.name = name;
	}

	public void setOptional(boolean optional)
	{
		this.optional = optional;
	}

	public void setValue(Object value)
	{
		this.value = value;
	}

	public Object getValue()
	{
		return value;
	}
}
