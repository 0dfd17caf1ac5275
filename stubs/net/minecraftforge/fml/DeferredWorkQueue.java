// Stand-in for the host (Minecraft 1.16.5 with Forge), not part of the mod: only what the mod calls.
package net.minecraftforge.fml;

import java.util.ArrayList;
import java.util.List;

/** Work that a mod queues during setup; the host runs it after the setup event. */
public class DeferredWorkQueue {
	private static final List<Runnable> QUEUE = new ArrayList<>();

	/**
	 * Returns nothing; Forge's version returns a future.
	 */
	public static void runLater(Runnable work) {
		QUEUE.add(work);
	}

	/** Host side: runs the queued work in order and empties the queue. */
	public static void runAll() {
		List<Runnable> work = new ArrayList<>(QUEUE);
		QUEUE.clear();
		work.forEach(Runnable::run);
	}
}
