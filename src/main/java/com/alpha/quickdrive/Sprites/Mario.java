/*
 * An empty type whose instance is handed to the train.
 */
package com.alpha.quickdrive.Sprites;

public class Mario {
}
