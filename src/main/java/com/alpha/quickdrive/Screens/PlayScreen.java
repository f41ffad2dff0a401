/*
 * Runs one scene: a Box2D world with downward gravity, a flat ground edge and one train, seen
 * through a 4-by-3-unit camera. Each frame reads the arrow keys, steps physics, updates the train
 * and then draws it with the game's shared batch.
 */
package com.alpha.quickdrive.Screens;

import com.alpha.quickdrive.QuickDrive;
import com.alpha.quickdrive.Sprites.Mario;
import com.alpha.quickdrive.Sprites.Train;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.ScreenAdapter;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.EdgeShape;
import com.badlogic.gdx.physics.box2d.World;
import com.badlogic.gdx.utils.ScreenUtils;

public class PlayScreen extends ScreenAdapter {

    QuickDrive game;
    TextureAtlas atlas = new TextureAtlas("quickdrive.atlas");
    World world = new World(new Vector2(0, -10), true);
    OrthographicCamera camera = new OrthographicCamera();
    Train train;

    public PlayScreen(QuickDrive game) {
        this.game = game;
        // Four by three world units fill the window, with y pointing up.
        camera.setToOrtho(false, 4, 3);
        // The ground's top is 16 pixels up, where the car stands.
        EdgeShape ground = new EdgeShape();
        // The edge spans the camera's full width of 4 units.
        ground.set(0, 0.16f, 4, 0.16f);
        world.createBody(new BodyDef()).createFixture(ground, 0);
        train = new Train(this, new Mario());
    }

    public World getWorld() {
        return world;
    }

    public TextureAtlas getAtlas() {
        return atlas;
    }

    @Override
    public void render(float delta) {
        if (Gdx.input.isKeyJustPressed(Input.Keys.UP)) train.marioSit();
        if (Gdx.input.isKeyJustPressed(Input.Keys.DOWN)) train.marioLeft();
        // Physics advances a fixed 1/60 s whatever delta is, so key presses act before this step
        // and the train updates from the stepped world.
        world.step(1 / 60f, 6, 2);
        train.update(delta);
        ScreenUtils.clear(0, 0, 0, 1);
        game.batch.setProjectionMatrix(camera.combined);
        game.batch.begin();
        train.draw(game.batch);
        game.batch.end();
    }
}
