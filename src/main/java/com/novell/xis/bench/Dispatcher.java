/*
 * Listener that counts NoOp events in a static counter shared by all instances and prints a line
 * on every thousandth one.
 */
package com.novell.xis.bench;

import com.novell.xis.base.XisEvent;
import com.novell.xis.base.XisListener;

public class Dispatcher implements XisListener
{
	static int calledCount = 0;

	public void handleEvent(XisEvent event)
	{
		String action = event.getAction();
		if (action.equals("NoOp"))
		{
			calledCount++;
			if (calledCount % 1000 == 0)
			{
				System.out.println("Handled NoOp 1000 times");
			}
		}
	}
}
