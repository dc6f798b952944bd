/*
 * Runs the benchmark against the xisconfig.xml resource with the argument "2" and checks how much
 * the static Dispatcher.calledCount rose.
 */
package com.novell.xis.bench;

import static org.junit.Assert.assertEquals;

import com.novell.xis.base.Xis;

import java.io.InputStreamReader;

import org.junit.Test;

public class BenchmarksTest
{
	@Test
	public void everyPublishReachesTheConfiguredDispatcher()
	{
		Xis.dispatcher = null;
		Xis.getDispatcher().loadConfiguration(
				new InputStreamReader(Benchmarks.class.getResourceAsStream("/xisconfig.xml")));
		// The counter is static and may already be nonzero, so the test measures a difference.
		int before = Dispatcher.calledCount;

		new Benchmarks().execute(new String[] { "xisconfig.xml", "2" });

		assertEquals(200000, Dispatcher.calledCount - before);
	}
}
