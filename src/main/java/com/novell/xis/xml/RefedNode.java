/*
 * Plain pair of an integer key and an object, with public fields.
 */
package com.novell.xis.xml;

class RefedNode
{
	public int key;
	public Object object;
}
