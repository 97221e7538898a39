/*
 * Runs the computer player's work: thinking goes to one background thread, and the results come
 * back on libGDX's render thread.
 */
package com.rensalix.application;

import com.badlogic.gdx.Gdx;
import com.rensalix.player.ComputerPlayer;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Thinks on one background thread and plays on libGDX's render thread.
 */
public final class GdxScheduler implements ComputerPlayer.Scheduler {
    /**
     * A single thread runs the thinking tasks one at a time, in order; as a daemon it does not
     * keep the JVM running at exit.
     */
    private final ExecutorService background = Executors.newSingleThreadExecutor(task -> {
        Thread thread = new Thread(task, "computer player");
        thread.setDaemon(true);
        return thread;
    });

    @Override
    public void inBackground(Runnable task) {
        background.execute(task);
    }

    @Override
    public void onRenderThread(Runnable task) {
        // libGDX runs posted runnables on the render thread before the next frame.
        Gdx.app.postRunnable(task);
    }
}
