/*
 * Stand-in for the engine's renderer slot: b holds the attached renderer.
 */
package f9;

public class d0 {
    public io.flutter.embedding.engine.renderer.j_2 b;
}
