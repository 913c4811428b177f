// Minecraft stand-in: goal selector, in priority order; controls are ignored.
package net.minecraft;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class GoalSelector {
    private final List<PrioritizedGoal> goals = new ArrayList<>();

    public void method_6277(int priority, class_1352 goal) {
        goals.add(new PrioritizedGoal(priority, goal));
        goals.sort(Comparator.comparingInt(entry -> entry.priority));
    }

    public List<PrioritizedGoal> method_35115() {
        return goals;
    }

    public void tick() {
        for (PrioritizedGoal entry : goals) {
            if (entry.running && !entry.goal.method_6266()) {
                entry.running = false;
                entry.goal.method_6270();
            }
        }
        // Every goal that can start runs at once, whereas vanilla lets a higher-priority goal
        // block or replace one that shares its controls.
        for (PrioritizedGoal entry : goals) {
            if (!entry.running && entry.goal.method_6264()) {
                entry.running = true;
                entry.goal.method_6269();
            }
        }
        for (PrioritizedGoal entry : goals) {
            if (entry.running) entry.goal.method_6268();
        }
    }

    public static class PrioritizedGoal {
        private final int priority;
        private final class_1352 goal;
        private boolean running;

        PrioritizedGoal(int priority, class_1352 goal) {
            this.priority = priority;
            this.goal = goal;
        }

        public class_1352 method_19058() {
            return goal;
        }
    }
}
