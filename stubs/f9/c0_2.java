/*
 * Stand-in for the engine's renderer consumer interface.
 */
package f9;

public interface c0_2 {
    void v(io.flutter.embedding.engine.renderer.j_2 renderer);

    void j();
}
