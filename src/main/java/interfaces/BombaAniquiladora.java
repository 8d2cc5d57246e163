/*
 * Declares the action that triggers the annihilating bomb.
 */
package interfaces;

public interface BombaAniquiladora {
    public void ativarBombaAniquiladora();
}
