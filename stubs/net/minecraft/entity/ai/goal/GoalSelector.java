// Stand-in for the host (Minecraft 1.16.5 with Forge), not part of the mod: only what the mod calls.
package net.minecraft.entity.ai.goal;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class GoalSelector {
	private final List<Goal> goals = new ArrayList<>();
	private final Set<Goal> running = new LinkedHashSet<>();

	/**
	 * Priority is ignored here; the host ranks conflicting goals by it.
	 */
	public void func_75776_a(int priority, Goal goal) {
		goals.add(goal);
	}

	public List<Goal> getGoals() {
		return goals;
	}

	/** Host side: each goal runs this tick when it says it should start. */
	public void tick() {
		running.clear();
		for (Goal goal : goals)
			if (goal.func_75250_a())
				running.add(goal);
	}

	public boolean isRunning(Goal goal) {
		return running.contains(goal);
	}
}
