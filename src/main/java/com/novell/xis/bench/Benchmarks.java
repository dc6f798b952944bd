/*
 * Times repeated publishing of a NoOp event with no object or parameters through the shared
 * dispatcher, after loading its configuration from a fixed file. The second command-line argument
 * sets how many rounds of 100000 publishes run, and the elapsed milliseconds are printed.
 */
package com.novell.xis.bench;

import com.novell.xis.base.Xis;
import com.novell.xis.base.XisEvent;
import com.novell.xis.base.XisFactory;

import java.io.FileReader;

public class Benchmarks
{
	void init()
  {
    try
    {
			Xis.getDispatcher().loadConfiguration(new FileReader("/xis1/webapps/xis/xisconfig.xml"));
    }
    catch (Exception e)
    {
      System.out.println(e);
      e.printStackTrace();
      
    }
  }
  
	public static void main(String [] args)
  {
    Benchmarks bench = new Benchmarks();
    bench.init();
    bench.execute(args);
  }
  
	void execute(String[] args)
  {
		try
		{
			int count = 1;
			
			if (args != null)
			{
				if (args.length > 0)
				{
					if (args[0] != null)
					{
						String filename = args[0];
					}
				}
				if (args.length > 1)
				{
					if (args[1] != null)
					{
						// A non-numeric count throws NumberFormatException, which the outer catch
						// prints, so no timing runs.
						count = Integer.valueOf(args[1]).intValue();
					}
				}
			}
			
			
			// One event instance is reused for every publish.
			XisEvent e = XisFactory.createEvent("NoOp", null, null);
		
			long start = System.currentTimeMillis();
			for(int index = 0; index < count; index++)
			{
				for (int i=0; i < 100000; i++)
				{
					e.publish();
				}
			}
			long end = System.currentTimeMillis();
			
			System.out.println("Finished Benchmark\n\ncount:" + count + "\nmillis:" + (end - start 	));
		}
    catch (Exception e)
    {
      System.out.println("Error: " + e + "\n");
      e.printStackTrace();
    }
	}
}
