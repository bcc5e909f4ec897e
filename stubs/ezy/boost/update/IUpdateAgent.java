// Stand-in for ezy UpdateManager's IUpdateAgent: what the prompt's buttons do.
package ezy.boost.update;

public interface IUpdateAgent {
    void update();

    void ignore();
}
