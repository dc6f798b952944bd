/*
 * Orders Listeners records by action string alone, letting a TreeMap find records by action.
 */
package com.novell.xis.base;

import java.util.Comparator;

class ListenersComparator
implements Comparator
{
	public int compare(Object o1, Object o2)
	{
		return ((Listeners)o1).action.compareTo(((Listeners)o2).action);
	}

	public boolean equals(Object obj)
	{
		return false;
	}
}
