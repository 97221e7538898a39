package com.rensalix.task;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.rensalix.flow.supplier.ActionSupplier;

public final class ActionTasks {
    private ActionTasks() {
    }

    /**
     * A task that gives the actor the action and is done when the action ends. The actor and the
     * action are fetched when the task runs; without an actor the task is done at once.
     */
    public static BaseTask create(ActionSupplier<? extends Actor> actor, ActionSupplier<Action> action, String name) {
        return new BaseTask(name) {
            @Override
            public void run(Runnable done) {
                Actor target = actor.get();
                if (target == null) {
                    done.run();
                } else {
                    target.addAction(Actions.sequence(action.get(), Actions.run(done)));
                }
            }
        };
    }
}
