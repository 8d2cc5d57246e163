/*
 * Declares switching the revitalizer on or off.
 */
package interfaces;

public interface Revitalizador {
    public void ativarRevitalizador(boolean ativar);
}
