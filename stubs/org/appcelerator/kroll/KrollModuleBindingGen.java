// Stand-in for the app runtime's KrollModuleBindingGen: a small working replacement written from its callers.
package org.appcelerator.kroll;

/** Base of a module's binding. */
public abstract class KrollModuleBindingGen extends KrollProxyBindingGen
{
}
