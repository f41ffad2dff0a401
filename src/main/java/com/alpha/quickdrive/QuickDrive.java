/*
 * Opens a desktop window with default settings, creates the single SpriteBatch that screens draw
 * with, and shows the play screen.
 */
package com.alpha.quickdrive;

import com.alpha.quickdrive.Screens.PlayScreen;
import com.badlogic.gdx.Game;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

public class QuickDrive extends Game {

    public SpriteBatch batch;

    @Override
    public void create() {
        // Created before the screen because its render draws through game.batch.
        batch = new SpriteBatch();
        setScreen(new PlayScreen(this));
    }

    public static void main(String[] args) {
        new Lwjgl3Application(new QuickDrive(), new Lwjgl3ApplicationConfiguration());
    }
}
