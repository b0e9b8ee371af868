/*
 * Stand-in for the engine's renderer.
 */
package io.flutter.embedding.engine.renderer;

public class j_2 {
}
